/*
 * Shows the SortModel list handed over through DataHolder, filters it by name as the search text
 * changes, and returns the chosen items to the caller. allList keeps every item together with its
 * checked flag. showList is the filtered view that both the adapter and the click handler index
 * into, so a list position always refers to showList. In single-choice mode one tap returns that
 * item at once. Otherwise taps toggle checked flags, the count label follows them, and the submit
 * button returns every checked item of allList, including items the filter currently hides.
 */
package com.zallebex.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择列表：数据由 DataHolder 交来，可按名称搜索。
 * 单选（每项 single 为 true）时点一项即返回；多选时勾选后点确定返回。
 * 返回结果码 6666，选中项放在 extra "info"（ArrayList&lt;SortModel&gt;）；按返回键不带数据关闭。
 */
public class ContactsActivity extends AppCompatActivity {

    /** 返回选择结果时的结果码 */
    private static final int RESULT_SELECTED = 6666;

    /**
     * Holds the same SortModel objects that DataHolder returned, so checked flags set here are
     * visible through the caller's references too.
     */
    private final List<SortModel> allList = new ArrayList<>();
    private final List<SortModel> showList = new ArrayList<>();
    private boolean singleChoice;

    private EditText etSearch;
    private ListView lvContacts;
    private TextView selecteSum;
    private Button submitBut;
    private ContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_contacts);
        etSearch = (EditText) findViewById(R.id.et_search);
        lvContacts = (ListView) findViewById(R.id.lv_contacts);
        selecteSum = (TextView) findViewById(R.id.selecte_sum);
        submitBut = (Button) findViewById(R.id.submit_but);

        List<SortModel> data = DataHolder.getInstance().getData();
        if (data != null) {
            allList.addAll(data);
        }
        // 全部是单选项时按单选处理
        singleChoice = !allList.isEmpty();
        for (SortModel model : allList) {
            if (!model.isSingle()) {
                singleChoice = false;
                break;
            }
        }
        showList.addAll(allList);

        adapter = new ContactAdapter();
        lvContacts.setAdapter(adapter);
        lvContacts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the adapter, which counts showList, so the item must be
                // looked up there rather than in allList.
                SortModel model = showList.get(position);
                if (singleChoice) {
                    model.setChecked(true);
                    ArrayList<SortModel> result = new ArrayList<>();
                    result.add(model);
                    returnResult(result);
                } else {
                    // Toggles the flag, redraws so the checkbox follows it, then recounts the
                    // label.
                    model.setChecked(!model.isChecked());
                    adapter.notifyDataSetChanged();
                    updateSum();
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke rebuilds showList from allList; trimming means leading or
                // trailing spaces alone do not narrow the list.
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        submitBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<SortModel> result = new ArrayList<>();
                // Scans allList rather than showList, so items ticked before a filter hid them are
                // still returned.
                for (SortModel model : allList) {
                    if (model.isChecked()) {
                        result.add(model);
                    }
                }
                // With nothing checked, the screen shows a prompt and stays open.
                if (result.isEmpty()) {
                    Toast.makeText(ContactsActivity.this, "请选择", Toast.LENGTH_SHORT).show();
                    return;
                }
                returnResult(result);
            }
        });

        // 单选不需要勾选数量和确定按钮
        selecteSum.setVisibility(singleChoice ? View.GONE : View.VISIBLE);
        submitBut.setVisibility(singleChoice ? View.GONE : View.VISIBLE);
        // Sets the initial label, counting items that arrived already checked.
        updateSum();
    }

    /**
     * 按名称过滤；关键字为空时显示全部
     */
    private void filter(String keyword) {
        showList.clear();
        if (keyword.length() == 0) {
            showList.addAll(allList);
        } else {
            // This is a case-insensitive substring match, so "ab" matches "xAbc". Items with a
            // null name never match a non-empty keyword but do appear when the keyword is empty.
            String key = keyword.toLowerCase();
            for (SortModel model : allList) {
                if (model.getName() != null && model.getName().toLowerCase().contains(key)) {
                    showList.add(model);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void updateSum() {
        int count = 0;
        for (SortModel model : allList) {
            if (model.isChecked()) {
                count++;
            }
        }
        // Counts across allList, so two checked items give "已选择2项" whatever the filter shows.
        selecteSum.setText("已选择" + count + "项");
    }

    private void returnResult(ArrayList<SortModel> result) {
        Intent intent = new Intent();
        // SortModel is Parcelable, so the list travels in the Intent; the caller reads it under
        // "info" together with result code RESULT_SELECTED.
        intent.putParcelableArrayListExtra("info", result);
        setResult(RESULT_SELECTED, intent);
        // Finishing right after setResult closes the screen and delivers this result to the
        // activity that started it.
        finish();
    }

    private class ContactAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return showList.size();
        }

        @Override
        public Object getItem(int position) {
            return showList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever the filter changes showList.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every field is set again below; otherwise a reused row would
            // keep the previous item's text or check state.
            if (convertView == null) {
                convertView = LayoutInflater.from(ContactsActivity.this).inflate(R.layout.item_contact, parent, false);
            }
            TextView title = (TextView) convertView.findViewById(R.id.title);
            CheckBox cbChecked = (CheckBox) convertView.findViewById(R.id.cbChecked);
            SortModel model = showList.get(position);
            title.setText(model.getName());
            // In single-choice mode a tap returns immediately, so the checkbox is hidden.
            cbChecked.setVisibility(singleChoice ? View.GONE : View.VISIBLE);
            cbChecked.setChecked(model.isChecked());
            return convertView;
        }
    }
}
