/*
 * Loads a list of StoreDataBean entries through NetDao with the argument "TLP" each time the
 * activity resumes and on each pull-to-refresh, keeps the full list in dataValue and shows it
 * through a search-aware adapter. Typing in the search box filters dataValue by WDMC substring
 * into the adapter without a network call, and tapping a row opens TlpWdEditActivity with that
 * entry and update "1". A scroll listener, registered once on the first window focus change, hides
 * the search bar once the list has scrolled past the bar's height and shows it again when scrolled
 * back.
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

public class TlpWdWhListActivity extends AppCompatActivity {
    /**
     * View fields filled by ButterKnife.bind in onCreate; they are null before that call.
     */
    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    LinearLayout llSearch;
    /**
     * Running total of vertical scroll in pixels, summing every dy, so scrolling down 300 and back
     * up 300 returns it to 0.
     */
    private int mScrollY;
    /**
     * Search bar height, read lazily on the first scroll because it is 0 before layout; a bar that
     * really measured 0 would be re-read on every scroll.
     */
    private int mLlSearchHeight;
    /**
     * onWindowFocusChanged fires on every focus gain and loss, so this flag keeps the scroll
     * listener from being added more than once.
     */
    private boolean scrollListenerAdded;
    private BaseSearchRecycleAdapter adapter; //适配器
    /**
     * Unfiltered list from the last successful load; search results are rebuilt from this, not
     * from what the adapter currently shows.
     */
    private List<TlpWdYcListEntity.StoreDataBean> dataValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlp_wd_wh_list);
        ButterKnife.bind(this);
        // initUI dereferences toolbar, recyclerView, smartRefresh and tvSearch, so it must run
        // after bind.
        initUI();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        //滑动监听只注册一次
        if (!scrollListenerAdded) {
            scrollListenerAdded = true;
            scrollListener();
        }
    }

    /**
     * recyclerview 滑动监听 隐藏和显示搜索栏
     */
    public void scrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取搜索栏高度
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                //实时滚动的距离
                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                // Example: with a 120 px bar, mScrollY 150 hides it and scrolling back to 100
                // shows it again; GONE also removes the bar's space from the layout.
                if (mScrollY > mLlSearchHeight) {

                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void initUI(){

        // Cleared before setSupportActionBar so the toolbar shows no title text of its own.
        toolbar.setTitle("");

        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.mipmap.ic_back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true); //固定item高度更高效
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable( ContextCompat.getDrawable( this,R.drawable.divider_inset ) );
        recyclerView.addItemDecoration(itemDecoration);
        // The adapter starts empty; rows appear only after getData or the search filter calls
        // initData.
        adapter = new BaseSearchRecycleAdapter<TlpWdYcListEntity.StoreDataBean>(TlpWdWhListActivity.this, R.layout.tlpwd_update_iteam) {

            @Override
            public void convert(BaseRecycleHolder holder, TlpWdYcListEntity.StoreDataBean obj, int position) {
                TextView nameValues = (TextView) holder.getView(R.id.name_values);
                TextView timeValues = (TextView) holder.getView(R.id.time);
                TextView addressValues = (TextView) holder.getView(R.id.address_values);
                nameValues.setText(obj.getWDMC());
                //日期
                SimpleDateFormat format = new SimpleDateFormat("MM-dd");
                // JDRQ comes as a /Date(...)/ string: "/Date(1546300800000+0800)/" becomes
                // "1546300800000+0800" after the replaces, and dropping the last five characters
                // leaves the milliseconds "1546300800000", formatted as month-day in the device
                // time zone.
                String timeValue = obj.getJDRQ().replace("/Date(", "").replace(")/", "");//剔除日期前后无效字符
                String valueTime = timeValue.substring(0, timeValue.length() - 5);
                timeValues.setText(format.format(new Date(Long.parseLong(valueTime))) + "更新");
                addressValues.setText(obj.getWDDZ());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // position indexes the adapter's current, possibly filtered list, so the entry
                // sent is the row the user saw, not dataValue's item at that index.
                TlpWdYcListEntity.StoreDataBean storeDataBean = (TlpWdYcListEntity.StoreDataBean) adapter.getDatas().get(position);
                Intent intent = new Intent(TlpWdWhListActivity.this,TlpWdEditActivity.class);
                //标识
                intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("info",storeDataBean);
                //传入门店维护表示 update=1
                intent.putExtra("update","1");
                startActivity(intent);
            }

        });

        // Only pull-to-refresh is used; onLoadMore stays empty because load-more is switched off.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });

        //按网点名称搜索
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering needs a loaded list: before the first successful load, or when it
                // returned nothing, typing leaves the adapter unchanged.
                if (dataValue != null && dataValue.size() != 0) {
                    if ("".equals(s.toString())) {
                        adapter.initData(dataValue);
                    } else {
                        List<TlpWdYcListEntity.StoreDataBean> lsNew = new ArrayList<>();
                        for (int i = 0; i < dataValue.size(); i++) {
                            // Case-sensitive substring match on WDMC: typing "ab" keeps "xabz" but
                            // not "xAbz".
                            if (dataValue.get(i).getWDMC().contains(s.toString())) {
                                lsNew.add(dataValue.get(i));
                            }
                        }
                        adapter.initData(lsNew);

                    }
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the edit screen; the
        // text left in the search box is not reapplied, so the full list replaces any filtered
        // view.
        getData();
    }
    /**
     * 下拉刷新方法
     */
    public void getData(){
        // A progress dialog is shown per call; both the success and failure callbacks stop it and
        // end the refresh animation.
        DialogUtils.showUploadProgress(this);
        NetDao.getTlpWdWhList("TLP", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String objects = response.body();
                Log.d("channe", "onSuccess: " + objects);
                // The body is parsed twice: first as ErrorInfoEntity only to read the ok flag,
                // which must equal the string "true", then as TlpWdYcListEntity for the data.
                ErrorInfoEntity error = (ErrorInfoEntity) GsonUtil.gsonToBean(objects,new TypeToken<ErrorInfoEntity>(){}.getType());
                if ("true".equals(error.getOk())){
                    TlpWdYcListEntity tlpWdListEntity = (TlpWdYcListEntity) GsonUtil.gsonToBean(objects,new TypeToken<TlpWdYcListEntity>(){}.getType());
                    dataValue = tlpWdListEntity.getStoreData();
                    adapter.initData(dataValue);
                }else {
                    // When ok is anything other than "true", dataValue and the adapter keep their
                    // previous contents and the server's message is shown.
                    ToastUtil.showShort(error.getErrorMessage());
                }
                DialogUtils.stopProgress(TlpWdWhListActivity.this);
                smartRefresh.finishRefresh();
            }
            @Override
            public void fail(Call<String> call, Throwable t) {
                // A network failure shows no message and keeps the previous list.
                DialogUtils.stopProgress(TlpWdWhListActivity.this);
                smartRefresh.finishRefresh();
            }
        });
    }
}
