/*
 * Lets the user narrow down to one dealer through cascading pick dialogs for region, office and
 * dealer, then opens KeHuListActivity for that dealer and passes the customer chosen there back to
 * its own caller. Each select view starts a request (getDaQuInfo, getBSCInfo or getJXSInfo) whose
 * rows become ContentEntity items shown by showDialog. A pick stores the code in dqbm, bscbm or
 * jxsbm and shows the name. "next" needs jxsbm to differ from its initial "0" and starts the list
 * with request code 1. A returned "info" is copied into this activity's launching Intent and sent
 * back with result code 3.
 */
package com.example.jlyxh.e_commerce.public_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuMingChengEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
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

public class KeHuScreenActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_daqu)
    TextView selectDaqu;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.select_bsc)
    TextView selectBsc;
    @BindView(R.id.select_jxs)
    TextView selectJxs;
    @BindView(R.id.next)
    TextView next;
    /**
     * Last parsed dealer and office responses; they are read only inside the callbacks that assign
     * them.
     */
    private JxsInfoEntity jxsInfoEntity;
    private BscInfoEntity bscInfoEntity;
    //大区编码
    private String dqbm = "";
    //办事处编码
    private String bscbm = "";
    //经销商编码
    private String jxsbm = "0";
    //查询标记，默认"0"
    private String sfzj = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_hu_screen);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        //为导航按钮设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Users whose SharedData group is "BSC" or "PSS" skip the region step. onViewClicked lets
        // them open the office dialog without a region, so getBSCInfo is called with dqbm still
        // "".
        if (SharedData.getUserYHZ().equals("BSC") || SharedData.getUserYHZ().equals("PSS")) {
            dqLayout.setVisibility(View.GONE);
        }
        // sfzj is not used on this screen; it is only forwarded to KeHuListActivity, with "0" when
        // the caller sent none.
        sfzj = getIntent().getStringExtra("sfzj");
        if (sfzj == null) {
            sfzj = "0";
        }
    }

    @OnClick({R.id.select_daqu, R.id.select_bsc, R.id.select_jxs, R.id.next})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.select_daqu:
                // A click is acted on only when AppUtil.isFastDoubleClick returns false for that
                // view's id.
                if (!AppUtil.isFastDoubleClick(R.id.select_daqu)) {
                    getDaQuInfo();
                }
                break;
            case R.id.select_bsc:
                // This empty branch drops a fast repeat click; the group and region checks below
                // run only for an accepted click.
                if (AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                } else if (SharedData.getUserYHZ().equals("BSC") || SharedData.getUserYHZ
                        ().equals("PSS")) {
                    getBSCInfo(dqbm);
                } else {
                    // selectDaqu text is set only when a region is picked, so empty text means no
                    // region has been chosen yet and the office request is not sent.
                    if (selectDaqu.getText().equals("")) {
                        ToastUtil.showShort("请选择大区");
                        return;
                    }
                    getBSCInfo(dqbm);
                }
                break;
            case R.id.select_jxs:
                if (!AppUtil.isFastDoubleClick(R.id.select_jxs)) {
                    // The dealer list needs an office code, so the request waits until an office
                    // has been picked.
                    if (selectBsc.getText().equals("")) {
                        ToastUtil.showShort("请选择办事处");
                        return;
                    }
                    getJXSInfo(bscbm);
                }
                break;
            case R.id.next:
                if (!AppUtil.isFastDoubleClick(R.id.next)) {
                    // jxsbm starts as "0" (no dealer) and is set only from the dealer dialog.
                    // Request code 1 is the one matched in onActivityResult.
                    if (!jxsbm.equals("0")) {
                        intent = new Intent(KeHuScreenActivity.this, KeHuListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("jxsbm", jxsbm);
                        intent.putExtra("sfzj", sfzj);
                        startActivityForResult(intent, 1);
                    } else {
                        ToastUtil.showShort("请选择筛选条件");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 coming back with result 2, the pair KeHuListActivity sets on a row tap,
        // closes this screen; backing out of the list leaves it open.
        if (requestCode == 1 && resultCode == 2) {
            KeHuMingChengEntity.SelectCustomerDataBean info = (KeHuMingChengEntity
                    .SelectCustomerDataBean) data.getSerializableExtra("info");
            // The launching Intent is reused as the result, so its original extras go back
            // together with "info" under result code 3.
            Intent intent = getIntent();
            //把返回 数据存入Intent
            intent.putExtra("info", info);
            //设置返回数据
            KeHuScreenActivity.this.setResult(3, intent);
            //关闭Activity
            finish();
        }
    }

    /**
     * 获取大区列表
     */
    public void getDaQuInfo() {
        // The progress dialog is shown before the request and is stopped first thing in both
        // response and fail, so it closes whatever the outcome.
        DialogUtils.showUploadProgress(this);
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(KeHuScreenActivity.this);
                String body = response.body();
                Log.d("getDaQuInfo", "response: " + body);
                // As in every list request here, the body is parsed once as ErrorInfoEntity to
                // check ok, and parsed as the full entity only when ok equals "true".
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body,
                        new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<DaQuInfoEntity>() {
                    }.getType();
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(body, type);
                    ArrayList<ContentEntity> daQuDialog = new ArrayList<>();
                    // Each region becomes a ContentEntity with DQBM as id and DQMC as text; type 0
                    // makes the dialog's handler store the pick in dqbm.
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity daQuItem = new ContentEntity();
                        daQuItem.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        daQuItem.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        daQuDialog.add(daQuItem);
                    }
                    showDialog(daQuDialog, "请选择大区", 0);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(KeHuScreenActivity.this);
            }
        });
    }

    /**
     * 获取办事处列表
     *
     * @param dqbm 大区编码
     */
    public void getBSCInfo(String dqbm) {
        DialogUtils.showUploadProgress(this);
        NetDao.getQuYu(SharedData.getUserAccount(), dqbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(KeHuScreenActivity.this);
                String body = response.body();
                Log.d("getBSCInfo", "response: " + body);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body,
                        new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    bscInfoEntity = GsonUtil.gsonToBean(body, type);
                    ArrayList<ContentEntity> daQuDialog = new ArrayList<>();
                    // Offices map BSCBM to id and BSCMC to text; type 1 routes the pick into
                    // bscbm.
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity daQuItem = new ContentEntity();
                        daQuItem.setId(bscInfoEntity.getAgencyOfficeData().get(i)
                                .getBSCBM());
                        daQuItem.setContent(bscInfoEntity.getAgencyOfficeData()
                                .get(i).getBSCMC());
                        daQuDialog.add(daQuItem);
                    }
                    showDialog(daQuDialog, "请选择办事处", 1);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(KeHuScreenActivity.this);
            }
        });
    }

    /**
     * 获取经销商列表
     *
     * @param bscbm 办事处编码
     */
    public void getJXSInfo(String bscbm) {
        DialogUtils.showUploadProgress(this);
        NetDao.getJXS(SharedData.getUserAccount(), bscbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(KeHuScreenActivity.this);
                String body = response.body();
                Log.d("getJXSInfo", "response: " + body);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body,
                        new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    jxsInfoEntity = GsonUtil.gsonToBean(body, type);
                    ArrayList<ContentEntity> daQuDialog = new ArrayList<>();
                    // Dealers map JXSBM to id and JXSMC to text; type 2 routes the pick into
                    // jxsbm, which is the value "next" checks.
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity daQuItem = new ContentEntity();
                        daQuItem.setId(jxsInfoEntity.getOfficeDistributorData()
                                .get(i).getJXSBM());
                        daQuItem.setContent(jxsInfoEntity.getOfficeDistributorData
                                ().get(i).getJXSMC());
                        daQuDialog.add(daQuItem);
                    }
                    showDialog(daQuDialog, "请选择经销商", 2);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(KeHuScreenActivity.this);
            }
        });
    }

    /**
     * 单选dialog的显示
     *
     * @param nameValue 显示的内容
     * @param title     dialog的title
     * @param type      标记点击的事件
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog
                (this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The pick is read from nameValue by the reported position. type chooses the field
                // and label to update: 0 region, 1 office, any other value dealer. Changing an
                // earlier level does not clear later picks, so jxsbm keeps its previous dealer
                // until a new one is chosen.
                ContentEntity daQuValue = nameValue.get(position);
                if (type == 0) {
                    dqbm = daQuValue.getId();
                    selectDaqu.setText(daQuValue.getContent());
                } else if (type == 1) {
                    bscbm = daQuValue.getId();
                    selectBsc.setText(daQuValue.getContent());
                } else {
                    jxsbm = daQuValue.getId();
                    selectJxs.setText(daQuValue.getContent());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        // Nothing changes until the user taps an item; dismissing the dialog runs the empty
        // onDismiss and keeps every earlier pick.
        spinnerDialog.showSpinerDialog();
    }
}
