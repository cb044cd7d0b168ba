/*
 * Shows a searchable, paged list of store records for the code passed in as the "jxsbm" extra, and
 * opens a detail screen for a tapped row. Every fetch goes through getTWPSelectListInfo, whose
 * last argument decides whether a page replaces the shared dateList (search edits) or is appended
 * to it (load-more and onResume). pageSize holds the last requested page and is stepped back when
 * a request cannot be used. A scroll listener, registered once when the window first gains focus,
 * hides the search bar after the list has scrolled past the bar's height and shows it again when
 * scrolled back.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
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
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPDASelectListEntity;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TWPDangAnSelectListActivity extends AppCompatActivity {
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

    /**
     * Request key read from the launching intent at the end of initUI; every request sends it.
     */
    String jxsbm="";
    private BaseSearchRecycleAdapter<TWPDASelectListEntity.DistributorSpicesStoreDataBean> adapter;
    /**
     * Page number last requested, starting at 1; load-more increments it before the request and
     * the callbacks may step it back.
     */
    int pageSize = 1;
    /**
     * Rows currently shown; item clicks index into this list, so it must hold the same rows in the
     * same order as the adapter.
     */
    List<TWPDASelectListEntity.DistributorSpicesStoreDataBean> dateList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_select_list);
        ButterKnife.bind(this);
        initUI();
    }


    /**
     * Latest search text, reused by load-more and onResume so extra pages keep the same filter.
     */
    private String searchValue = "";

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(itemDecoration);
        // Binds one row; an empty text field is set to an empty string so a recycled row does not
        // keep the previous row's text.
        adapter = new BaseSearchRecycleAdapter<TWPDASelectListEntity.DistributorSpicesStoreDataBean>(this, R.layout.activity_twpda_update_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TWPDASelectListEntity.DistributorSpicesStoreDataBean item, int position) {
                TextView name = (TextView) holder.getView(R.id.name_values);
                if (!TextUtils.isEmpty(item.getGSMC())) {
                    name.setText(item.getGSMC());
                } else {
                    name.setText("");
                }
                TextView address = (TextView) holder.getView(R.id.address_values);
                if (!TextUtils.isEmpty(item.getXXDZ())) {
                    address.setText(item.getXXDZ());
                } else {
                    address.setText("");
                }
                TextView state = (TextView) holder.getView(R.id.state);
                if (!TextUtils.isEmpty(item.getJYZT())) {
                    state.setText(item.getJYZT());
                } else {
                    state.setText("");
                }
                TextView time = (TextView) holder.getView(R.id.time);
                if (!TextUtils.isEmpty(item.getJDRQ())) {
                    // Takes characters 5 to 9 of the date text, so the value needs at least ten
                    // characters; for "abcdefghij" the label is "fghij" followed by the update
                    // suffix.
                    String substring = item.getJDRQ().substring(5, 10);
                    time.setText(substring + "更新");
                } else {
                    time.setText("");
                }
                // A status equal to the normal value gets the state3 background; any other status,
                // including empty, gets state5.
                if ("正常".equals(item.getJYZT())) {
                    state.setBackgroundResource(R.drawable.state3);
                } else {
                    state.setBackgroundResource(R.drawable.state5);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent1 = new Intent(TWPDangAnSelectListActivity.this, TWPDangAnSelectListInfoActivity.class);
                // The row is taken from dateList at the clicked position, not from the adapter.
                intent1.putExtra("info", dateList.get(position));
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
            }
        });
        recyclerView.setAdapter(adapter);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page before requesting it in append mode; the callbacks undo
                // the step if the page cannot be loaded.
                pageSize++;
                getTWPSelectListInfo(searchValue,pageSize+"",1);
            }
        });
        smartRefresh.setEnableRefresh(false);//是否启用下拉刷新功能
        // Load-more only triggers once the list fills the screen, so a short first page does not
        // request page 2.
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
                // Every edit restarts at page 1 in replace mode, so the old rows are dropped when
                // the result arrives.
                pageSize = 1;
                searchValue = s.toString();
                getTWPSelectListInfo(searchValue,pageSize+"",0);

            }
        });
        // Read after the listeners are attached but before any request, since the first request
        // comes from onResume.
        jxsbm = getIntent().getStringExtra("jxsbm");
    }

    /**
     * fw is the search text, ym the page number as a string, and dy_type 0 replaces the list while
     * any other value appends to it.
     */
    void getTWPSelectListInfo(String fw,String ym,int dy_type){
        NetDao.getTWPSelectListInfo(jxsbm,ym,fw,new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                Log.d("channe", "onSuccess: " + response.body());
                // A missing body is handled like a network failure.
                if (response.body() == null) {
                    fail(call, null);
                    return;
                }
                // The body is parsed twice: first only for its ok flag and error message, then,
                // when ok is "true", as the full list entity.
                Type type1 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(response.body().toString(), type1);
                if (errorInfo.getOk().equals("true")) {
                    Type type2 = new TypeToken<TWPDASelectListEntity>() {
                    }.getType();
                    TWPDASelectListEntity twpdaSelectListEntity = GsonUtil.gsonToBean(response.body().toString(), type2);
                    if(dy_type==0){
                        dateList.clear();
                        // The field now points to the list from the response, so later appends go
                        // into that list.
                        dateList = twpdaSelectListEntity.getDistributorSpicesStoreData();
                        adapter.initData(dateList);
                    }else{
                        dateList.addAll(twpdaSelectListEntity.getDistributorSpicesStoreData());
                        adapter.initData(dateList);
                    }
                }else {
                    ToastUtil.showShort(errorInfo.getErrorMessage());
                    // The no-data message on a replace request empties the list so a search with
                    // no matches shows nothing; any other error steps pageSize back by one.
                    if ("没有渠道档案数据".equals(errorInfo.getErrorMessage())&&dy_type==0){
                        dateList.clear();
                        adapter.initData(dateList);
                        adapter.notifyDataSetChanged();
                    }else {
                        pageSize--;
                    }
                }
                // Ends the load-more animation in every success-path branch.
                smartRefresh.finishLoadMore();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // Steps back only above 1, so the page never drops below 1; a failed load of page
                // 3 leaves pageSize at 2, and the next load-more asks for page 3 again.
                if (pageSize > 1) {
                    pageSize--;
                }
                smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, including after the detail screen closes, empties the list
        // and reloads page 1 with the current filter, appending it to the just-cleared list.
        dateList.clear();
        adapter.notifyDataSetChanged();
        // The scroll sum is reset with the list, since a reloaded list starts at the top.
        mScrollY=0;
        pageSize = 1;
        getTWPSelectListInfo(searchValue,pageSize+"",1);

        Log.d("aaaaa", "onResume: --------->");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change; scrollListener itself ensures the listener is added once.
        super.onWindowFocusChanged(hasFocus);
        // 注册列表滚动监听，用于隐藏/显示搜索栏
        scrollListener();

    }

    /**
     * mScrollY is the running sum of vertical scroll deltas; mLlSearchHeight is the search bar
     * height, 0 until first measured.
     */
    private int mScrollY,mLlSearchHeight;

    // 滚动监听只注册一次，避免重复累加滚动距离
    private boolean scrollListenerAdded;

    /**
     * A second listener would add each scroll twice to mScrollY, which is why later calls return
     * early.
     */
    public void scrollListener() {
        if (scrollListenerAdded) {
            return;
        }
        scrollListenerAdded = true;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // 设置search高度
                if (mLlSearchHeight == 0) {
                    // The bar's height is read on the first scroll rather than during setup,
                    // because it is 0 before layout.
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                // 滚动过程中滚动的垂直距离
                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                // With a 120-pixel bar, scrolls of 80 then 60 give 140 and hide it; scrolling back
                // up by 50 gives 90 and shows it again.
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else  {
                    if (mScrollY <= mLlSearchHeight) {
                        llSearch.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

}
