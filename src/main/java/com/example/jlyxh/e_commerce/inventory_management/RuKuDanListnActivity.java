/*
 * Lists inbound stock receipts for a code and date range passed in the Intent, with paged loading,
 * a text filter, and a search bar that hides while scrolling. initUI sets up the list and its
 * listeners, reads the extras and loads page 1. The initial load, the load-more listener and the
 * search watcher all call getRuKuData with jxsbm when it is non-empty, otherwise with bscbm. Its
 * callback updates the shared dataBeanList and pageSize: type 0 appends a page and type 1 replaces
 * the list. Tapping a row opens RuKuDanDetailActivity with that row's entry.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleAdapter;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.RuKuDanInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RuKuDanListnActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_search)
    EditText tvSearch;

    private BaseSearchRecycleAdapter adapter;
    private String startTime;
    private String endTime;
    private String bscbm;
    private String jxsbm;
    /**
     * Running sum of vertical scroll deltas since the scroll listener was added; compared with the
     * search bar height to decide its visibility.
     */
    private int mScrollY;
    /**
     * Starts empty, so the first load and any load-more before typing send an empty search.
     */
    private String searchValue = "";
    /**
     * Number of the last requested page, not a row count: starts at 1, goes up before each
     * load-more request, and goes back down when that request fails or finds no data.
     */
    private int pageSize = 1;
    private boolean scrollListenerAdded;

    /**
     * Rows in adapter order; the click listener indexes it by adapter position, so it must stay in
     * step with what the adapter shows.
     */
    private List<RuKuDanInfoEntity.InventoryEntryDataBean> dataBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ru_ku_dan_listn);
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
                //返回
                finish();
            }
        });

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(divider);
        (adapter = new BaseSearchRecycleAdapter<RuKuDanInfoEntity.InventoryEntryDataBean>(this, R.layout.ru_ku_dan_item) {
            @Override
            public void convert(BaseRecycleHolder holder, final RuKuDanInfoEntity.InventoryEntryDataBean bean, int position) {

                TextView pssValue = (TextView) holder.getView(R.id.pss_value);
                TextView rklxValue = (TextView) holder.getView(R.id.rklx_value);
                TextView bscValue = (TextView) holder.getView(R.id.bsc_value);
                TextView czsjValue = (TextView) holder.getView(R.id.czsj_value);

                pssValue.setText(bean.getPSSMC());
                rklxValue.setText(bean.getLXMC());
                bscValue.setText(bean.getBSCMC());
                czsjValue.setText(bean.getCZRQ());
            }
        }).setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(RuKuDanListnActivity.this, RuKuDanDetailActivity.class);
                // The entry at the tapped position is passed whole as a Serializable;
                // RuKuDanDetailActivity reads it back under the key "info".
                intent.putExtra("info", (Serializable) dataBeanList.get(position));
                // If a RuKuDanDetailActivity is already at the top of the task, it is reused
                // instead of a second copy being started.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);

        // Pull-to-refresh is off, and load-more is not offered while the rows do not fill the
        // screen, so a short first page never triggers a second request.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载下一页
                pageSize++;
                // The page number is raised before the request: after the first page pageSize
                // becomes 2 and "2" is sent. The callback lowers it back to 1 if that page fails
                // or comes back empty.
                if (jxsbm != null && !jxsbm.equals("")) {
                    getRuKuData(jxsbm, startTime, endTime, searchValue, pageSize + "", 0);
                } else {
                    getRuKuData(bscbm, startTime, endTime, searchValue, pageSize + "", 0);
                }
            }
        });

        // Every edit of the search text starts a new page-1 request.
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empties the rows and resets to page 1 before asking, so a later load-more
                // continues from this search; type 1 makes the response replace the list rather
                // than append to it.
                dataBeanList.clear();
                adapter.initData(dataBeanList);
                pageSize = 1;
                searchValue = s.toString();
                if (jxsbm != null && !jxsbm.equals("")) {
                    getRuKuData(jxsbm, startTime, endTime, searchValue, pageSize + "", 1);
                } else {
                    getRuKuData(bscbm, startTime, endTime, searchValue, pageSize + "", 1);
                }

            }
        });

        Intent intent = getIntent();
        bscbm = intent.getStringExtra("bscbm");
        jxsbm = intent.getStringExtra("jxsbm");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        Log.d("aaaaa", "initUI: " + bscbm);
        Log.d("aaaaa", "initUI: " + jxsbm);
        Log.d("aaaaa", "initUI: " + startTime);
        Log.d("aaaaa", "initUI: " + endTime);

        // First load: page "1" with an empty search and type 0, which appends to the still-empty
        // list.
        if (jxsbm != null && !jxsbm.equals("")) {
            getRuKuData(jxsbm, startTime, endTime, "", "1", 0);
        } else {
            getRuKuData(bscbm, startTime, endTime, "", "1", 0);
        }

    }

    /**
     * 必须在界面展示后调用
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // only register the scroll listener once
        if (!scrollListenerAdded) {
            // Focus can change many times, for example when returning from the detail screen. The
            // flag adds the listener only once, since each extra listener would add dy to mScrollY
            // again.
            scrollListenerAdded = true;
            scrollListener();
        }
    }

    /**
     * Measured on the first scroll event, after layout is done; 0 means not yet measured.
     */
    private int mLlSearchHeight;  //搜索框的高度

    public void scrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                // Example: with a 120px bar, scrolling down until the sum reaches 150 hides it,
                // and scrolling back until the sum is 120 or less shows it again.
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Requests one page for the code, dates, search text and page number, which is sent as a
     * string. type 0 appends the results to dataBeanList and type 1 replaces them. This parameter
     * pageSize hides the field, so the callback reaches the field through
     * RuKuDanListnActivity.this.
     */
    public void getRuKuData(String code, String startTime, String endTime, String searchTxt, String pageSize, final int type) {
        NetDao.getRuKuDanList(code, startTime, endTime, searchTxt, pageSize, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String responseData = response.body();
                Log.d("getRuKuData", "response: " + responseData);
                Type entityType = new TypeToken<ErrorInfoEntity>() {
                }.getType();

                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(responseData, entityType);
                // The body is first parsed only for ok and the error message; only when ok is the
                // string "true" is it parsed again into the full entity.
                if (errorInfoEntity.getOk().equals("true")) {

                    Type entityType2 = new TypeToken<RuKuDanInfoEntity>() {
                    }.getType();
                    RuKuDanInfoEntity ruKuDanInfoEntity = (RuKuDanInfoEntity) GsonUtil.gsonToBean(responseData, entityType2);
                    List<RuKuDanInfoEntity.InventoryEntryDataBean> inventoryEntryData = ruKuDanInfoEntity.getInventoryEntryData();
                    if (type == 0) {
                        // Appending: the adapter is handed the whole accumulated list, so earlier
                        // pages stay visible.
                        dataBeanList.addAll(inventoryEntryData);
                        adapter.initData(dataBeanList);
                    } else {
                        // Replacing: dataBeanList gets the new entries so clicks index correctly,
                        // while the adapter is given the response list itself.
                        dataBeanList.clear();
                        dataBeanList.addAll(inventoryEntryData);
                        adapter.initData(inventoryEntryData);
                    }

                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());

                    // This exact server message means no rows. For a search (type 1) the list is
                    // emptied. For a page load the increment is undone, so the next pull asks for
                    // the same page again, but never below 1.
                    if (errorInfoEntity.getErrorMessage().equals("未查询到配送商入库单数据！")) {
                        if (type == 1) {
                            dataBeanList.clear();
                            adapter.initData(dataBeanList);
                        } else {
                            if (RuKuDanListnActivity.this.pageSize > 1) {
                                RuKuDanListnActivity.this.pageSize -= 1;
                            }
                        }

                    }

                }


                // Ends the load-more indicator in every success path, whether or not rows arrived.
                smartRefresh.finishLoadMore();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // Only page loads (type 0) roll the page back; a failed search leaves pageSize at
                // 1.
                if (type == 0 && RuKuDanListnActivity.this.pageSize > 1) {
                    RuKuDanListnActivity.this.pageSize -= 1;
                }
                smartRefresh.finishLoadMore();
            }
        });
    }

}
