/*
 * Shows a pull-to-refresh list fetched through NetDao.getTWPUnusualInfoList, narrows it by a
 * substring of each row's getGSMC value, and opens TWPDangAnUnusualInfoActivity for a tapped row.
 * onCreate binds the views and calls initUI, which sets up the toolbar, search box, refresh
 * gesture, adapter and state-view retry. The first fetch happens in onResume, so each return to
 * the screen fetches again. A successful response replaces dateList and gives it to the adapter.
 * The filter builds its results from dateList and publishes them through initlist, which the
 * adapter then shows.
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
 * Implementing the state view's listener makes its retry action call onRefresh below.
 */
public class TWPDangAnUnusualActivity extends AppCompatActivity implements NetworkStateView.OnRefreshListener{


    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;

    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    /**
     * The adapter's list is switched between dateList and initlist, so the rows shown depend on
     * whether a filter has run since the last response.
     */
    private BaseRecycleAdapter<TWPDAUnusualInfoEntity.SpicesStoreDataBean> adapter;
    /**
     * initlist is the working copy that the filter reads from and writes its result into. dateList
     * holds the last server list. Item taps index the adapter's current (possibly filtered) list.
     */
    private List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> initlist = new ArrayList<>();
    /**
     * Each successful response replaces this reference rather than refilling the list. The
     * starting empty list lets the filter and the search button work before any response arrives.
     */
    List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> dateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView because it looks up ids in the content just
        // set. initUI must follow bind because it uses the bound fields.
        setContentView(R.layout.activity_twpda_unusual);
        ButterKnife.bind(this);
        initUI();
    }

    @OnClick({R.id.start_search, R.id.cancel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_search:
                // dateList starts as an empty list, so this branch only refuses search if a
                // response left dateList null.
                if (dateList != null) {
                    searchGroup.setVisibility(View.VISIBLE);
                    startSearch.setVisibility(View.GONE);
                    searchView.onActionViewExpanded();
                } else {
                    ToastUtil.showShort("无数据，不允许查询。");
                }
                break;
            case R.id.cancel_search:
                // Cancel hides the search row and collapses the SearchView but sets no adapter
                // data itself.
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                break;
        }
    }

    public void initUI() {
        // The toolbar's own title is blanked before it becomes the action bar, leaving toobarTv as
        // the visible title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //搜索框
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and each keystroke run the same filter on the current text. Returning
                // false leaves the SearchView's default handling in place.
                getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                getFilter().filter(newText);
                return false;
            }
        });
        //下拉刷新
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is sent 2000 ms after the pull, and the spinner stops at once. It
                // does not wait for the response, which arrives later through the callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestTWPUnusualInfoList();
                        swf.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        // Rows use getGSMC as the name. The other three fields are written or blanked as the
        // comment below explains.
        adapter = new BaseRecycleAdapter<TWPDAUnusualInfoEntity.SpicesStoreDataBean>(this, R.layout.activity_twpda_unusual_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TWPDAUnusualInfoEntity.SpicesStoreDataBean spicesStoreDataBean, int position) {
                TextView name_values = ((TextView) holder.getView(R.id.name_values));
                name_values.setText(spicesStoreDataBean.getGSMC());
                TextView advice_values = ((TextView) holder.getView(R.id.advice_values));
                // An empty value clears the view, so a recycled holder does not keep the text of
                // the row it showed before.
                if (!TextUtils.isEmpty(spicesStoreDataBean.getSHYJ())) {
                    advice_values.setText(spicesStoreDataBean.getSHYJ());
                } else {
                    advice_values.setText("");
                }
                TextView state = ((TextView) holder.getView(R.id.state));
                if (!TextUtils.isEmpty(spicesStoreDataBean.getSHR())) {
                    state.setText(spicesStoreDataBean.getSHR());
                } else {
                    state.setText("");
                }
                TextView time = ((TextView) holder.getView(R.id.time));
                if (!TextUtils.isEmpty(spicesStoreDataBean.getSHSJ())) {
                    // Characters at indexes 5 through 9 of getSHSJ are shown with 更新 appended. For
                    // a ten-character value such as abcdefghij, the row shows fghij更新.
                    time.setText(spicesStoreDataBean.getSHSJ().substring(5,10) + "更新");

                } else {
                    time.setText("");
                }

            }
        };
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                Intent intent = new Intent(TWPDangAnUnusualActivity.this, TWPDangAnUnusualInfoActivity.class);
                // The row is taken from the adapter's current list, so after filtering, position 0
                // is the first match, not the first row of dateList.
                intent.putExtra("info", adapter.getDatas().get(i));
                startActivity(intent);
            }
        });

        nsvStateView.setOnRefreshListener(this);
    }
    /**
     * 过滤
     */
    public Filter getFilter() {
        // Each call returns a new Filter. By android.widget.Filter's contract, performFiltering
        // runs on a worker thread and publishResults runs on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Every pass filters a copy of dateList, leaving initlist, which the adapter may be
                // showing, to the main thread.
                List<TWPDAUnusualInfoEntity.SpicesStoreDataBean> initlist = new ArrayList<>(dateList);
                //如果搜索框内容为null，说明没有输入内容，直接返回原始数据
                if (constraint == null || constraint.length() == 0) {

                    // The empty query returns dateList itself rather than the copy. publishResults
                    // copies it into initlist, so the adapter never holds dateList through this
                    // path.
                    results.values = dateList;
                    results.count = dateList.size();
                } else {
                    // Matching is a plain, case-sensitive substring test. For example, the query
                    // ab keeps xaby but not xAby.
                    String matchString = constraint.toString();
                    int count = initlist.size();
                    ArrayList<TWPDAUnusualInfoEntity.SpicesStoreDataBean> filterList = new ArrayList<>();
                    String filterableString;
                    for (int i = 0; i < count; i++) {
                        filterableString = initlist.get(i).getGSMC();
                        if (filterableString.contains(matchString)) {
                            filterList.add(initlist.get(i));
                        } else {
                            String filterableString_ = filterableString;
                            // The name is also split on single spaces and each piece is tested. A
                            // row is added at most once because of the break.
                            String[] splitString = filterableString_.split(" ");
                            for (String str : splitString) {
                                if (str.contains(matchString)) {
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


            @Override
            protected void publishResults(CharSequence constraint, final FilterResults results) {
                // A null result leaves the current list and adapter unchanged.
                if (results == null) {
                    return;
                }
                // initlist is cleared and refilled in place. An adapter that already holds
                // initlist therefore sees the new rows through the same list.
                initlist.clear();
                initlist.addAll((List<TWPDAUnusualInfoEntity.SpicesStoreDataBean>)results.values);
                // With matches, the adapter shows initlist. With none, the branch depends on
                // whether a query was typed.
                if (results.count > 0) {
                    adapter.setDatas(initlist);
                    adapter.notifyDataSetChanged();
                } else {
                    // A typed query with no match shows the now-empty initlist. An empty query
                    // reaches the else branch only when dateList is empty, and then the adapter is
                    // pointed back at dateList.
                    if (constraint.length() != 0) {
                        adapter.setDatas(initlist);
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        adapter.setDatas(dateList);
                    }
                }

            }
        };
    }

    void requestTWPUnusualInfoList() {
        // The first argument is passed as the fixed string "0". Both callbacks update
        // nsvStateView, so the state view reflects the latest outcome.
        NetDao.getTWPUnusualInfoList("0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                Log.d("channe", "onSuccess: " + response.body());
                TypeToken<ErrorInfoEntity> typeToken = new TypeToken<ErrorInfoEntity>() {
                };
                // The body is parsed twice: first for the ok flag, which is compared as the string
                // "true", then for the list itself. A null body, as Retrofit gives on an HTTP
                // error status, shows the empty state instead.
                if (response.body() == null) {
                    nsvStateView.showEmpty();
                    return;
                }
                ErrorInfoEntity entity = GsonUtil.gsonToBean(response.body().toString(), typeToken.getType());
                // The ok flag is compared as text. Any value other than "true" shows the empty
                // state and the server's error message.
                if (entity.getOk().equals("true")) {
                    nsvStateView.showSuccess();
                    TypeToken<TWPDAUnusualInfoEntity> tpToken = new TypeToken<TWPDAUnusualInfoEntity>() {
                    };
                    TWPDAUnusualInfoEntity infoentity = GsonUtil.gsonToBean(response.body().toString(), tpToken.getType());
                    // The adapter is given the new list directly, so any earlier filter result is
                    // replaced by the full list until the next filter pass.
                    dateList = infoentity.getSpicesStoreData();
                    adapter.setDatas(dateList);
                } else {
                    nsvStateView.showEmpty();
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A network failure shows the empty state. dateList and the adapter keep whatever
                // they held before.
                nsvStateView.showEmpty();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The spinner is shown while the fetch starts and is hidden after a fixed 1500 ms, whether
        // or not the response has arrived.
        swf.setRefreshing(true);
        requestTWPUnusualInfoList();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swf.setRefreshing(false);
            }
        }, 1500);
    }

    @Override
    public void onRefresh() {
        // On retry, the state view shows loading and the request goes out 1500 ms later. A
        // response or a failure changes the state view again.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestTWPUnusualInfoList();
            }
        }, 1500);
    }
}
