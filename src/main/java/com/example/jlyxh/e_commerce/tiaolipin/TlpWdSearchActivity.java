/*
 * Lets the user narrow the choice down in three steps (region, then office, then distributor),
 * each list fetched from the server for the stored user account and offered in a single-choice
 * SpinnerDialog. A choice stores a code in dqbm, bscbm or jxsbm and sets the matching label, and a
 * new choice at a higher level clears the levels below it. onViewClicked checks the order of steps
 * before fetching, and its next case opens TlpWdListActivity with the chosen jxsbm, refusing while
 * none is set.
 */
package com.example.jlyxh.e_commerce.tiaolipin;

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

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/***
 *
 *@描述  搜索界面
 */

public class TlpWdSearchActivity extends AppCompatActivity {
    TextView toobarTv;
    Toolbar toolbar;
    TextView selectDaqu;
    TextView selectQuyu;
    TextView selectJxs;
    TextView next;
    /**
     * Codes of the current selections; an empty string means not chosen. Each is cleared whenever
     * a level above it changes.
     */
    private String dqbm = "";
    private String bscbm = "";
    private String jxsbm = "";
    private BscInfoEntity bscInfoEntity;
    private JxsInfoEntity jxsInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlp_wd_search);
        ButterKnife.bind(this);

        initUI();
    }

    public void initUI() {

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Dispatches by view id for the next button and the three selection fields; each case first
     * skips fast repeated taps through AppUtil.isFastDoubleClick, keyed on an id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // A fast repeat on next just breaks out of the switch; the selection cases return
                // instead, which has the same effect.
                if (AppUtil.isFastDoubleClick(R.id.next)) {
                    break;
                }
                // Only the distributor code is checked, since it can only be set after the region
                // and office were chosen.
                if (AppUtil.isStringEmpty(jxsbm)) {
                    ToastUtil.showShort("请选择筛选条件");
                } else {
                    Intent orderDetailIntent = new Intent(TlpWdSearchActivity.this, TlpWdListActivity.class);
                    orderDetailIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    orderDetailIntent.putExtra("jxsbm", jxsbm);
                    startActivity(orderDetailIntent);
                }
                break;
            case R.id.select_jxs:
                if (AppUtil.isFastDoubleClick(R.id.select_jxs)) {
                    return;
                }
                // The distributor list is requested per office, so no request is sent until bscbm
                // is set.
                if ("".equals(bscbm)) {
                    ToastUtil.showShort("请选择区域");
                    return;
                }
                getJXSInfo(bscbm);
                break;
            case R.id.select_quyu:
                if (AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    return;
                }
                // Checks the region label rather than dqbm; showDialog sets the label and dqbm
                // together.
                if (selectDaqu.getText().equals("")) {
                    ToastUtil.showShort("请选择大区");
                    return;
                }
                getBSCInfo(dqbm);
                break;
            case R.id.select_daqu:
                if (AppUtil.isFastDoubleClick(R.id.select_daqu)) {
                    return;
                }
                getDaQuInfo();
                break;
        }
    }

    // 获取大区信息
    public void getDaQuInfo() {
        // Requests the regions for the stored account and, on success, turns each row into a
        // ContentEntity with the code as id and the name as content, then shows them as type 0.
        // Network failures do nothing, and no progress dialog is shown.
        NetDao.getDaQuTlp(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getDaQuInfo", "response: " + result);
                Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, errorType);
                if (errorInfoEntity.getOk().equals("true")) {
                    Type orderInfoType = new TypeToken<DaQuInfoEntity>() {
                    }.getType();
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(result, orderInfoType);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        contentEntity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择大区", 0);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    // 获取区域信息
    public void getBSCInfo(String dqbm) {
        // Same flow as getDaQuInfo, for the offices under dqbm; the parsed reply is kept in
        // bscInfoEntity and the dialog uses type 1.
        NetDao.getQuYu(SharedData.getUserAccount(), dqbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, errorType);
                if (errorInfoEntity.getOk().equals("true")) {
                    Type orderInfoType = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    bscInfoEntity = GsonUtil.gsonToBean(result, orderInfoType);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择办事处", 1);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    // 获取经销商信息
    public void getJXSInfo(String bscbm) {
        // Same flow for the distributors under bscbm; the parsed reply is kept in jxsInfoEntity
        // and the dialog uses type 2.
        NetDao.getJXS(SharedData.getUserAccount(), bscbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getJXSInfo", "response: " + result);
                Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, errorType);
                if (errorInfoEntity.getOk().equals("true")) {
                    Type orderInfoType = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    jxsInfoEntity = GsonUtil.gsonToBean(result, orderInfoType);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择经销商", 2);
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
     * type picks which level a choice sets: 0 region, 1 office, any other value distributor. The
     * listener uses the reported position as an index into nameValue to get the code and label.
     */
    public void showDialog(ArrayList<ContentEntity> nameValue, String title, int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {

            @Override
            public void onClick(String item, int position) {
                ContentEntity contentEntity = nameValue.get(position);
                if (type == 0) {
                    dqbm = contentEntity.getId();
                    selectDaqu.setText(contentEntity.getContent());
                    // A new region makes the office and distributor below it invalid, so both
                    // codes and labels are cleared.
                    bscbm = "";
                    selectQuyu.setText("");
                    jxsbm = "";
                    selectJxs.setText("");
                } else if (type == 1) {
                    bscbm = contentEntity.getId();
                    selectQuyu.setText(contentEntity.getContent());
                    // A new office clears only the distributor; the region stays.
                    jxsbm = "";
                    selectJxs.setText("");
                } else {
                    jxsbm = contentEntity.getId();
                    selectJxs.setText(contentEntity.getContent());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }
}
