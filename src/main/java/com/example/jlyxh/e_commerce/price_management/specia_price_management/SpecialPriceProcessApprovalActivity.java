/*
 * Shows the current user's special-price approval list and opens a detail screen for a tapped
 * entry. Both onResume and pull-to-refresh call getData. getData requests the list through NetDao,
 * parses the JSON reply with Gson and hands the entries to a RecyclerView adapter. dataValue is
 * shared by two parts of the code: the network callback replaces or clears it, and the item click
 * handler reads the tapped entry's ids from it to build the Intent. ButterKnife.bind in onCreate
 * assigns the views, and initUI must run after it because it uses every bound view.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceProcessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SpecialPriceProcessApprovalActivity extends AppCompatActivity {
    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    /**
     * The entries currently listed. It starts empty and each successful response replaces it,
     * which is why click positions are looked up here.
     */
    List<SpecialPriceProcessInfoEntity.SelectSpecialListBean> dataValue = new ArrayList<>();
    private BaseRecycleAdapter<SpecialPriceProcessInfoEntity.SelectSpecialListBean> adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_price_process_approval);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Sets up the toolbar, the list and the refresh listener once. It loads no data; that is left
     * to onResume.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpecialPriceProcessApprovalActivity.this.finish();// 返回上一层
            }
        });
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(myLinearLayoutManager);
        // Tells RecyclerView that data changes never alter its own size, so it can skip
        // re-measuring itself on each update.
        recyclerView.setHasFixedSize(true);
        //分割线
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));//设置分割线
        recyclerView.addItemDecoration(decoration);
        // convert fills one row from one entry. The row layout must contain all six ids read
        // below.
        adapter = new BaseRecycleAdapter<SpecialPriceProcessInfoEntity.SelectSpecialListBean>(this, R.layout.special_price_approval) {
            @Override
            public void convert(BaseRecycleHolder holder, SpecialPriceProcessInfoEntity.SelectSpecialListBean o, int i) {
                final TextView state = (TextView) holder.getView(R.id.state_value);
                final TextView jglx = (TextView) holder.getView(R.id.jglx_value);
                final TextView sqr = (TextView) holder.getView(R.id.sqr_value);
                final TextView kssj = (TextView) holder.getView(R.id.kssj_value);
                final TextView bh = (TextView) holder.getView(R.id.bh_value);
                final TextView dq = (TextView) holder.getView(R.id.dq_value);
                bh.setText("编号:" + o.getTJSQID());
                state.setText(o.getLCLXMC());
                jglx.setText(o.getJGLXMC());
                // The region is shown in parentheses only when it is non-empty; a region name X
                // gives " (X)". An empty name leaves the text of dq untouched.
                if (!AppUtil.isStringEmpty(o.getDQMC())){
                    dq.setText(" (" + o.getDQMC() + ")");
                }
                sqr.setText(o.getSQRXM());
                kssj.setText(o.getSQSJ());
                // The badge background is chosen by exact label match. "A类" gets state1, "B类" gets
                // state2, and any other label gets state3.
                if (o.getLCLXMC().equals("A类")) {
                    state.setBackgroundResource(R.drawable.state1);
                } else if (o.getLCLXMC().equals("B类")) {
                    state.setBackgroundResource(R.drawable.state2);
                } else {
                    state.setBackgroundResource(R.drawable.state3);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(SpecialPriceProcessApprovalActivity.this, SpecialPriceProcessApprovalDetailActivity.class);
                // SINGLE_TOP reuses the detail activity if it is already on top, instead of
                // stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("jsid", dataValue.get(position).getJSID());
                // Concatenating with the empty string makes tjsqid a String extra, so the detail
                // screen must read it as a string. jsid and dqjd keep the types their getters
                // return.
                intent.putExtra("tjsqid", "" + dataValue.get(position).getTJSQID());
                intent.putExtra("dqjd", dataValue.get(position).getDQJD());
                startActivity(intent);
            }
        });
        // Only pull-to-refresh is used. Load-more is disabled, which is why onLoadMore below is
        // left empty.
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


    }

    /**
     * Fetches the list again each time the activity returns to the foreground, including after the
     * detail screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Queries with the logged-in account and two fixed "0" arguments. Every outcome, including an
     * empty body and a network failure, ends with finishRefresh so the refresh indicator stops.
     */
    public void getData() {
        NetDao.getSpeciaPriceState(SharedData.getUserAccount(), "0", "0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String responseData = response.body();
                Log.d("getData", "response: " + responseData);
                // Retrofit leaves the body null for a non-success HTTP status. That case is
                // treated as nothing to show, and the old list stays on screen.
                if (responseData == null) {
                    smartRefresh.finishRefresh();
                    return;
                }
                // The reply is parsed twice: first as ErrorInfoEntity to read the ok flag,
                // compared as the string "true", and then, on success, as the full list entity.
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(responseData, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    SpecialPriceProcessInfoEntity entity = (SpecialPriceProcessInfoEntity) GsonUtil.gsonToBean(responseData, new TypeToken<SpecialPriceProcessInfoEntity>() {
                    }.getType());
                    // The list is replaced rather than merged, so entries missing from the new
                    // reply disappear from the screen.
                    dataValue = entity.getSelectSpecialList();
                    adapter.setDatas(dataValue);
                } else {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                    // Only this exact error message empties the list. Any other error shows its
                    // toast and keeps the previous entries on screen.
                    if (errorInfoEntity.getErrorMessage().equals("未查询到特价申请数据！")){
                        dataValue.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                smartRefresh.finishRefresh();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                smartRefresh.finishRefresh();
            }
        });
    }
}
