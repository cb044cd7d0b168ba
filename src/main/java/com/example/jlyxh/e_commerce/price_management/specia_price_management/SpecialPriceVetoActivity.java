/*
 * Shows the current user's special price requests in a pull-to-refresh list and opens the detail
 * screen for a tapped row. initUI sets up the toolbar, list, adapter and refresh listener once
 * from onCreate. getData fetches the list on every onResume and on each pull, so the list reloads
 * whenever the screen comes back to the front. The network callback replaces dataValue, and the
 * click handler reads it by adapter position.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceProcessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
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

public class SpecialPriceVetoActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BaseRecycleAdapter<SpecialPriceProcessInfoEntity.SelectSpecialListBean> adapter;
    /**
     * The rows currently shown. The click handler indexes it by position, so it has to stay the
     * list last handed to the adapter. It starts empty so the clear in getData's error path works
     * even before any successful load.
     */
    List<SpecialPriceProcessInfoEntity.SelectSpecialListBean>dataValue=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_price_veto);
        ButterKnife.bind(this);
        // ButterKnife must bind the views before initUI touches toolbar, recyclerView or
        // smartRefresh, or those fields are still null.
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        //设置返回按钮监听器
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//返回按钮事件处理代码
               finish();
            }
        });
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(myLinearLayoutManager);
        // The list's own size does not depend on its content, so RecyclerView can skip a full
        // relayout when items change.
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Each row is inflated from special_price_approval and filled from one
        // SelectSpecialListBean in convert.
        adapter = new BaseRecycleAdapter<SpecialPriceProcessInfoEntity.SelectSpecialListBean>(this,R.layout.special_price_approval) {
            @Override
            public void convert(BaseRecycleHolder holder, SpecialPriceProcessInfoEntity.SelectSpecialListBean o, int position) {
                TextView stateValue=holder.getView(R.id.state_value);
                TextView jglxValue=holder.getView(R.id.jglx_value);
                TextView sqrValue=holder.getView(R.id.sqr_value);
                TextView kssjValue=holder.getView(R.id.kssj_value);
                TextView bhValue=holder.getView(R.id.bh_value);
                bhValue.setText("编号:"+o.getTJSQID());
                stateValue.setText(o.getLCLXMC());
                jglxValue.setText(o.getJGLXMC());
                sqrValue.setText(o.getSQRXM());
                kssjValue.setText(o.getSQSJ());
                // The category text picks the badge background: "A类" gets state1, "B类" gets
                // state2, any other value gets state3. getLCLXMC() must not be null, since equals
                // is called on it.
                if (o.getLCLXMC().equals("A类")){
                    stateValue.setBackgroundResource(R.drawable.state1);
                } else if (o.getLCLXMC().equals("B类")){
                    stateValue.setBackgroundResource(R.drawable.state2);
                }else {
                    stateValue.setBackgroundResource(R.drawable.state3);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int i) {

                // Passes the tapped row's keys to the detail screen. tjsqid becomes a String by
                // prefixing an empty string, whatever type its getter returns. SINGLE_TOP reuses a
                // detail instance already on top instead of stacking a second one.
                Intent intent=new Intent(SpecialPriceVetoActivity.this,SpecialPriceVetoDetailActivity.class);
                //为Intent对象添加标志
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("jsid",dataValue.get(i).getJSID());
                intent.putExtra("tjsqid",""+dataValue.get(i).getTJSQID());
                intent.putExtra("dqjd",dataValue.get(i).getDQJD());
                startActivity(intent);
            }
        });
        // Only pull-to-refresh is used: the whole list comes in one request, so load-more is off
        // and onLoadMore does nothing.
        smartRefresh.setEnableLoadMore(false);
        /*刷新控件*/
        smartRefresh.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {
        // Requests the user's rows with the fixed arguments "0" and "1". Every path in both
        // callbacks ends in finishRefresh, so the pull indicator never stays spinning.
        NetDao.getSpeciaPriceState(SharedData.getUserAccount(),"0","1", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String str = response.body();
                Log.d("getData", "response: " + str);
                // An empty body has nothing to parse, and the old rows stay on screen.
                if (str == null) {
                    smartRefresh.finishRefresh();
                    return;
                }
                // The body is parsed twice. It is first read as ErrorInfoEntity for the ok flag
                // and message, then, only when ok is the string "true", as the full entity holding
                // the rows.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(str, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    SpecialPriceProcessInfoEntity specialPriceProcessInfoEntity=GsonUtil.gsonToBean(str, new TypeToken<SpecialPriceProcessInfoEntity>() {
                    }.getType());
                    // This replaces the list rather than merging, so a refresh shows exactly the
                    // rows the server sent.
                    dataValue=specialPriceProcessInfoEntity.getSelectSpecialList();
                    adapter.setDatas(dataValue);
                } else {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                    // Only this exact no-data message empties the list. Any other error keeps the
                    // previous rows and just shows the toast.
                    if (errorInfoEntity.getErrorMessage().equals("未查询到特价申请数据！")){
                        dataValue.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                smartRefresh.finishRefresh();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A network failure shows nothing and keeps the current rows.
                smartRefresh.finishRefresh();
            }
        });
    }

}
