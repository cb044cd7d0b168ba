/*
 * Shows a searchable list of records loaded through NetDao.getYJlrList, filtered by eight values
 * taken from the launching Intent plus the text in the search box. onCreate binds the views and
 * then calls initUI, which wires the toolbar, the RecyclerView adapter and the search watcher, and
 * reads the Intent extras. onResume and every edit of the search text call getDataList, whose
 * callback replaces dataBeanList and hands it to the adapter. A scroll listener, attached once on
 * the first window focus change, hides the search bar after the list has scrolled further than the
 * bar's height, and tapping a row opens YingJianDetailActivity with that row's ID.
 */
package com.example.jlyxh.e_commerce.ying_jian;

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
import com.example.jlyxh.e_commerce.entity.YingJianListEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class YingJianListActivity extends AppCompatActivity {

    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    /**
     * Running sum of every vertical scroll delta since the listener was attached; only the scroll
     * listener changes it.
     */
    private int mScrollY;
    /**
     * Height of llSearch, measured lazily on the first scroll event; 0 means not measured yet.
     */
    private int mLlSearchHeight;
    /**
     * Guards scrollListener so the RecyclerView gets exactly one scroll listener however often
     * window focus changes.
     */
    private boolean mScrollListenerAdded;
    LinearLayout llSearch;
    BaseSearchRecycleAdapter adapter;
    /**
     * Rows from the last successful response; the click handler indexes into it by adapter
     * position.
     */
    List<YingJianListEntity.DataBean> dataBeanList;
    /**
     * Current search text; it starts empty, so the first load from onResume sends an empty filter.
     */
    String searchValue = "";
    String ksrq;
    String jsrq;
    String dqbm;
    String bscbm;
    String jxsbm;
    String wdbh;
    String cxsjlxbm;
    String ztbm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ying_jian_list);
        // Must run before initUI, because initUI uses toolbar, recyclerView, smartRefresh and
        // tvSearch, which the binding assigns.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        // The title is cleared before the toolbar becomes the support action bar, so no default
        // title text is drawn on it.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Each row shows the name with the spec in parentheses, the status text and two time
        // labels, and its status background is chosen by comparing the status name.
        adapter = new BaseSearchRecycleAdapter<YingJianListEntity.DataBean>(this, R.layout.ying_jian_list_iteam) {
            @Override
            public void convert(BaseRecycleHolder holder, YingJianListEntity.DataBean dataBean, int position) {
                TextView nameTv = (TextView) holder.getView(R.id.name_values);
                TextView stateTv = (TextView) holder.getView(R.id.state);
                TextView tfsjTv = (TextView) holder.getView(R.id.tfsj);
                TextView lrsjTv = (TextView) holder.getView(R.id.lrsj);
                nameTv.setText(dataBean.getYJMC() + "(" + dataBean.getYJGG() + ")");
                stateTv.setText(dataBean.getZTMC());
                tfsjTv.setText("投放时间:" + dataBean.getYJTFSJ());
                // Only LRSJ goes through AppUtil.getFormatDate; YJTFSJ is shown exactly as
                // received.
                lrsjTv.setText("录入时间:" + AppUtil.getFormatDate(dataBean.getLRSJ()));
                // A status equal to this literal gets the state3 background, and any other status
                // gets state5.
                if (dataBean.getZTMC().equals("正常")) {
                    stateTv.setBackgroundResource(R.drawable.state3);
                } else {
                    stateTv.setBackgroundResource(R.drawable.state5);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(YingJianListActivity.this, YingJianDetailActivity.class);
                // The adapter position is used directly as an index into dataBeanList, so rows
                // must appear in the same order as the list last passed to initData.
                intent.putExtra("id", dataBeanList.get(position).getID());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // getDataList.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        tvSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a new request carrying the full current text, and the latest
                // response to arrive replaces the list.
                searchValue = s.toString();
                getDataList(searchValue);
            }

        });
        // Extras that are absent come back as null and are passed to the request unchanged; they
        // are read before onResume sends the first request.
        ksrq = getIntent().getStringExtra("ksrq");
        jsrq = getIntent().getStringExtra("jsrq");
        dqbm = getIntent().getStringExtra("dqbm");
        bscbm = getIntent().getStringExtra("bscbm");
        jxsbm = getIntent().getStringExtra("jxsbm");
        wdbh = getIntent().getStringExtra("wdbh");
        cxsjlxbm = getIntent().getStringExtra("cxsjlxbm");
        ztbm = getIntent().getStringExtra("ztbm");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list with the current search text, for example
        // after returning from the detail screen.
        getDataList(searchValue);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // onWindowFocusChanged fires on every gain or loss of focus; without the flag each call
        // would add another listener, and mScrollY would grow by a multiple of each delta.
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
                // The height is read on the first scroll, once the layout has been measured.
                // Example: if the bar is 120 px tall, scrolling down 80 and then 60 gives mScrollY
                // 140, which hides the bar; scrolling back up 30 gives 110, which shows it again.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }

                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                // hide the search bar once the list has scrolled past its height
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void getDataList(String searchValue) {
        // searchValue is the seventh argument, between wdbh and cxsjlxbm.
        NetDao.getYJlrList(ksrq, jsrq, dqbm, bscbm, jxsbm, wdbh, searchValue, cxsjlxbm, ztbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String str = response.body();
                Log.d("getDataList", "response: " + str);
                YingJianListEntity entity = GsonUtil.gsonToBean(str, new TypeToken<YingJianListEntity>() {
                }.getType());
                // ok is compared as text: only the exact string false shows the error toast, and
                // any other value replaces the list.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("请求异常");
                } else {
                    dataBeanList = entity.getData();
                    adapter.initData(dataBeanList);
                }
            }

            // A network failure leaves the current list in place and shows nothing.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}
