/*
 * Shows a searchable, paged list of fee records for a dealer code taken from the intent, and opens
 * a detail screen for a tapped record. initUI sets up the toolbar, list, load-more and search box,
 * and then fetches page 0. Every fetch goes through getCtfyList, which appends parsed rows to
 * listData, the list the adapter displays. Typing restarts at page 0 with an empty list, while
 * load-more advances pageSize and steps it back if the request fails. A scroll listener, added on
 * the first window focus change, hides the search bar once the list has scrolled past the bar's
 * height.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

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
import com.example.jlyxh.e_commerce.entity.CtFyInfoEntity;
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
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FeiYongSelecteListActivity extends AppCompatActivity {


    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    LinearLayout llSearch;
    private BaseSearchRecycleAdapter adapter;
    /**
     * Rows shown by the adapter; item clicks index into this list by position, so it must stay in
     * the same order the adapter displays.
     */
    private List<CtFyInfoEntity.DataBean> listData = new ArrayList<>();
    /**
     * Holds the index of the last requested page, not a size; it starts at 0 and is sent to the
     * server as a string.
     */
    private int pageSize=0;
    /**
     * Running sum of vertical scroll deltas since the listener was added; it goes up when
     * scrolling down and down when scrolling back.
     */
    private int mScrollY;
    /**
     * Stays 0 until the first scroll event, which reads the bar's height once it has been laid
     * out.
     */
    private int mLlSearchHeight;
    /**
     * Dealer code sent with every list request.
     */
    private String jxsbm;
    private boolean scrollListenerAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_yong_selecte_list);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called on both focus gain and loss; scrollListener does nothing after its first call.
        scrollListener();
    }
    public void scrollListener() {
        // Focus changes repeat (e.g. progress dialogs); register the listener only once
        if (scrollListenerAdded) {
            return;
        }
        scrollListenerAdded = true;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The height is read lazily because it is 0 before layout; if it still reads 0,
                // the next scroll event tries again.
                if(mLlSearchHeight == 0){
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                // Example: with a 120 px bar, scrolling down 150 px hides it, and scrolling back
                // to 120 px or less shows it again.
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                }else if (mScrollY <= mLlSearchHeight){
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });

    }
    public void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(divider);
        (adapter=new BaseSearchRecycleAdapter<CtFyInfoEntity.DataBean>(this,R.layout.fei_yong_list_iteam) {
            @Override
            public void convert(BaseRecycleHolder holder, CtFyInfoEntity.DataBean entity, int position) {
                TextView lc_state = (TextView) holder.getView(R.id.lc_state);
                TextView jxsmc = (TextView) holder.getView(R.id.jxsmc);
                TextView wdmc = (TextView) holder.getView(R.id.wdmc);
                TextView address = (TextView) holder.getView(R.id.address);
                lc_state.setText(entity.getDQBZ());
                jxsmc.setText(entity.getJXSMC());
                wdmc.setText(entity.getMDMC());
                address.setText(entity.getMDDZ());
            }

        }).initData(listData);
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(FeiYongSelecteListActivity.this,TraditionalChannelDetailActivity.class);
                // The whole record is passed as a Serializable under the key "info", which the
                // detail screen reads back.
                intent.putExtra("info", (Serializable) listData.get(position));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, so only load-more fetches further pages, and it does not fire
        // while the content is shorter than the screen.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index moves forward before the request, and the callbacks step it back
                // on failure, so a retry asks for the same page. Example: at page 2, load-more
                // requests 3, and on failure pageSize returns to 2.
                pageSize = pageSize + 1;

                // The current search text is sent so that paging continues the filtered query.
                getCtfyList(tvSearch.getText().toString(), ""+pageSize);
            }
        });
        tvSearch.setHint("请输入门店名称/编号");
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                listData.clear();
                adapter.notifyDataSetChanged();
                pageSize = 0;
                getCtfyList(s.toString(), ""+pageSize);
            }
        });
        // jxsbm must be read before the first fetch below, because getCtfyList sends it.
        jxsbm = getIntent().getStringExtra("jxsbm");
        // The first load is unfiltered and starts at page 0.
        getCtfyList("","0");

    }
    /**
     * Requests one page filtered by str and appends it to listData; the progress dialog stays up
     * until one of the two callbacks dismisses it.
     */
    public void getCtfyList(String str, String page){
        DialogUtils.showUploadProgress(this);
        NetDao.getCtFyList(jxsbm, str, page, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(FeiYongSelecteListActivity.this);
                String result = response.body();
                Log.d("getCtfyList", "response: "+result);
                Type type = new TypeToken<CtFyInfoEntity>() {
                }.getType();
                CtFyInfoEntity entity = (CtFyInfoEntity) GsonUtil.gsonToBean(result,type);
                if (entity == null){
                    // A body that cannot be parsed is handled like a network failure: the page
                    // index is stepped back and loading stops.
                    fail(call, null);
                    return;
                }
                // Success is signalled by the string "true", not a boolean; on success the page's
                // rows are appended after those already loaded.
                if (entity.getOk().equals("true")){
                    listData.addAll(entity.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showShort(entity.getMessage());
                    // Only pages above 0 are stepped back, so a failed first page leaves pageSize
                    // at 0.
                    if (pageSize>0){
                        pageSize = pageSize - 1;
                    }
                }
                // Ends the load-more animation whether or not the page was accepted.
                smartRefresh.finishLoadMore();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(FeiYongSelecteListActivity.this);
                if (pageSize>0){
                    pageSize = pageSize - 1;
                }
                smartRefresh.finishLoadMore();
            }
        });
    }
}
