/*
 * Shows a searchable list of the customers of one dealer code and hands the tapped customer back
 * to the screen that started it. onCreate binds the views, and initUI sets up the toolbar, list,
 * adapter and search watcher. It then reads "jxsbm" and "sfzj" from the launching Intent and runs
 * the first query with an empty search value. Each edit of the search box runs getKeHuInfo again;
 * a successful response replaces dataValue and passes it to the adapter. Tapping a row returns
 * that row under "info" with result code 2, and a scroll listener hides the search bar once the
 * list has scrolled past the bar's height.
 */
package com.example.jlyxh.e_commerce.public_activity;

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
import com.example.jlyxh.e_commerce.entity.KeHuMingChengEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class KeHuListActivity extends AppCompatActivity {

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
    //经销商编码
    private String jxsbm;
    //客户信息列表
    private KeHuMingChengEntity keHuMingChengEntity;
    private BaseSearchRecycleAdapter adapter;
    //搜索框内容
    private String searchValue = "";
    //查询标记，默认"0"
    private String sfzj = "0";
    /**
     * Holds the rows last given to adapter.initData; the row click handler indexes this list by
     * adapter position, so it must contain the same rows, in the same order, as the adapter shows.
     */
    private List<KeHuMingChengEntity.SelectCustomerDataBean> dataValue = new ArrayList<>();
    /**
     * 搜索布局的高度
     */
    private int mLlSearchHeight;
    /**
     * Running sum of every dy passed to onScrolled since the listener was added, i.e. the list's
     * total vertical offset; nothing resets it, including a new search that replaces the rows.
     */
    private int mScrollY;
    /**
     * onWindowFocusChanged runs on every focus change, so this flag makes sure the scroll listener
     * is attached only once.
     */
    private boolean mScrollListenerAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_hu_list);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        //为导航按钮设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyLinearLayoutManager linearLayoutManager =
                new MyLinearLayoutManager(this,
                        LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        // 设置Divider
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable
                (this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // convert fills one row from one SelectCustomerDataBean: KHMC, KHBM, the SFFL value after
        // the rebate label, and BMBM.
        adapter = new BaseSearchRecycleAdapter
                <KeHuMingChengEntity.SelectCustomerDataBean>
                (this,
                        R.layout.kehu_list_item) {
            @Override
            public void convert(BaseRecycleHolder holder, KeHuMingChengEntity.SelectCustomerDataBean item, int layoutPosition) {
                TextView khmcValue = (TextView) holder.getView(R.id.khmc_value);
                TextView khbmValue = (TextView) holder.getView(R.id.khbm_value);
                TextView sfflValue = (TextView) holder.getView(R.id.sffl_value);
                TextView kxsbmValue = (TextView) holder.getView(R.id.kxsbm_value);
                khmcValue.setText(item.getKHMC());
                khbmValue.setText(item.getKHBM());
                sfflValue.setText("返利:" + item.getSFFL());
                kxsbmValue.setText(item.getBMBM());
            }

        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The Intent that started this activity is reused as the result, so the extras it
                // arrived with ("jxsbm", "sfzj") go back together with "info".
                Intent data = getIntent();
                //把返回 数据存入Intent
                data.putExtra("info", (Serializable) dataValue.get(position));
                //设置返回数据
                KeHuListActivity.this.setResult(2, data);
                //关闭Activity
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more are switched off: each query loads its whole result in one
        // response, with no paging.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchValue = s.toString();
                // Every text change sends a new query with mode "4", clearing the box included; an
                // empty box repeats the same query as the initial load.
                getKeHuInfo(jxsbm, "4", searchValue);
            }
        });
        Intent intent = getIntent();
        jxsbm = intent.getStringExtra("jxsbm");
        // sfzj is sent with every query, so when the caller passed no "sfzj" extra it falls back
        // to "0".
        sfzj = intent.getStringExtra("sfzj");
        if (sfzj == null) {
            sfzj = "0";
        }
        getKeHuInfo(jxsbm, "4", "");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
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
                // The bar height is read the first time the list scrolls, after layout, instead of
                // at setup; if it still measures 0 it is read again on the next scroll.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                mScrollY = mScrollY + dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);

                // Example: a 120 px bar, scrolled by 50 then 80, gives mScrollY 130 > 120 and the
                // bar is hidden; scrolling back by 20 gives 110 and it is shown again.
                if (mScrollY > mLlSearchHeight) {
                    //RecyclerView向上滚动超过搜索栏高度，隐藏搜索栏布局
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    //RecyclerView向下滚动，则显示搜索栏布局
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 客户信息接口
     *
     * @param jxsbm       经销商编码
     * @param exactFuzzy  查询方式
     * @param searchValue 搜索的对应值
     */
    public void getKeHuInfo(String jxsbm, String exactFuzzy, final String searchValue) {
        // dataValue is emptied as soon as a query starts and is refilled only by a successful
        // response, so after an error or failure it stays empty.
        dataValue.clear();
        NetDao.getKeHuInfo(jxsbm, exactFuzzy, searchValue, sfzj, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getKeHuInfo", "response: " + body);
                // The body is first parsed as ErrorInfoEntity to read its ok flag and message;
                // only when ok equals "true" is the same body parsed again as KeHuMingChengEntity.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body,
                        new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<KeHuMingChengEntity>() {
                    }.getType();
                    keHuMingChengEntity = GsonUtil.gsonToBean(body, type);
                    dataValue.clear();
                    dataValue.addAll(keHuMingChengEntity.getSelectCustomerData());
                    adapter.initData(dataValue);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                    // Only this one message (no customer records found) also notifies the adapter;
                    // any other error message just shows the toast.
                    if ("未查询到客户档案数据！".equals(errorInfoEntity.getErrorMessage
                            ())) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A network failure shows nothing and only notifies the adapter.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
