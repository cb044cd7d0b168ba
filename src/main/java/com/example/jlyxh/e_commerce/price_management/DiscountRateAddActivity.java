/*
 * A screen for adding or editing one discount-ratio record. The user fills a branch plant, an
 * office, a distributor and a customer from list dialogs, types a ratio, and submits it. Each
 * picker click starts a network call, and its response fills a SpinnerDialog built by showDialog.
 * The chosen item's id goes into one of the four code fields, and submitData later reads those
 * fields. A distributor can only be picked after an office, and a customer only after a
 * distributor. An "info" extra prefills these fields and disables their pickers.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.DiscountRateInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuInfoEntity;
import com.example.jlyxh.e_commerce.entity.LXInfoEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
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
 * Picker codes live in the *bm fields and their labels in the TextViews; submit validation reads
 * the codes, while the picker guards read the labels.
 */
public class DiscountRateAddActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fc_value)
    TextView fcValue;
    @BindView(R.id.bsc_value)
    TextView bscValue;
    @BindView(R.id.pss_value)
    TextView pssValue;
    @BindView(R.id.kh_value)
    TextView khValue;
    @BindView(R.id.cplx_value)
    TextView cplxValue;
    @BindView(R.id.zkbl_value)
    EditText zkblValue;
    @BindView(R.id.submit_but)
    Button submitBut;

    /**
     * The latest parsed lookup responses, kept after each dialog is built; only the lists inside
     * them feed the dialogs.
     */
    private BscInfoEntity bscInfoEntity;
    private JxsInfoEntity jxsInfoEntity;
    private KeHuInfoEntity keHuInfoEntity;
    /**
     * An empty string in any of these four fields means "not chosen". Submit requires fcbm and
     * bscbm; jxsbm and khbm may stay empty.
     */
    private String bscbm = "";
    private String jxsbm = "";
    private String khbm = "";
    private String fcbm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_rate_add);
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind, since every view field it touches is null until
        // binding.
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

        cplxValue.setText("鲜猪");

        // A non-null "info" extra means an existing record is being edited. Its names fill the
        // labels, its codes fill the matching fields (BMBM goes into jxsbm), and each picker is
        // made unclickable with its drawables removed.
        DiscountRateInfoEntity.DiscountRatioDataBean discountRatio= (DiscountRateInfoEntity.DiscountRatioDataBean) getIntent().getSerializableExtra("info");
        if(discountRatio!=null){
            fcValue.setText(discountRatio.getFCMC());
            fcbm=discountRatio.getFCDM();
            // This works only because initUI runs after bind; setting a click listener makes a
            // view clickable, so bind itself must not come later.
            fcValue.setClickable(false);
            fcValue.setCompoundDrawables(null, null, null, null);

            bscValue.setText(discountRatio.getBSCMC());
            bscbm=discountRatio.getBSCBM();
            bscValue.setClickable(false);
            bscValue.setCompoundDrawables(null, null, null, null);

            pssValue.setText(discountRatio.getBMMC());
            jxsbm=discountRatio.getBMBM();
            pssValue.setClickable(false);
            pssValue.setCompoundDrawables(null, null, null, null);

            khValue.setText(discountRatio.getKHMC());
            khbm=discountRatio.getKHBM();
            khValue.setClickable(false);
            khValue.setCompoundDrawables(null, null, null, null);

            // The ratio stays editable in edit mode, so it is the only value the user can change
            // there.
            zkblValue.setText(discountRatio.getZKBL());
        }
    }

    /**
     * A single handler for all bound clicks, dispatched on the view id.
     */
    @OnClick({R.id.fc_value, R.id.bsc_value, R.id.pss_value, R.id.kh_value, R.id.cplx_value, R.id.submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fc_value:
                // The fast-double-click check is keyed per view id, so rapid repeated taps on one
                // picker do not fire duplicate requests or stack dialogs.
                if(!AppUtil.isFastDoubleClick(R.id.fc_value)){
                    getFenChang();
                }
                break;
            case R.id.bsc_value:
                if(!AppUtil.isFastDoubleClick(R.id.bsc_value)){
                    getBSCInfo("");
                }
                break;
            case R.id.pss_value:
                if(!AppUtil.isFastDoubleClick(R.id.pss_value)){
                    // A distributor list is only requested once an office label is present, and it
                    // is queried by bscbm.
                    if(bscValue.getText().equals("")){
                        ToastUtil.showShort("请选择办事处");
                        return;
                    }
                    getJXSInfo(bscbm);
                }
                break;
            case R.id.kh_value:
                if(!AppUtil.isFastDoubleClick(R.id.kh_value)){
                    if(pssValue.getText().equals("")){
                        ToastUtil.showShort("请选择配送商");
                        return;
                    }
                    // Customers are listed for the chosen distributor code, with the other two
                    // arguments fixed to "0" and "".
                    getKeHuInfo(jxsbm,"0","");
                }
                break;
            // Submit has no double-click guard. It stops at the first missing value, checking
            // branch plant, then office, then ratio.
            case R.id.submit_but:
                if("".equals(fcbm)){
                    ToastUtil.showShort("请选择分厂");
                    return;
                }
                if("".equals(bscbm)){
                    ToastUtil.showShort("请选择办事处");
                    return;
                }
                if("".equals(zkblValue.getText().toString())){
                    ToastUtil.showShort("请输入折扣比率");
                    return;
                }
                // The record is keyed by the most specific unit chosen. With office "B01" and no
                // distributor, jxsbm is "", so submitData("B01", khbm, fcbm, ratio) is called.
                // Once a distributor is picked, its code replaces the office code.
                if("".equals(jxsbm)){
                    submitData(bscbm,khbm,fcbm,zkblValue.getText().toString());
                }else {
                    submitData(jxsbm,khbm,fcbm,zkblValue.getText().toString());
                }
                break;
        }
    }

    /**
     * Opens a single-choice dialog over nameValue. The type argument decides which field the pick
     * sets: 1 office, 2 distributor, 3 customer, 4 branch plant. Any other value leaves every
     * field unchanged.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {

        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");

        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The position reported by the dialog is used as an index into the same list that
                // was passed in.
                ContentEntity contentEntity = nameValue.get(position);
                if (type == 1) {
                    bscbm = contentEntity.getId();
                    bscValue.setText(contentEntity.getContent());
                    // A new office resets the distributor and customer (codes and labels) to
                    // their "all" texts. A new distributor resets the customer only.
                    jxsbm = "";
                    khbm = "";
                    pssValue.setText("全部配送商");
                    khValue.setText("全部客户");
                }else if(type==2){
                    jxsbm = contentEntity.getId();
                    pssValue.setText(contentEntity.getContent());
                    khbm = "";
                    khValue.setText("全部客户");
                }else if(type==3){
                    khbm = contentEntity.getId();
                    khValue.setText(contentEntity.getContent());
                }else if(type==4){
                    fcbm = contentEntity.getId();
                    fcValue.setText(contentEntity.getContent());
                }
            }

            @Override
            public void onDismiss() {

            }
        });

        spinnerDialog.showSpinerDialog();
    }

    //获取办事处
    public void getBSCInfo(String SYBBM) {
        // Requests the offices for the current account and opens the office picker. Failures are
        // ignored.
        NetDao.getQuYu(SharedData.getUserAccount(), SYBBM, new ICallBack() {
            @Override
            public void fail(Call<String> call, Throwable t) {

            }

            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getBSCInfo", "response: " + info);
                // The body is parsed twice: first as the common envelope to read the ok flag, then
                // as the specific entity. The same pattern repeats in every request method below.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // The ok flag is a string, and only the exact text "true" counts as success;
                // otherwise the server's error message is toasted.
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    bscInfoEntity = GsonUtil.gsonToBean(info, type);
                    ArrayList<ContentEntity> arrayList = new ArrayList<>();
                    // Each office becomes one dialog entry, with BSCBM as id and BSCMC as label.
                    // An empty list still opens an empty dialog.
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        arrayList.add(contentEntity);
                    }
                    showDialog(arrayList, "请选择办事处", 1);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }
        });
    }



    //获取经销商
    public void getJXSInfo(String BSCBM) {
        // Requests the distributors under office BSCBM for the current account and feeds them to
        // the distributor picker as type 2.
        NetDao.getJXS(SharedData.getUserAccount(), BSCBM, new ICallBack() {
            @Override
            public void fail(Call<String> call, Throwable t) {

            }

            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getJXSInfo", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    jxsInfoEntity = GsonUtil.gsonToBean(info, type);
                    ArrayList<ContentEntity> arrayList = new ArrayList<>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        // JXSBM is the code stored into jxsbm and later sent by submit in place of
                        // the office code.
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        arrayList.add(contentEntity);
                    }
                    showDialog(arrayList, "请选择经销商", 2);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }
        });
    }

    //获取客户信息
    public void getKeHuInfo(String BMBM, String WCBM, String KHXX) {
        // Requests customers for the given unit code, adding a fixed "0" argument, and feeds
        // KHBM/KHMC pairs to the customer picker as type 3.
        NetDao.getKeHuInfo(BMBM, WCBM, KHXX, "0", new ICallBack() {
            @Override
            public void fail(Call<String> call, Throwable t) {

            }

            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getKeHuInfo", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<KeHuInfoEntity>() {
                    }.getType();
                    keHuInfoEntity = GsonUtil.gsonToBean(info, type);
                    ArrayList<ContentEntity> arrayList = new ArrayList<>();
                    for (int i = 0; i < keHuInfoEntity.getSelectCustomerData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(keHuInfoEntity.getSelectCustomerData().get(i).getKHBM());
                        contentEntity.setContent(keHuInfoEntity.getSelectCustomerData().get(i).getKHMC());
                        arrayList.add(contentEntity);
                    }
                    showDialog(arrayList, "请选择客户", 3);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }
        });
    }

    //获取分厂信息
    public void getFenChang() {
        // Loads the branch-plant list from the parameter lookup with argument "0", mapping DM to
        // id and MC to label for picker type 4.
        NetDao.getLXInfo("0",new ICallBack() {
            @Override
            public void fail(Call<String> call, Throwable t) {

            }

            @Override
            public void response(Call<String> call, Response<String> response) {
                String info=response.body();
                Log.d("getFenChang", "response: " + info);
                ErrorInfoEntity errorInfoEntity= GsonUtil.gsonToBean(info,new TypeToken<ErrorInfoEntity>(){}.getType());
                if(errorInfoEntity.getOk().equals("true")){
                    LXInfoEntity lxInfoEntity= GsonUtil.gsonToBean(info,new TypeToken<LXInfoEntity>(){}.getType());

                    ArrayList<ContentEntity> arrayList=new ArrayList<>();
                    for (int i = 0; i <lxInfoEntity.getParameterData().size() ; i++) {
                        ContentEntity contentEntity=new ContentEntity();
                        contentEntity.setId(lxInfoEntity.getParameterData().get(i).getDM());
                        contentEntity.setContent(lxInfoEntity.getParameterData().get(i).getMC());
                        arrayList.add(contentEntity);
                    }
                    showDialog(arrayList,"请选择分厂",4);
                }else{
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());

                }
            }
        });
    }

    //上传提交的数据
    public void submitData(String code,String khcode,String fcbm,String zkbl){
        // Sends the unit code, customer code, branch-plant code and ratio, plus a fixed "01" and
        // four empty strings. The ratio text is sent exactly as typed.
        NetDao.submitDiscountRate(code,khcode,fcbm,"01",zkbl,"","","","", new ICallBack() {
            @Override
            public void fail(Call<String> call, Throwable t) {

            }

            @Override
            public void response(Call<String> call, Response<String> response) {
                String info=response.body();
                Log.d("submitData", "response: " + info);
                ErrorInfoEntity errorInfoEntity= GsonUtil.gsonToBean(info,new TypeToken<ErrorInfoEntity>(){}.getType());
                if(errorInfoEntity.getOk().equals("true")){
                    // On success the message comes from the SuccessInfoEntity parse, and the
                    // screen closes; on error the screen stays open with its input intact.
                    SuccessInfoEntity successInfoEntity= GsonUtil.gsonToBean(info,new TypeToken<SuccessInfoEntity>(){}.getType());
                    ToastUtil.showShort(successInfoEntity.getMessage());
                    finish();
                }else{
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }
        });
    }
}
