/*
 * Collects filter criteria for a hardware query and opens YingJianListActivity with them. The two
 * fixed choices, query-time type and status, are built locally. Region, office, distributor and
 * outlet lists are fetched through NetDao and all shown through the same showDialog helper, whose
 * numeric type argument decides which code field and label receive the pick. The distributor
 * lookup needs an office code and the outlet lookup needs a distributor code, and the next button
 * checks the dates and all four codes before starting the list screen.
 */
package com.example.jlyxh.e_commerce.ying_jian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.WddaInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPBscInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPSSInfoEntity;
import com.example.jlyxh.e_commerce.util.DialogUtils;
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

public class YingJianChaXunActivity extends AppCompatActivity {
    /**
     * These views are assigned by the binding class during ButterKnife.bind; they are null before
     * that call and after unbind, so nothing may touch them earlier in onCreate.
     */
    TextView toobarTv;
    Toolbar toolbar;
    TextView next;
    TextView cxlx;
    TextView kssj;
    TextView jssj;
    TextView daqu;
    TextView bsc;
    TextView jxs;
    TextView wdmc;

    /**
     * Each of these four codes starts empty and is set only from a dialog pick in showDialog; the
     * next button refuses to proceed while any of them is still empty.
     */
    private String dqbm = "";// 大区编码
    private String bscbm = "";// 办事处编码
    private String jxsbm = "";// 经销商编码
    private String wdbm = "";// 网点编码
    /**
     * Unlike the four codes above, these two start with usable values (by entry time, all states),
     * so the next button does not check them and their dialogs are optional.
     */
    private String cxsjlxbm = "2";// 查询时间类型编码  1 - 按硬件投放时间查询 ， 2 - 按录入时间查询
    private String ztbm = "-1";// 状态编码 -1 - 全部 ; 0 - 正常 ; 1 - 作废
    TextView zt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ying_jian_cha_xun);
        // Must run after setContentView, because the binding searches the window's decor view; it
        // fills the view fields and routes clicks of the bound views to onClick.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Needs the bound toolbar, so it may only be called after ButterKnife.bind; the title is
     * blanked and the back icon simply finishes this activity.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Single click handler for the nine bound views, dispatched by view id. Nothing here sets the
     * code fields directly; they change only when a dialog callback fires, and the next case reads
     * whatever they hold at that moment.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //查询类型选择
            case R.id.cxlx:
                // Ids 1 and 2 are the values cxsjlxbm can take; type 5 routes the pick to cxsjlxbm
                // and the cxlx label, so choosing the first entry stores "1".
                ArrayList<ContentEntity> arrayList = new ArrayList<>();
                ContentEntity data = new ContentEntity();
                data.setContent("按硬件投放时间查询");
                data.setId("1");
                arrayList.add(data);
                ContentEntity data1 = new ContentEntity();
                data1.setContent("按录入时间查询");
                data1.setId("2");
                arrayList.add(data1);
                showDialog(arrayList, "请选择查询类型", 5);

                break;
            //开始时间
            case R.id.kssj:
                // The chosen day is written to kssj as text; that text, not a stored date, is what
                // the next case validates and sends as ksrq.
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)//显示 年 月 日
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // Formats in the device's default time zone as a four-digit year,
                                // two-digit month and two-digit day joined by hyphens.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date d = new Date(millseconds);
                                kssj.setText(dateFormat.format(d));
                            }
                        }).build();
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
            //结束时间
            case R.id.jssj:
                // Same picker as for the start date, but the result goes to jssj and is sent later
                // as jsrq.
                TimePickerDialog mDialogYearMonthDay1 = new TimePickerDialog.Builder()
                        .setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)//显示 年 月 日
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date d = new Date(millseconds);
                                jssj.setText(dateFormat.format(d));
                            }
                        }).build();
                mDialogYearMonthDay1.show(getSupportFragmentManager(), "year_month_day");

                break;
            case R.id.next:
                // Checks run in this fixed order and stop at the first gap, so the user sees a
                // single toast naming the earliest missing value; an empty date label means no
                // date was picked yet.
                if(kssj.getText().toString().equals("")){
                    ToastUtil.showShort("请选择开始时间");
                    return;
                }
                if(jssj.getText().toString().equals("")){
                    ToastUtil.showShort("请选择结束时间");
                    return;
                }
                if(dqbm.equals("")){
                    ToastUtil.showShort("请选择大区");
                    return;
                }
                if(bscbm.equals("")){
                    ToastUtil.showShort("请选择办事处");
                    return;
                }
                if(jxsbm.equals("")){
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                if(wdbm.equals("")){
                    ToastUtil.showShort("请选择网点");
                    return;
                }
                // The list screen must read these exact extra keys; the outlet code travels under
                // "wdbh" although the field is wdbm. Query type and status are always sent, with
                // their defaults if never changed.
                Intent intent = new Intent(this, YingJianListActivity.class);
                intent.putExtra("ksrq",kssj.getText().toString());
                intent.putExtra("jsrq",jssj.getText().toString());
                intent.putExtra("dqbm",dqbm);
                intent.putExtra("bscbm",bscbm);
                intent.putExtra("jxsbm",jxsbm);
                intent.putExtra("wdbh",wdbm);
                intent.putExtra("cxsjlxbm",cxsjlxbm);
                intent.putExtra("ztbm",ztbm);
                startActivity(intent);
                break;
            //大区选择
            case R.id.daqu:
                // Region and office lists load independently of any earlier choice; only the
                // distributor and outlet lookups are gated below.
                getDaQuInfo();
                break;
            //办事处选择
            case R.id.bsc:
                getBSCInfo();
                break;
            //经销商选择
            case R.id.jxs:
                // Distributors are fetched per office, so an office code must be chosen first.
                if(bscbm.equals("")){
                    ToastUtil.showShort("请选择办事处");
                    return;
                }
                getPSS(bscbm);
                break;
            //网点信息
            case R.id.wdmc:
                // Outlets are fetched for the selected distributor, hence this gate.
                if(jxsbm.equals("")){
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                getWddaList();
                break;
            //状态
            case R.id.zt:
                // Ids -1, 0 and 1 become ztbm through type 6; picking the second entry, for
                // instance, stores "0" and shows its label in zt.
                ArrayList<ContentEntity> arrayList1 = new ArrayList<>();
                ContentEntity data2 = new ContentEntity();
                data2.setContent("全部");
                data2.setId("-1");
                arrayList1.add(data2);
                ContentEntity data3 = new ContentEntity();
                data3.setContent("正常");
                data3.setId("0");
                arrayList1.add(data3);
                ContentEntity data4 = new ContentEntity();
                data4.setContent("作废");
                data4.setId("1");
                arrayList1.add(data4);
                showDialog(arrayList1, "请选择状态", 6);

                break;
            default:
                break;
        }
    }

    /**
     * Shows a single-choice list and maps the pick back by position into nameValue, so the list
     * passed in must keep the order the dialog displays. The type argument selects the target: 1
     * distributor, 2 region, 3 office, 4 outlet, 5 query type, 6 status; any other value ignores
     * the pick.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {

            @Override
            public void onClick(String item, int position) {
                // The stored code is the entry id, while the label shows the trimmed content, so
                // surrounding spaces in server names never reach the TextView.
                ContentEntity contentEntity = nameValue.get(position);
                if (type == 1) {
                    jxsbm = contentEntity.getId();
                    jxs.setText(contentEntity.getContent().trim());
                } else if (type == 2) {
                    dqbm = contentEntity.getId();
                    daqu.setText(contentEntity.getContent().trim());
                } else if (type == 3) {
                    bscbm = contentEntity.getId();
                    bsc.setText(contentEntity.getContent().trim());
                } else if (type == 4) {
                    wdbm = contentEntity.getId();
                    wdmc.setText(contentEntity.getContent().trim());
                }else if (type == 5) {
                    cxsjlxbm = contentEntity.getId();
                    cxlx.setText(contentEntity.getContent().trim());
                }else if (type == 6) {
                    ztbm = contentEntity.getId();
                    zt.setText(contentEntity.getContent().trim());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * Shows the progress dialog, requests regions for the logged-in account and hides the progress
     * in both the response and the fail path. A failed call only dismisses the progress, with no
     * message.
     */
    public void getDaQuInfo() {

        DialogUtils.showUploadProgress(YingJianChaXunActivity.this);
        String account = SharedData.getUserAccount();
        NetDao.getDaQu(account, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
                String body = response.body();
                Log.d("getDaQuInfo", "response: " + body);
                // The body is parsed twice: first into the common envelope to read the ok flag,
                // then into the region entity only when ok is the string "true"; otherwise the
                // server's error message is toasted.
                ErrorInfoEntity errorInfoEntity = GsonUtil.<ErrorInfoEntity>gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.<DaQuInfoEntity>gsonToBean(body, new TypeToken<DaQuInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> arrayList = new ArrayList<>();
                    // Each region becomes an entry with its code as id and its name as content, in
                    // server order, which is the order showDialog later indexes by position.
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity data = new ContentEntity();
                        data.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        data.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        arrayList.add(data);
                    }

                    showDialog(arrayList, "请选择大区", 2);

                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }


            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
            }
        });
    }

    /**
     * Same flow as getDaQuInfo, but for offices; the request carries only the user account, not
     * the chosen region code.
     */
    public void getBSCInfo() {

        DialogUtils.showUploadProgress(YingJianChaXunActivity.this);
        String account = SharedData.getUserAccount();
        NetDao.getSSBSC(account, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
                String body = response.body();
                Log.d("getBSCInfo", "response: " + body);
                ErrorInfoEntity errorInfoEntity = GsonUtil.<ErrorInfoEntity>gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPBscInfoEntity twpBscInfoEntity = GsonUtil.<TWPBscInfoEntity>gsonToBean(body, new TypeToken<TWPBscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> arrayList = new ArrayList<>();
                    // When the office list is absent, no dialog opens and no message is shown; an
                    // empty list still opens an empty dialog.
                    if (twpBscInfoEntity.getAgencyOfficeData() != null) {

                        for (int i = 0; i < twpBscInfoEntity.getAgencyOfficeData().size(); i++) {
                            ContentEntity data = new ContentEntity();
                            data.setId(twpBscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                            data.setContent(twpBscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                            arrayList.add(data);
                        }

                        showDialog(arrayList, "请选择办事处", 3);
                    }
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }


            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
            }
        });
    }

    /**
     * Fetches distributors for the given office code; the parameter shadows the field, and onClick
     * passes the field's current value.
     */
    public void getPSS(String bscbm) {

        DialogUtils.showUploadProgress(YingJianChaXunActivity.this);

        NetDao.getPSS(bscbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
                String body = response.body();
                Log.d("getBSCInfo", "response: " + body);
                ErrorInfoEntity errorInfoEntity = GsonUtil.<ErrorInfoEntity>gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPPSSInfoEntity twpBscInfoEntity = GsonUtil.<TWPPSSInfoEntity>gsonToBean(body, new TypeToken<TWPPSSInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> arrayList = new ArrayList<>();
                    // Same null handling as the office list: a missing distributor list shows
                    // nothing at all.
                    if (twpBscInfoEntity.getDistributorData() != null) {
                    for (int i = 0; i < twpBscInfoEntity.getDistributorData().size(); i++) {
                        ContentEntity data = new ContentEntity();
                        data.setId(twpBscInfoEntity.getDistributorData().get(i).getJXSBM());
                        data.setContent(twpBscInfoEntity.getDistributorData().get(i).getJXSMC());
                        arrayList.add(data);
                    }

                    showDialog(arrayList, "请选择经销商", 1);
                    }
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }


            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
            }
        });
    }
    /**
     * Requests outlets for the current distributor code with an empty second argument. Unlike the
     * other lookups, it parses straight into WddaInfoEntity and treats only ok equal to "false" as
     * no outlets; any other ok value goes on to build the list.
     */
    public void getWddaList() {

        DialogUtils.showUploadProgress(YingJianChaXunActivity.this);

        NetDao.getWddaList(jxsbm, "" ,new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
                String body = response.body();
                WddaInfoEntity wddaInfoEntity = GsonUtil.<WddaInfoEntity>gsonToBean(body, new TypeToken<WddaInfoEntity>() {
                }.getType());
                if (wddaInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort("无网点信息。");
                    return;
                }else {
                    ArrayList<ContentEntity> arrayList = new ArrayList<>();
                    // Each outlet uses the store name as its label and the outlet number as the id
                    // that ends up in wdbm.
                    for (WddaInfoEntity.DataBean dataBean:wddaInfoEntity.getData()){
                        ContentEntity data = new ContentEntity();
                        data.setContent(dataBean.getMDMC());
                        data.setId(dataBean.getWDBH());
                        arrayList.add(data);
                    }
                    showDialog(arrayList, "请选择网点信息", 4);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(YingJianChaXunActivity.this);
            }
        });
    }
}
