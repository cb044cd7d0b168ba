/*
 * Shows a paged, searchable list of records loaded through NetDao.getChenLieDianDataList and opens
 * one of four detail screens when an item is tapped. onCreate binds the views, and initUI sets up
 * the list, load-more and the search box and reads the "type" extra. onResume then resets to page
 * 0 and reloads, while load-more and every search edit also call getListData, which appends parsed
 * results to listData, the list the adapter displays. pageSize is the current page index: it is
 * raised before a load-more request and lowered again when the request fails or returns a
 * particular message. A scroll listener, added on the first focus gain, hides the search bar once
 * the list has scrolled past the bar's height.
 */
package com.example.jlyxh.e_commerce.chenliedianguanli;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.OrientationHelper;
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
import com.example.jlyxh.e_commerce.entity.ChenLieDianListEntity;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChenLieDianListActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    Toolbar toolbar;
    SmartRefreshLayout smartRefresh;
    EditText tvSearch;
    /**
     * Page index sent to the server as text, starting at 0; it is not an item count.
     */
    private int pageSize = 0;
    private String type;
    /**
     * Sent with every request; it stays empty unless the screen was opened with type "2" or "4".
     */
    private String jxsbm = "";
    private BaseSearchRecycleAdapter adapter;
    /**
     * The adapter is initialised with this same list, so clearing or appending here and then
     * notifying the adapter updates the display.
     */
    private List<ChenLieDianListEntity.DataBean> listData = new ArrayList<>();
    /**
     * Stays 0 until the first scroll event reads the bar's laid-out height.
     */
    private int mLlSearchHeight;
    /**
     * Running total of vertical scroll deltas, used as an estimate of how far the list has moved.
     */
    private int mScrollY;
    private boolean scrollListenerAdded;
    LinearLayout llSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_unusual_list);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 滚动监听只注册一次
        if (!scrollListenerAdded) {
            scrollListenerAdded = true;
            scrollListener();
        }
    }

    public void scrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 动态获取search搜索框的高度
                if (mLlSearchHeight == 0) {
                    // Read lazily because the height is 0 before layout; if it is still 0 here it
                    // is read again on the next scroll.
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }

                // 累加y值
                mScrollY += dy;

                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                //  动态设置llSearch隐藏和显示
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first start and again on every return, for example from a detail
        // screen, so the list is reloaded from page 0. It needs the intent to carry a "type"
        // extra; if that extra is missing, type is null and equals throws.
        if (!type.equals("")) {
            pageSize = 0;
            mScrollY = 0;
            llSearch.setVisibility(View.VISIBLE);
            // The list is cleared first because getListData appends to listData rather than
            // replacing it.
            listData.clear();
            adapter.notifyDataSetChanged();
            // The current search text is sent so the reload keeps the active filter.
            getListData(type, tvSearch.getText().toString(), pageSize + "");
        }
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

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new BaseSearchRecycleAdapter<ChenLieDianListEntity.DataBean>(this, R.layout.chen_lie_dian_list_iteam) {
            @Override
            public void convert(BaseRecycleHolder holder, ChenLieDianListEntity.DataBean chenlieDianData, int position) {
                TextView name = (TextView) holder.getView(R.id.wdmc);
                TextView state = (TextView) holder.getView(R.id.state);
                TextView address = (TextView) holder.getView(R.id.address);
                name.setText(chenlieDianData.getMDMC());
                address.setText(chenlieDianData.getMDDZ());
                // The state label is shown only when getSQSFZF equals this literal; any other
                // value hides it, which also resets views the adapter reuses.
                if (chenlieDianData.getSQSFZF().equals("是")) {
                    state.setVisibility(View.VISIBLE);
                } else {

                    state.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // position indexes the adapter's data, which is listData.
                ChenLieDianListEntity.DataBean string = (ChenLieDianListEntity.DataBean) adapter.getDatas().get(position);
                int itype = -1;
                // Maps type "1" to "4" onto the four detail screens; any other type value leaves
                // itype at -1 and the tap opens nothing.
                switch (type) {
                    case "1":
                        itype = 0;
                        break;
                    case "2":
                        itype = 1;
                        break;
                    case "3":
                        itype = 2;
                        break;
                    case "4":
                        itype = 3;
                        break;
                }
                switch (itype) {
                    case 0:
                        Intent intent = new Intent(ChenLieDianListActivity.this, ChenLieDianShenHeInfoActivity.class);
                        // The record travels as the "data" extra, which putExtra accepts only as a
                        // Serializable or Parcelable value.
                        intent.putExtra("data", string);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(ChenLieDianListActivity.this, ChenLieDianInfoActivity.class);
                        intent1.putExtra("data", string);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(ChenLieDianListActivity.this, ChenLieDianUnusualInfoActivity.class);
                        intent2.putExtra("data", string);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(ChenLieDianListActivity.this, ChenLieDianLinQiInfoActivity.class);
                        intent3.putExtra("data", string);
                        startActivity(intent3);
                        break;
                }

            }
        });

        adapter.initData(listData);
        recyclerView.setAdapter(adapter);

        // Only pull-up loading is enabled. Load-more is turned off while the content does not fill
        // the screen, so a short first page does not trigger an extra request.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and lowered again by the callbacks on
                // failure. Example: after pages 0 to 2 have loaded, a load-more requests "3", and
                // a failure puts the index back to 2 so the next attempt asks for 3 again.
                pageSize++;
                getListData(type, tvSearch.getText().toString(), pageSize + "");
            }
        });
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);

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
                // Every edit, including each typed character, starts a fresh page-0 search on an
                // emptied list.
                pageSize = 0;
                listData.clear();
                adapter.notifyDataSetChanged();
                getListData(type, s.toString(), pageSize + "");
            }
        });

        // Read after the listeners are attached; they use type only when they fire later, by which
        // time it is set.
        type = getIntent().getStringExtra("type");

        // jxsbm is read only for these two types; for the others the request carries an empty
        // value.
        if (type.equals("2") || type.equals("4")) {
            jxsbm = getIntent().getStringExtra("jxsbm");
        }
    }

    /**
     * The pageSize parameter hides the field of the same name, which is why the callbacks write
     * ChenLieDianListActivity.this.pageSize explicitly.
     */
    public void getListData(String type, String search, String pageSize) {
        // A progress dialog is shown for each request, and both callbacks stop it.
        DialogUtils.showUploadProgress(this);
        NetDao.getChenLieDianDataList(type, jxsbm, search, pageSize, new ICallBack() {

            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChenLieDianListActivity.this);
                String result = response.body();
                Log.d("getListData", "response: " + result);
                // A body that cannot be parsed into an entity is handled by the failure path,
                // which also rolls the page index back.
                ChenLieDianListEntity chenLieDianListEntity = (ChenLieDianListEntity) GsonUtil.gsonToBean(result, new TypeToken<ChenLieDianListEntity>() {
                }.getType());
                if (chenLieDianListEntity == null) {
                    fail(call, null);
                    return;
                }
                // The server reports success as the string "true", so ok is compared as text
                // rather than as a boolean.
                if (chenLieDianListEntity.getOk().equals("true")) {
                    listData.addAll(chenLieDianListEntity.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    // The index is lowered only for this exact message and only above page 0.
                    // Example: if page 4 returns this message, the index goes back to 3, and the
                    // next load-more asks for page 4 again.
                    if (chenLieDianListEntity.getMessage().equals("没有陈列店申请数据") && ChenLieDianListActivity.this.pageSize > 0) {
                        ChenLieDianListActivity.this.pageSize = ChenLieDianListActivity.this.pageSize - 1;
                    }
                    ToastUtil.showLong(chenLieDianListEntity.getMessage());
                }

                // Called on both the success and the error reply, so the load-more footer always
                // stops spinning.
                smartRefresh.finishLoadMore();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(ChenLieDianListActivity.this);
                // The index never drops below 0, because a failed first page is left at 0.
                if (ChenLieDianListActivity.this.pageSize > 0) {
                    ChenLieDianListActivity.this.pageSize = ChenLieDianListActivity.this.pageSize - 1;
                }
                smartRefresh.finishLoadMore();
            }
        });


    }
}
