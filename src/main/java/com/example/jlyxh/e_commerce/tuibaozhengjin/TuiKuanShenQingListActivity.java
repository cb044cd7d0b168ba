/*
 * Shows the refund application list loaded from the server, filters it as the user types, and
 * opens a detail screen for a tapped row. Loading is driven by the search box: resetting its text
 * to empty (in onResume and on pull-to-refresh) makes the watcher call getDataList, which refills
 * listData and the adapter. Non-empty text instead filters the cached listData locally. A scroll
 * listener, added once when the window gains focus, hides the search bar once the list has
 * scrolled past the bar's height and shows it again when scrolled back.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.example.jlyxh.e_commerce.entity.BaoZhengJinSQListEntity;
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

public class TuiKuanShenQingListActivity extends AppCompatActivity {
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
     * Declared raw, so getDatas() items must be cast back to DataBean when read, as the click
     * listener does.
     */
    BaseSearchRecycleAdapter adapter;
    /**
     * Holds the last full server result; starts empty, so filtering before the first successful
     * load finds nothing.
     */
    List<BaoZhengJinSQListEntity.DataBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_shen_qing_list);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * mScrollY is the running sum of every dy, giving the offset from the top; mLlSearchHeight
     * stays 0 until it is measured on the first scroll.
     */
    private int mScrollY;
    private int mLlSearchHeight;
    private boolean scrollListenerAdded;

    /**
     * Runs on every focus gain and loss, so scrollListener relies on its flag to avoid stacking
     * listeners.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        scrollListener();
    }

    public void scrollListener() {
        // Register only once; focus changes happen repeatedly
        if (scrollListenerAdded) {
            return;
        }
        scrollListenerAdded = true;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Read lazily because the bar has no height until it is laid out; 0 means it has
                // not been measured yet.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }

                //滚动的距离
                mScrollY += dy;

                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);

                //搜索距离
                if (mScrollY > mLlSearchHeight) {

                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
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
            public void onClick(View v) {
                finish();
            }
        });
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Each row binds its three text views straight from the matching getters of the item at
        // that position.
        adapter = new BaseSearchRecycleAdapter<BaoZhengJinSQListEntity.DataBean>(this, R.layout.tui_kuan_sq_list_item) {
            @Override
            public void convert(BaseRecycleHolder holder, BaoZhengJinSQListEntity.DataBean item, int position) {
                TextView medianNameText = (TextView) holder.getView(R.id.mdmc);
                TextView contactsNameText = (TextView) holder.getView(R.id.khmc);
                TextView bianhaoText = (TextView) holder.getView(R.id.cslsh);
                bianhaoText.setText(item.getCSLSH());
                contactsNameText.setText(item.getKHMC());
                medianNameText.setText(item.getMDMC());
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // position indexes the adapter's current list, which may be filtered, not
                // listData, so the tapped row's own item is sent.
                BaoZhengJinSQListEntity.DataBean dataBean = (BaoZhengJinSQListEntity.DataBean) adapter.getDatas().get(position);
                Intent intent = new Intent(TuiKuanShenQingListActivity.this, TuiKuanShenQingActivity.class);
                intent.putExtra("info", dataBean);
                // SINGLE_TOP reuses the detail activity if it is already on top, rather than
                // stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        smartRefresh.setEnableRefresh(true);
        // The list is loaded in one request, so only pull-to-refresh is enabled.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh does not fetch directly: clearing the text triggers the watcher's
                // reload, and getDataList ends the refresh in both callbacks.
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
                // Empty text reloads from the server rather than restoring listData, so clearing
                // the filter also fetches fresh data.
                if (s.toString().equals("")) {
                    getDataList();
                } else {
                    List<BaoZhengJinSQListEntity.DataBean> list = new ArrayList<>();
                    for (int i = 0; i < listData.size(); i++) {
                        // Case-sensitive substring match on any of the three fields; typing "12"
                        // keeps a row whose third field is "A1203".
                        if (listData.get(i).getMDMC().contains(s.toString()) || listData.get(i).getKHMC().contains(s.toString()) || listData.get(i).getCSLSH().contains(s.toString())) {
                            list.add(listData.get(i));
                        }
                    }
                    // Only the adapter gets the filtered list; listData is left whole, so the next
                    // keystroke filters the full set again.
                    adapter.initData(list);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate never loads data, so this reset is what triggers the first load, and it reloads
        // each time the screen returns to the foreground.
        tvSearch.setText("");
        tvSearch.clearFocus();
    }

    public void getDataList() {
        // The progress dialog is dismissed in both the response and fail callbacks.
        DialogUtils.showUploadProgress(this);
        NetDao.getTuiKuanSqList("", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getDataList", "response: " + body);
                BaoZhengJinSQListEntity entity = (BaoZhengJinSQListEntity) GsonUtil.gsonToBean(body, new TypeToken<BaoZhengJinSQListEntity>() {
                }.getType());
                // The server's success flag arrives as a string and is compared with "true".
                if (entity.getOk().equals("true")) {
                    // The next filter runs against this new list.
                    listData = entity.getData();
                    adapter.initData(listData);

                } else {
                    // A rejected request empties the list and shows the server's message.
                    adapter.clearData();
                    ToastUtil.showShort(entity.getMessage());
                }
                DialogUtils.stopProgress(TuiKuanShenQingListActivity.this);
                smartRefresh.finishRefresh();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TuiKuanShenQingListActivity.this);
                smartRefresh.finishRefresh();
            }
        });
    }
}
