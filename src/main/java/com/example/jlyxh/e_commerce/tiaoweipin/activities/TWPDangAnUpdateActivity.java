/*
 * Shows a pull-to-refresh list of spice store records fetched from the server, lets the user
 * search them by company name, and opens a detail screen for a tapped row. requestTWPUpdataInfo
 * parses the response, stores the full list in dateList and hands it to the adapter; onResume, the
 * swipe gesture and the network state view's retry callback all lead to that request. Search text
 * goes through getFilter, which matches against dateList and refills initlist with the matches,
 * which the adapter then shows. Item clicks read the adapter's current list, so a tapped position
 * always refers to the rows on screen, filtered or not.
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
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPDAUpdataListEntity;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.view.networkstateview.NetworkStateView;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

//调味品数据更新
public class TWPDangAnUpdateActivity extends AppCompatActivity implements NetworkStateView.OnRefreshListener {

    /**
     * The bound fields below are filled by ButterKnife.bind in onCreate through the generated
     * binding class, so they stay null until that call.
     */
    @BindView(R.id.nsv_state_view)
    NetworkStateView nsvStateView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    /**
     * Draws one row per SpicesStoreDataBean; its data list is switched between dateList and
     * initlist by the request callback and the filter.
     */
    private BaseRecycleAdapter<TWPDAUpdataListEntity.SpicesStoreDataBean> adapter;
    /**
     * Holds the current filter result; publishResults clears and refills this same list object, so
     * the adapter may be showing it while it changes.
     */
    private List<TWPDAUpdataListEntity.SpicesStoreDataBean> initlist = new ArrayList<>();
    /**
     * The full list from the last successful response; each successful request replaces the
     * reference, and every filter pass reads from it.
     */
    List<TWPDAUpdataListEntity.SpicesStoreDataBean> dateList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_update);
        // Must run before initUI, which uses the bound views right away.
        ButterKnife.bind(this);
        initUI();
    }


    @OnClick({R.id.start_search, R.id.cancel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_search:
                //点击展示输入框，并开启输入
                if (dateList != null) {
                    searchGroup.setVisibility(View.VISIBLE);
                    startSearch.setVisibility(View.GONE);
                    // Expands the SearchView and gives it focus, so the user can type at once.
                    searchView.onActionViewExpanded();
                } else {
                    ToastUtil.showShort("无数据，不允许查询。");
                }
                break;
            case R.id.cancel_search:
                searchGroup.setVisibility(View.GONE);
                startSearch.setVisibility(View.VISIBLE);
                // Hides the search row and brings back the search icon.
                searchView.onActionViewCollapsed();
                break;
        }
    }

    //初始化界面
    public void initUI() {
        toolbar.setTitle("");
        // The title is cleared first so the action bar shows no text of its own.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //搜索框的输入事件
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submitting and each change of text run the filter; returning false leaves
                // the SearchView's default handling in place.
                getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                getFilter().filter(newText);
                return false;
            }
        });
        //刷新
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Waits 2000 ms before requesting, then stops the spinner at once, without waiting
                // for the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestTWPUpdataInfo();
                        swf.setRefreshing(false);
                    }
                },2000);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(TWPDangAnUpdateActivity.this);
        rv.setLayoutManager(manager);
        adapter = new BaseRecycleAdapter<TWPDAUpdataListEntity.SpicesStoreDataBean>(TWPDangAnUpdateActivity.this,R.layout.activity_twpda_update_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TWPDAUpdataListEntity.SpicesStoreDataBean spicesStoreDataBean, int position) {
                //企业名称
                TextView gsmcTextView = (TextView) holder.getView(R.id.name_values);
                // An empty value clears the view, so a recycled row keeps no old text.
                if (!TextUtils.isEmpty(spicesStoreDataBean.getGSMC())) {
                    gsmcTextView.setText(spicesStoreDataBean.getGSMC());
                } else {
                    gsmcTextView.setText("");
                }
                //地址
                TextView address_values = (TextView) holder.getView(R.id.address_values);
                if (!TextUtils.isEmpty(spicesStoreDataBean.getXXDZ())) {
                    address_values.setText(spicesStoreDataBean.getXXDZ());
                } else {
                    address_values.setText("");
                }
                //经营状态
                TextView stateTv = (TextView) holder.getView(R.id.state);
                if (!TextUtils.isEmpty(spicesStoreDataBean.getJYZT())) {
                    stateTv.setText(spicesStoreDataBean.getJYZT());
                } else {
                    stateTv.setText("");
                }
                //日期
                TextView timeTv = (TextView)holder.getView(R.id.time);
                if(!TextUtils.isEmpty((spicesStoreDataBean.getJDRQ()))){
                    // JDRQ must have at least 10 characters or substring throws; for a value
                    // shaped like yyyy-MM-dd, indices 5 to 9 give the MM-dd part, shown followed
                    // by 更新.
                    timeTv.setText(spicesStoreDataBean.getJDRQ().substring(5, 10)+"更新");
                } else {
                    timeTv.setText("");
                }
                //设置背景

                if ("正常".equals(spicesStoreDataBean.getJYZT())){
                    stateTv.setBackgroundResource(R.drawable.state3);
                }else{
                    stateTv.setBackgroundResource(R.drawable.state5);
                }


            }
        };
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The position indexes the adapter's current list, which after a search is
                // initlist rather than dateList.
                List<TWPDAUpdataListEntity.SpicesStoreDataBean> datas = adapter.getDatas();
                Intent intent = new Intent(TWPDangAnUpdateActivity.this,TWPDangAnUpdateInfoActivity.class);
                // The detail screen receives the bean as a Serializable extra under the key info.
                intent.putExtra("info", (Serializable) datas.get(position));
                startActivity(intent);
            }
        });
        // The network state view calls onRefresh below when the user retries.
        nsvStateView.setOnRefreshListener(this);
    }

    //过滤操作
    public Filter getFilter() {
        // A new Filter is built for each query; Android's Filter runs performFiltering on a worker
        // thread and publishResults on the UI thread.
        return new Filter() {
            /**
             * 定义过滤规则
             *
             * @param constraint 输入的字符串
             * @return 过滤后的数据
             */
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                //过滤后的数据
                FilterResults results = new FilterResults();
                //用源数据的副本过滤，不改动适配器可能正在使用的 initlist
                List<TWPDAUpdataListEntity.SpicesStoreDataBean> initlist = new ArrayList<>(dateList);
                // An empty query returns the dateList object itself, not a copy.
                if (constraint == null || constraint.length() == 0) {
                    //没有过滤的内容，则使用源数据
                    results.values = dateList;
                    results.count = dateList.size();
                } else {
                    String keyword = constraint.toString();
                    int length = initlist.size();
                    List<TWPDAUpdataListEntity.SpicesStoreDataBean> filterList = new ArrayList<>();
                    // Matching uses String.contains, so it is case-sensitive; for example, keyword
                    // 调味 keeps any row whose GSMC has 调味 anywhere in it.
                    for (int i = 0; i < length; i++) {
                        String name = initlist.get(i).getGSMC();
                        if (name.contains(keyword)) {//判断是否包含定义的字符串规则
                            filterList.add(initlist.get(i));
                        } else { //按空格拆分后逐段匹配
                            String[] totalName = name.split(" ");
                            for (int j = 0; j < totalName.length; j++) {
                                if (totalName[j].contains(keyword)) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results == null) {
                    return;
                }
                // The list is refilled in place instead of replaced, so the adapter, once given
                // initlist, keeps pointing at the current results.
                initlist.clear();
                initlist.addAll((List<TWPDAUpdataListEntity.SpicesStoreDataBean>) results.values);
                // Matches are shown; with no matches, a non-empty query shows the empty list,
                // while an empty query points the adapter back at dateList.
                if (results.count > 0) {
                    adapter.setDatas(initlist);
                    adapter.notifyDataSetChanged();
                } else {
                    if (constraint.length() != 0) {
                        adapter.setDatas(initlist);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.setDatas(dateList);
                    }
                }
            }
        };
    }

    //请求调味品档案更新数据
    void requestTWPUpdataInfo(){
        // Every outcome updates the network state view: success shows the list, while a missing
        // body, an ok value other than true, or a failed call shows the empty state.
        NetDao.getTWPUpdataInfoList(new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                Log.d("channe", "onSuccess: " + response.body());
                if (response.body() == null) {
                    nsvStateView.showEmpty();
                    return;
                }
                // The body is parsed twice: first as ErrorInfoEntity to read ok and the error
                // message, then, only on success, as the full list entity.
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(response.body().toString(), type);
                String ok = errorInfoEntity.getOk();
                //ok状态值判断
                if (ok.equals("true")){
                    nsvStateView.showSuccess();
                    Type type2 = new TypeToken<TWPDAUpdataListEntity>() {}.getType();
                    TWPDAUpdataListEntity twpdaUpdataListEntity = GsonUtil.gsonToBean(response.body().toString(), type2);
                    // Replacing dateList means the next filter pass searches the new data;
                    // initlist is left as it was.
                    dateList = twpdaUpdataListEntity.getSpicesStoreData();
                    adapter.setDatas(dateList);
                }else{
                    nsvStateView.showEmpty();
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable throwable) {
                // A failed call shows the empty state without a toast.
                nsvStateView.showEmpty();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from the detail screen, so the
        // list is fetched again each time; the spinner stops after a fixed 1500 ms, whether or not
        // the response has arrived.
        swf.setRefreshing(true);
        requestTWPUpdataInfo();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swf.setRefreshing(false);
            }
        },1500);
    }

    @Override
    public void onRefresh() {
        // Shows the loading state, then requests after 1500 ms; the response switches the view to
        // success or empty.
        nsvStateView.showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestTWPUpdataInfo();
            }
        },1500);
    }
}
