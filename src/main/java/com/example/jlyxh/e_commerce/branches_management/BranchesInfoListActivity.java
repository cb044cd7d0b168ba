/*
 * Shows a paged, searchable list of branch records for the code passed in the launching intent
 * under "jxsbm", fetched through NetDao.getBranchesList. onResume resets the list and loads page
 * 1. Scrolling to the end loads the next page and appends it, while each edit of the search box
 * reloads page 1 with the new filter and replaces the rows. getBranchesInfo handles every reply: a
 * dy_type of 0 appends and any other value replaces, and it rolls pageSize back when a later page
 * fails. A scroll listener, added on the first window focus change, hides the search bar once the
 * list has scrolled past the bar's height.
 */
package com.example.jlyxh.e_commerce.branches_management;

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
import com.example.jlyxh.e_commerce.entity.BranchesInfoEntity;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BranchesInfoListActivity extends AppCompatActivity {
    // Views are bound by BranchesInfoListActivity_ViewBinding
    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    LinearLayout llSearch;

    /**
     * Read from the launching intent at the end of initUI and passed unchanged to every request;
     * onResume runs after onCreate, so the first request already sees it.
     */
    private String jxsbm;
    /**
     * Current filter text, empty until the search box changes; load-more and onResume reuse it so
     * later pages keep the same filter.
     */
    private String searchValue = "";
    /**
     * Number of the last page requested, starting at 1; load-more raises it before sending, and
     * failed later pages lower it again.
     */
    private int pageSize = 1;
    /**
     * Rows in display order, kept in step with the adapter so that a clicked position indexes the
     * same record.
     */
    private List<BranchesInfoEntity.StoreDataBean> dataList = new ArrayList<>();
    private BaseSearchRecycleAdapter adapter;
    /**
     * Search bar height, read on the first scroll when layout has given the bar a size; zero until
     * then.
     */
    private int mLlSearchHeight;
    /**
     * Sum of every dy reported since the last reset, which is how far the list is scrolled from
     * its top.
     */
    private int mScrollY;
    /**
     * Stops a second scroll listener from being added on later focus changes, since two listeners
     * would each add dy to mScrollY and double the count.
     */
    private boolean mScrollListenerAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branches_info_list);
        // Binding must follow setContentView so the decor view already holds the layout's views
        // that initUI configures.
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
        final MyLinearLayoutManager manager = new MyLinearLayoutManager(BranchesInfoListActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable
                .divider_inset));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // convert fills one row: the update time is the month-day text from dateToString followed
        // by a fixed suffix. The badge background is state3 only when the status name equals the
        // literal checked, and state5 otherwise.
        adapter = new BaseSearchRecycleAdapter<BranchesInfoEntity.StoreDataBean>(this, R.layout.brances_info_iteam) {
            @Override
            public void convert(BaseRecycleHolder holder, BranchesInfoEntity.StoreDataBean item, int position) {
                TextView state = holder.getView(R.id.state);
                TextView name = holder.getView(R.id.name_values);
                TextView time = holder.getView(R.id.time);
                TextView address = holder.getView(R.id.address_values);

                name.setText(item.getWDMC());
                address.setText(item.getWDDZ());
                state.setText(item.getJYZTMC());
                time.setText(dateToString(item.getJDRQ()) + "更新");
                if (item.getJYZTMC().equals("正常")) {
                    state.setBackgroundResource(R.drawable.state3);
                } else {
                    state.setBackgroundResource(R.drawable.state5);
                }

            }
        };

        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent_detail = new Intent(BranchesInfoListActivity.this, BranchesInfoDetailActivity
                        .class);
                // dataList and the adapter hold the same rows in the same order, so position picks
                // the tapped record, which is sent as a Serializable extra under "info".
                intent_detail.putExtra("info", (Serializable) dataList.get(position));
                intent_detail.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent_detail);
            }
        });
        recyclerView.setAdapter(adapter);

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request and lowered again by
                // getBranchesInfo if the request fails, so a failed page 3 leaves pageSize at 2
                // and the next load-more asks for page 3 again.
                pageSize = pageSize + 1;
                // dy_type 0 appends the new page to the rows already shown.
                getBranchesInfo(jxsbm, (pageSize) + "", searchValue, 0);
            }
        });
        // Only load-more is used: pull-to-refresh is off, and load-more does not fire while the
        // rows do not fill the screen.
        smartRefresh.setEnableRefresh(false);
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
                // Every edit restarts from page 1 with dy_type 1, so the reply replaces the rows
                // instead of appending to them.
                pageSize = 1;
                searchValue = editable.toString();
                getBranchesInfo(jxsbm, pageSize + "", searchValue, 1);
            }
        });

        Intent intent = getIntent();
        jxsbm = intent.getStringExtra("jxsbm");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // List, scroll offset and page number are reset together, so page 1 is not appended after
        // stale rows. The request uses the filter the search box holds.
        dataList.clear();
        adapter.notifyDataSetChanged();
        mScrollY = 0;
        pageSize = 1;
        getBranchesInfo(jxsbm, "1", searchValue, 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // onWindowFocusChanged can fire many times; the flag limits the listener to a single
        // instance.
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
                // Read here rather than in initUI, where the bar may not yet be measured.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                mScrollY = mScrollY + dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                // Example: with a 120 px bar, scrolls of 50, 50 and 30 reach 130 and hide the bar;
                // scrolling back by 20 gives 110 and shows it again.
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void getBranchesInfo(String jxsbm, String pageNo, String findText, final int dy_type) {
        // The fourth argument is always an empty string here.
        NetDao.getBranchesList(jxsbm, pageNo, findText, "", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getBranchesInfo", "response: " + data);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // A body that does not parse into ErrorInfoEntity is handled as a failure, so the
                // page number is rolled back and the loading indicator stops.
                if (entity == null) {
                    fail(call, null);
                    return;
                }
                // The same JSON is parsed twice: first for the ok flag and message, then, only on
                // success, for the store rows.
                if (entity.getOk().equals("true")) {
                    BranchesInfoEntity entity2 = GsonUtil.gsonToBean(data, new TypeToken<BranchesInfoEntity>() {
                    }.getType());
                    // Append mode keeps earlier pages, and replace mode clears the rows first.
                    // Both modes copy the new rows into dataList, so item clicks stay aligned with
                    // what the adapter shows.
                    if(dy_type == 0){
                        dataList.addAll(entity2.getStoreData());
                        adapter.initData(dataList);
                    }else {
                        dataList.clear();
                        dataList.addAll(entity2.getStoreData());
                        adapter.initData(entity2.getStoreData());
                    }
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                    // When a reload with a dy_type other than 0 returns the no-data message, the
                    // shown list is emptied. Any other error, including that same message after
                    // load-more, only undoes the page increment, so pageSize 4 becomes 3.
                    if ("没有网点档案数据".equals(entity.getErrorMessage()) && dy_type != 0) {
                        dataList.clear();
                        adapter.initData(dataList);
                        adapter.notifyDataSetChanged();
                    } else if (pageSize >= 2) {
                        pageSize = pageSize - 1;
                    }
                }
                // Both indicators stop on every path that reaches here, so the footer does not
                // stay spinning after a reply.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // Undoes the increment made by load-more; page 1 is never lowered further.
                if (pageSize >= 2) {
                    pageSize = pageSize - 1;
                }
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
            }
        });
    }

    /**
     * Turns a value wrapped as /Date(millis+offset)/ into month-day text, formatted in the
     * device's default time zone.
     */
    public String dateToString(String transferTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        String string = transferTime.replace("/Date(", "").replace(")/", "");
        // Drop the trailing timezone offset (e.g. "+0800") before parsing the millis
        String dateString = string.substring(0, string.length() - 5);
        // Example: "/Date(1500000000000+0800)/" loses its wrapper and then its last five
        // characters, leaving "1500000000000" to parse as milliseconds.
        return simpleDateFormat.format(new Date(Long.parseLong(dateString)));
    }
}
