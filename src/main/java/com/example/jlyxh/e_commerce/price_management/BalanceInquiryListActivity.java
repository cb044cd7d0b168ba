/*
 * Shows a paged, searchable list of customer balance records for the jxsbm and khbm codes read
 * from the launching Intent, and opens the detail screen for a tapped row. getData fetches one
 * page for the user account, the two codes, the search text and a page number. Type 0 replaces the
 * rows (a new search), while any other type appends them (resume and load-more). pageSize holds
 * the last page requested: load-more raises it before the request, and the callbacks lower it
 * again when that page brings nothing. dataBeans mirrors the rows shown so that clicks can find a
 * row by position, and a scroll listener hides the search bar once the list has scrolled further
 * than the bar's height.
 */
package com.example.jlyxh.e_commerce.price_management;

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
import com.example.jlyxh.e_commerce.entity.YuEInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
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

public class BalanceInquiryListActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private BaseSearchRecycleAdapter adapter;
    /**
     * Rows gathered across pages. The click handler indexes it by position, so it has to contain
     * the same rows the adapter shows.
     */
    private List<YuEInfoEntity.CustomerBalanceDataBean> dataBeans = new ArrayList<>();
    /**
     * Actually the current page number, not a size. It starts at 1 and is set back to 1 on resume
     * and on every search edit.
     */
    private int pageSize = 1;
    /**
     * The current search text, which load-more and onResume reuse so that later pages keep the
     * same filter.
     */
    private String searchValue = "";
    /**
     * Read from the Intent at the end of initUI. getStringExtra returns null when the launcher did
     * not supply the value.
     */
    private String jxsbm;
    private String khbm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_inquiry_list);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        //设置标题
        toolbar.setTitle("");
        //将Toolbar显示到界面
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayoutManager manager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        //设置分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        //可以设置间隔样式
        recyclerView.addItemDecoration(itemDecoration);

        (adapter = new BaseSearchRecycleAdapter<YuEInfoEntity.CustomerBalanceDataBean>(this, R.layout.balance_inquiry_item) {
            @Override
            public void convert(BaseRecycleHolder holder, YuEInfoEntity.CustomerBalanceDataBean item, int position) {
                TextView khmc = (TextView) holder.getView(R.id.khmc_value);
                TextView ye = (TextView) holder.getView(R.id.ye_value);
                TextView zkjs = (TextView) holder.getView(R.id.jxs_value);
                TextView fc = (TextView) holder.getView(R.id.fc_value);
                khmc.setText(item.getKHMC());
                ye.setText(item.getYE());
                zkjs.setText(item.getBMMC());
                // FCMC is trimmed, unlike the other fields, so it must be non-null in every row.
                fc.setText(item.getFCMC().trim());

            }
        }).setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(BalanceInquiryListActivity.this, BalanceInquiryDetailActivity.class);
                // Reads the row from dataBeans rather than from the adapter, passing the position
                // straight through.
                intent.putExtra("info", (Serializable) dataBeans.get(position));
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);

        //回弹上拉下拉刷新和加载
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request. For example, with page 1 shown,
                // load-more asks for "2"; if that page fails or returns an error, the callback
                // lowers pageSize back to 1, so the next pull asks for page 2 again.
                pageSize = pageSize + 1;
                // Type 1 appends this page to the rows already held.
                getData(SharedData.getUserAccount(), jxsbm, khbm, searchValue, pageSize + "", 1);
            }

        });
        //是否启用下拉刷新功能
        smartRefresh.setEnableRefresh(false);
        //是否在列表不满一页时候开启上拉加载功能
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);

        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so each keystroke sends its own request. It restarts at page
                // 1 and uses type 0 so the results replace the list instead of being added to it.
                pageSize = 1;
                searchValue = editable.toString();

                getData(SharedData.getUserAccount(), jxsbm, khbm, searchValue, 1 + "", 0);
            }
        });

        Intent intent = getIntent();

        // onResume runs after onCreate, so both codes are set before the first request uses them.
        jxsbm = intent.getStringExtra("jxsbm");
        khbm = intent.getStringExtra("khbm");


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen returns, for example from the detail screen.
        // Clearing first and then loading with type 1 means page 1 is appended to an empty list.
        // The scroll total is reset so the search bar logic starts from zero.
        dataBeans.clear();
        adapter.notifyDataSetChanged();
        pageSize = 1;
        mScrollY = 0;
        getData(SharedData.getUserAccount(), jxsbm, khbm, searchValue, 1 + "", 1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // onWindowFocusChanged can fire many times, so the flag makes sure the scroll listener is
        // added only once.
        if (!mScrollListenerAdded) {
            mScrollListenerAdded = true;
            scrollListener();
        }
    }

    /**
     * Set once the scroll listener has been added.
     */
    private boolean mScrollListenerAdded;
    /**
     * Running sum of the vertical scroll deltas since the last reset in onResume.
     */
    private int mScrollY;
    /**
     * Zero means the search bar has not been measured yet.
     */
    private int mLlSearchHeight;


    public void scrollListener() {
        //对recyclerview进行滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The bar is measured on the first scroll event. If its height is still 0 at that
                // point, it is measured again on the next event.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }

                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: " + (mScrollY));
                // For example, with a 120 px bar, a total of 130 px hides it, and scrolling back
                // to 120 px or less shows it again.
                if (mScrollY > mLlSearchHeight) {//当搜索布局的高度小于滚动高度时
                    //设置搜索布局为不可见
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {//当搜索布局高度大于等于滚动高度时
                    //设置搜索布局为可见
                    llSearch.setVisibility(View.VISIBLE);
                }

            }
        });
    }



    public void getData(String userAccount, String bmbm, String khbm, String searchValue, String pageNo, int type) {

        NetDao.getYuEInfo(userAccount, bmbm, khbm, searchValue, pageNo, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String s1 = response.body();
                Log.d("getData", "response: " + s1);
                Type errorInfoType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfo = (ErrorInfoEntity) GsonUtil.gsonToBean(s1, errorInfoType);
                // The flag is compared as the string "true", as on the detail screen.
                if (errorInfo.getOk().equals("true")) {
                    //获得余额信息
                    Type entityType = new TypeToken<YuEInfoEntity>() {
                    }.getType();
                    YuEInfoEntity balanceInfoEntity = (YuEInfoEntity) GsonUtil.gsonToBean(s1, entityType);

                    // Type 0 clears dataBeans and passes the fresh page to the adapter. Any other
                    // type appends the page to dataBeans and passes the whole accumulated list.
                    if (type == 0) {
                        dataBeans.clear();
                        dataBeans.addAll(balanceInfoEntity.getCustomerBalanceData());

                        adapter.initData(balanceInfoEntity.getCustomerBalanceData());

                    } else {
                        dataBeans.addAll(balanceInfoEntity.getCustomerBalanceData());

                        adapter.initData(dataBeans);
                    }


                } else {
                    ToastUtil.showShort(errorInfo.getErrorMessage());
                    // Only this exact message, during a search (type 0), empties the list. Any
                    // other error, or this message on resume or load-more, lowers pageSize by one.
                    // For example, a resume that returns no rows drops it from 1 to 0, so the next
                    // load-more asks for page 1 again.
                    if ("未查询到客户账户余额数据！".equals(errorInfo.getErrorMessage()) && type == 0) {
                        dataBeans.clear();
                        adapter.initData(dataBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        pageSize = pageSize - 1;
                    }

                }
                // Ends the load-more animation after any response, success or error. The fail
                // callback calls it too.
                smartRefresh.finishLoadMore();//加载完成

            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A failed search (type 0) does not raise pageSize, so it is not lowered here.
                // Only resume and load-more requests step it back.
                if (type != 0) {
                    pageSize = pageSize - 1;
                }
                // Stops the load-more animation after a transport failure too, the same as after
                // any reply.
                smartRefresh.finishLoadMore();
            }

        });

    }



}
