/*
 * Collects a three-level filter for the balance query: an office, then a distributor under that
 * office, then optionally a customer of that distributor. Each level is picked from a
 * single-choice SpinnerDialog filled by a NetDao request. onViewClicked routes taps: each select
 * tap fetches its list using the code chosen one level up, and the callback turns the reply into
 * ContentEntity rows and calls showDialog with type 1, 2 or 3. A pick stores its id in bscbm,
 * jxsbm or khbm and resets every lower level. The next button checks the office and distributor
 * labels and opens BalanceInquiryListActivity with jxsbm and khbm.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 余额查询筛选条件页面
 */

public class BalanceQueryFilteringActivity extends AppCompatActivity {


    /**
     * These view fields are assigned by BalanceQueryFilteringActivity_ViewBinding during
     * ButterKnife.bind in onCreate, so they are null before that call and again after unbind.
     */
    TextView toobarTv;
    TextView next;
    Toolbar toolbar;
    TextView selectBsc;
    TextView selectPss;
    TextView selectKh;
    /**
     * The last parsed reply of each lookup is replaced on every successful request and read only
     * inside the callback that parsed it.
     */
    private BscInfoEntity bscInfoEntity;
    private JxsInfoEntity jxsInfoEntity;
    private KeHuInfoEntity keHuInfoEntity;
    //办事处编码
    private String bscbm="0";
    //经销商编码
    private String jxsbm="";
    //客户编码
    private String khbm="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_query_filter);
        // ButterKnife.bind attaches BalanceQueryFilteringActivity_ViewBinding, which assigns the
        // view fields and click listeners; initUI must run after it because it uses toolbar.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * 初始化页面
     */
    public void initUI(){
        toolbar.setTitle("");//设置主标题
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);//设置返回按钮
        // The navigation listener is set after setSupportActionBar, which installs its own
        // navigation handling, so this order keeps the back arrow finishing the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * One click handler serves all four clickable views and is wired by the ViewBinding class.
     * Each case first asks AppUtil.isFastDoubleClick with that view's id, so a quick repeated tap
     * on the same view is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                if (!AppUtil.isFastDoubleClick(R.id.next)) {//防止重复点击
                    // The office and distributor labels must both be non-empty before continuing;
                    // the customer is optional, so khbm may be sent as an empty string.
                    if (!selectBsc.getText().toString().equals("")) {
                        if (!selectPss.getText().toString().equals("")) {
                            Intent intent = new Intent(BalanceQueryFilteringActivity.this, BalanceInquiryListActivity.class);
                            intent.putExtra("jxsbm",jxsbm);//经销商编码
                            intent.putExtra("khbm", khbm);//客户编码
                            // SINGLE_TOP reuses BalanceInquiryListActivity if it is already on top
                            // instead of stacking a second copy; in that case the new extras
                            // arrive through onNewIntent.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }else{
                            ToastUtil.showShort("配送商不能为空");
                        }
                    } else {
                        ToastUtil.showShort("配送商不能为空");
                    }
                }
                break;
            case R.id.select_bsc:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {//防止重复点击
                    // The office list is requested again on every accepted tap, with an empty
                    // string as the version argument.
                    getBSCInfo("");
                }
                break;
            case R.id.select_pss:
                if (!AppUtil.isFastDoubleClick(R.id.select_pss)) {//防止重复点击
                    // The distributor list depends on an office code, so it is requested only once
                    // an office label has been set.
                    if (selectBsc.getText().equals("")){
                        ToastUtil.showShort("请选择办事处");
                    }else {
                        // bscbm goes into getJXSInfo's parameter named version, which forwards it
                        // to NetDao.getJXS.
                        getJXSInfo(bscbm);
                    }
                }
                break;
            case R.id.select_kh:
                if (!AppUtil.isFastDoubleClick(R.id.select_kh)) {//防止重复点击
                    if (selectPss.getText().equals("")){
                        ToastUtil.showShort("请选择配送商");
                    }else {
                        // jxsbm is passed as the first argument (named khbm inside getKeHuInfo),
                        // with querySymbol "1" and an empty queryValue.
                        getKeHuInfo(jxsbm,"1","");
                    }
                }
                break;
        }
    }
    /**
     * 弹出选择框
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String hintText, final int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, hintText, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                ContentEntity entity = nameValue.get(position);
                if (type == 1) {//选择办事处
                    // Changing the office invalidates the distributor and customer, so both codes
                    // and labels are cleared. For example, picking office B after office A with
                    // distributor X leaves jxsbm empty, and next refuses to continue until a new
                    // distributor is chosen.
                    bscbm = entity.getId();
                    selectBsc.setText(entity.getContent());
                    jxsbm="";
                    selectPss.setText("");
                    khbm="";
                    selectKh.setText("");
                } else if (type == 2) {//选择经销商
                    // A new distributor clears only the customer level; the office stays as it
                    // was.
                    jxsbm = entity.getId();
                    selectPss.setText(entity.getContent());
                    khbm="";
                    selectKh.setText("");
                } else {//选择客户
                    khbm = entity.getId();
                    selectKh.setText(entity.getContent());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        // The network reply can arrive after the user has left the screen, so the dialog is not
        // shown on a finishing activity.
        if (!this.isFinishing()) {
            spinnerDialog.showSpinerDialog();
        }
    }
    /**
     * 获取办事处信息
     */
    public void getBSCInfo(String version) {
        // The request is asynchronous. The callback parses the body twice: first as
        // ErrorInfoEntity to read the ok flag, then, only when ok equals "true", as BscInfoEntity
        // for the list.
        NetDao.getQuYu(SharedData.getUserAccount(), version, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: "+result);
                ErrorInfoEntity errorInfoEntity=GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>(){}.getType());
                if (errorInfoEntity.getOk().equals("true")){//true解析数据，false弹出ErrorMessage
                    Type ibType = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    bscInfoEntity = GsonUtil.gsonToBean(result, ibType);
                    // Each office becomes a ContentEntity with BSCBM as its id and BSCMC as its
                    // display text; showDialog later copies the picked id into bscbm.
                    ArrayList<ContentEntity> list=new ArrayList<>();
                    for (int i=0;i<bscInfoEntity.getAgencyOfficeData().size();i++){
                        ContentEntity contentEntity=new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        list.add(contentEntity);
                    }
                    // An empty office list still reaches showDialog.
                    showDialog(list,"请选择办事处",1);
                }else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
    /**
     * 获取经销商信息
     */
    public void getJXSInfo(String version) {
        // The reply is parsed in the same two steps as getBSCInfo, here into JxsInfoEntity; the
        // picked JXSBM later becomes jxsbm through the type-2 dialog.
        NetDao.getJXS(SharedData.getUserAccount(), version, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getJXSInfo", "response: "+result);
                ErrorInfoEntity errorInfoEntity=GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>(){}.getType());
                if (errorInfoEntity.getOk().equals("true")) {//true解析数据，false弹出ErrorMessage
                    Type ibType = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    jxsInfoEntity = GsonUtil.gsonToBean(result, ibType);
                    ArrayList<ContentEntity> list=new ArrayList<>();
                    for (int i=0;i<jxsInfoEntity.getOfficeDistributorData().size();i++){
                        ContentEntity contentEntity=new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        list.add(contentEntity);
                    }
                    showDialog(list,"请选择经销商",2);
                }else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
    /**
     * 获取客户信息
     */
    public void getKeHuInfo(String khbm,String querySymbol,String queryValue) {
        // The distributor code, query symbol and query value are sent together with a fixed "0".
        // The reply is parsed like the other lookups into KeHuInfoEntity, with KHBM as the id and
        // KHMC as the label for the type-3 dialog.
        NetDao.getKeHuInfo(khbm, querySymbol, queryValue,"0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getKeHuInfo", "response: "+result);
                ErrorInfoEntity errorInfoEntity=GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>(){}.getType());
                if (errorInfoEntity.getOk().equals("true")) {//true解析数据，false弹出ErrorMessage
                    Type ibType = new TypeToken<KeHuInfoEntity>() {
                    }.getType();
                    keHuInfoEntity = GsonUtil.gsonToBean(result, ibType);
                    ArrayList<ContentEntity> list=new ArrayList<>();
                    for (int i=0;i<keHuInfoEntity.getSelectCustomerData().size();i++){
                        ContentEntity contentEntity=new ContentEntity();
                        contentEntity.setId(keHuInfoEntity.getSelectCustomerData().get(i).getKHBM());
                        contentEntity.setContent(keHuInfoEntity.getSelectCustomerData().get(i).getKHMC());
                        list.add(contentEntity);
                    }
                    showDialog(list,"请选择客户",3);
                }else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

}
