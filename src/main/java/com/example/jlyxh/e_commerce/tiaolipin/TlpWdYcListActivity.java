/*
 * Shows a pull-to-refresh list of store records fetched with the arguments "0" and "TLP", filters
 * it by the WDMC text typed in the search box, and opens TlpWdEditActivity for a tapped row.
 * onCreate binds the views and then initUI wires up the list, the adapter, the refresh listener
 * and the search listener. onResume and each pull call getData, which replaces dataValue and the
 * adapter's contents. dataValue stays unfiltered, so each search filters the last fetched list.
 * The first window focus change adds a scroll listener that hides the search bar once the list has
 * scrolled past the bar's height.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TlpWdYcListActivity extends AppCompatActivity{
    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    LinearLayout llSearch;
    private BaseSearchRecycleAdapter adapter;
    /**
     * Last list fetched by getData; the search watcher filters from it, while the adapter may hold
     * only a filtered subset.
     */
    private List<TlpWdYcListEntity.StoreDataBean> dataValue;

    /**
     * Search bar height in pixels, read on the first scroll because it can be 0 before layout; 0
     * means not yet measured.
     */
    private int mLlSearchHeight;
    /**
     * Sum of every dy the list has reported, so it approximates how far the content is scrolled
     * from the top.
     */
    private int mScrollY;
    // the scroll listener must only be registered once, focus changes happen repeatedly
    private boolean scrollListenerAdded;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlp_wd_yc_list);
        // Fills the view fields through TlpWdYcListActivity_ViewBinding; initUI reads those
        // fields, so it must run after this.
        ButterKnife.bind(this);
        initUI();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!scrollListenerAdded) {
            scrollListenerAdded = true;
            scrollListener();
        }
    }
    public void scrollListener(){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当搜索框的高度==0时进行流程初始化
                if (mLlSearchHeight == 0) {

                    // 获取搜索框的高度
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: "+mLlSearchHeight);
                }

                // 累计偏移量
                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: "+mScrollY);

                // Example: with a bar height of 120, scrolls of 50 and 80 give 130, so the bar
                // goes GONE; scrolling back by 20 gives 110, which shows it again. The height is
                // only read while it is 0, so hiding the bar does not reset it.
                if (mScrollY > mLlSearchHeight)
                {
                    llSearch.setVisibility(View.GONE);
                }
                else if (mScrollY <= mLlSearchHeight)
                {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });


    }
    public void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager manager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new BaseSearchRecycleAdapter<TlpWdYcListEntity.StoreDataBean>(this, R.layout.tlpwd_unusual_iteam) {
            @Override
            public void convert(BaseRecycleHolder holder, TlpWdYcListEntity.StoreDataBean item, int position) {
                TextView name_values=holder.getView(R.id.name_values);
                TextView time = holder.getView(R.id.time);
                TextView view2 = holder.getView(R.id.advice_values);
                TextView state = holder.getView(R.id.state);
                name_values.setText(item.getWDMC());
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                // SHSJ is expected in the form "/Date(millis+offset)/". For example,
                // "/Date(1500000000000+0800)/" becomes "1500000000000+0800", and dropping the last
                // five characters leaves the millisecond count, which is then shown as month-day.
                String users = item.getSHSJ().replace("/Date(","").replace(")/","");
                users=users.substring(0,users.length() - 5);
                String SHSJ = sdf.format(new Date(Long.parseLong( users)));
                time.setText(SHSJ+"更新");
                view2.setText(item.getSHYJ());
                state.setText(item.getSHR());
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // position indexes the list the adapter currently shows, which is the filtered
                // list while a search is active rather than dataValue.
                TlpWdYcListEntity.StoreDataBean item = (TlpWdYcListEntity.StoreDataBean) adapter.getDatas().get(position);
                Intent intent=new Intent(TlpWdYcListActivity.this,TlpWdEditActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("info",item);
                intent.putExtra("update","0");
                startActivity(intent);
            }
        });
        // Everything comes from one request, so only pull-to-refresh is enabled and onLoadMore
        // stays empty.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the text fires afterTextChanged, which restores the full dataValue
                // until the new fetch replaces it.
                tvSearch.setText("");
                tvSearch.clearFocus();
                getData();
            }


        });
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("AAAAA", "afterTextChanged: "+s);
                // Nothing is filtered until a non-empty list has been fetched. An empty query
                // shows the full list; otherwise only rows whose WDMC contains the text, matched
                // case-sensitively, are kept in their original order.
                if (dataValue!=null&&dataValue.size()!=0){
                    if ("".equals(s.toString())){
                        adapter.initData(dataValue);
                    }else {
                        List<TlpWdYcListEntity.StoreDataBean> storeDataBeans = new ArrayList<>();
                        for (int i=0;i<dataValue.size();i++){
                            if (dataValue.get(i).getWDMC().contains(s.toString())){
                                storeDataBeans.add(dataValue.get(i));
                            }
                        }
                        adapter.initData(storeDataBeans);
                    }
                }

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again each time the activity comes to the foreground, including the
        // first start.
        getData();
    }
    public void getData() {
        DialogUtils.showUploadProgress(this);
        NetDao.getTlpWdYcList("0", "TLP", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("channe", "onSuccess: " + body);
                // The body is parsed twice: first only for the ok flag and the error message, then
                // as the full list entity when ok is "true".
                ErrorInfoEntity bean= GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>(){}.getType());
                if ("true".equals(bean.getOk())){
                    TlpWdYcListEntity entity= GsonUtil.gsonToBean(body, new TypeToken<TlpWdYcListEntity>(){}.getType());
                    dataValue = entity.getStoreData();
                    adapter.initData( dataValue);
                }else {
                    ToastUtil.showShort(bean.getErrorMessage());
                }
                // The dialog and the refresh spinner are stopped after both success and error
                // replies, and also in fail, so neither stays on screen.
                DialogUtils.stopProgress(TlpWdYcListActivity.this);
                smartRefresh.finishRefresh();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A network failure keeps the previous list and shows no message.
                DialogUtils.stopProgress(TlpWdYcListActivity.this);
                smartRefresh.finishRefresh();
            }
        });
    }
}
