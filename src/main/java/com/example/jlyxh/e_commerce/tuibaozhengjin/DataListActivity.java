/*
 * Shows a pull-to-refresh list of records fetched from the server, with a search box that filters
 * the loaded records and hides itself as the list scrolls down. onCreate binds the views, and
 * initUI wires the adapter, click routing, refresh and search listeners, and reads the "type"
 * extra. Loading goes through the search box: onResume and each pull-to-refresh clear it, and an
 * empty box makes the watcher call getDataList, whose callback stores the full result in listData
 * and shows it. Non-empty text filters listData locally, and an item click opens one of three
 * screens chosen by the same type.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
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
import com.example.jlyxh.e_commerce.entity.DiuShiZMListEntity;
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

public class DataListActivity extends AppCompatActivity {
    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    LinearLayout llSearch;
    /**
     * Height of the search bar in pixels, read on the first scroll; 0 means it has not been
     * measured yet.
     */
    private int mLlSearchHeight;
    /**
     * Total vertical scroll since the listener was added, summed from each dy and compared with
     * the search bar height to decide the bar's visibility.
     */
    private int mScrollY;
    /**
     * Guards against attaching a second scroll listener, since window focus can change many times.
     */
    private boolean scrollListenerAdded;

    BaseSearchRecycleAdapter adapter;
    /**
     * Full result of the last successful load. Search filters always run over this list, not over
     * what is currently shown, so editing the query re-filters from the complete set.
     */
    List<DiuShiZMListEntity.DataBean> listData = new ArrayList<>();
    /**
     * Query type sent to the server, set from typeLx at the end of initUI.
     */
    private String cxlxValue = "";
    private String typeLx = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_list);
        // Must run before initUI, which uses the bound view fields that
        // DataListActivity_ViewBinding fills in.
        ButterKnife.bind(this);

        initUI();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change; scrollListener attaches its listener only once.
        scrollListener();

    }

    /**
     * 根据列表累计滑动距离控制搜索栏的隐藏与显示
     */
    public void scrollListener() {
        // 焦点会多次变化，滑动监听只添加一次
        if (scrollListenerAdded) {
            return;
        }
        scrollListenerAdded = true;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Read inside the callback, after layout; if it still reads 0, it is read again on
                // the next scroll.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();//这是 search的高度值
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }

                //注意这里用 y的累加值 而不是y的值
                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);

                // Example: with a bar 120 px high, scrolling down 50 and then 80 gives 130 and
                // hides the bar; scrolling back up 20 gives 110 and shows it again.
                if (mScrollY > mLlSearchHeight) {//大于多少时  隐藏(消失)
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {//移动到某值之上 显示(就是滑动到特定位置才可以显示出来)
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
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
        //添加分割线
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_inset);
        ((DividerItemDecoration) itemDecoration).setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);

        // Each row shows the record's BZJLSH, KHMC and MDMC values in the row layout's matching
        // text views.
        adapter = new BaseSearchRecycleAdapter<DiuShiZMListEntity.DataBean>(this, R.layout.tui_kuan_sq_list_item) {
            @Override
            public void convert(BaseRecycleHolder holder, DiuShiZMListEntity.DataBean o, int position) {
                TextView mdmc = (TextView) holder.getView(R.id.mdmc);
                TextView khmc = (TextView) holder.getView(R.id.khmc);
                TextView cslsh = (TextView) holder.getView(R.id.cslsh);
                cslsh.setText(o.getBZJLSH());
                khmc.setText(o.getKHMC());
                mdmc.setText(o.getMDMC());
            }
        };

        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Reads from the adapter's current data, so while a search is active the position
                // refers to the filtered list.
                DiuShiZMListEntity.DataBean currSelectDsModel = (DiuShiZMListEntity.DataBean) adapter.getDatas().get(position);
                Intent intent;
                //根据 typeLx 进入不同的界面
                if (typeLx.equals("1")) {
                    intent = new Intent(DataListActivity.this, DiuShiNoReturnDataActivity.class);
                } else if (typeLx.equals("2")) {
                    intent = new Intent(DataListActivity.this, DiuShiZmSelecteActivity.class);
                } else {
                    intent = new Intent(DataListActivity.this, DiuShiZmShenHeActivity.class);
                }
                // The selected record is passed whole under "info" for the opened screen to read.
                intent.putExtra("info", currSelectDsModel);
                // SINGLE_TOP reuses the target screen if it is already on top instead of stacking
                // another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        smartRefresh.setEnableRefresh(true);
        // Load-more is off because getDataList takes no page argument and replaces the whole list.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //清空搜索框会触发重新加载
                tvSearch.setText("");
                tvSearch.clearFocus();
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
                //输入为空时重新加载，否则在已加载的数据中过滤
                if (s.toString().equals("")) {
                    // Also reached from onResume and pull-to-refresh, which set the text to empty.
                    getDataList();
                } else {
                    List<DiuShiZMListEntity.DataBean> list = new ArrayList<>();       //存放查询到的数据
                    for (int i = 0; i < listData.size(); i++) { //遍历集合查找
                        // Matching is a case-sensitive substring test on three fields. For
                        // example, the query "12" keeps a record whose BZJLSH contains "12" even
                        // if neither name does.
                        if (listData.get(i).getMDMC().contains(s.toString()) || listData.get(i).getKHMC().contains(s.toString())
                                || listData.get(i).getBZJLSH().contains(s.toString())) {
                            list.add(listData.get(i));
                        }
                    }
                    adapter.initData(list);
                }
            }
        });

        //根据传入的 type 决定查询类型
        typeLx = getIntent().getStringExtra("type");
        if (typeLx.equals("1")) {
            cxlxValue = "0";
        } else if (typeLx.equals("2")) {
            cxlxValue = "1";
        } else {
            cxlxValue = "0";
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the box triggers the watcher, so the list reloads each time the screen returns
        // to the foreground, for example after a detail screen closes.
        tvSearch.setText("");
        tvSearch.clearFocus();
    }

    /**
     * 获取列表数据
     */
    public void getDataList() {
        // Both the response and fail callbacks end the progress dialog and the refresh animation.
        DialogUtils.showUploadProgress(this);
        NetDao.getDiuShiList(cxlxValue, "", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getDataList", "response: " + result);
                DiuShiZMListEntity diuShiZMListEntity = (DiuShiZMListEntity) GsonUtil.gsonToBean(result, new TypeToken<DiuShiZMListEntity>() {
                }.getType());
                if (diuShiZMListEntity.getOk().equals("true")) {
                    // Replaces listData with the new list, so later searches filter the fresh
                    // data.
                    listData = diuShiZMListEntity.getData();
                    adapter.initData(listData);
                } else {
                    // On a server-reported failure the shown list is emptied and the server
                    // message is toasted; listData keeps its earlier content.
                    adapter.clearData();
                    ToastUtil.showShort(diuShiZMListEntity.getMessage());
                }
                DialogUtils.stopProgress(DataListActivity.this);
                smartRefresh.finishRefresh();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On a network failure the shown list is left as it was.
                DialogUtils.stopProgress(DataListActivity.this);
                smartRefresh.finishRefresh();
            }
        });
    }


}
