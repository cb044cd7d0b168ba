/*
 * Lists stock-change records for one code and a date range, page by page, with a keyword filter
 * and a tap-through to a detail screen. The code and the start and end times arrive as intent
 * extras; the times go unchanged into every request, and jxsbm is used whenever it is non-empty,
 * bscbm otherwise. initUI builds the list and listeners and fires the first page; load-more and
 * the search box both lead into getData, whose dylx flag chooses append (0) or replace (1). A
 * scroll listener hides the search bar once the list has scrolled further than the bar is tall.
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
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.KuCunBianDongInfoEntity;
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
 * 库存变动列表
 */

public class KuCunBianDongActivity extends AppCompatActivity {
    /**
     * The raw adapter type lets initData take the entity lists; rows are filled by the anonymous
     * subclass in initUI.
     */
    private BaseSearchRecycleAdapter adapter;
    /**
     * startTime and endTime are read once from the intent and reused for every page and search.
     * searchValue starts empty, so load-more before typing sends no keyword.
     */
    private String bscbm, jxsbm, searchValue = "", startTime, endTime;
    /**
     * Page number last requested, starting at 1. Load-more raises it before calling; a failed or
     * empty page lowers it again, never below 1.
     */
    private int pageSize = 1;
    /**
     * Clicked positions are looked up in this list, so it must mirror the adapter's rows in order.
     */
    private List<KuCunBianDongInfoEntity.InventoryChangeDataBean> dataBeanList = new ArrayList<>();
    /**
     * These six view fields are filled by the generated binding inside ButterKnife.bind.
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
        setContentView(R.layout.activity_ku_cun_bian_dong);
        // Must precede initUI, which uses the bound views at once; before binding they are null.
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
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(dividerItemDecoration);
        //适配所有商品名称
        adapter = new BaseSearchRecycleAdapter<KuCunBianDongInfoEntity.InventoryChangeDataBean>(this, R.layout.ku_cun_bd_item) {
            @Override
            public void convert(BaseRecycleHolder holder, KuCunBianDongInfoEntity.InventoryChangeDataBean mData, int position) {
                TextView tvName = (TextView) holder.getView(R.id.cpmc_value);
                TextView tvQmkc = (TextView) holder.getView(R.id.kcsl_value);
                TextView tvPss = (TextView) holder.getView(R.id.ggxh_value);
                TextView tvKcje = (TextView) holder.getView(R.id.kcje_value);
                tvName.setText(mData.getCPMC());
                tvQmkc.setText(mData.getBQKC());
                tvPss.setText(mData.getPSSMC());
                tvKcje.setText(mData.getBQJE());
            }
        };

        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                Intent intent = new Intent(KuCunBianDongActivity.this, KuCunBianDongDetailActivity.class);
                // The row comes from dataBeanList by position. The cast throws ClassCastException
                // if the bean does not implement Serializable.
                intent.putExtra("info", (Serializable) dataBeanList.get(position));  //利用 Bundle附加数据的时候，其只能接收的是可序列的对象，所以传递的对象要序列化
                // A detail screen already on top is reused rather than stacked again.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off and load-more stays inactive while the rows do not fill the
        // screen, so a short first page never triggers page 2.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page first so the request names the next one; getData rolls it back
                // if that page cannot be loaded. Example: from page 2 this sends "3", and a
                // no-data reply returns pageSize to 2.
                pageSize += 1;
                if (jxsbm != null && !jxsbm.equals("")) {
                    getData(jxsbm, startTime, endTime, searchValue, pageSize + "", 0);
                } else {
                    getData(bscbm, startTime, endTime, searchValue, pageSize + "", 0);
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
                // Every change of the search text empties the list on screen, restarts at page 1
                // and requests in replace mode (dylx 1); the dates stay as received.
                dataBeanList.clear();
                adapter.initData(dataBeanList);
                pageSize = 1;
                searchValue = editable.toString();
                if (jxsbm != null && !jxsbm.equals("")) {
                    getData(jxsbm, startTime, endTime, searchValue, pageSize + "", 1);
                } else {
                    getData(bscbm, startTime, endTime, searchValue, pageSize + "", 1);
                }

            }
        });

        // The extras are read after the listeners are set up, and the first page is requested with
        // an empty keyword in append mode onto the empty list.
        Intent intent = getIntent();
        bscbm = intent.getStringExtra("bscbm");
        jxsbm = intent.getStringExtra("jxsbm");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        if (jxsbm != null && !jxsbm.equals("")) {
            getData(jxsbm, startTime, endTime, "", "1", 0);
        } else {
            getData(bscbm, startTime, endTime, "", "1", 0);
        }
    }

    /**
     * The flag ensures a single scroll listener; a second one would add each dy to mScrollY twice
     * and hide the bar too early.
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
     * mLlSearchHeight is measured on the first scroll event (0 means unmeasured); mScrollY is the
     * summed vertical scroll, growing as the list moves down.
     */
    private int mLlSearchHeight, mScrollY;
    private boolean mScrollListenerAdded;

    //滑动监听
    public void scrollListener() {
        // Example with an 80 px bar: scrolling 60 keeps it shown, a further 30 (total 90) hides
        // it, and scrolling back 15 (total 75) shows it again.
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
     * Requests one page for a code, date range, keyword and page string; dylx 0 appends the
     * result, dylx 1 replaces the list. Each reply, good or bad, ends the load-more animation.
     */
    public void getData(String bscbm, String startDate, String endDate, String gjzjggxh, String page, final int dylx) {
        NetDao.getKuCunBianDong(bscbm, startDate, endDate, gjzjggxh, page, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String strJson = response.body();
                Log.d("getData", "response: " + strJson);
                // Parsed first only as the error wrapper to check the string flag ok against
                // "true"; the full entity is parsed from the same body only on success.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(strJson, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    KuCunBianDongInfoEntity dataBean = GsonUtil.gsonToBean(strJson, new TypeToken<KuCunBianDongInfoEntity>() {
                    }.getType());
                    List<KuCunBianDongInfoEntity.InventoryChangeDataBean> dataBeanListGet = dataBean.getInventoryChangeData();
                    // Initial load and load-more (dylx 0) keep earlier rows and add the new page
                    // after them.
                    if (dylx == 0) {
                        dataBeanList.addAll(dataBeanListGet);
                        adapter.initData(dataBeanList);
                    } else {
                        dataBeanList.clear();
                        dataBeanList.addAll(dataBeanListGet);
                        // The adapter receives the fetched list while dataBeanList gets a copy of
                        // the same rows, so clicked positions still match.
                        adapter.initData(dataBeanListGet);
                    }
                } else {
                    String errorStr = errorInfoEntity.getErrorMessage();
                    ToastUtil.showShort(errorStr);
                    // Only this no-data message changes state: with dylx 1 the list is emptied,
                    // and with dylx 0 the page increment is undone so the next load-more asks for
                    // the same page again. Any other error only shows its toast.
                    if(errorStr.equals("未查询到配送商库存变动信息数据！")){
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
                // Called after every reply so the load-more footer never stays in its loading
                // state.
                smartRefresh.finishLoadMore();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A failed load-more returns pageSize to the last page that loaded; a failed
                // search keeps the empty list and page 1 set in afterTextChanged.
                if (dylx == 0 && pageSize > 1) {
                    pageSize -= 1;
                }
                smartRefresh.finishLoadMore();
            }
        });
    }
}
