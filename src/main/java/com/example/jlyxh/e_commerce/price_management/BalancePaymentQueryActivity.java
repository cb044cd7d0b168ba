/*
 * Collects the criteria for a payment query through a chain of pick lists and then opens
 * BalancePaymentActivity with the result. Each picker click sends a NetDao request. The response
 * is parsed once as ErrorInfoEntity to check its ok flag, then as a specific entity whose list
 * becomes ContentEntity id/content pairs for showDialog. The type code passed to showDialog
 * decides which code field (bscbm, jxsbm, khbm or fcbm) and which label the chosen item fills.
 * Text checks enforce the order: bsc before pss, and pss before kh. The next button validates the
 * labels and calls getData, whose callback packs the criteria into PublicBalancePayEntity.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.BalancePayInfoEntity;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuInfoEntity;
import com.example.jlyxh.e_commerce.entity.LXInfoEntity;
import com.example.jlyxh.e_commerce.entity.PublicBalancePayEntity;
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

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class BalancePaymentQueryActivity extends AppCompatActivity {


    /**
     * These view fields are assigned by BalancePaymentQueryActivity_ViewBinding during
     * ButterKnife.bind, and they stay null until that call.
     */
    TextView toobarTv;
    TextView jssjValue;
    Toolbar toolbar;
    EditText fpjeValue;
    LinearLayout fpjeLayout;
    TextView bscValue, fhfcValue, khValue, pssValue, kssjValue;
    TextView next;

    /**
     * Codes picked in showDialog are sent to the server; an empty string means nothing has been
     * picked. sffp is only set when a kh is chosen, so it stays "" if the user skips that picker.
     */
    private String bscbm = "", jxsbm = "", khbm = "", fcbm = "", sffp = "";
    /**
     * These hold the last parsed responses. keHuInfoEntity is read again in showDialog, type 3, to
     * look up the picked customer's SFFP by list position.
     */
    private BscInfoEntity bscInfoEntity;
    private JxsInfoEntity jxsInfoEntity;
    private KeHuInfoEntity keHuInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_payment_query);
        // bind must run before initUI, because initUI dereferences toolbar, kssjValue and
        // jssjValue, which are null until binding.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's back arrow just closes this screen and returns to the previous
                // activity.
                finish();
            }
        });

        // Both dates start at AppUtil.getSystemTime(), so the date checks under next only fail if
        // that call returns "".
        kssjValue.setText(AppUtil.getSystemTime());
        jssjValue.setText(AppUtil.getSystemTime());
    }

    /**
     * A single click handler for the seven views that the binding class wires; it branches on view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bsc_value:
                // The guard is keyed by view id, so a rapid repeat tap on the same view is ignored
                // and a second request and dialog are not started.
                if (AppUtil.isFastDoubleClick(R.id.bsc_value)) {
                    return;
                }
                getBSCInfo("");
                break;
            case R.id.pss_value:
                if (AppUtil.isFastDoubleClick(R.id.pss_value)) {
                    return;
                }
                // The pss list is filtered by bscbm, so a bsc must be picked first.
                if (bscValue.getText().equals("")) {
                    ToastUtil.showShort("请选择办事处");
                    return;
                }
                getJXSInfo(bscbm);
                break;
            case R.id.fhfc_value:
                if (AppUtil.isFastDoubleClick()) {
                    return;
                }
                // "0" is passed as the lx argument; the result fills fcbm through showDialog type
                // 4.
                getLXData("0");
                break;
            case R.id.kh_value:
                if (AppUtil.isFastDoubleClick(R.id.kh_value)) {
                    return;
                }
                // The kh list is requested for the chosen jxsbm, so a pss must be picked first.
                if (pssValue.getText().equals("")) {
                    ToastUtil.showShort("请选择配送商");
                    return;
                }
                // "3" goes into the parameter named khbm and "" into custNum; the khbm field is
                // not sent here.
                getKeHuInfo(jxsbm, "3", "");
                break;
            case R.id.next:
                // The checks run in order, and the first empty label shows its toast and aborts.
                // kh is not checked, so khbm may be "", which is the state that selecting a pss
                // leaves behind.
                if (kssjValue.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择开始时间");
                    return;
                }
                if (jssjValue.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择结束时间");
                    return;
                }
                if (bscValue.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择办事处");
                    return;
                }
                if (pssValue.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择配送商");
                    return;
                }
                if (fhfcValue.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择分厂");
                    return;
                }

                // The fpje text is not passed here; getData's callback reads it from fpjeValue
                // when the response arrives.
                getData(jxsbm, khbm, fcbm, kssjValue.getText().toString(), jssjValue.getText().toString());
                break;
            case R.id.kssj_value:
                // Opens a year-month-day picker. onDateSet receives epoch milliseconds, formats
                // them with the device's default time zone as yyyy-MM-dd, and writes the text into
                // kssjValue, which is then sent unchanged as beginDate.
                new TimePickerDialog.Builder().setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long l) {
                                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                                String d2 = format2.format(new Date(l));
                                kssjValue.setText(d2);
                            }
                        })
                        .build().show(getSupportFragmentManager(), "year_month_day");
                break;
            // Works the same way for the end date. Nothing compares it with the start date before
            // the query is sent.
            case R.id.jssj_value:
                new TimePickerDialog.Builder().setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long l) {
                                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                                String d2 = format2.format(new Date(l));
                                jssjValue.setText(d2);
                            }
                        })
                        .build().show(getSupportFragmentManager(), "year_month_day");
                break;
            default:
                break;
        }
    }

    /**
     * Shows a single-choice SpinnerDialog over nameValue. The clicked position indexes back into
     * nameValue to get the id and text. type selects the target: 1 is bsc, 2 is pss, 3 is kh, and
     * any other value falls through to fc.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
        SpinnerDialog spinnerDialog2 = new SpinnerDialog(this, nameValue, title, "单选");
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                ContentEntity entity = nameValue.get(position);
                if (type == 1) {
                    bscbm = entity.getId();
                    bscValue.setText(entity.getContent());
                } else if (type == 2) {
                    jxsbm = entity.getId();
                    pssValue.setText(entity.getContent());
                    // Changing the pss clears khbm, so a customer code belonging to the previous
                    // pss is never sent with the new jxsbm.
                    khbm = "";
                    khValue.setText("全部客户");
                } else if (type == 3) {
                    khbm = entity.getId();
                    khValue.setText(entity.getContent());
                    // The position is used against getSelectCustomerData directly. This only
                    // matches because getKeHuInfo builds nameValue from that list in the same
                    // order. An SFFP of "0" hides the fpje input; any other value shows it. In
                    // both cases the input is cleared, so a stale amount is not carried over to
                    // another customer.
                    if (keHuInfoEntity.getSelectCustomerData().get(position).getSFFP().equals("0")) {
                        sffp = "0";
                        fpjeLayout.setVisibility(View.GONE);
                        fpjeValue.setText("");
                    } else {
                        sffp = "1";
                        fpjeLayout.setVisibility(View.VISIBLE);
                        fpjeValue.setText("");
                    }
                } else {
                    fcbm = entity.getId();
                    fhfcValue.setText(entity.getContent());
                }
            }

            @Override
            public void onDismiss() {

            }


        });
        spinnerDialog2.showSpinerDialog();
    }


    //获取办事处
    public void getBSCInfo(String fcbm) {
        // The parameter fcbm shadows the field of the same name; the only caller passes "".
        NetDao.getQuYu(SharedData.getUserAccount(), fcbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getBSCInfo", "response: " + data);
                // The body is deserialized twice. The first pass reads only the ok flag and the
                // error message. Any ok value other than the string "true" shows the server's
                // message instead of a list.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    bscInfoEntity = GsonUtil.gsonToBean(data, type);
                    ArrayList<ContentEntity> contents = new ArrayList<>();
                    // Each entry's BSCBM becomes the dialog item id, which is later stored in
                    // bscbm, and BSCMC becomes the shown text.
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        contents.add(contentEntity);
                    }
                    showDialog(contents, "请选择办事处", 1);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    //获取配送商
    public void getJXSInfo(String bscbm) {
        // Requests the pss list for the given bscbm; a pick in the dialog fills jxsbm and
        // pssValue.
        NetDao.getJXS(SharedData.getUserAccount(), bscbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getJXSInfo", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    jxsInfoEntity = GsonUtil.gsonToBean(data, type);
                    ArrayList<ContentEntity> contents = new ArrayList<>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        contents.add(contentEntity);
                    }
                    // The chosen pss is stored through type 2, which also resets the kh selection.
                    showDialog(contents, "请选择经销商", 2);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }


            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    //获取客户
    public void getKeHuInfo(String jxsbm, String khbm, String custNum) {
        // The fourth argument is fixed at "0". The parsed list is kept in keHuInfoEntity, because
        // the type 3 branch of showDialog needs SFFP from it.
        NetDao.getKeHuInfo(jxsbm, khbm, custNum, "0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getKeHuInfo", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<KeHuInfoEntity>() {
                    }.getType();
                    keHuInfoEntity = GsonUtil.gsonToBean(data, type);
                    ArrayList<ContentEntity> contents = new ArrayList<>();
                    for (int i = 0; i < keHuInfoEntity.getSelectCustomerData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(keHuInfoEntity.getSelectCustomerData().get(i).getKHBM());
                        contentEntity.setContent(keHuInfoEntity.getSelectCustomerData().get(i).getKHMC());
                        contents.add(contentEntity);
                    }
                    showDialog(contents, "请选择客户", 3);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    //获取厂
    public void getLXData(String lx) {
        // Requests the fc list for the given lx.
        NetDao.getLXInfo(lx, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getLXData", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<LXInfoEntity>() {
                    }.getType();
                    LXInfoEntity entity = GsonUtil.gsonToBean(data, type);
                    ArrayList<ContentEntity> contents = new ArrayList<>();
                    for (int i = 0; i < entity.getParameterData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        // DM and MC are trimmed, so surrounding whitespace from the server does
                        // not end up in fcbm or the label.
                        contentEntity.setId(entity.getParameterData().get(i).getDM().trim());
                        contentEntity.setContent(entity.getParameterData().get(i).getMC().trim());
                        contents.add(contentEntity);
                    }
                    showDialog(contents, "发货分厂", 4);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }


    //获取所有数据
    public void getData(final String jxsbm, final String khbm, final String fcdm, final String beginDate, final String endDate) {
        // The last NetDao argument is always "". On success, the parsed BalancePayInfoEntity and
        // the criteria are handed to BalancePaymentActivity. On an ok value other than "true",
        // only a toast is shown.
        NetDao.getPayDataList(jxsbm, khbm, fcdm, beginDate, endDate, "", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getData", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<BalancePayInfoEntity>() {
                    }.getType();
                    BalancePayInfoEntity entity = GsonUtil.gsonToBean(data, type);

                    // Repackages the exact values sent in this request, plus sffp and the fpje
                    // text at response time, so the next screen sees the criteria behind the data.
                    PublicBalancePayEntity payEntity = new PublicBalancePayEntity();
                    payEntity.setJxsbm(jxsbm);
                    payEntity.setKhbm(khbm);
                    payEntity.setFcbm(fcdm);
                    payEntity.setBeginDate(beginDate);
                    payEntity.setEndDate(endDate);
                    payEntity.setSffp(sffp);
                    payEntity.setFpje(fpjeValue.getText().toString());

                    Intent intent = new Intent(BalancePaymentQueryActivity.this, BalancePaymentActivity.class);
                    // FLAG_ACTIVITY_SINGLE_TOP means that if BalancePaymentActivity is already on
                    // top of the task, it receives the intent through onNewIntent instead of a new
                    // instance being created.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // putExtra with an object only compiles for Serializable or Parcelable types,
                    // so both entities must implement one of these.
                    intent.putExtra("info", entity);
                    intent.putExtra("data", payEntity);
                    startActivity(intent);

                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}
