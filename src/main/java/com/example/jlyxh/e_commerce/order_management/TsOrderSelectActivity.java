/*
 * Lists plan records for one approval stage and opens the matching follow-up screen when a record
 * is tapped. The stage code arrives as the "spbz" intent extra. It sets the toolbar title, is sent
 * with the search text to NetDao.getTsJhList, and decides which activity an item tap starts. Data
 * is reloaded on every resume and after every edit of the search box, each time behind a progress
 * dialog that the callback closes. A scroll listener, added on the first window focus change,
 * hides the search bar once the list has scrolled past the bar's height.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.content.Intent;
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
import com.example.jlyxh.e_commerce.entity.TipEntiy;
import com.example.jlyxh.e_commerce.entity.TsJhListEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

public class TsOrderSelectActivity extends AppCompatActivity {

    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    LinearLayout llSearch;
    BaseSearchRecycleAdapter adapter;
    /**
     * Stage code, read from the intent at the end of initUI and empty until then. It is used both
     * as the status argument of the query and as the branch key for item taps.
     */
    String spbz = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts_order_select);
        // ButterKnife.bind fills every view field through TsOrderSelectActivity_ViewBinding, so it
        // must run before initUI, which uses them all.
        ButterKnife.bind(this);
        initUI();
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

        MyLinearLayoutManager manager = new MyLinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        //列表下划线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this,  R.drawable.divider_inset));
        recyclerView.addItemDecoration(divider);

        // Each row shows the product name, the status name, the quantity after a fixed label, and
        // three further name fields. The bsc_layout block is set visible on every bind.
        adapter = new BaseSearchRecycleAdapter<TsJhListEntity.TsjhDataBean>(this,R.layout.ts_jh_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TsJhListEntity.TsjhDataBean data, int position) {
                TextView cpmc = (TextView) holder.getView(R.id.cpmc);
                TextView ddzt = (TextView) holder.getView(R.id.ddzt);
                TextView cpsl = (TextView) holder.getView(R.id.cpsl);
                TextView fcmc = (TextView) holder.getView(R.id.fcmc);
                TextView scmc = (TextView) holder.getView(R.id.scmc);
                TextView pss = (TextView) holder.getView(R.id.pss);
                LinearLayout bscLayout = (LinearLayout) holder.getView(R.id.bsc_layout);
                bscLayout.setVisibility(View.VISIBLE);
                cpmc.setText(data.getCPMC());
                ddzt.setText(data.getZTMC());
                cpsl.setText("数量："+data.getJGSL());
                fcmc.setText(data.getFCMC());
                scmc.setText(data.getBSCMC());
                pss.setText(data.getPSSMC());
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The position indexes the adapter's current data list, which getData replaces on
                // each reload. Code 121001 opens TSOrderYCActivity with only the record. Codes
                // 121002 to 121004 open TsJhSpActivity with the record and pass the same code on.
                // Any other code does nothing.
                TsJhListEntity.TsjhDataBean data = (TsJhListEntity.TsjhDataBean) adapter.getDatas().get(position);
                switch (spbz){
                    case "121001":
                        Intent intent = new Intent(TsOrderSelectActivity.this,TSOrderYCActivity.class);
                        intent.putExtra("data",data);
                        startActivity(intent);
                        break;
                    case "121002":
                        Intent intent1 = new Intent(TsOrderSelectActivity.this,TsJhSpActivity.class);
                        intent1.putExtra("data",data);
                        intent1.putExtra("spbz","121002");
                        startActivity(intent1);
                        break;
                    case "121003":
                        Intent intent4 = new Intent(TsOrderSelectActivity.this,TsJhSpActivity.class);
                        intent4.putExtra("data",data);
                        intent4.putExtra("spbz","121003");
                        startActivity(intent4);
                        break;
                    case "121004":
                        Intent intent5 = new Intent(TsOrderSelectActivity.this,TsJhSpActivity.class);
                        intent5.putExtra("data",data);
                        intent5.putExtra("spbz","121004");
                        startActivity(intent5);
                        break;
                }
            }
        });

        recyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more are both turned off, so the list changes only through
        // getData.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        smartRefresh.setEnableLoadMore(false);
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including deleting down to an empty box, sends a new request with
                // the full current text as the keyword.
                getData(spbz,s.toString());
            }
        });

        // This is read only after the listeners are set up. The switch below just picks the title
        // and leaves it blank for any other code.
        spbz = getIntent().getStringExtra("spbz");
        switch (spbz){
            case "121001":
                toobarTv.setText("市场提交计划");
                break;
            case "121002":
                toobarTv.setText("计划专员承接");
                break;
            case "121003":
                toobarTv.setText("生产车间确认");
                break;
            case "121004":
                toobarTv.setText("销售部审批");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after a detail activity finishes, and
        // keeps the current search text as the filter.
        getData(spbz,tvSearch.getText().toString());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This guard registers the scroll listener only once, even though focus changes many
        // times.
        if (!mScrollListenerAdded) {
            mScrollListenerAdded = true;
            scrollListener();
        }
    }
    /**
     * Running sum of vertical scroll deltas since the listener was added, in pixels.
     */
    private int mScrollY;

    /**
     * Height of the search bar, read on the first scroll event once layout is done. A value of 0
     * means it has not been measured yet, so it is read again on the next scroll.
     */
    private int mLlSearchHeight;
    private boolean mScrollListenerAdded;

    public void scrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(mLlSearchHeight == 0){
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: "+mLlSearchHeight);
                }
                // Example: with a 120 px bar, scrolling down 50 and then 80 gives 130, which hides
                // the bar. Scrolling back up 20 gives 110, which shows it again.
                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: "+mScrollY);
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * zt is the stage code and key is the search text. The first two query arguments are always
     * empty here.
     */
    public void getData(String zt,String key){
        DialogUtils.showUploadProgress(this);
        NetDao.getTsJhList("","",zt,key, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TsOrderSelectActivity.this);
                String json = response.body();
                Log.d("getTsJhList", "response: "+json);
                // The body is first parsed as TipEntiy only to read the ok flag and the message.
                // Only when ok is the exact string "true" is it parsed again as TsJhListEntity,
                // and its list is loaded with initData.
                TipEntiy tipEntiy = GsonUtil.gsonToBean(json,new TypeToken<TipEntiy>(){}.getType());
                if(tipEntiy.getOk().equals("true")){
                    TsJhListEntity entity = GsonUtil.gsonToBean(json,new TypeToken<TsJhListEntity>(){}.getType());
                    adapter.initData(entity.getTsjhData());
                }else {
                    // When the flag is not "true", the message is shown and the list is emptied,
                    // so rows from an earlier search don't stay on screen.
                    ToastUtil.showLong(tipEntiy.getMessage());
                    adapter.clearData();
                }
            }

            @Override
            public void fail(Call<String> call, Throwable e) {
                // On a network failure only the progress dialog is closed, and the list keeps its
                // previous contents.
                DialogUtils.stopProgress(TsOrderSelectActivity.this);
            }
        });
    }
}
