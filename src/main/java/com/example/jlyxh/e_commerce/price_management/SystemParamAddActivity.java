/*
 * Collects a new system parameter made of one or more product types, a start hour and an end hour,
 * submits it, and closes the screen on success. Product types are fetched through getProductType
 * on the first tap of the type row and cached in lx_dialog. dialogShow opens a multi-select dialog
 * over that list; when it is dismissed, the picked entries are copied into selecte_dialog and the
 * tag view. The time pickers write hour-precision strings into the two text views. The submit
 * branch validates and reads back those strings, then sends them with the comma-joined ids and
 * names through submitData.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.ProductTypeEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.NetWorkUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SystemParamAddActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sblx_layout)
    RelativeLayout sblxLayout;
    @BindView(R.id.tag_value)
    TagContainerLayout tagValue;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.submit_but)
    Button submitBut;
    /**
     * Product types from the server, each holding an id and a display name. It is null until the
     * first successful fetch, and its entries carry the selection flags that dialogShow reads.
     */
    private ArrayList<ContentEntity> lx_dialog;
    /**
     * The entries picked when the dialog last closed, in list order; the submit branch builds ids
     * and names from it.
     */
    private ArrayList<ContentEntity> selecte_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_param_add);
        ButterKnife.bind(this);

        initUI();
    }
    public void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //设置toobar图标
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @OnClick({R.id.sblx_layout, R.id.start_time, R.id.end_time, R.id.submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sblx_layout:
                // Fetches only when no cached list exists. getProductType opens the dialog itself
                // after loading, so the first tap still shows it.
                if (lx_dialog==null||lx_dialog.size()==0){
                    getProductType();
                }else {
                    dialogShow();
                }
                break;
            case R.id.start_time:
                // The start picker offers only times from now on, at hour granularity.
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择开始时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY_HOURS)
                        .setMinMillseconds(new Date().getTime())
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // Minutes and seconds are fixed to zero, which gives fixed-width
                                // text whose string order matches time order.
                                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                                Date date=new Date(millseconds);
                                startTime.setText(sdf.format(date));
                                // An end time earlier than the new start is cleared by plain
                                // string comparison, which works because both texts use the same
                                // zero-padded format. An empty end also compares lower and is
                                // simply set empty again.
                                if (endTime.getText().toString().compareTo(startTime.getText().toString())<0){
                                    endTime.setText("");
                                }
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.end_time:
                // The end picker needs a start time to set its minimum.
                if (startTime.getText().toString().equals("")){
                    ToastUtil.showShort("请先选择开始时间");
                }else {
                    String start=startTime.getText().toString();
                    // A pattern with minutes and seconds parses the start text because that text
                    // was written with literal 00 values; the parsed time becomes the end picker's
                    // lower bound.
                    SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        new TimePickerDialog.Builder()
                                .setTitleStringId("选择结束时间")
                                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                                .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                                .setType(Type.YEAR_MONTH_DAY_HOURS)
                                .setMinMillseconds(sdf1.parse(start).getTime())
                                .setCallBack(new OnDateSetListener() {
                                    @Override
                                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                                        Date date=new Date(millseconds);
                                        endTime.setText(sdf.format(date));
                                    }
                                }).build().show(getSupportFragmentManager(), "year_month_day");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.submit_but:
                // Checks run in order: products, then start, then end. The first missing value
                // shows its message and returns without submitting.
                List<String>lists=tagValue.getTags();
                if (lists==null||lists.size()==0){
                    ToastUtil.showShort("请选择限制产品");
                    return;
                }
                if (startTime.getText().toString().equals("")){
                    ToastUtil.showShort("请选择开始时间");
                    return;
                }
                if (endTime.getText().toString().equals("")){
                    ToastUtil.showShort("请选择结束时间");
                    return;
                }
                // Joins the ids and names from selecte_dialog with commas and no trailing comma:
                // two picks with ids 7 and 9 yield "7,9". selecte_dialog is filled in the same
                // onDismiss that sets the tags.
                String ids="";
                String names="";
                for (int i=0;i<selecte_dialog.size();i++){
                    if (i==selecte_dialog.size()-1){
                        ids+=selecte_dialog.get(i).getId();
                        names+=selecte_dialog.get(i).getContent();
                    }else {
                        ids+=selecte_dialog.get(i).getId()+",";
                        names+=selecte_dialog.get(i).getContent()+",";
                    }
                }

                // Submits only when a network connection exists and AppUtil does not report a fast
                // repeat click on the button; a repeat click just breaks out.
                if (NetWorkUtil.isNetWorkConnected()) {
                    if (AppUtil.isFastDoubleClick(R.id.submit_but)) {
                        break;
                    } else {
                        submitData(SharedData.getUserAccount(),ids,names,startTime.getText().toString(),endTime.getText().toString());
                    }
                } else {
                    ToastUtil.showShort("请检查网络连接");
                }
                break;
        }
    }

    /**
     * A new dialog is built on each call over the same cached list, so the selection flags stored
     * in lx_dialog's entries carry over between openings.
     */
    public void dialogShow() {
        SpinnerDialog spinnerDialog = new SpinnerDialog(SystemParamAddActivity.this, lx_dialog, "选择产品", "多选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
            }

            @Override
            public void onDismiss() {
                // On dismiss, both the tag names and selecte_dialog are rebuilt from the flags, so
                // the new selection replaces the earlier one rather than adding to it.
                List<String> selecte = new ArrayList<>();
                selecte_dialog = new ArrayList<>();
                for (int i = 0; i < lx_dialog.size(); i++) {
                    if (lx_dialog.get(i).isSelecte()) {
                        selecte.add(lx_dialog.get(i).getContent());
                        selecte_dialog.add(lx_dialog.get(i));
                    }
                }
                tagValue.setTags(selecte);
            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * Loads product types and maps each row's name and code into a ContentEntity. It then replaces
     * lx_dialog and opens the dialog; on a server error it only shows the message.
     */
    public void getProductType() {
        NetDao.getProductType(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getProductType", "response: " + result);
                ErrorInfoEntity errorinfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorinfoEntity.getOk().equals("true")) {
                    ProductTypeEntity productTypeEntity = (ProductTypeEntity) GsonUtil.gsonToBean(result, new TypeToken<ProductTypeEntity>() {
                    }.getType());
                    lx_dialog = new ArrayList<>();
                    for (int i = 0; i < productTypeEntity.getProductTypeData().size(); i++) {
                        ContentEntity dat = new ContentEntity();
                        dat.setContent(productTypeEntity.getProductTypeData().get(i).getLXMC());
                        dat.setId(productTypeEntity.getProductTypeData().get(i).getLXBM());
                        lx_dialog.add(dat);
                    }
                    dialogShow();
                } else {
                    ToastUtil.showShort(errorinfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Shows a progress dialog before the request, and both callbacks stop it. When ok is "true"
     * the screen finishes; if it was opened from SystemParamActivity, that screen's onResume
     * reloads page 1. Otherwise the server message is shown and the form stays filled.
     */
    public void submitData(String account, String ids,String names,String startTime,String endTime){
        DialogUtils.showUploadProgress(this);
        NetDao.submitSystemParam(account, ids, names, startTime, endTime, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(SystemParamAddActivity.this);
                String result = response.body();
                Log.d("submitData", "response: " + result);
                ErrorInfoEntity errorinfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorinfoEntity.getOk().equals("true")) {
                    ToastUtil.showShort("提交成功");
                    finish();
                } else {
                    ToastUtil.showShort(errorinfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(SystemParamAddActivity.this);
            }
        });
    }
}
