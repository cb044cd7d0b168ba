/*
 * Lists records fetched from the server for a start/end date range and an optional search keyword,
 * using two dropdown calendar popups and a search field above a RecyclerView. The headers array is
 * shared state: it holds both tab labels and the dates that getData sends. Each calendar listener
 * writes its slot, checks that start is not after end, reloads, and closes the menu. initUI must
 * run after ButterKnife.bind, because it uses the bound toolbar and dropDownMenu. Each response
 * replaces the adapter's rows, and tapping a row opens TsJhShowActivity with that row.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleAdapter;
import com.example.jlyxh.e_commerce.entity.TipEntiy;
import com.example.jlyxh.e_commerce.entity.TsJhListEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yyydjk.library.DropDownMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TsJhChaXunListActivity extends AppCompatActivity {

    /**
     * Assigned by the view binding in onCreate, so it is null until ButterKnife.bind runs.
     */
    DropDownMenu dropDownMenu;

    /**
     * Index 0 is the start date and index 1 the end date; initUI overwrites both literals before
     * the menu is built. Dates are built without zero padding, e.g. 2024-3-5.
     */
    private String[] headers = {"2017-12-01", "2017-12-12"};
    /**
     * Filled in the same order as headers (start calendar, then end calendar), so each popup lines
     * up with its tab label.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Declared as a raw type, so rows read back from getDatas() must be cast to TsjhDataBean.
     */
    BaseSearchRecycleAdapter adapter;
    /**
     * Not bound by ButterKnife: initUI looks it up inside the inflated content view.
     */
    EditText tvSearch;

    TextView toobarTv;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts_jh_cha_xun_list);
        // Must come before initUI, which dereferences toolbar and dropDownMenu.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final View calendarView = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView calendarView1 = ButterKnife.findById(calendarView, R.id.calendarView);
        // 前半个月
        Calendar cal = Calendar.getInstance();
        // Calendar is lenient, so a negative day rolls back into the previous month; e.g. day 5
        // minus 15 gives -10, which is the 20th of a 30-day previous month.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - 15);
        calendarView1.setSelectedDate(cal.getTime());
        // Read back as a CalendarDay so the default label uses the same year-month-day formatting
        // as the listeners.
        CalendarDay calendarDay = calendarView1.getSelectedDate();
        int year = calendarDay.getYear();//获取年
        int month = calendarDay.getMonth() + 1;//获取月，月份从0开始算，所以要加1
        int day = calendarDay.getDay();//获取日
        String format = year + "-" + month + "-" + day;
        // Must be set before setDropDownMenu so the first tab shows the default start date.
        headers[0] = format;

        calendarView1.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarView1.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                CalendarDay calendarDay = calendarView1.getSelectedDate();
                int year = calendarDay.getYear();//获取年
                int month = calendarDay.getMonth() + 1;//获取月，月份从0开始算，所以要加1
                int day = calendarDay.getDay();//获取日
                String format = year + "-" + month + "-" + day;
                dropDownMenu.setTabText(format);
                // Later getData calls read headers, so this makes the next query use the new start
                // date.
                headers[0] = format;

                //  比较两个日期的大小
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date dt1 = sdf.parse(headers[0]);
                    Date dt2 = sdf.parse(headers[1]);
                    // Equal dates pass, so a single-day range is allowed.
                    if (dt2.getTime() >= dt1.getTime()) {
                        // 加载数据
                        String keyWord = tvSearch == null ? "" : tvSearch.getText().toString();
                        // 获取数据
                        getData("", keyWord);
                    } else {
                        // 开始时间晚于结束时间
                        ToastUtil.showShort("开始时间不能大于结束时间");
                    }
                } catch (ParseException e) {
                    // On a parse failure nothing is reloaded, but the menu is still closed below.
                    e.printStackTrace();
                }
                // Runs for a valid or an invalid range alike; an invalid date stays in headers and
                // in the tab label.
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(calendarView);

        final View calendarView2 = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView calendarView22 = ButterKnife.findById(calendarView2, R.id.calendarView);
        // 结束日期默认为今天
        calendarView22.setSelectedDate(Calendar.getInstance().getTime());
        CalendarDay calendarDay2 = calendarView22.getSelectedDate();
        int year2 = calendarDay2.getYear();//获取年
        int month2 = calendarDay2.getMonth() + 1;//获取月，月份从0开始算，所以要加1
        int day2 = calendarDay2.getDay();//获取日
        String format2 = year2 + "-" + month2 + "-" + day2;
        headers[1] = format2;

        calendarView22.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarView22.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                CalendarDay calendarDay = calendarView22.getSelectedDate();
                int year = calendarDay.getYear();//获取年
                int month = calendarDay.getMonth() + 1;//获取月，月份从0开始算，所以要加1
                int day = calendarDay.getDay();//获取日
                String format = year + "-" + month + "-" + day;
                dropDownMenu.setTabText(format);
                // Mirrors the start-date listener but writes the end-date slot.
                headers[1] = format;

                //  比较两个日期的大小
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date dt1 = sdf.parse(headers[0]);
                    Date dt2 = sdf.parse(headers[1]);
                    // The same start-not-after-end check as the start-date listener, now run after
                    // the end date changes.
                    if (dt2.getTime() >= dt1.getTime()) {
                        // 加载数据
                        String keyWord = tvSearch == null ? "" : tvSearch.getText().toString();
                        // 获取数据
                        getData("", keyWord);
                    } else {
                        // 开始时间晚于结束时间
                        ToastUtil.showShort("开始时间不能大于结束时间");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Closes the popup whether or not a reload was started.
                dropDownMenu.closeMenu();

            }
        });
        popupViews.add(calendarView2);

        //init context view
        final View contextView = getLayoutInflater().inflate(R.layout.tsjk_cha_xun_list, null);
        // This view sits under the dropdown tabs and holds the list and the search field.
        SmartRefreshLayout smartRefresh = ButterKnife.findById(contextView, R.id.smartRefresh);
        RecyclerView recyclerView = ButterKnife.findById(contextView, R.id.recyclerView);
        // The calendar listeners read tvSearch only when a date is picked, which is after this
        // assignment; they still null-check it.
        tvSearch = ButterKnife.findById(contextView, R.id.tv_search);

        //设置RecyclerView管理器 设置间隔线
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        // Rows changing does not resize the RecyclerView, so it can skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) itemDecoration).setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(itemDecoration);

        // convert fills one recycled row from one TsjhDataBean.
        adapter = new BaseSearchRecycleAdapter<TsJhListEntity.TsjhDataBean>(this, R.layout.ts_jh_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TsJhListEntity.TsjhDataBean item, int position) {

                TextView cpmc = (TextView) holder.getView(R.id.cpmc);
                TextView ddzt = (TextView) holder.getView(R.id.ddzt);
                TextView cpsl = (TextView) holder.getView(R.id.cpsl);
                TextView fcmc = (TextView) holder.getView(R.id.fcmc);
                TextView scmc = (TextView) holder.getView(R.id.scmc);
                TextView pss = (TextView) holder.getView(R.id.pss);
                LinearLayout bsc_layout = (LinearLayout) holder.getView(R.id.bsc_layout);

                // Set on every bind because holders are reused, so the visibility can't be left
                // over from a previous row.
                bsc_layout.setVisibility(View.VISIBLE);
                cpmc.setText(item.getCPMC());
                ddzt.setText(item.getZTMC());
                cpsl.setText("数量：" + item.getJGSL());
                fcmc.setText(item.getFCMC());
                scmc.setText(item.getBSCMC());
                pss.setText(item.getPSSMC());
            }
        };

        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                // pos indexes the adapter's current data list, which is replaced on each reload.
                TsJhListEntity.TsjhDataBean dataBean = (TsJhListEntity.TsjhDataBean) adapter.getDatas().get(pos);

                Intent intent = new Intent(TsJhChaXunListActivity.this, TsJhShowActivity.class);
                // This putExtra overload needs TsjhDataBean to be Serializable or Parcelable; the
                // detail screen reads it under the key "data".
                intent.putExtra("data", dataBean);
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);

        // 禁用下拉刷新和上拉加载
        smartRefresh.setEnableRefresh(false);
        // Together with the line below, this turns off paging; each query returns its full result
        // in one response.
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        smartRefresh.setEnableLoadMore(false);


        // 搜索
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false lets other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed here, while the calendar listeners and the initial load send the
                    // text untrimmed.
                    String keyword = tvSearch.getText().toString().trim();
                    getData("", keyword);
                    return true;
                }
                return false;
            }
        });

        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit but reloads only once the field is empty, so clearing the
                // keyword shows the whole date range again.
                if (AppUtil.isStringEmpty(s.toString())) {
                    // 清空查询
                    getData("", "");
                }
            }
        });

        recyclerView.setAdapter(adapter);
        // Tabs, popups and the content view are wired together here, after headers holds the
        // computed default dates.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contextView);
        // 获取数据 开始时间、结束时间、状态、搜索的关键字
        getData("", tvSearch == null ? "" : tvSearch.getText().toString());
    }

    // 获取数据 开始时间、结束时间、状态、搜索的关键字
    public void getData(String status, String keyword) {
        // Each request opens the progress dialog, and both callbacks close it.
        DialogUtils.showUploadProgress(this);

        // Dates are read from headers at call time, so the latest selection is used; every caller
        // shown passes an empty status.
        NetDao.getTsJhList(headers[0], headers[1], status, keyword, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TsJhChaXunListActivity.this);
                String resultJosn = response.body();
                Log.d("getTsJhList", "response: " + resultJosn);
                // The body is parsed first as TipEntiy just to read the ok flag and message, then
                // parsed again below as the full list entity.
                TipEntiy tipEntiy = (TipEntiy) GsonUtil.gsonToBean(resultJosn, new TypeToken<TipEntiy>() {
                }.getType());
                // The flag is compared as the string "true", not as a boolean.
                if (tipEntiy.getOk().equals("true")) {
                    TsJhListEntity listEntity = (TsJhListEntity) GsonUtil.gsonToBean(resultJosn, new TypeToken<TsJhListEntity>(){}.getType());
                    // initData replaces the rows rather than appending them, because paging is
                    // off.
                    adapter.initData(listEntity.getTsjhData());
                } else {
                    ToastUtil.showLong(tipEntiy.getMessage());
                    // Clearing keeps rows from a previous query from showing under the new date
                    // range.
                    adapter.clearData();
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On a network failure only the dialog is closed; the list keeps its previous rows
                // and no message is shown.
                DialogUtils.stopProgress(TsJhChaXunListActivity.this);
            }

        });
    }
}
