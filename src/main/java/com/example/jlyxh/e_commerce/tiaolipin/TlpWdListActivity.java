/*
 * Shows the branch list for the jxsbm passed in the launching intent, fetched page by page through
 * NetDao.getBranchesList with the kind "TLP". onResume resets the list and fetches page 1, typing
 * in the search box fetches page 1 again with the text as a name filter, and pulling up for more
 * fetches the next page and appends it. getBranchesInfo is the single fetch path; its dy_type
 * argument decides whether a reply replaces or extends dataList, which the item click handler
 * indexes to open the detail screen. Scrolling hides the search bar once the list has moved
 * farther than the bar's height.
 */
package com.example.jlyxh.e_commerce.tiaolipin;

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
import com.example.jlyxh.e_commerce.entity.TlpWdYcListEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TlpWdListActivity extends AppCompatActivity {
    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    LinearLayout llSearch;
    private BaseSearchRecycleAdapter adapter;
    /**
     * Current name filter, kept so that load-more pages use the same filter as the page 1 request
     * that started them.
     */
    private String searchValue = "";
    /**
     * Number of the most recently requested page, starting at 1; it is raised before a load-more
     * request and lowered again when that request fails.
     */
    private int pageSize = 1;
    private String jxsbm;
    /**
     * Copy of the rows shown by the adapter; item clicks look up positions here, so it must stay
     * in step with what adapter.initData receives.
     */
    private List<TlpWdYcListEntity.StoreDataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlp_wd_list);
        // Binding must come before initUI, which uses the bound view fields directly.
        ButterKnife.bind(this);

        initUI();
    }

    public void initUI() {

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(myLinearLayoutManager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(divider);

        // Fills one row with name, address, status text and the JDRQ date as month-day followed by
        // the update suffix; the status badge gets state3 only when the status text equals "正常",
        // otherwise state5.
        adapter = new BaseSearchRecycleAdapter<TlpWdYcListEntity.StoreDataBean>(this, R.layout.brances_info_iteam) {
            @Override
            public void convert(BaseRecycleHolder holder, TlpWdYcListEntity.StoreDataBean storeDataBean, int position) {
                TextView state = holder.getView(R.id.state);
                TextView nameValues = holder.getView(R.id.name_values);
                TextView time = holder.getView(R.id.time);
                TextView addressValues = holder.getView(R.id.address_values);

                nameValues.setText(storeDataBean.getWDMC());
                addressValues.setText(storeDataBean.getWDDZ());
                state.setText(storeDataBean.getJYZTMC());
                time.setText(dateToString(storeDataBean.getJDRQ()) + "更新");
                if (storeDataBean.getJYZTMC().equals("正常")) {
                    state.setBackgroundResource(R.drawable.state3);
                } else {
                    state.setBackgroundResource(R.drawable.state5);
                }
            }
        };

        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(TlpWdListActivity.this, TlpWdShOrShowActivity.class);
                // Passes the clicked row as a Serializable extra, so StoreDataBean must be
                // Serializable for the cast to succeed, together with a "chaxun" extra of "1".
                intent.putExtra("info", (Serializable) dataList.get(position));
                intent.putExtra("chaxun", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and dy_type 0 makes the reply append;
                // if the request fails, getBranchesInfo steps the page back so the same page is
                // asked for next time.
                pageSize++;

                getBranchesInfo(jxsbm, pageSize + "", searchValue, 0);

            }
        });
        // Only load-more is used: pull-down refresh is off, and load-more does not start while the
        // rows do not fill the screen.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("beforeTextChanged", "afterTextChanged: " + charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("afterTextChanged", "afterTextChanged: " + editable.toString());
                // Any edit restarts paging at page 1 with the new text as filter and dy_type 1, so
                // the reply replaces the list; each change sends its own request.
                pageSize = 1;
                searchValue = editable.toString();
                getBranchesInfo(jxsbm, "" + pageSize, searchValue, 1);
            }
        });
        // Read after the listeners are attached but before onResume, which makes the first request
        // that uses it.
        jxsbm = getIntent().getStringExtra("jxsbm");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重置list
        dataList.clear();
        tvSearch.setText("");
        adapter.notifyDataSetChanged();
        // mScrollY is a running sum of scroll deltas, not read from the view, so it must be zeroed
        // together with the list.
        mScrollY = 0;
        pageSize = 1;
        getBranchesInfo(jxsbm, "1", "", 1);
    }

    /**
     * Measured on the first scroll instead of in onCreate, where the bar has not been laid out yet
     * and reports 0.
     */
    private int mLlSearchHeight;
    private int mScrollY;   //滚动坐标
    private boolean scrollListenerAdded;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        scrollListener();
    }

    public void scrollListener() {
        // 只注册一次, 否则每次焦点变化都会叠加监听
        if (scrollListenerAdded) {
            return;
        }
        scrollListenerAdded = true;
        // mScrollY adds up dy across callbacks as the offset from the top. Example: with a 120 px
        // bar, scrolling down 80 then 50 gives 130, which is over 120, so the bar is hidden;
        // scrolling back up 20 gives 110 and shows it again.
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
                //向上滑  隐藏llSearch
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * @param dy_type 0 代表是 加载 1 代表是刷新
     */
    public void getBranchesInfo(String jxsbm, String page, String name, int dy_type) {
        // The progress dialog opened here is closed at the end of both response and fail.
        DialogUtils.showUploadProgress(this);
        NetDao.getBranchesList(jxsbm, page, name, "TLP", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBranchesInfo", "response: " + result);
                Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                // The body is first parsed as ErrorInfoEntity just to read the ok flag; a null
                // parse result is handled the same way as a network failure.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, errorType);
                if (errorInfoEntity == null) {
                    fail(call, null);
                    return;
                }
                if (errorInfoEntity.getOk().equals("true")) {
                    Type orderInfoType = new TypeToken<TlpWdYcListEntity>() {
                    }.getType();
                    TlpWdYcListEntity tlpWdYcListEntity = GsonUtil.gsonToBean(result, orderInfoType);
                    // dy_type 0 appends this page to dataList and hands the whole list to the
                    // adapter; any other value clears dataList and refills both it and the adapter
                    // with just this page.
                    if (dy_type == 0) {
                        dataList.addAll(tlpWdYcListEntity.getStoreData());
                        adapter.initData(dataList);
                    } else {
                        dataList.clear();
                        dataList.addAll(tlpWdYcListEntity.getStoreData());
                        adapter.initData(tlpWdYcListEntity.getStoreData());
                    }

                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                    // 网点不存在
                    if ("没有网点档案数据".equals(errorInfoEntity.getErrorMessage()) && dy_type != 0) {
                        dataList.clear();
                        adapter.initData(dataList);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageSize >= 2) {
                            pageSize--;
                        }
                    }
                }
                // Both finish calls run after every reply, so the load-more footer stops spinning
                // whatever the outcome.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                DialogUtils.stopProgress(TlpWdListActivity.this);
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // Only load-more requests roll the page back; a failed page 1 request leaves
                // pageSize at 1.
                if (dy_type == 0 && pageSize >= 2) {
                    pageSize--;
                }
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                DialogUtils.stopProgress(TlpWdListActivity.this);

            }
        });
    }

    /**
     * Turns a string of the form "/Date(<millis><5 more chars>)/" into month-day. Example:
     * "/Date(1500000000000+0800)/" loses its wrapper to give "1500000000000+0800", the last five
     * characters are dropped to leave "1500000000000", and that millisecond value is formatted as
     * "MM-dd" in the device's default time zone. A string that does not fit this form throws from
     * substring or parseLong.
     */
    public String dateToString(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        String ok = time.replace("/Date(", "");//去掉"/Date(",同理
        ok = ok.replace(")/", "");
        ok = ok.substring(0, ok.length() - 5);
        String d = simpleDateFormat.format(new Date(Long.parseLong(ok)));
        return d;
    }
}
