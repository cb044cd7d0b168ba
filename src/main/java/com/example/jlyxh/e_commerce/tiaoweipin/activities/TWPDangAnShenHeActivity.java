/*
 * Shows a searchable, pull-to-refresh list of store records fetched from the server; tapping a row
 * opens TWPDangAnShenHeInfoActivity with that record. onResume, the swipe gesture and the state
 * view's retry all call requestTWPShenHeInfo. That method checks the body's ok flag through
 * ErrorInfoEntity, then parses TWPDAUnusualInfoEntity, stores its list in dateList and hands it to
 * the adapter. Typing in the search box runs a fresh Filter over dateList; the matches are copied
 * into initlist and shown instead. ButterKnife.bind must run before initUI, since initUI uses the
 * bound views.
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

import butterknife.ButterKnife;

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
 * 审核
 */

public class TWPDangAnShenHeActivity extends AppCompatActivity implements NetworkStateView.OnRefreshListener {

    /**
     * These view fields are filled by TWPDangAnShenHeActivity_ViewBinding and stay null until
     * ButterKnife.bind runs. They are package-visible because that class assigns them.
     */
    NetworkStateView nsvStateView;
    RecyclerView rv;
    SwipeRefreshLayout swf;
    TextView toobarTv;
    Toolbar toolbar;
    ImageView startSearch;
    SearchView searchView;
    TextView cancelSearch;
    LinearLayout searchGroup;

    private BaseRecycleAdapter<TWPDAUnusualInfoEntity.SpicesStoreDataBean> adapter;

    /**
     * Holds the latest filter result; after a search with matches, the adapter is showing this
     * very list.
     */
    private List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> initlist = new ArrayList<>();
    /**
     * The full list from the last successful response. It is replaced, not updated, on each
     * reload, and searches always start from it.
     */
    List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> dateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_shenhe);
        // Binding has to come before initUI, which would otherwise dereference null views.
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * Reached only through the click listeners set in the binding class, which tells the two
     * buttons apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_search:
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                break;
            case R.id.start_search:
                // dateList starts as an empty list, so an empty result still opens search; only a
                // null list shows the toast.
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

        // Both submit and every text change rebuild a Filter and run it. Returning false leaves
        // the SearchView's own default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                getFilter().filter(newText);
                return false;
            }
        });

        // Waits 2000 ms, starts the request and hides the spinner right away, not when the
        // request's callback arrives.
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestTWPShenHeInfo();
                        swf.setRefreshing(false);
                    }
                }, 2000);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        // Rows inflate activity_twpda_update_item. An empty value clears the text the row view
        // already shows.
        adapter = new BaseRecycleAdapter<TWPDAUnusualInfoEntity.SpicesStoreDataBean>(this, R.layout.activity_twpda_update_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TWPDAUnusualInfoEntity.SpicesStoreDataBean item, int position) {
                // Each view is set on every bind, including to empty text, because recycled rows
                // would otherwise keep the previous store's values.
                TextView name = (TextView) holder.getView(R.id.name_values);   //门店名称
                if (!TextUtils.isEmpty(item.getGSMC())) {
                    name.setText(item.getGSMC());
                } else {
                    name.setText("");
                }

                TextView address = (TextView) holder.getView(R.id.address_values);   //门店地址
                if (!TextUtils.isEmpty(item.getXXDZ())) {
                    address.setText(item.getXXDZ());
                } else {
                    address.setText("");
                }
                TextView state = (TextView) holder.getView(R.id.state);   //门店状态
                if (!TextUtils.isEmpty(item.getJYZT())) {
                    state.setText(item.getJYZT());
                } else {
                    state.setText("");
                }

                TextView time = (TextView) holder.getView(R.id.time);   //更新日期
                if (!TextUtils.isEmpty(item.getJDRQ())) {
                    // Keeps characters 5 to 9. For a value laid out as yyyy-MM-dd HH:mm that is
                    // MM-dd, so the row reads MM-dd更新. JDRQ needs at least 10 characters, or
                    // substring throws.
                    time.setText(item.getJDRQ().substring(5, 10) + "更新");
                } else {
                    time.setText("");
                }
                // Only the exact text 正常 gets state3; any other status, including an empty one,
                // gets state5.
                if ("正常".equals(item.getJYZT())) {
                    state.setBackgroundResource(R.drawable.state3);
                } else {
                    state.setBackgroundResource(R.drawable.state5);
                }
            }
        };
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int postion) {

                Intent info = new Intent(TWPDangAnShenHeActivity.this, TWPDangAnShenHeInfoActivity.class);
                // The item at this index in the adapter's current (possibly filtered) list is passed as the "info" extra.
                info.putExtra("info", adapter.getDatas().get(postion));
                startActivity(info);
            }
        });
        // The state view's retry action calls this activity's onRefresh.
        nsvStateView.setOnRefreshListener(this);
    }

    /**
     * Returns a new Filter on each call. As with any android.widget.Filter, performFiltering runs
     * on a worker thread and publishResults on the UI thread.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {//在一个线程中

                FilterResults re = new FilterResults();
                // Every pass filters a copy of dateList, leaving initlist, which the adapter may be
                // showing, to the main thread.
                List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> initlist = new ArrayList<>(dateList);
                // An empty or null query returns dateList itself as the result, so publishResults
                // copies the full list into initlist.
                if (constraint == null || constraint.length() == 0) {
                    re.values = dateList;
                    re.count = dateList.size();
                } else {
                    // Matching is a plain case-sensitive substring test on GSMC. For example, the
                    // query 超市 keeps every store whose name contains 超市.
                    String strPattern = constraint.toString();
                    List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> result = new ArrayList<>();
                    int count = initlist.size();
                    for (int i = 0; i < count; i++) {
                        String strSource = initlist.get(i).getGSMC();
                        if (strSource.contains(strPattern)) {
                            result.add(initlist.get(i));
                            continue;
                        } else {
                            String[] items = strSource.split(" ");
                            for (String item : items) {
                                if (item.contains(strPattern)) {
                                    result.add(initlist.get(i));
                                    break;
                                }
                            }
                        }
                    }
                    re.values = result;
                    re.count = result.size();
                }
                return re;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {//在ui 线程中
                // Clears and refills initlist in place, so the adapter, which may already hold
                // initlist, sees the new contents.
                if (results == null)
                    return;
                initlist.clear();
                initlist.addAll((List<TWPDAUnusualInfoEntity.SpicesStoreDataBean>) results.values);
                // With matches, the adapter is pointed at initlist and fully redrawn.
                if (results.count > 0) {
                    adapter.setDatas(initlist);
                    adapter.notifyDataSetChanged();
                } else {
                    // No matches with an empty query means dateList itself is empty, so the
                    // adapter goes back to dateList. A non-empty query shows the now-empty
                    // initlist.
                    if (constraint.length() == 0) {
                        adapter.setDatas(dateList);
                    } else {
                        adapter.setDatas(initlist);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
    }

    /**
     * 请求（审核）变更JSON
     */
    void requestTWPShenHeInfo() {
        // Parses the same body twice: first only for the ok flag and error message, then for the
        // full entity.
        NetDao.getTWPShenHeInfoList("1", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                Log.d("channe", "onSuccess: " + response.body());
                // A missing body shows the empty state and leaves dateList and the adapter
                // unchanged.
                if (response.body() == null) {
                    nsvStateView.showEmpty();
                    return;
                }
                Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(response.body().toString(), errorType);
                // ok is compared as the string true; any other value shows the empty state and the
                // server's error message.
                if (errorInfoEntity.getOk().equals("true")) {

                    nsvStateView.showSuccess();

                    Type type = new TypeToken<TWPDAUnusualInfoEntity>() {
                    }.getType();
                    TWPDAUnusualInfoEntity t = GsonUtil.gsonToBean(response.body().toString(), type);
                    // The new list replaces dateList and goes straight to the adapter, so a search
                    // typed before the reload is not reapplied.
                    dateList = t.getSpicesStoreData();
                    adapter.setDatas(dateList);
                } else {
                    nsvStateView.showEmpty();
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            // A failure shows the empty state; the list stays as it was.
            @Override
            public void fail(Call<String> call, Throwable t) {
                nsvStateView.showEmpty();
            }
        });
    }

    /**
     * Runs on every return to this screen, including coming back from the detail screen, so the
     * list is always reloaded.
     */
    @Override
    protected void onResume() {
        super.onResume();

        swf.setRefreshing(true);

        requestTWPShenHeInfo();

        // The spinner is hidden after 1500 ms whether or not the response has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swf.setRefreshing(false);
            }
        }, 1500);
    }

    @Override
    public void onRefresh() {
        // The loading view stays until a response or a failure calls showSuccess or showEmpty.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The request starts 1500 ms after the retry, while the loading view is shown.
                requestTWPShenHeInfo();
            }
        }, 1500);
    }

}
