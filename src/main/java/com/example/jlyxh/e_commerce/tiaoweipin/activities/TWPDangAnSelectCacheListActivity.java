/*
 * Shows every stored TwpdaCacheEntity row from the DAO session in a RecyclerView, reloading the
 * full set from the database in each onResume. Tapping a row opens
 * TWPDangAnSelectCacheListInfoActivity with that entity as the "info" extra. A confirmed long
 * press deletes the row from the DAO and from the screen. dateList is the list shared by the
 * adapter and both click handlers, and click positions index into it. Pull-to-refresh and
 * load-more are both switched off, so onResume is the only reload.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.TwpdaCacheEntity;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.lynnchurch.alertdialog.AlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 条微品 档案查询 缓存列表
 */
public class TWPDangAnSelectCacheListActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //经销商编码
    String jxsbm = "";
    int pageSize = 1;
    private BaseRecycleAdapter<TwpdaCacheEntity> adapter;
    /**
     * The adapter receives this list in onResume, and click positions are looked up in it, so its
     * order must match what the adapter shows.
     */
    List<TwpdaCacheEntity> dateList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_select_cache_list);
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * 初始化界面
     */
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

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size is set because item changes here never resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);    //适配器是固定的就不存在适配器内容改变而recyclerView大小改变
        //增加item分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(divider);

        // A text field is cleared whenever its value is empty.
        adapter = new BaseRecycleAdapter<TwpdaCacheEntity>(this, R.layout.activity_twpda_cache_item) {
            @Override
            public void convert(BaseRecycleHolder holder, final TwpdaCacheEntity data, int position) {

                TextView name_values = (TextView) holder.getView(R.id.name_values);
                if (!TextUtils.isEmpty(data.getGSMC())) {
                    name_values.setText(data.getGSMC());
                } else {
                    name_values.setText("");
                }

                TextView address_values = (TextView) holder.getView(R.id.address_values);
                if (!TextUtils.isEmpty(data.getXXDZ())) {
                    address_values.setText(data.getXXDZ());
                } else {
                    address_values.setText("");
                }

                TextView state = (TextView) holder.getView(R.id.state);
                if (!TextUtils.isEmpty(data.getJYZT())) {
                    state.setText(data.getJYZT());
                } else {
                    state.setText("");
                }

                TextView time = (TextView) holder.getView(R.id.time);
                if (!TextUtils.isEmpty(data.getJDRQ())) {
                    // Characters 5 through 9 are kept, so a value shaped like yyyy-MM-dd... shows
                    // as MM-dd followed by the update label. The value needs at least ten
                    // characters for this to work.
                    time.setText(data.getJDRQ().substring(5, 10) + "更新");
                } else {
                    time.setText("");
                }

                // The literal is compared against the value, so a null status takes the else
                // branch and gets the state5 background.
                if ("正常".equals(data.getJYZT())) {
                    state.setBackgroundResource(R.drawable.state3);
                } else {
                    state.setBackgroundResource(R.drawable.state5);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View itemView, int position) {

                Intent intent = new Intent(TWPDangAnSelectCacheListActivity.this, TWPDangAnSelectCacheListInfoActivity.class);
                intent.putExtra("info", dateList.get(position));
                // With SINGLE_TOP, the detail screen is not created again if it is already on top
                // of the stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View itemView, int position) {
                AlertDialog alertDialog = new AlertDialog.Builder(TWPDangAnSelectCacheListActivity.this)
                        .setTitle("删除操作")
                        .setMessage("是否草稿箱删除此条记录？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The record is removed from the DAO first and then from dateList
                                // at the same position, and notifyDataSetChanged redraws the list
                                // from the shortened data.
                                AppContext.getInstance().getDaoSession().getTwpdaCacheEntityDao().delete(dateList.get(position));
                                dateList.remove(position);
                                adapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                // The dialog cannot be cancelled, so only one of its two buttons closes it.
                alertDialog.setCancelable(false);
                alertDialog.show();


            }
        });
        recyclerView.setAdapter(adapter);

        //不需要加载更多
        smartRefresh.setEnableLoadMore(false);
        //不需要下拉刷新
        smartRefresh.setEnableRefresh(false);
        // Load-more is also switched off for lists too short to fill the screen.
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);


    }

    @Override
    protected void onResume() {
        // Clearing before adding stops rows from doubling up after each return to this screen.
        // When the DAO returns null or an empty list, setDatas still runs with the empty dateList,
        // so the screen shows no rows.
        super.onResume();
        dateList.clear();
        List<TwpdaCacheEntity> list = AppContext.getInstance().getDaoSession().getTwpdaCacheEntityDao().loadAll();
        if (list != null && list.size() > 0)
            dateList.addAll(list);
        adapter.setDatas(dateList);
    }
}
