/*
 * Shows the special-price requests fetched for the current user account. A tap opens one in the
 * details screen, or, in edit mode, ticks it so several can be signed in one batch request.
 * onResume reloads the list each time the screen comes back, and every load replaces showData with
 * new entries built from the response. Selection state is shared by editMode, the isSelecte flag
 * on each row, and two labels: tvSelectNum holds the ticked count as text, and selectAll's text
 * decides what the select-all button does next. Pull refresh and load more are both switched off,
 * so the list reloads only in onResume or after a successful batch sign.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleCheckboxAdapter;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceProcessInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceReadEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProductSpecialPriceReadActivity extends AppCompatActivity {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_all)
    TextView selectAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.edit_dialog)
    LinearLayout editDialog;
    @BindView(R.id.edit_but)
    TextView editBut;

    private BaseSearchRecycleCheckboxAdapter adapter;
    /**
     * Raw list from the last successful response; showData is built from it row by row.
     */
    private List<SpecialPriceProcessInfoEntity.SelectSpecialListBean> dataValue;
    /**
     * The list handed to the adapter; click positions index into it, so it must stay the same list
     * the adapter was last given.
     */
    private List<SpecialPriceReadEntity> showData = new ArrayList<>();
    /**
     * 0 means a tap opens the details screen, 1 means a tap toggles the row's tick; kept in step
     * with adapter.setEditMode in onViewClicked.
     */
    private int editMode = 0;
    private int mScrollY;           //滑动距离
    private int mLlSearchHeight; //搜索框高度
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_special_price);
        // Binding must come before initUI, which uses the bound views right away.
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
                ProductSpecialPriceReadActivity.this.finish();
            }
        });

        MyLinearLayoutManager manager=new MyLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

        final DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decor.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(decor);

        adapter=new BaseSearchRecycleCheckboxAdapter<SpecialPriceReadEntity>(this,R.layout.product_price_read_item) {
            @Override
            public void convert(BaseRecycleHolder holder, SpecialPriceReadEntity item, int position, int totalCount) {
                ImageView checkBox=holder.getView(R.id.check_box);
                // The checkbox is hidden when the adapter passes totalCount 0 and shown otherwise,
                // and its image follows the row's isSelecte flag.
                if (totalCount==0) {checkBox.setVisibility(View.GONE);}else {checkBox.setVisibility(View.VISIBLE);}
                if (item.isSelecte()) {checkBox.setImageResource(R.mipmap.ic_checked);}
                else {checkBox.setImageResource(R.mipmap.ic_uncheck);}

                TextView state=holder.getView(R.id.state_value);
                TextView jglx=holder.getView(R.id.jglx_value);
                TextView sqr=holder.getView(R.id.sqr_value);
                TextView kssj=holder.getView(R.id.kssj_value);
                TextView bh=holder.getView(R.id.bh_value);
                bh.setText("编号:"+item.getTjsqid());
                state.setText(item.getLclcmc());
                jglx.setText(item.getJglx());
                sqr.setText(item.getSqrmc());
                kssj.setText(item.getSqsj());

                // "A类" gets the state1 background, "B类" state2, and any other value state3.
                if (item.getLclcmc().equals("A类")){
                    state.setBackgroundResource(R.drawable.state1);}
                else if (item.getLclcmc().equals("B类")){
                    state.setBackgroundResource(R.drawable.state2);}
                else {state.setBackgroundResource(R.drawable.state3);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleCheckboxAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int i) {
                // In edit mode the new count is the label's number plus or minus one. With 3 rows
                // and a label of "2", ticking the third gives 3, which equals the size, so
                // selectAll becomes "取消". A count of 0 sets "全选", and other counts leave it
                // unchanged.
                if (editMode==1) {
                    int countValue=0;
                    if (showData.get(i).isSelecte()){
                        showData.get(i).setSelecte(false);
                        // The count is parsed from the label text, so tvSelectNum must always hold
                        // an integer string; entering edit mode sets it to "0".
                        countValue=Integer.parseInt(tvSelectNum.getText().toString())-1;
                    }else {
                        showData.get(i).setSelecte(true);
                        countValue=Integer.parseInt(tvSelectNum.getText().toString())+1;
                    }
                    if (countValue==showData.size()) {selectAll.setText("取消");}
                    else if (countValue==0) {selectAll.setText("全选");}
                    tvSelectNum.setText(""+countValue);
                    adapter.notifyDataSetChanged();
                }else {
                    Intent intent=new Intent(ProductSpecialPriceReadActivity.this,ProductSpecialPriceDetailsActivity.class);
                    // Both ids are passed as extras; the details screen is started with
                    // SINGLE_TOP.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("jsid", showData.get(i).getJsid());
                    intent.putExtra("tjsqid",showData.get(i).getTjsqid());
                    startActivity(intent);
                }
            }
        });

        recyclerView.setAdapter(adapter);

        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableRefresh(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the list also refreshes
        // on return from the details screen.
        getData();
    }

    @OnClick({R.id.select_all,R.id.btn_yz, R.id.edit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yz:
                // Joins the jsids of the ticked rows in list order, so ticked ids a and b give
                // "a,b". If the result is still empty, nothing was ticked and a toast is shown
                // instead of a request.
                String jsids="";
                for (int i=0;i<showData.size();i++){
                    if (showData.get(i).isSelecte()){
                        if ("".equals(jsids)){jsids=showData.get(i).getJsid();}
                        else {jsids=jsids+","+showData.get(i).getJsid();}}
                }
                if ("".equals(jsids)){ToastUtil.showLong("请选择签收流程");}else {batchSigning(jsids);}
                break;
            case R.id.edit_but:
                // Entering edit mode resets the count label to 0. The row ticks were cleared when
                // edit mode was last left.
                if (editMode==0) {
                    editBut.setText("取消");
                    editDialog.setVisibility(View.VISIBLE);
                    adapter.setEditMode(1);
                    editMode=1;
                    tvSelectNum.setText("0");
                }
                else {
                    editBut.setText("编辑");

                    editDialog.setVisibility(View.GONE);adapter.setEditMode(0);
                    editMode=0;
                    for (int i=0;i<showData.size();i++){
                        showData.get(i).setSelecte(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.select_all:
                // The label's current text decides the action: "全选" ticks every row and shows the
                // full size, while any other text clears every tick and shows 0.
                if (selectAll.getText().toString().equals("全选")) {
                    for (int i=0;i<showData.size();i++){
                        showData.get(i).setSelecte(true);
                    }
                    adapter.notifyDataSetChanged();
                    tvSelectNum.setText(""+showData.size());
                    selectAll.setText("取消");
                }
                else {
                    for (int i=0;i<showData.size();i++){
                        showData.get(i).setSelecte(false);
                    }
                    adapter.notifyDataSetChanged();
                    tvSelectNum.setText("0");
                    selectAll.setText("全选");
                }
                break;
        }
    }
    //获取数据
    public void getData(){
        // The account and the fixed "2" and "0" arguments are passed to the request unchanged.
        NetDao.getSpeciaPriceState(SharedData.getUserAccount(), "2", "0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String s=response.body();
                Log.d("getData","response: "+ s);
                // A null body only ends the refresh and returns, leaving the shown list untouched.
                if (s == null) {
                    smartRefresh.finishRefresh();
                    return;
                }
                // The body is parsed twice. First it is read as ErrorInfoEntity to get the ok
                // flag, and only if that is "true" it is read again as
                // SpecialPriceProcessInfoEntity for the rows.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(s, new TypeToken<ErrorInfoEntity>() {
                }.getType());

                // showData is replaced before the branch. On an error the adapter keeps its old
                // rows, unless the message is the no-data text, in which case the empty list is
                // pushed so the screen empties.
                showData=new ArrayList<>();
                if (errorInfoEntity.getOk().equals("true")){
                    SpecialPriceProcessInfoEntity read= GsonUtil.gsonToBean(s, new TypeToken<SpecialPriceProcessInfoEntity>() {
                    }.getType());
                    dataValue=read.getSelectSpecialList();
                    for (int i=0;i<dataValue.size();i++){
                        SpecialPriceReadEntity readEntity=new SpecialPriceReadEntity();
                        readEntity.setJsid(dataValue.get(i).getJSID());
                        // Concatenating with "" turns TJSQID into the String the entity stores.
                        readEntity.setTjsqid(""+dataValue.get(i).getTJSQID());
                        readEntity.setLclcmc(dataValue.get(i).getLCLXMC());
                        readEntity.setJglx(dataValue.get(i).getJGLXMC());
                        readEntity.setSqrmc(dataValue.get(i).getSQRXM());
                        readEntity.setSqsj(dataValue.get(i).getSQSJ());
                        showData.add(readEntity);
                    }
                    adapter.initData(showData);
                }else {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                    if (errorInfoEntity.getErrorMessage().equals("未查询到特价申请数据！")){
                        adapter.initData(showData);
                    }
                }
                smartRefresh.finishRefresh();
            }
            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    //批量签收
    public void batchSigning(String jsids){
        // The progress dialog is shown before the request and stopped in both callbacks.
        DialogUtils.showUploadProgress(ProductSpecialPriceReadActivity.this);
        NetDao.submitBatchSigning(jsids, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ProductSpecialPriceReadActivity.this);
                String s=response.body();
                Log.d("getData","response: "+ s);

                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(s, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (errorInfoEntity.getOk().equals("true")){
                    SuccessInfoEntity successInfoEntity=GsonUtil.gsonToBean(s, new TypeToken<SuccessInfoEntity>(){}.getType());
                    ToastUtil.showShort(successInfoEntity.getMessage());
                    // After a successful sign the count label resets and the list reloads;
                    // editMode and the edit bar stay as they are.
                    tvSelectNum.setText("0");
                    getData();
                }else {
                    // On an error only a toast is shown, so the ticks stay and the user can retry.
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                }
            }
            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(ProductSpecialPriceReadActivity.this);
            }
        });
    }
}
