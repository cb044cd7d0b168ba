/*
 * Lists spice-shop archive records for approval in a searchable, refreshable list and opens a
 * detail screen for a tapped entry. A request fetches the records, checks an ok flag, then keeps
 * the full result in dateList and hands it to the adapter. The search box runs a Filter on each
 * keystroke: it matches the query against each record's GSMC in a copy of dateList, then copies
 * the matches into initlist, and the adapter then shows initlist. The request is sent again on
 * every resume, on swipe-to-refresh after a delay and on retry from the network state view.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPDAUnusualInfoEntity;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.view.networkstateview.NetworkStateView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the state view's refresh callback so its retry action can re-request the list.
 */
public class TWPDangAnShenPiSelectActivity extends AppCompatActivity implements NetworkStateView.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;

    @BindView(R.id.nsv_stateView)
    NetworkStateView nsvStateView;
    /**
     * Shows either the full server list or the filtered initlist, depending on the last filter
     * result. Item positions refer to whichever list it currently holds.
     */
    private BaseRecycleAdapter<TWPDAUnusualInfoEntity.SpicesStoreDataBean> adapter;
    /**
     * Receives filter results by clear-and-copy, so its identity stays fixed while its content
     * changes with each query.
     */
    private List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> initlist = new ArrayList<>();
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    /**
     * Holds the last full server result and is replaced wholesale on each successful request.
     * Filtering always starts from it, so a new search sees fresh data.
     */
    List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> dateList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_shenpi_select);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Shared handler for the two search controls. Cancel hides the search bar and shows the search
     * icon again. Start does the reverse, unless dateList is null.
     */
    @OnClick({R.id.cancel_search, R.id.start_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_search:
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                // Collapsing the SearchView does not by itself reset the list. The adapter keeps
                // the last filtered data until the query changes.
                searchView.onActionViewCollapsed();
                break;
            case R.id.start_search:
                if (dateList != null) {
                    searchGroup.setVisibility(View.VISIBLE);
                    startSearch.setVisibility(View.GONE);
                    searchView.onActionViewExpanded();
                } else {
                    ToastUtil.showShort("无数据，不允许查询。");
                }
                break;
        }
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
        // Filters on both submit and every text change. Each call builds a new Filter, and
        // returning false leaves the SearchView's default submit handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                getFilter().filter(s);
                return false;
            }
        });
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 2000 ms before sending the request, then stops the spinner right away. The
                // spinner therefore does not track the reply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestTWPShenHeInfo();
                        swf.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // Binds each record into one row. Empty or null fields are written as an empty string, so
        // a recycled row never shows an earlier record's text.
        adapter = new BaseRecycleAdapter<TWPDAUnusualInfoEntity.SpicesStoreDataBean>(this, R.layout.activity_twpda_update_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TWPDAUnusualInfoEntity.SpicesStoreDataBean beans, int position) {
                TextView nameText = (TextView) holder.getView(R.id.name_values);
                if (!TextUtils.isEmpty(beans.getGSMC())) {
                    nameText.setText(beans.getGSMC());
                } else {
                    nameText.setText("");
                }
                TextView addressText = (TextView) holder.getView(R.id.address_values);
                if (!TextUtils.isEmpty(beans.getXXDZ())) {
                    addressText.setText(beans.getXXDZ());
                } else {
                    addressText.setText("");
                }
                TextView stateText = (TextView) holder.getView(R.id.state);
                if (!TextUtils.isEmpty(beans.getJYZT())) {
                    stateText.setText(beans.getJYZT());
                } else {
                    stateText.setText("");
                }
                TextView timeText = (TextView) holder.getView(R.id.time);
                if (!TextUtils.isEmpty(beans.getJDRQ())) {
                    // Shows only characters 5 through 9 of JDRQ followed by a suffix. The value
                    // must be at least 10 characters long, or substring throws.
                    timeText.setText(beans.getJDRQ().substring(5, 10) + "更新");
                } else {
                    timeText.setText("");
                }
                // The state badge uses one drawable only when JYZT equals the literal shown. Any
                // other value, including empty, gets the second drawable.
                if ("正常".equals(beans.getJYZT())) {
                    stateText.setBackgroundResource(R.drawable.state3);
                } else {
                    stateText.setBackgroundResource(R.drawable.state5);
                }
            }
        };
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(TWPDangAnShenPiSelectActivity.this, TWPDangAnShenPiSelectInfoActivity.class);
                // Reads from the adapter's current list, not dateList, so the tapped position
                // matches the filtered rows on screen. The bean travels to the detail screen as
                // the "info" extra.
                intent.putExtra("info", adapter.getDatas().get(position));
                startActivity(intent);

            }
        });
        nsvStateView.setOnRefreshListener(this);
    }

    /**
     * 初始化搜索
     */
    public Filter getFilter() {
        // A new Filter each call. performFiltering runs off the main thread and publishResults on
        // it, as android.widget.Filter does.
        return new Filter() {
            //定义过滤规则
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // 每次过滤前都以原始数据的副本为准，不改动适配器可能正在使用的 initlist
                List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> initlist = new ArrayList<>(dateList);
                // An empty query returns dateList itself, not a copy. publishResults then copies
                // it into initlist, which restores the full list.
                if (constraint == null || constraint.length() == 0) {
                    results.values = dateList;
                    results.count = dateList.size();
                } else {
                    String filterString = constraint.toString();
                    int count = initlist.size();
                    List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> filterList = new ArrayList<TWPDAUnusualInfoEntity.SpicesStoreDataBean>();
                    for (int i = 0; i < count; i++) {
                        //过滤的关键字
                        String filterStr = initlist.get(i).getGSMC();
                        // A whole-name substring match is tried first. Only on a miss is the name
                        // split on single spaces and each piece tested. A match adds the record
                        // once, and the break stops duplicates.
                        if (filterStr.contains(filterString)) {
                            filterList.add(initlist.get(i));
                        } else {
                            String[] strings = filterStr.split(" ");
                            for (String string : strings) {
                                if (string.contains(filterString)) {
                                    filterList.add(initlist.get(i));
                                    break;
                                }
                            }
                        }
                    }
                    results.values = filterList;
                    results.count = filterList.size();
                }
                return results;
            }

            //刷新数据源
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Results are copied into initlist rather than assigned, so the adapter can keep
                // its reference to initlist across searches.
                if (results == null) {
                    return;
                }
                initlist.clear();
                initlist.addAll((List<TWPDAUnusualInfoEntity.SpicesStoreDataBean>) results.values);
                // With matches, the adapter shows initlist and is told to redraw.
                if (results.count > 0) {
                    adapter.setDatas(initlist);
                    adapter.notifyDataSetChanged();
                } else {
                    // No matches for a non-empty query shows the now empty initlist, so the list
                    // goes blank.
                    if (constraint.length() != 0) {
                        adapter.setDatas(initlist);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // No matches with an empty query means dateList itself is empty. The adapter
                    // is pointed at it, but no redraw is requested here.
                    adapter.setDatas(dateList);
                }
            }
        };
    }

    /**
     * 网络获取调味品企业数据
     */
    void requestTWPShenHeInfo() {
        // The callback runs when the reply arrives. Each outcome ends by switching the state view
        // to success or empty.
        NetDao.getTWPShenHeInfoList("1", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                Log.d("channe", "onSuccess: " + response.body());
                // A missing body counts as empty.
                if (response.body() == null) {
                    nsvStateView.showEmpty();
                    return;
                }
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(response.body().toString(), type);
                // The body is parsed twice: once as ErrorInfoEntity to read the ok flag, then
                // again as the list entity. Only the exact string "true" counts as success. Any
                // other value shows the server's error message.
                if (errorInfoEntity.getOk().equals("true")) {
                    nsvStateView.showSuccess();
                    Type type1 = new TypeToken<TWPDAUnusualInfoEntity>() {
                    }.getType();
                    TWPDAUnusualInfoEntity tWPDAUnusualInfoEntity = (TWPDAUnusualInfoEntity) GsonUtil.gsonToBean(response.body().toString(), type1);
                    // Replaces the full list that searches start from. Any filter already shown
                    // stays until the query changes.
                    dateList = tWPDAUnusualInfoEntity.getSpicesStoreData();
                    adapter.setDatas(dateList);
                } else {
                    nsvStateView.showEmpty();
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                nsvStateView.showEmpty();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests fresh data each time the screen returns to the front, for example after coming
        // back from the detail screen. The spinner is cleared after 1500 ms whether or not the
        // reply has arrived.
        swf.setRefreshing(true);
        requestTWPShenHeInfo();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swf.setRefreshing(false);
            }
        }, 1500);

    }

    @Override
    public void onRefresh() {
        // Retry from the state view shows loading, then requests after 1500 ms. A reply or a
        // failure switches it to success or empty.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestTWPShenHeInfo();
            }
        },1500);

    }
}
