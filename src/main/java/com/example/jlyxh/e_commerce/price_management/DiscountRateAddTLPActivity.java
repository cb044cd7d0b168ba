/*
 * Runs the form that adds or edits a discount ratio for one fixed product type (the product label
 * is set once, on opening). The factory, office, distributor and customer are each picked from a
 * single-choice dialog. Each of those lists is fetched from the server through NetDao, checked for
 * an ok flag, turned into a ContentEntity list and passed to showDialog. showDialog stores the
 * chosen code in a field and resets any choices that depend on it. An optional period, with its
 * own ratio and start and end dates, is controlled by the switch. Submit checks the required
 * fields, posts them, and closes the screen when the server reports success.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kyleduo.switchbutton.SwitchButton;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each pick is held twice: the String code fields hold the keys sent on submit, and the TextViews
 * hold the names the user sees. initUI and showDialog write both halves together, so a code never
 * lags behind its label.
 */
public class DiscountRateAddTLPActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cplx_value)
    TextView cplxValue;
    @BindView(R.id.fc_value)
    TextView fcValue;
    @BindView(R.id.bsc_value)
    TextView bscValue;
    @BindView(R.id.pss_value)
    TextView pssValue;
    @BindView(R.id.kh_value)
    TextView khValue;
    @BindView(R.id.zkbl_value)
    EditText zkblValue;
    @BindView(R.id.mb_switch)
    SwitchButton mbSwitch;
    @BindView(R.id.qjzkbl_value)
    EditText qjzkblValue;
    @BindView(R.id.zkksrq_value)
    TextView zkksrqValue;
    @BindView(R.id.zkjsrq_value)
    TextView zkjsrqValue;
    @BindView(R.id.rq_layout)
    LinearLayout rqLayout;
    @BindView(R.id.submit_but)
    Button submitBut;
    /**
     * These keep the most recently parsed server response for each list. They are only written and
     * read inside the network callbacks.
     */
    private BscInfoEntity bscInfoEntity;
    private KeHuInfoEntity keHuInfoEntity;
    private JxsInfoEntity jxsInfoEntity;

    /**
     * Starts empty, so the 办事处 check in submit stops until an office is picked or an edit
     * record supplies one.
     */
    private String bscbm = "";   //办事处编码
    /**
     * Empty means no distributor was chosen. Submit then sends the office code in its place.
     */
    private String jxsbm = "";   //经销商编码
    /**
     * May stay empty through submit. It is passed to submitData unchanged.
     */
    private String khbm = "";   //客户编码
    /**
     * Must be non-empty before submit proceeds. It is checked first among the required fields.
     */
    private String fcbm = "";   //分厂编码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_rate_add_tlp);
        // Binding has to happen before initUI, because initUI reads the bound views and they are
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back arrow closes the screen without saving anything entered.
        toolbar.setNavigationOnClickListener((v) -> finish());

        // Showing or hiding the date block follows the switch. Unchecking also empties the period
        // ratio and both dates, so a submit with the switch off sends empty strings for them.
        mbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    rqLayout.setVisibility(View.VISIBLE);
                } else {
                    rqLayout.setVisibility(View.GONE);
                    qjzkblValue.setText("");
                    zkksrqValue.setText("");
                    zkjsrqValue.setText("");
                }
            }
        });

        // 编辑界面参数
        cplxValue.setText("调理品");

        // When this "info" extra is present the screen acts as an editor for that record. When it
        // is absent every field starts blank.
        DiscountRateInfoEntity.DiscountRatioDataBean discountRatioDataBean
                = (DiscountRateInfoEntity.DiscountRatioDataBean) getIntent().getSerializableExtra("info");
        if (discountRatioDataBean != null) {
            // 分厂参数
            fcValue.setText(discountRatioDataBean.getFCMC());
            fcbm = discountRatioDataBean.getFCDM();
            // In edit mode the four selectors stop responding to taps and lose their drawable.
            // This keeps the identifying keys of an existing record fixed, and submit reuses the
            // codes copied from the record.
            fcValue.setClickable(false);
            fcValue.setCompoundDrawables(null, null, null, null);

            // 办事处参数
            bscValue.setText(discountRatioDataBean.getBSCMC());
            bscbm = discountRatioDataBean.getBSCBM();
            bscValue.setClickable(false);
            bscValue.setCompoundDrawables(null, null, null, null);

            // 经销商参数
            pssValue.setText(discountRatioDataBean.getBMMC());
            jxsbm = discountRatioDataBean.getBMBM();
            pssValue.setClickable(false);
            pssValue.setCompoundDrawables(null, null, null, null);

            // 客户参数
            khValue.setText(discountRatioDataBean.getKHMC());
            khbm = discountRatioDataBean.getKHBM();
            khValue.setClickable(false);
            khValue.setCompoundDrawables(null, null, null, null);

            // 折扣比率参数
            zkblValue.setText(discountRatioDataBean.getZKBL());

            // 是否启用时间段参数
            Log.d("aaaaa", "initUI: " + discountRatioDataBean.getSFQYRQ());
            // The record's display text, not a code, decides the switch state. The period ratio
            // and both dates are copied in either branch, so only the switch and the visibility of
            // the date block differ.
            if (discountRatioDataBean.getSFQYRQMC().equals("未启用")) {

                // The switch is set before the period fields are filled. Any clearing done by the
                // switch listener therefore runs first and cannot wipe the values loaded from the
                // record.
                mbSwitch.setChecked(false);
                qjzkblValue.setText(discountRatioDataBean.getQJZKBL());
                zkksrqValue.setText(discountRatioDataBean.getZKKSRQ());
                zkjsrqValue.setText(discountRatioDataBean.getZKJSRQ());
            } else {

                mbSwitch.setChecked(true);
                qjzkblValue.setText(discountRatioDataBean.getQJZKBL());
                zkksrqValue.setText(discountRatioDataBean.getZKKSRQ());
                zkjsrqValue.setText(discountRatioDataBean.getZKJSRQ());
            }
        }
    }

    @OnClick({R.id.fc_value, R.id.kh_value, R.id.pss_value, R.id.bsc_value, R.id.submit_but,
    R.id.zkksrq_value, R.id.zkjsrq_value})
    public void onViewClicked(View view) {
        // Every selector branch is skipped when AppUtil.isFastDoubleClick reports a repeated tap
        // on that view. This avoids opening the same list twice.
        switch (view.getId()) {

            case R.id.bsc_value:  // 办事处
                if (!AppUtil.isFastDoubleClick(R.id.bsc_value)) {
                    getBSCInfo("");
                }
                break;
            case R.id.fc_value:   // 分厂
                if (!AppUtil.isFastDoubleClick(R.id.fc_value)) {
                    getFenChang();
                }
                break;
            case R.id.pss_value:  // 配送商
                if (!AppUtil.isFastDoubleClick(R.id.pss_value)) {

                    // The distributor list is requested per office, so an office has to be shown
                    // first. The check reads the label text, not bscbm.
                    if (bscValue.getText().equals("")) {
                        ToastUtil.showShort("请选择办事处");
                    } else {
                        getJXSInfo(bscbm);
                    }
                }
                break;
            case R.id.kh_value:   // 客户
                if (!AppUtil.isFastDoubleClick(R.id.kh_value)) {

                    // Only the distributor label is checked here. After an office is picked that
                    // label reads "全部配送商" and jxsbm is "", so the check passes and getKeHuInfo("",
                    // "0", "") runs with an empty distributor code.
                    if (pssValue.getText().equals("")) {
                        ToastUtil.showShort("请选择配送商");
                    } else {
                        getKeHuInfo(jxsbm, "0", "");
                    }
                }
                break;
            case R.id.submit_but:   // 确认

                // Checks run in a fixed order (factory, office, base ratio) and stop at the first
                // missing value. Each miss shows its own toast and returns without sending
                // anything.
                if ("".equals(fcbm)) {
                    ToastUtil.showShort("请选择分厂");
                    return;
                } else if ("".equals(bscbm)) {
                    ToastUtil.showShort("请选择办事处");
                    return;
                } else if ("".equals(zkblValue.getText().toString())) {
                    ToastUtil.showShort("请输入折扣比率");
                    return;
                } else {

                    // The period ratio and both dates are required only while the switch is on.
                    // With it off they were cleared by the switch listener and are sent empty.
                    if (mbSwitch.isChecked()) {
                        if ("".equals(qjzkblValue.getText().toString())) {
                            ToastUtil.showShort("请输入期间折扣比率");
                            return;
                        }else if ("".equals(zkksrqValue.getText().toString())) {
                            ToastUtil.showShort("请输入折扣开始日期");
                            return;
                        }else if ("".equals(zkjsrqValue.getText().toString())) {
                            ToastUtil.showShort("请输入折扣结束日期");
                            return;
                        }
                    }
                }
                // The switch state is sent to the server as the flag "1" when on and "0" when off.
                String sFQYRQ ;
                if (mbSwitch.isChecked()) {
                    sFQYRQ = "1";
                } else {
                    sFQYRQ = "0";
                }

                // 未选经销商时按办事处提交
                if ("".equals(jxsbm)){
                    submitData(bscbm, khbm, fcbm, zkblValue.getText().toString(), sFQYRQ,
                            qjzkblValue.getText().toString(), zkksrqValue.getText().toString(), zkjsrqValue.getText().toString());
                }else {
                    submitData(jxsbm, khbm, fcbm, zkblValue.getText().toString(), sFQYRQ,
                            qjzkblValue.getText().toString(), zkksrqValue.getText().toString(), zkjsrqValue.getText().toString());
                }
                break;
            case R.id.zkksrq_value:

                // Start dates earlier than the moment the dialog opens are blocked by setting the
                // minimum to the current time.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setTitleStringId("选择开始时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setMinMillseconds(new Date().getTime())
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // Each date is written as zero-padded yyyy-MM-dd. The later string
                                // comparison depends on this, because fixed-width fields make
                                // dictionary order match calendar order.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                String chooseTime = sdf.format(date);
                                zkksrqValue.setText(chooseTime);
                                // If the existing end date now falls before the new start date,
                                // the end date is emptied so the user must pick it again. An empty
                                // end string always compares lower, so clearing it again has no
                                // effect.
                                if (zkjsrqValue.getText().toString().compareTo(chooseTime) < 0) {
                                    zkjsrqValue.setText("");
                                }
                            }
                        })
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "year_month_day");
                break;

            case R.id.zkjsrq_value:

                // The end picker uses the start date as its lower bound, so a start date must be
                // chosen first.
                if (zkksrqValue.getText().toString().equals("")){
                    ToastUtil.showShort("请选择开始时间");
                } else {
                    String dateTime = zkksrqValue.getText().toString();
                    SimpleDateFormat sdft = new SimpleDateFormat("yyyy-MM-dd");
                    // The start date is parsed back from the label to set the minimum. If that
                    // text is not yyyy-MM-dd, parse throws and the dialog is not shown; only the
                    // stack trace is printed.
                    try {
                        // 结束日期不早于开始日期
                        TimePickerDialog mDialogAlls = new TimePickerDialog.Builder()
                                .setTitleStringId("选择结束时间")
                                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                                .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                                .setType(Type.YEAR_MONTH_DAY)
                                .setMinMillseconds(sdft.parse(dateTime).getTime())
                                .setCallBack(new OnDateSetListener() {
                                    @Override
                                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date(millseconds);
                                        String chooseTime = sdf.format(date);
                                        zkjsrqValue.setText(chooseTime);
                                    }
                                })
                                .build();
                        mDialogAlls.show(getSupportFragmentManager(), "year_month_day");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
    }

    /**
     * The dialog rows are the given ContentEntity list, and the picked row's id and content are
     * written into the fields that match type.
     */
    public void showDialog(ArrayList<ContentEntity> names, String typeName, final int type) {  // type   1办事处、2经销商、3客户、4分厂

        final SpinnerDialog spinnerDialog = new SpinnerDialog(this, names, typeName, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The clicked position is used as an index into names to recover the entry's id as
                // well as its text.
                final ContentEntity contentEntity = names.get(position);
                if (type == 1) {
                    bscbm = contentEntity.getId();
                    bscValue.setText(contentEntity.getContent());

                    // A new office makes any earlier distributor and customer invalid. Both codes
                    // are emptied and both labels go back to their "all" wording, so submit falls
                    // back to the office code.
                    jxsbm = "";
                    khbm = "";
                    pssValue.setText("全部配送商");
                    khValue.setText("全部客户");
                } else if (type == 2) {
                    jxsbm = contentEntity.getId();
                    pssValue.setText(contentEntity.getContent());

                    // A new distributor makes any earlier customer invalid, so the customer code
                    // is emptied and its label reset.
                    khbm = "";
                    khValue.setText("全部客户");
                } else if (type == 3) {
                    khbm = contentEntity.getId();
                    khValue.setText(contentEntity.getContent());
                } else if (type == 4){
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

    /**
     * 获取办事处
     */
    public void getBSCInfo(String QUYUBM) {
        // The request is sent with the logged-in account from SharedData. The dialog opens only
        // from the response callback, so it appears once the list has arrived.
        NetDao.getQuYu(SharedData.getUserAccount(), QUYUBM, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                java.lang.reflect.Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                // Every response is first read as ErrorInfoEntity to check its ok flag, and only a
                // "true" value leads to parsing the same text as the list type. Otherwise the
                // server's error message is toasted and no dialog opens.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, errorType);
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type loginSuccess = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    bscInfoEntity = GsonUtil.gsonToBean(result, loginSuccess);

                    ArrayList<ContentEntity> names = new ArrayList<>();
                    // The entries are copied into the picker's format, with the office code as id
                    // and the office name as the displayed text.
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        names.add(contentEntity);
                    }
                    showDialog(names, "请选择办事处", 1);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            // A failed call does nothing, so no picker opens and no message is shown.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取经销商
     */
    public void getJXSInfo(String SYCBM) {
        // The office code passed in selects which distributors come back. On success the result
        // opens the picker with type 2.
        NetDao.getJXS(SharedData.getUserAccount(), SYCBM, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getJXSInfo", "response: " + result);
                java.lang.reflect.Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, errorType);

                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type loginSuccess = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    jxsInfoEntity = GsonUtil.gsonToBean(result, loginSuccess);

                    ArrayList<ContentEntity> names = new ArrayList<>();
                    // The distributor code becomes the id and the distributor name the displayed
                    // text, so a pick in showDialog fills jxsbm.
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        names.add(contentEntity);
                    }

                    showDialog(names, "请选择经销商", 2);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取客户
     */
    public void getKeHuInfo(String jxsbm, String KHzycd, String tjzk) {
        // The distributor code and the two extra arguments from the caller are forwarded together
        // with a fixed "0". On success the result opens the picker with type 3.
        NetDao.getKeHuInfo(jxsbm, KHzycd, tjzk, "0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getKeHuInfo", "response: " + result);
                java.lang.reflect.Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, errorType);

                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type loginSuccess = new TypeToken<KeHuInfoEntity>() {
                    }.getType();
                    keHuInfoEntity = GsonUtil.gsonToBean(result, loginSuccess);
                    ArrayList<ContentEntity> names = new ArrayList<>();
                    // The customer code becomes the id and the customer name the displayed text,
                    // so a pick in showDialog fills khbm.
                    for (int i = 0; i < keHuInfoEntity.getSelectCustomerData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(keHuInfoEntity.getSelectCustomerData().get(i).getKHBM());
                        contentEntity.setContent(keHuInfoEntity.getSelectCustomerData().get(i).getKHMC());
                        names.add(contentEntity);
                    }
                    showDialog(names, "请选择客户", 3);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取分厂
     */
    public void getFenChang() {
        // The factory list is requested with a fixed "0". Unlike the office and distributor lists
        // it depends on no earlier choice, so it can be opened at any time.
        NetDao.getLXInfo("0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getFenChang", "response: " + result);
                java.lang.reflect.Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, errorType);

                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type loginSuccess = new TypeToken<LXInfoEntity>() {
                    }.getType();
                    // This parsed list is kept only locally, unlike the office, distributor and
                    // customer responses, which are stored in fields.
                    LXInfoEntity lxInfoEntity = GsonUtil.gsonToBean(result, loginSuccess);

                    ArrayList<ContentEntity> names = new ArrayList<>();
                    for (int i = 0; i < lxInfoEntity.getParameterData().size(); i++) {

                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(lxInfoEntity.getParameterData().get(i).getDM());
                        contentEntity.setContent(lxInfoEntity.getParameterData().get(i).getMC());
                        names.add(contentEntity);
                    }
                    showDialog(names, "请选择分厂", 4);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * The argument names do not match what callers pass. bsc receives the distributor code, or the
     * office code when none is chosen; startT receives the period ratio; tStart and tEnd receive
     * the start and end dates.
     */
    public void submitData(String bsc, String kh, String fc, String discount, String isStart
            , String startT, String tStart, String tEnd) {
        // The fixed "10" is sent alongside the caller's values on every submit. The ICallBack
        // decides what happens with the server's answer.
        NetDao.submitDiscountRate(bsc, kh, fc, "10", discount, isStart, startT,
                tStart, tEnd, new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        String result = response.body();
                        Log.d("submitData", "response: " + result);
                        java.lang.reflect.Type errorType = new TypeToken<ErrorInfoEntity>() {
                        }.getType();
                        ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, errorType);

                        // Only a response whose ok flag is "true" is read as SuccessInfoEntity.
                        // Its message is shown and the screen closes.
                        if (errorInfoEntity.getOk().equals("true")) {
                            java.lang.reflect.Type loginSuccess = new TypeToken<SuccessInfoEntity>() {
                            }.getType();
                            SuccessInfoEntity successInfoEntity = GsonUtil.gsonToBean(result, loginSuccess);
                            ToastUtil.showShort(successInfoEntity.getMessage());
                            finish();
                        } else {
                            // When the server rejects the submit, the screen stays open with all
                            // inputs kept, so the user can correct them and submit again.
                            ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                        }
                    }

                    // A failed call leaves the form open and shows nothing.
                    @Override
                    public void fail(Call<String> call, Throwable t) {

                    }
                });
    }
}
