/*
 * Shows a paged, searchable list of customer file records. onCreate binds the views and wires the
 * toolbar, the adapter, load-more and the search box, and every data path ends in getListData.
 * getListData calls NetDao.getCustomerFile and merges the parsed records into dataList and the
 * adapter. Three triggers share the page counter pageSize and the text searchValue: onResume
 * reloads page 1 into an emptied list, load-more requests the next page and appends it, and each
 * edit of the search text restarts at page 1 and replaces the list. Tapping a row opens
 * KeHuDangAnDetailActivity with that row's record, and after the window first gains focus a scroll
 * listener hides the search bar once the list scrolls past its height.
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

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleAdapter;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuDangAnEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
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

public class KeHuDangAnListActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    Toolbar toolbar;
    TextView toobarTv;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    LinearLayout llSearch;
    private BaseSearchRecycleAdapter adapter;
    /**
     * Passed to every request as the second argument. Nothing in this class assigns it, so it
     * stays an empty string.
     */
    private String jxsbm = "";
    /**
     * Last text typed in the search box, kept so load-more and onResume query with the same
     * filter.
     */
    private String searchValue = "";
    /**
     * Despite the name, this holds the page number last requested, starting at 1. Load-more
     * increments it before the request, and the error paths step it back.
     */
    private int pageSize = 1;
    /**
     * Mirror of the rows handed to the adapter. The click handler indexes it by adapter position,
     * so it must hold the same records in the same order.
     */
    private List<KeHuDangAnEntity.CustomerDataBean> dataList = new ArrayList<>();
    /**
     * Vertical scroll in pixels summed from onScrolled deltas since the last reset in onResume.
     */
    private int mScrollY;
    /**
     * Height of llSearch, read lazily on a scroll event because a view reports 0 before layout.
     */
    private int mLlSearchHeight;
    /**
     * Makes sure the scroll listener is registered only once, although window focus can change
     * many times.
     */
    private boolean mScrollListenerAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_hu_dang_an_list);
        // Must run before initUI, which dereferences the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //返回键样式
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Adapter changes do not alter the RecyclerView's own size, so it can skip relaying out
        // itself.
        recyclerView.setHasFixedSize(true);

        DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decor.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(decor);

        // Fills one row from a record, trimming MDMC and KHMC. The status badge uses drawable
        // state1 only when ZTMC is exactly 正常, and state5 for any other status.
        adapter = new BaseSearchRecycleAdapter<KeHuDangAnEntity.CustomerDataBean>(this, R.layout.kehudangan_list_item) {
            @Override
            public void convert(BaseRecycleHolder holder, KeHuDangAnEntity.CustomerDataBean customerDataBean, int pos) {
                TextView state_value = (TextView) holder.getView(R.id.state_value);
                TextView mdmc_value = (TextView) holder.getView(R.id.mdmc_value);
                TextView khmc_value = (TextView) holder.getView(R.id.khmc_value);
                TextView khxz_value = (TextView) holder.getView(R.id.khxz_value);
                TextView kdsj_value = (TextView) holder.getView(R.id.kdsj_value);
                state_value.setText(customerDataBean.getZTMC());
                mdmc_value.setText(customerDataBean.getMDMC().trim());
                khmc_value.setText(customerDataBean.getKHMC().trim());
                khxz_value.setText(customerDataBean.getKHXZMC());
                kdsj_value.setText(customerDataBean.getJDSJ());
                if (customerDataBean.getZTMC().equals("正常")) {
                    state_value.setBackgroundResource(R.drawable.state1);
                } else {
                    state_value.setBackgroundResource(R.drawable.state5);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int i) {

                Intent intent = new Intent(KeHuDangAnListActivity.this, KeHuDangAnDetailActivity.class);
                // The record travels as a Serializable extra under the key info, so the cast needs
                // CustomerDataBean to be Serializable at runtime.
                intent.putExtra("info", (Serializable) dataList.get(i));
                // With SINGLE_TOP, the detail activity is not launched again if it is already at
                // the top of the stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances first, then requests that page with dy_type 0 so the results are
                // appended. For example, with pages 1 and 2 shown, this asks for page 3.
                pageSize++;
                getListData(SharedData.getUserAccount(), jxsbm, searchValue, pageSize + "", 0);
            }
        });

        // Only load-more is used: pull-down refresh is off, and a list too short to fill the
        // screen does not trigger load-more.
        smartRefresh.setEnableRefresh(false);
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
                // Every edit restarts paging at page 1, with dy_type 1 so the response replaces
                // the current list instead of being appended to it.
                pageSize = 1;
                searchValue = s.toString();
                getListData(SharedData.getUserAccount(), jxsbm, searchValue, "1", 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the detail screen rebuilds the list from page 1 with the current search
        // text. Because dy_type 0 appends, the list must be emptied first, and mScrollY restarts
        // at zero with it.
        dataList.clear();
        adapter.notifyDataSetChanged();
        mScrollY = 0;
        pageSize = 1;
        getListData(SharedData.getUserAccount(), jxsbm, searchValue, "1", 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //获取高度，在获取控件高度之前不可计算出控件的高度
        if (!mScrollListenerAdded) {
            mScrollListenerAdded = true;
            scrollListener();
        }
    }

    //监听
    public void scrollListener() {
        // Hides llSearch once the summed scroll exceeds its height and shows it again at or below
        // that height. For example, with a 120 px bar, scrolling down 150 px hides it, and
        // scrolling back up 40 px gives 110 and shows it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If the height was still 0 on an earlier scroll event, it is read again on later
                // events until it is non-zero.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    //获取数据列表
    public void getListData(String jxsdm, String jxsbm, String searchValue, String pageNumber, int dy_type) {
        DialogUtils.showUploadProgress(this);
        NetDao.getCustomerFile(jxsdm, jxsbm, searchValue, pageNumber, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(KeHuDangAnListActivity.this);
                String string = response.body();
                Log.d("getListData", "response: " + string);
                // The body is parsed twice: first as ErrorInfoEntity only to check the ok flag,
                // which is compared as the string true, then as KeHuDangAnEntity for the records.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(string, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    KeHuDangAnEntity customerList = GsonUtil.gsonToBean(string, new TypeToken<KeHuDangAnEntity>() {
                    }.getType());
                    if (dy_type == 0) {
                        dataList.addAll(customerList.getCustomerData());
                        // The adapter receives the whole accumulated list, not just the new page.
                        adapter.initData(dataList);
                    } else {
                        // Replace mode refills dataList with the same records given to the
                        // adapter, so click positions still match.
                        dataList.clear();
                        dataList.addAll(customerList.getCustomerData());
                        adapter.initData(customerList.getCustomerData());
                    }
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                    // A search (dy_type not 0) that returns 未查询到客户档案数据！ empties the list, so no
                    // matches shows no rows instead of the previous results.
                    if ("未查询到客户档案数据！".equals(errorInfoEntity.getErrorMessage()) && dy_type != 0) {
                        dataList.clear();
                        adapter.initData(dataList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Any other error, including that same message on an append request, steps
                        // the counter back so the next load-more asks for the same page again. For
                        // example, a failed page 3 leaves pageSize at 2.
                        pageSize = pageSize - 1;
                    }
                }
                // Ends the load-more state after both success and server error. fail does the
                // same after a network failure.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(KeHuDangAnListActivity.this);
                // A network failure rolls back only counters above 1 on append requests, so a
                // failed first page or a failed search leaves pageSize unchanged.
                if (dy_type == 0 && pageSize > 1) {
                    pageSize = pageSize - 1;
                }
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
            }
        });
    }
}
