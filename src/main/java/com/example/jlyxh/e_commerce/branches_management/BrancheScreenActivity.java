/*
 * Lets the user narrow a choice through three levels, from region (大区) to office (办事处) to dealer
 * (经销商), then opens BranchesInfoListActivity for the chosen dealer. Each selector row calls NetDao
 * with the user account and the parent level's code. It parses the reply into id and name pairs
 * and shows them in a SpinnerDialog. showDialog stores the picked code and clears every lower
 * level, so a dealer code is only valid under the current office. Users in group BSC or PSS have
 * the region row hidden and query offices with the region code left as it is.
 */
package com.example.jlyxh.e_commerce.branches_management;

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

public class BrancheScreenActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.next)
    TextView next;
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

    /**
     * Region and office codes start empty. The dealer code starts as "0", like after a re-pick,
     * and next refuses only "0".
     */
    private String dqbm = "";//大区编码
    /**
     * Starts empty but becomes "0" after a region pick; select_jxs therefore checks the office
     * text, not this code.
     */
    private String bscbm = "";//办事处编码
    private String jxsbm = "0";//经销商编号

    /**
     * Holds the last successfully parsed office reply; it is replaced on each successful query.
     */
    private BscInfoEntity bscInfoEntity;//办事处实体类
    private JxsInfoEntity jxsInfoEntity;//经销商实体类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branche_screen);

        // Binding must follow setContentView and come before initUI, which uses the bound toolbar.
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * 初始化界面
     */
    public void initUI() {
        // The title is cleared so the toolbar shows no text of its own next to toobarTv.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These two user groups never pick a region, so dqbm stays "" for them.
        if (SharedData.getUserYHZ().equals("BSC") || SharedData.getUserYHZ().equals("PSS"))
            dqLayout.setVisibility(View.GONE);
    }

    @OnClick({R.id.next,R.id.select_daqu, R.id.select_bsc, R.id.select_jxs})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.next:
                // AppUtil.isFastDoubleClick is keyed by view id; when it reports a repeat tap, the
                // click is dropped.
                if (AppUtil.isFastDoubleClick(R.id.next))
                    return;
                // jxsbm is "0" until a dealer is picked, and again after any region or office
                // re-pick. Each of those re-picks forces the user to choose a dealer again.
                if (!jxsbm.equals("0")) {
                    Intent i=new Intent(BrancheScreenActivity.this,BranchesInfoListActivity.class);
                    // With SINGLE_TOP, an existing list screen already on top is reused rather
                    // than a second copy being stacked.
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    i.putExtra("jxsbm",jxsbm);
                    startActivity(i);
                }else {
                    ToastUtil.showShort("请选择筛选条件");
                }
                break;

            case R.id.select_daqu:
                if (AppUtil.isFastDoubleClick(R.id.select_daqu))
                    return;
                getDaQuInfo();
                break;
            case R.id.select_bsc:
                if (AppUtil.isFastDoubleClick(R.id.select_bsc))
                    return;
                // The region check is skipped for BSC and PSS users, because their region row is
                // hidden.
                if (SharedData.getUserYHZ().equals("BSC") || SharedData.getUserYHZ().equals("PSS")) {
                    getBSCInfo(dqbm);
                }else {
                    // Empty region text means no region has been picked yet.
                    if (selectDaqu.getText().equals("")){
                        ToastUtil.showShort("请选择大区");
                        return;
                    }
                    getBSCInfo(dqbm);
                }
                break;
            case R.id.select_jxs:
                if (AppUtil.isFastDoubleClick(R.id.select_jxs))
                    return;
                // Picking a region clears this text, so a new office must be chosen before dealers
                // can be listed.
                if (selectBsc.getText().equals("")){
                    ToastUtil.showShort("请选择办事处");
                    return;
                }
                getJXSInfo(bscbm);
                break;
        }
    }

    /**
     * 大区查询
     */
    public void getDaQuInfo() {
        // Each query parses the body twice: first as ErrorInfoEntity to read the ok flag, then as
        // the typed reply. When ok is not "true", the server's errorMessage is toasted. The fail
        // callbacks do nothing.
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getDaQuInfo", "response: " + body);
                //错误码解析
                Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity =GsonUtil.<ErrorInfoEntity>gsonToBean(body, errorType);
                if (errorInfoEntity.getOk().equals("true")) {
                    Type bcpszType = new TypeToken<DaQuInfoEntity>() {
                    }.getType();
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.<DaQuInfoEntity>gsonToBean(body, bcpszType);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    // Each region's DQBM becomes the dialog item's id and its DQMC becomes the
                    // item's label; type 0 marks a region pick.
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity entity = new ContentEntity();
                        entity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        entity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        nameValue.add(entity);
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

    /**
     * 办事处查询
     */
    public void getBSCInfo(String dqCode) {
        NetDao.getQuYu(SharedData.getUserAccount(), dqCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getBSCInfo", "response: " + body);
                //错误码解析
                Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity =GsonUtil.<ErrorInfoEntity>gsonToBean(body, errorType);
                if (errorInfoEntity.getOk().equals("true")) {
                    Type bcpszType = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    // The reply is kept in a field, unlike the region reply, which stays local.
                    bscInfoEntity = GsonUtil.<BscInfoEntity>gsonToBean(body, bcpszType);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity entity = new ContentEntity();
                        entity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        entity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        nameValue.add(entity);
                    }
                    // Type 1 makes showDialog store an office code and clear only the dealer
                    // level.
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

    /**
     * 经销商查询
     */
    public void getJXSInfo(String bscCode) {
        NetDao.getJXS(SharedData.getUserAccount(), bscCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getJXSInfo", "response: " + body);
                //错误码解析
                Type errorType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity =GsonUtil.<ErrorInfoEntity>gsonToBean(body, errorType);
                if (errorInfoEntity.getOk().equals("true")) {
                    Type bcpszType = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    // Replaces any earlier dealer reply; JXSBM and JXSMC become the item's id and
                    // label below.
                    jxsInfoEntity = GsonUtil.<JxsInfoEntity>gsonToBean(body, bcpszType);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity entity = new ContentEntity();
                        entity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        entity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        nameValue.add(entity);
                    }
                    // Type 2 falls into the last branch of showDialog, which only sets the dealer.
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
     * type chooses the level that a pick writes: 0 is region, 1 is office, and any other value is
     * dealer. nameValue and type are captured by the listener.
     */
    public void showDialog(ArrayList<ContentEntity> nameValue, String title, int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int position) {
                // The clicked position is looked up in nameValue to recover both the code and the
                // label.
                ContentEntity entity = nameValue.get(position);
                if (type == 0) {//大区
                    dqbm = entity.getId();
                    selectDaqu.setText(entity.getContent());
                    // Example: after picking a region, bscbm and jxsbm are both "0" and their
                    // texts are empty. Next then toasts until both lower levels are chosen again.
                    bscbm="0";
                    selectBsc.setText("");
                    jxsbm="0";
                    selectJxs.setText("");
                }else if (type == 1){//办事处
                    bscbm = entity.getId();
                    selectBsc.setText(entity.getContent());
                    // The region is kept; only the dealer is reset, so next is blocked until a
                    // dealer is picked under the new office.
                    jxsbm="0";
                    selectJxs.setText("");
                }else {//经销商
                    jxsbm=entity.getId();
                    selectJxs.setText(entity.getContent());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        // The dialog is created for each query, so its contents always match the latest reply.
        spinnerDialog.showSpinerDialog();
    }
}
