/*
 * Collects filter choices and a date range, then opens one of two list screens with them. The user
 * picks from three server-fetched lists and two dates. After the view binding fills the fields,
 * clicks on the pickers and the next button all arrive in onViewClicked. Each list request is
 * asynchronous: its callback parses the JSON into ContentEntity rows and calls showDialog, which
 * stores the chosen id in dqbm, bscbm or jxsbm and shows the label. These fields chain the
 * requests: dqbm is sent with the office request, and bscbm is required for the distributor
 * request. Next checks the office label and both dates before starting the target screen.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class RuKuDanScreenActivity extends AppCompatActivity {

    // Views are bound by RuKuDanScreenActivity_ViewBinding
    TextView toobarTv;
    TextView next;
    Toolbar toolbar;
    TextView selectDaqu;
    LinearLayout dqLayout;
    TextView selectBsc;
    TextView selectJxs;
    TextView startTime;
    TextView endTime;
    /**
     * Each code starts as "" and is only set in showDialog; dqbm is passed to the office request
     * even while still "".
     */
    private String dqbm = "";
    private String bscbm = "";
    /**
     * Optional: next forwards jxsbm even when it is still "".
     */
    private String jxsbm = "";
    /**
     * Read from the intent extra "type" in initUI and only used by next to choose the destination
     * screen.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ru_ku_dan_screen);
        // Must run after setContentView and before initUI, because the binding looks views up in
        // the inflated layout and initUI uses toolbar and dqLayout.
        ButterKnife.bind(this);
        initUI();


    }

    public void initUI() {
        // An empty title set before setSupportActionBar keeps the action bar from showing the
        // activity label.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The region row is hidden for the user groups "PSS" and "BSC"; for them dqbm stays ""
        // when the office list is requested.
        if(!SharedData.getUserYHZ().equals("PSS")&&!SharedData.getUserYHZ().equals("BSC")){
            dqLayout.setVisibility(View.VISIBLE);
        }else{
            dqLayout.setVisibility(View.GONE);
        }
        type=getIntent().getStringExtra("type");
    }

    /**
     * The binding routes all six clickable views here, dispatching on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_bsc:
                // isFastDoubleClick is keyed by view id, so a quick second tap on the same row
                // does not start a second request.
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // Works without a region choice; the request then carries the initial "".
                    getBSCInfo(dqbm);

                }
                break;
            case R.id.select_daqu:
                if (!AppUtil.isFastDoubleClick(R.id.select_daqu)) {
                    getDaQuInfo();

                }
                break;
            case R.id.select_jxs:
                if (!AppUtil.isFastDoubleClick(R.id.select_jxs)) {
                    // The distributor list depends on an office, so it is refused until bscbm is
                    // set.
                    if ("".equals(bscbm)) {
                        ToastUtil.showShort("请选择办事处");
                    } else {
                        getJXSInfo(bscbm);
                    }
                }
                break;
            case R.id.start_time:
                // The start date has no lower bound, and setMaxMillseconds keeps it from going
                // past now.
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setTitleStringId("选择开始时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setMaxMillseconds(new Date().getTime())
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The "yyyy-MM-dd" text written here is exactly what the end-date
                                // branch parses back, so both patterns must stay the same.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                startTime.setText(formatter.format(date));
                            }
                        })
                        .build();
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.end_time:
                // The end date cannot be picked until a start date exists, because its minimum
                // comes from that text.
                if (startTime.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择开始时间");
                } else {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        // The end date cannot be earlier than the chosen start date
                        TimePickerDialog mDialogYearMonthDay2 = new TimePickerDialog.Builder()
                                .setTitleStringId("选择结束时间")
                                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                                .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                                .setType(Type.YEAR_MONTH_DAY)
                                .setMinMillseconds(sdf.parse(startTime.getText().toString()).getTime())
                                .setMaxMillseconds(new Date().getTime())
                                .setCallBack(new OnDateSetListener() {
                                    @Override
                                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date(millseconds);
                                        endTime.setText(formatter.format(date));
                                    }
                                })
                                .build();
                        mDialogYearMonthDay2.show(getSupportFragmentManager(), "year_month_day");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.next:
                // The office label is checked rather than bscbm; showDialog sets both together.
                // The distributor is not required.
                if (selectBsc.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择办事处");
                } else if (startTime.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择开始时间");
                } else if (endTime.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择结束时间");
                } else {
                    // "1" opens RuKuDanListnActivity, and any other value opens
                    // KuCunBianDongActivity. Both get the same four extras.
                    if(type.equals("1")){
                        Intent intent = new Intent(RuKuDanScreenActivity.this, RuKuDanListnActivity.class);
                        intent.putExtra("bscbm", bscbm);
                        intent.putExtra("jxsbm", jxsbm);
                        intent.putExtra("startTime", startTime.getText().toString());
                        intent.putExtra("endTime", endTime.getText().toString());
                        // SINGLE_TOP reuses an instance of the target that is already on top of
                        // the stack instead of stacking another copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(RuKuDanScreenActivity.this, KuCunBianDongActivity.class);
                        intent.putExtra("bscbm", bscbm);
                        intent.putExtra("jxsbm", jxsbm);
                        intent.putExtra("startTime", startTime.getText().toString());
                        intent.putExtra("endTime", endTime.getText().toString());
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }

                }
                break;
        }
    }

    // dialogType: 1 = distributor, 2 = region, 3 = office
    public void showDialog(final ArrayList<ContentEntity> items, String title, final int dialogType) {
        final SpinnerDialog spinnerDialog = new SpinnerDialog(RuKuDanScreenActivity.this, items, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The callback's string is only the label, so position is used to recover the
                // entity and its id from items.
                ContentEntity contentEntity = items.get(position);
                if (dialogType == 1) {
                    jxsbm = contentEntity.getId();
                    selectJxs.setText(contentEntity.getContent().trim());
                } else if (dialogType == 2) {
                    dqbm = contentEntity.getId();
                    selectDaqu.setText(contentEntity.getContent().trim());

                } else if (dialogType == 3) {
                    bscbm = contentEntity.getId();
                    selectBsc.setText(contentEntity.getContent().trim());
                    // A new office makes the earlier distributor choice stale, so it is cleared in
                    // both the field and the view.
                    jxsbm = "";
                    selectJxs.setText("");
                }

            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    public void getDaQuInfo() {
        // The call is asynchronous, so the dialog opens from the callback, not when this method
        // returns.
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getDaQuInfo", "response: " + result);
                // The body is parsed twice: first for its "ok" flag, and only if that is the
                // string "true" again as the specific list type.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> dialogList = new ArrayList<ContentEntity>();
                    // Each region becomes one row, with DQBM as the id and DQMC as the label. An
                    // empty list still opens an empty dialog.
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        contentEntity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        dialogList.add(contentEntity);
                    }
                    showDialog(dialogList, "请选择大区", 2);
                } else {
                    // When ok is not "true", the server's error message is shown and no dialog
                    // opens.
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            // Network failures show nothing, so the tap produces no visible result.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * quyubm is the current dqbm, forwarded as the second argument of getQuYu.
     */
    public void getBSCInfo(String quyubm) {
        NetDao.getQuYu(SharedData.getUserAccount(), quyubm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);

                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    BscInfoEntity bscInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<BscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> dialogList = new ArrayList<ContentEntity>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        dialogList.add(contentEntity);
                    }
                    // Type 3 stores the office id and clears any distributor.
                    showDialog(dialogList, "请选择办事处", 3);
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
     * bsmbm is the current bscbm, checked as non-empty by the caller.
     */
    public void getJXSInfo(String bsmbm) {
        NetDao.getJXS(SharedData.getUserAccount(), bsmbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getJXSInfo", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    JxsInfoEntity jxsInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> dialogList = new ArrayList<ContentEntity>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        dialogList.add(contentEntity);
                    }
                    // Type 1 stores the pick in jxsbm and selectJxs.
                    showDialog(dialogList, "请选择配送商", 1);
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
