/*
 * Shows a list of outlets fetched from the server, with a live name filter and a search bar that
 * hides while the list is scrolled. On each resume, getData() reloads the list into dataList and
 * the adapter. Typing in tvSearch rebuilds the shown list from dataList, and tapping a row opens
 * TlpWdShOrShowActivity for the record at that position. The scroll listener is attached once, on
 * the first window focus change, and it tracks the offset in mScrollY, which onResume resets to 0.
 */
package com.example.jlyxh.e_commerce.tiaolipin;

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
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleAdapter;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.TlpWdYcListEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TlpWdShListActivity extends AppCompatActivity {
    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    LinearLayout llSearch;
    private BaseSearchRecycleAdapter adapter;
    /**
     * Full, unfiltered result of the last load; it stays null until the first successful response,
     * and the filter relies on that.
     */
    private List<TlpWdYcListEntity.StoreDataBean> dataList;
    /**
     * mScrollY is the running sum of vertical scroll deltas, and mLlSearchHeight is the search
     * bar's height, where 0 means it has not been measured yet.
     */
    private int mScrollY, mLlSearchHeight;
    /**
     * Makes sure the scroll listener is attached only once, even though window focus changes many
     * times.
     */
    private boolean mScrollListenerAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlp_wd_sh_list);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes come after layout, so views are attached by the time the listener is added
        // here.
        if (!mScrollListenerAdded) {
            mScrollListenerAdded = true;
            scrollListener();
        }
    }

    public void scrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The height is read lazily on the first scroll, because before layout getHeight()
                // returns 0. If it is still 0, any positive offset hides the bar.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                // Adding up dy gives the offset from the top, for example +120 then −40 gives 80,
                // with no query to the layout manager.
                mScrollY = mScrollY + dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                // Once the bar has scrolled past its own height it is hidden, and it shows again
                // when the offset comes back within that height. For example, with a height of
                // 100, an offset of 101 hides it and 100 shows it.
                if (mScrollY > mLlSearchHeight) {//dy>0为上划  dy<0为滑下
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this, MyLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Each row shows the outlet name, its address, its status text and the JDRQ date as MM-dd
        // followed by "更新".
        adapter = new BaseSearchRecycleAdapter<TlpWdYcListEntity.StoreDataBean>(this, R.layout.brances_info_iteam) {
            @Override
            public void convert(BaseRecycleHolder holder, TlpWdYcListEntity.StoreDataBean baseRecycleEntity, int position) {
                TextView state = holder.getView(R.id.state);
                TextView name_values = holder.getView(R.id.name_values);
                TextView time = holder.getView(R.id.time);
                TextView address_values = holder.getView(R.id.address_values);
                name_values.setText(baseRecycleEntity.getWDMC());
                address_values.setText(baseRecycleEntity.getWDDZ());
                state.setText(baseRecycleEntity.getJYZTMC());
                time.setText(dateToString(baseRecycleEntity.getJDRQ()) + "更新");
                // Only the exact status "正常" gets the state3 background, and every other status
                // gets state5. A null status would throw here.
                if (baseRecycleEntity.getJYZTMC().equals("正常")) {
                    state.setBackgroundResource(R.drawable.state3);
                } else {
                    state.setBackgroundResource(R.drawable.state5);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The position indexes the adapter's current, possibly filtered list, not
                // dataList, so a tap while filtering still opens the row that was tapped.
                TlpWdYcListEntity.StoreDataBean baseRecycleEntity = (TlpWdYcListEntity.StoreDataBean) adapter.getDatas().get(position);
                Intent intent = new Intent(TlpWdShListActivity.this, TlpWdShOrShowActivity.class);
                intent.putExtra("info", baseRecycleEntity);
                // The chaxun extra set to "0" and the record in info are read by
                // TlpWdShOrShowActivity.
                intent.putExtra("chaxun", "0");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // The list is only loaded through onResume, so pull-to-refresh and load-more are both
        // turned off.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableRefresh(false);

        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing before the first successful load does nothing.
                if (dataList == null) {
                    return;
                }
                // Empty text restores the whole list. Otherwise each outlet whose name contains
                // the text, matched case-sensitively, is copied into a new list, so dataList
                // itself is never changed by filtering.
                if ("".equals(editable.toString())) {
                    adapter.initData(dataList);
                } else {
                    List<TlpWdYcListEntity.StoreDataBean> storeDataBeans = new ArrayList<TlpWdYcListEntity.StoreDataBean>();
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getWDMC().contains(editable.toString())) {
                            storeDataBeans.add(dataList.get(i));
                        }
                    }
                    adapter.initData(storeDataBeans);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This clears the old data before the reload. Setting the text to "" also fires
        // afterTextChanged, which puts the now-empty dataList into the adapter.
        if (dataList != null) {
            dataList.clear();
            tvSearch.setText("");
            adapter.notifyDataSetChanged();
        }
        mScrollY = 0;
        getData();
    }

    public void getData() {
        DialogUtils.showUploadProgress(this);
        // The arguments "1" and "TLP" are fixed query values passed to the outlet list request.
        NetDao.getTlpWdYcList("1", "TLP", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String vBody = response.body();
                Log.d("channe", "onSuccess: " + vBody);
                // The body is parsed once only to read the ok flag and error message, and then
                // parsed again as the full list entity on success.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(vBody, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity == null) {
                    // An unparseable body goes through fail so the progress dialog is still
                    // dismissed.
                    fail(call, null);
                    return;
                }
                if ("true".equals(errorInfoEntity.getOk())) {
                    TlpWdYcListEntity baseRecycleEntity = GsonUtil.gsonToBean(vBody, new TypeToken<TlpWdYcListEntity>() {
                    }.getType());
                    dataList = baseRecycleEntity.getStoreData();
                    // On a later load, dataList points to the new list, so the filter works on the
                    // new data.
                    adapter.initData(dataList);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
                DialogUtils.stopProgress(TlpWdShListActivity.this);
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TlpWdShListActivity.this);
            }
        });
    }

    /**
     * 将\/Date(1533657600000-0500)  转换为日期格式
     */
    public String dateToString(String data) {
        String format = "MM-dd";
        SimpleDateFormat sd = new SimpleDateFormat(format);
        data = data.replace("/Date(", "").replace(")/", "");
        data = data.substring(0, data.length() - 5);
        Date date = new Date(Long.parseLong(data));
        //上面三行代码将数据转换为了date  只需要将date传入即可
        return sd.format(date);
    }
}
