/*
 * Shows the orders to be paid that arrive in the Intent as "info", together with the selection
 * criteria that arrive as "data", and lets the user tick orders while priceSum shows the total of
 * their JE amounts. Each order's isoption string is the selection state ("1" ticked, "0" not). The
 * adapter's drawing, the item click handler, select-all, refreshSum and the pay dialog all read or
 * write it. Pressing pay either asks the server to split orders against the invoice amount
 * (getSplitList) and then opens tipDialog, or opens tipDialog straight away with the manual
 * selection. Confirming the dialog sends the ticked order numbers through payList, and the screen
 * closes once the server reports success.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.BalancePayInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.PublicBalancePayEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lynnchurch.alertdialog.AlertDialog;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Response;

public class BalancePaymentActivity extends AppCompatActivity {


    /**
     * The binding class fills these view fields when ButterKnife.bind runs and sets them back to
     * null on unbind, so they are only usable after onCreate has bound them.
     */
    TextView toobarTv;
    Toolbar toolbar;
    TextView ckjeValue;
    TextView zkjeValue;
    TextView ckyeValue;
    TextView fwfValue;
    RecyclerView recyclerView;
    TextView tv;
    TextView priceSum;
    Button btnPay;
    TextView selectAll;
    LinearLayout editDialog;
    TextView fpjeValue;
    LinearLayout fpjeLayout;

    /**
     * Holds the order list whose isoption flags are the selection state; a successful split
     * response in getSplitList replaces it wholesale.
     */
    private BalancePayInfoEntity infoEntity;
    private BaseRecycleAdapter adapter;

    /**
     * Its sffp and fpje values decide whether the invoice row is shown and which branch the pay
     * button takes.
     */
    private PublicBalancePayEntity public_entity;       //传进来的选择内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_payment);
        // Binding must follow setContentView so the views exist, and must precede initUI, which
        // dereferences the bound fields.
        ButterKnife.bind(this);

        initUI();
    }

    public void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(BalancePaymentActivity.this, MyLinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(divider);

        // Each row shows store, brand, quantity and JE, and its check icon follows isoption:
        // exactly "0" draws unchecked, any other value draws checked.
        adapter = new BaseRecycleAdapter<BalancePayInfoEntity.ToPayOrderDataBean>(this,R.layout.price_pay_item) {
            @Override
            public void convert(BaseRecycleHolder holder, final BalancePayInfoEntity.ToPayOrderDataBean o, int position) {
                ImageView check_box = holder.getView(R.id.check_box);   //选择框
                TextView product_price = holder.getView(R.id.product_price);    //付款金额显示
                TextView mdmc_value = holder.getView(R.id.mdmc_value);    //门店名称
                TextView fc_value = holder.getView(R.id.fc_value);    //品牌名称
                TextView sl_value = holder.getView(R.id.sl_value);    //数量显示

                mdmc_value.setText(o.getMDMC());
                fc_value.setText(o.getFCMC());
                sl_value.setText(""+o.getSL());
                product_price.setText(""+o.getJE());

                if(o.getIsoption().equals("0")){
                    check_box.setImageResource(R.mipmap.ic_uncheck);
                }else{
                    check_box.setImageResource(R.mipmap.ic_checked);
                }
            }
        };
        //点击事件监听器
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Toggles the tapped order; unticking any order resets the select-all label to
                // "全选", because the list can no longer be fully selected.
                if(infoEntity.getToPayOrderData().get(position).getIsoption().equals("0")){
                    infoEntity.getToPayOrderData().get(position).setIsoption("1");
                }else{
                    infoEntity.getToPayOrderData().get(position).setIsoption("0");
                    selectAll.setText("全选");
                }
                // The rows are redrawn from the changed flags before the total is recomputed
                // below.
                adapter.notifyDataSetChanged();
                //重新计算金额
                int select_count=0; //选择的项目数
                double price_sum=0;
                for (int i=0;i<infoEntity.getToPayOrderData().size();i++){
                    if(infoEntity.getToPayOrderData().get(i).getIsoption().equals("1")){
                        price_sum+=infoEntity.getToPayOrderData().get(i).getJE();
                        select_count+=1;
                    }
                }
                // When every order is ticked the label becomes "取消", so the next select-all press
                // clears all; for example 3 orders with 3 ticked gives 3 == 3.
                if(select_count==infoEntity.getToPayOrderData().size()){    //如果是全选
                    selectAll.setText("取消");
                }
                priceSum.setText(""+price_sum);
            }
        });
        recyclerView.setAdapter(adapter);

        // The extras are read after the adapter is built; "info" must carry at least one order,
        // because the header values below come from element 0.
        Intent intent=getIntent();
        infoEntity=(BalancePayInfoEntity)intent.getSerializableExtra("info");
        public_entity=(PublicBalancePayEntity)intent.getSerializableExtra("data");

        adapter.setDatas(infoEntity.getToPayOrderData());

        // Deposit, discount, balance and service-fee texts are taken from the first order only.
        ckjeValue.setText(infoEntity.getToPayOrderData().get(0).getDeposit());
        zkjeValue.setText(infoEntity.getToPayOrderData().get(0).getDiscount());
        ckyeValue.setText(infoEntity.getToPayOrderData().get(0).getBalance());
        fwfValue.setText(infoEntity.getToPayOrderData().get(0).getServiceFee());

        //如果没有选择拆分不显示
        if(public_entity.getSffp().equals("0")){
            fpjeLayout.setVisibility(View.GONE);
        }else{
            fpjeLayout.setVisibility(View.VISIBLE);
            fpjeValue.setText(public_entity.getFpje());
        }

        // The initial total reflects whatever isoption flags the orders arrived with.
        refreshSum();
    }

    //重新计算金额
    public void refreshSum() {
        // Sums JE over ticked orders only and leaves the select-all label alone; initUI calls it
        // on load and getSplitList calls it after a split replaces the list.
        double price_sum = 0;
        for (int i = 0; i < infoEntity.getToPayOrderData().size(); i++) {
            if (infoEntity.getToPayOrderData().get(i).getIsoption().equals("1")) {
                price_sum += infoEntity.getToPayOrderData().get(i).getJE();
            }
        }
        priceSum.setText("" + price_sum);
    }

    /**
     * Both bound clickable views route here from the binding class's listeners, and the handler
     * dispatches on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_all:
                // The label text doubles as the select-all state. "全选" ticks everything and totals
                // JE over all orders, for example 100.5 + 200.0 gives "300.5".
                if(selectAll.getText().toString().equals("全选")) {
                    double price_sum = 0;
                    for (int i = 0; i < infoEntity.getToPayOrderData().size(); i++) {
                        price_sum += infoEntity.getToPayOrderData().get(i).getJE();
                        if(infoEntity.getToPayOrderData().get(i).getIsoption().equals("0")) {
                            infoEntity.getToPayOrderData().get(i).setIsoption("1");
                        }
                    }
                    priceSum.setText("" + price_sum);
                    selectAll.setText("取消");
                }else {
                    // Clearing unticks every order; "0.0" matches the text that ""+0.0 would
                    // produce.
                    for (int i = 0; i < infoEntity.getToPayOrderData().size(); i++) {
                        infoEntity.getToPayOrderData().get(i).setIsoption("0");
                    }
                    priceSum.setText("0.0");
                    selectAll.setText("全选");
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.btn_pay:
                //如果选择了拆分,且填写了金额
                if(public_entity.getSffp().equals("1")&&!public_entity.getFpje().equals("")){
                    //构建选择的列表"ddbh,je|ddbh,je|ddbh,je"
                    String con="";
                    for (int i = 0; i < infoEntity.getToPayOrderData().size(); i++) {
                        if(i==0){
                            con=infoEntity.getToPayOrderData().get(i).getDDBH()+","+infoEntity.getToPayOrderData().get(i).getJE();
                        }else{
                            con+="|"+infoEntity.getToPayOrderData().get(i).getDDBH()+","+infoEntity.getToPayOrderData().get(i).getJE();
                        }
                    }
                    getSplitList(public_entity.getJxsbm(),public_entity.getKhbm(),public_entity.getFcbm(),public_entity.getBeginDate(),public_entity.getEndDate(),public_entity.getSffp()
                    ,public_entity.getFpje(),con,SharedData.getUserAccount());

                }else{  //没有选择拆分
                    // Without a usable invoice amount the manual selection is counted. Zero ticked
                    // orders only shows a toast and opens no dialog.
                    int select_count=0; //选择的项目数
                    for (int i = 0; i < infoEntity.getToPayOrderData().size(); i++) {
                        if(infoEntity.getToPayOrderData().get(i).getIsoption().equals("1")){
                            select_count+=1;
                        }
                    }
                    if(select_count==0){
                        ToastUtil.showShort("请选择支付订单");
                    }else {
                        //判断，如果选择了拆分，没有填写发票金额
                        if(public_entity.getSffp().equals("1")&&public_entity.getFpje().equals("")){
                            tipDialog("未填写发票金额,手动选择了"+select_count+"张订单,订单总金额为:"+priceSum.getText().toString()+"元,请点击[支付]继续支付;或点击[取消]将返回.");
                        }else{
                            tipDialog("手动选择了"+select_count+"张订单,订单总金额为:"+priceSum.getText().toString()+"元,请点击[支付]继续支付;或点击[取消]将返回.");
                        }
                    }
                }
                break;
        }
    }

    //拆分发票
    public void getSplitList(String jxsbm, String khbm, String fcbm, String beginDate, String endDate, String sffp, String fpje, String con, String account) {
        { NetDao.getPaySplitList(jxsbm, khbm, fcbm, beginDate, endDate, sffp, fpje, con, account, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getSplitList", "response: " + json);
                // The body is parsed twice: first as ErrorInfoEntity to read the ok flag, then as
                // the full BalancePayInfoEntity.
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<BalancePayInfoEntity>() {
                    }.getType();
                    infoEntity = (BalancePayInfoEntity) GsonUtil.gsonToBean(json, type);//数据实体
                    // Replacing the adapter data means earlier manual ticks are lost in favour of
                    // the server's isoption values.
                    adapter.setDatas(infoEntity.getToPayOrderData());

                    refreshSum();
                    // The difference is the absolute gap between the shown total and fpje. For
                    // example, a total of 980.0 against an fpje of 1000 gives 20.0; the total is
                    // parsed back from priceSum's text.
                    tipDialog("根据发票金额自动拆分匹配订单(依据产品数量、订货倍数、价格等拆分),匹配后的订单总额为:"+priceSum.getText().toString()+"元,与发票金额的差额为:"+Math.abs(Double.parseDouble(priceSum.getText().toString())-Double.parseDouble(public_entity.getFpje()))+"元,请点击[支付]继续支付;或点击[取消]将返回,已拆分的订单不会改变.");
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            // A failed request shows nothing and leaves the list unchanged.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
        }
    }

    //提示框
    public void tipDialog(String tip){
        // The confirm dialog cannot be dismissed by back or an outside tap, so only its two
        // buttons close it; 取消 does nothing and keeps the current selection.
        AlertDialog dialog=new AlertDialog.Builder(BalancePaymentActivity.this).setTitle("提示").setMessage(tip).setPositiveButton("支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //制作选中的支付订单
                String ddbhStr = "";
                // Builds the ticked DDBH values joined by "|". For example, ticked A1 and C3 give
                // "A1|C3", and the first entry gets no leading separator.
                for (int j = 0; j < infoEntity.getToPayOrderData().size(); j++) {
                    if(infoEntity.getToPayOrderData().get(j).getIsoption().equals("1")){
                        if("".equals(ddbhStr)){
                            ddbhStr=infoEntity.getToPayOrderData().get(j).getDDBH();
                        }else {
                            ddbhStr += "|" + infoEntity.getToPayOrderData().get(j).getDDBH();
                        }
                    }
                }
                // Only the ticked order numbers and sffp are sent; fpje is not part of this
                // request.
                payList(public_entity.getJxsbm(), public_entity.getKhbm(), public_entity.getFcbm(), public_entity.getBeginDate(), public_entity.getEndDate(), public_entity.getSffp(), ddbhStr, SharedData.getUserAccount());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).create();
        dialog.setCancelable(false);
        dialog.show();
    }

    //提交支付
    public void payList(String jxsbm, String khbm, String fcbm, String beginDate, String endDate, String sffp, String con, String account) {
        // The progress dialog opened here is stopped in both the response and the fail callbacks,
        // so it never stays up after the request ends.
        DialogUtils.showUploadProgress(BalancePaymentActivity.this);
        { NetDao.submitPayList(jxsbm, khbm, fcbm, beginDate, endDate, sffp, con, account, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(BalancePaymentActivity.this);
                String json = response.body();
                Log.d("payList", "response: " + json);

                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // On success the server's message is shown and the activity finishes; otherwise
                // its error message is toasted and the user stays on the list.
                if (errorInfoEntity.getOk().equals("true")) {
                    SuccessInfoEntity s = (SuccessInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<SuccessInfoEntity>() {
                    }.getType());
                    ToastUtil.showShort(s.getMessage());
                    finish();
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(BalancePaymentActivity.this);
            }
        });
        }
    }

}
