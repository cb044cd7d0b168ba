/*
 * Shows a list of TuiKuanInfoEntity.DataBean records fetched by NetDao.getTuiKuanList, with local
 * text search and pull-to-refresh. Loading is driven by the search box: onResume and
 * pull-to-refresh both set it to empty, afterTextChanged sees the empty text and calls
 * getDataList, and the response replaces listData and the adapter's data. Non-empty text only
 * filters the last fetched listData on the device. Tapping an item opens the update screen or the
 * query screen, depending on the "type" extra, and passes the item along. Separately, a scroll
 * listener hides the search bar once the list has scrolled past the bar's height.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleAdapter;
import com.example.jlyxh.e_commerce.entity.TuiKuanInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TuiKuanDataListActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    //适配器对象
    BaseSearchRecycleAdapter adapter;
    //返回的数据源
    List<TuiKuanInfoEntity.DataBean> listData = new ArrayList<>();
    /**
     * Sent to the server as the query type and also used to pick the detail screen. It stays empty
     * when the "type" extra is neither "0" nor "1".
     */
    private String cxlxValue = "";
    private String typeLx = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_data_list);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        scrollListener();
    }

    //当前的滚动距离
    private int mScrollY;
    //搜索框的高度
    private int mLlSearchHeight;
    //滚动监听是否已添加
    private boolean scrollListenerAdded;

    /**
     * mScrollY adds up dy as a running offset. For example, with a 120px bar, scrolling down 80
     * then 50 gives 130 > 120, so the bar is GONE; scrolling back by 20 gives 110, and it shows
     * again.
     */
    public void scrollListener() {
        //每次窗口焦点变化都会调用，只添加一次监听
        if (scrollListenerAdded) {
            return;
        }
        scrollListenerAdded = true;
        //增加滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //该函数中dy用来判断Recycler的滚动方向：dy>0：向上滚动，dy<0：向下滚动
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The bar height is read on the first scroll and then cached. While it still reads
                // zero, it is read again on each scroll.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }

                mScrollY = mScrollY + dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                // The else-if condition is the exact opposite of the if, so exactly one branch
                // sets the visibility on every scroll event.
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public void initUI() {
        //toolbar
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回上一层
                finish();
            }
        });

        //设置recyclerview的布局样式
        MyLinearLayoutManager msLinearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(msLinearLayoutManager);
        //避免Item高度改变时RecyclerView的高度每次都重绘调用requestLayout()
        recyclerView.setHasFixedSize(true);
        //设置列表之间的线
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(decoration);

        //配置适配器
        adapter = new BaseSearchRecycleAdapter<TuiKuanInfoEntity.DataBean>(this, R.layout.tui_kuan_sq_list_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TuiKuanInfoEntity.DataBean itemData, int position) {
                //退款申请单列表项
                TextView mdmcTv = (TextView) holder.getView(R.id.mdmc);
                TextView khmcTv = (TextView) holder.getView(R.id.khmc);
                //初始化数据
                TextView cslshTv = (TextView) holder.getView(R.id.cslsh);
                cslshTv.setText(itemData.getCSLSH());
                khmcTv.setText(itemData.getKHMC());
                mdmcTv.setText(itemData.getMDMC());
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                // The item comes from the adapter, not from listData. While a search is active,
                // the adapter was last given searchList, whose positions differ from those in
                // listData.
                TuiKuanInfoEntity.DataBean itemData = (TuiKuanInfoEntity.DataBean) adapter.getDatas().get(position);
                Intent intent = null;
                // Only "0" opens the update screen. Both "1" and an empty cxlxValue open the query
                // screen.
                if (cxlxValue.equals("0")) {
                    //去修改页面
                    intent = new Intent(TuiKuanDataListActivity.this, TuiKuanShenQingUpdateActivity.class);
                } else {
                    //去查询页面
                    intent = new Intent(TuiKuanDataListActivity.this, TuiKuanChaXunActivity.class);
                }
                // The item travels under the key "info", so DataBean must be Serializable or
                // Parcelable for this putExtra to compile.
                intent.putExtra("info", itemData);
                // SINGLE_TOP reuses the target activity if it is already on top of the stack,
                // instead of starting a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        //添加适配器
        recyclerView.setAdapter(adapter);

        //设置refreshLayout
        smartRefresh.setEnableRefresh(true);
        // Load-more is off because getDataList fetches the whole list in one call, with no paging.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新：清空查询框，由内容变化触发重新加载列表
                tvSearch.setText("");
                tvSearch.clearFocus();
            }
        });

        //监听内容变化
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence searchValue, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is the only path that calls the server; anything else filters
                // locally. For example, typing a word narrows listData, and deleting it back to
                // empty fetches the list again.
                if (s.toString().equals("")) {
                    //如果查询内容为空，则查询整个列表，否则查询指定内容结果
                    getDataList();
                } else {
                    List<TuiKuanInfoEntity.DataBean> searchList = new ArrayList<>();
                    for (int i = 0; i < listData.size(); i++) {
                        // A record matches when the typed text is a case-sensitive substring of
                        // MDMC, KHMC or CSLSH.
                        if (listData.get(i).getMDMC().contains(s.toString()) || listData.get(i).getKHMC().contains(s.toString()) || listData.get(i).getCSLSH().contains(s.toString())) {
                            searchList.add(listData.get(i));
                        }
                    }
                    adapter.initData(searchList);
                }
            }
        });
        //根据传参确定查询类型
        typeLx = getIntent().getStringExtra("type");
        if (typeLx.equals("0")) {
            cxlxValue = "0";
        } else if (typeLx.equals("1")) {
            cxlxValue = "1";
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the text to empty, which reaches afterTextChanged and calls getDataList. This loads
        // the list the first time, after onCreate has set cxlxValue, and reloads it on return from
        // a detail screen.
        tvSearch.setText("");
        tvSearch.clearFocus();
    }

    //查询退款数据列表
    public void getDataList() {
        // The progress dialog opened here is closed in both response and fail. finishRefresh also
        // runs on both paths, so a pull-to-refresh spinner always stops.
        DialogUtils.showUploadProgress(this);
        NetDao.getTuiKuanList(cxlxValue, "", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getDataList", "response: " + body);
                TuiKuanInfoEntity entity = (TuiKuanInfoEntity) GsonUtil.gsonToBean(body, new TypeToken<TuiKuanInfoEntity>() {
                }.getType());
                // Success requires ok to equal the string "true". listData is then replaced, so
                // later searches filter this newest result.
                if (entity != null && entity.getOk().equals("true")) {
                    listData = entity.getData();
                    adapter.initData(listData);
                } else {
                    //请求未成功：清空适配器数据
                    adapter.clearData();
                    // When the body yields no entity, the list is cleared without showing any
                    // message.
                    if (entity != null) {
                        ToastUtil.showShort(entity.getMessage());
                    }
                }
                DialogUtils.stopProgress(TuiKuanDataListActivity.this);
                smartRefresh.finishRefresh();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On a network failure the adapter is not touched, so the previously shown list
                // stays on screen.
                DialogUtils.stopProgress(TuiKuanDataListActivity.this);
                smartRefresh.finishRefresh();
            }
        });
    }


}
