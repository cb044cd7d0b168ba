/*
 * Shows a paged, searchable list of current stock records fetched from the server, and opens a
 * detail screen for a tapped row. initUI wires the toolbar, list, adapter and listeners, then
 * requests page 1 using jxsbm when it is non-empty and bscbm otherwise; every later request picks
 * its code the same way. Load-more appends the next page, while each edit of the search box resets
 * to page 1 and replaces the list. getDQKCData is the single network path: its dylx argument
 * selects append (0) or replace (1), and it rolls pageSize back when a page cannot be loaded.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleAdapter;
import com.example.jlyxh.e_commerce.entity.DQKunCunEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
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
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 当前库存列表
 */
public class DQKunCunListActivity extends AppCompatActivity {
    /**
     * Row binding comes from the anonymous subclass built in initUI; the raw type lets initData
     * take the entity lists directly.
     */
    private BaseSearchRecycleAdapter adapter;
    /**
     * Every request uses jxsbm when it is non-null and non-empty, else bscbm. searchValue starts
     * empty, so a load-more before any typing sends an empty keyword.
     */
    private String bscbm,jxsbm, searchValue = "";
    /**
     * Page number last requested, starting at 1: raised before each load-more and lowered again
     * when that page fails or returns the no-data message, never below 1.
     */
    private int pageSize = 1;
    /**
     * Item clicks look rows up here by adapter position, so this list must hold the same rows in
     * the same order as the adapter shows.
     */
    private List<DQKunCunEntity.InventoryDataBean> dataBeanList = new ArrayList<>();
    /**
     * These six view fields are assigned by the generated binding during ButterKnife.bind and stay
     * null until then.
     */
    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    LinearLayout llSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dqkun_cun_list);
        // Binding has to run before initUI, which dereferences toolbar, recyclerView, smartRefresh
        // and tvSearch straight away.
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
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself on each data change.
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(dividerItemDecoration);
        //适配所有商品名称
        adapter = new BaseSearchRecycleAdapter<DQKunCunEntity.InventoryDataBean>(this, R.layout.dqkc_item) {
            @Override
            public void convert(BaseRecycleHolder holder, DQKunCunEntity.InventoryDataBean mData, int position) {
                TextView tvCode = (TextView) holder.getView(R.id.cpmc_value);
                TextView tvJe = (TextView) holder.getView(R.id.je_value);
                TextView tvPss = (TextView) holder.getView(R.id.pss_value);
                TextView tvSl = (TextView) holder.getView(R.id.kcsl_value);
                tvPss.setText(mData.getPSSMC());
                tvCode.setText(mData.getCPMC());
                tvJe.setText(mData.getJE());
                tvSl.setText(mData.getSL());

            }
        };

        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                Intent intent = new Intent(DQKunCunListActivity.this, DQKunCunDetailActivity.class);
                // Reads from dataBeanList, not the adapter. The cast throws ClassCastException at
                // runtime if the bean class does not implement Serializable.
                intent.putExtra("info", (Serializable) dataBeanList.get(position));  //利用 Bundle附加数据的时候，其只能接收的是可序列的对象，所以传递的对象要序列化
                // SINGLE_TOP reuses a detail screen already at the top of the stack instead of
                // pushing a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Only load-more is used: pull-to-refresh is off, and load-more does not trigger while the
        // rows do not fill the screen, so a short first page never asks for page 2.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the call so the request asks for the next one;
                // getDQKCData undoes this if that page cannot be loaded. Example: after page 1
                // this sends "2", and on failure pageSize returns to 1.
                pageSize += 1;
                if (jxsbm != null && !jxsbm.equals("")) {
                    getDQKCData(jxsbm, searchValue, pageSize + "", 0);
                } else {
                    getDQKCData(bscbm, searchValue, pageSize + "", 0);
                }
            }
        });
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A new keyword starts over: the visible list is emptied at once, paging restarts
                // at 1, and dylx 1 makes the result replace rather than append. Each keystroke
                // sends its own request.
                dataBeanList.clear();
                adapter.initData(dataBeanList);
                pageSize = 1;
                searchValue = editable.toString();
                if (jxsbm != null && !jxsbm.equals("")) {
                    getDQKCData(jxsbm, searchValue, pageSize + "", 1);
                } else {
                    getDQKCData(bscbm, searchValue, pageSize + "", 1);
                }

            }
        });

        // Extras are read only after the listeners are attached. The first request is page 1 with
        // an empty keyword in append mode, which on the still-empty list amounts to a fresh load.
        Intent intent = getIntent();
        bscbm = intent.getStringExtra("bscbm");
        jxsbm = intent.getStringExtra("jxsbm");
        if (jxsbm != null && !jxsbm.equals("")) {
            getDQKCData(jxsbm, "", "1", 0);
        } else {
            getDQKCData(bscbm, "", "1", 0);
        }
    }

    /**
     * Attaches the scroll listener on the first focus change only. Without the flag, later focus
     * changes would add duplicate listeners, each adding dy to the shared mScrollY again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!mScrollListenerAdded) {
            mScrollListenerAdded = true;
            scrollListener();
        }
    }

    /**
     * mLlSearchHeight is read on the first scroll, with 0 meaning not yet measured; mScrollY is
     * the running sum of vertical scroll deltas, positive downward.
     */
    private int mLlSearchHeight, mScrollY;
    private boolean mScrollListenerAdded;

    //滑动监听
    public void scrollListener() {
        // Example with a 120 px search bar: scrolling down 50 then 80 gives mScrollY 130, which
        // hides the bar; scrolling back up 20 gives 110, which shows it again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                //将竖直方向的位移（dy）累加给变量mScrollY
                mScrollY = mScrollY + dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                if (mScrollY > mLlSearchHeight) {
                    //RecyclerView滑动的竖直距离大于LinearLayout的高度时，将LinearLayout隐藏
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    //RecyclerView滑动的竖直距离小于LinearLayout的高度时，将LinearLayout显示
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fetches one page for the given code, keyword and page string, then appends (dylx 0) or
     * replaces (dylx 1) the rows, and always stops the load-more indicator at the end.
     */
    public void getDQKCData(String bscbm, String gjzjggxh, String page, final int dylx) {
        NetDao.getDQKuCun(bscbm, gjzjggxh, page, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String strJson = response.body();
                Log.d("getDQKCData", "response: " + strJson);
                // The body is parsed twice: first only for the ok flag and error message, then, on
                // success, as the full entity. The ok flag is compared as the string "true".
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(strJson, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    DQKunCunEntity dataBean = GsonUtil.gsonToBean(strJson, new TypeToken<DQKunCunEntity>() {
                    }.getType());
                    List<DQKunCunEntity.InventoryDataBean> dataBeanListGet=dataBean.getInventoryData();
                    // dylx 0 (initial load and load-more) adds to the rows already held; dylx 1
                    // (search) discards them first.
                    if (dylx == 0) {
                        dataBeanList.addAll(dataBeanListGet);
                        adapter.initData(dataBeanList);
                    } else {
                        dataBeanList.clear();
                        dataBeanList.addAll(dataBeanListGet);
                        // The adapter gets the fetched list itself while dataBeanList holds the
                        // same rows in the same order, so click positions still line up.
                        adapter.initData(dataBeanListGet);
                    }
                } else {
                    String errorStr = errorInfoEntity.getErrorMessage();
                    ToastUtil.showShort(errorStr);
                    // Only the server's no-data message changes state. A search with no match
                    // empties the list, and a load-more past the last page gives back its
                    // increment, e.g. pageSize 3 returns to 2. Other errors only show the toast.
                    if (errorStr.equals("未查询到配送商当前库存信息数据！")) {
                        if (dylx == 1) {
                            dataBeanList.clear();
                            adapter.initData(dataBeanList);
                        } else {
                            if (pageSize > 1) {
                                pageSize -= 1;
                            }
                        }
                    }
                }
                // Runs after every response, success or error, so the load-more indicator does not
                // stay spinning.
                smartRefresh.finishLoadMore();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A failed load-more undoes its page increment. A failed search leaves pageSize at
                // 1 and the list as afterTextChanged cleared it.
                if (dylx == 0 && pageSize > 1) {
                    pageSize -= 1;
                }
                smartRefresh.finishLoadMore();
            }
        });
    }
}
