/*
 * Lets the user pick a bscbm from a list fetched for the logged-in account, then a jxsbm from a
 * list fetched for that bscbm, and opens TWPDangAnSelectListActivity with the chosen jxsbm. Taps
 * on both selectors and the submit button all arrive at onViewClicked, which enforces that order:
 * the jxsbm list is requested only once bscbm is set, and submit needs both values. Each network
 * callback turns its response into ContentEntity id/content pairs and passes them to showDialog.
 * The type argument of showDialog (0 or 1) decides which of the two fields the picked item writes.
 * The two string fields are the shared state between the callbacks, the dialog and the submit
 * step.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPBscInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPSSInfoEntity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Function: 条微品档案查询条件选择
 */
public class TWPDangAnSelectActivity extends AppCompatActivity {


    /**
     * These views are filled in by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_bsc)
    TextView selectBsc;
    @BindView(R.id.select_jxs)
    TextView selectJxs;
    @BindView(R.id.submit_but)
    Button submitBut;

    //办事处编码
    String bscbm = "";
    //经销商编码
    String jxsbm = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_select);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        toolbar.setTitle("");
        // The title is cleared before the toolbar becomes the action bar, and the navigation
        // icon's click closes the screen.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @OnClick({R.id.select_bsc, R.id.select_jxs, R.id.submit_but})
    public void onViewClicked(View view) {
        //防止重复点击
        if (AppUtil.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.select_bsc:
                getBSCInfo();
                break;
            case R.id.select_jxs:
                // The jxsbm list is fetched per bscbm, so no request is sent until a bscbm has
                // been picked in the type 0 dialog.
                if (TextUtils.isEmpty(bscbm)) {
                    ToastUtil.showShort("请先选择所属办事处");
                    return;
                }
                //获取经销商信息
                getPSS(bscbm);
                break;
            case R.id.submit_but:
                // Submit checks bscbm before jxsbm, so with neither picked the user is first told
                // to choose the bscbm value.
                if (TextUtils.isEmpty(bscbm)) {
                    ToastUtil.showShort("请先选择所属办事处");
                    return;
                }
                if (TextUtils.isEmpty(jxsbm)) {
                    ToastUtil.showShort("请先选择经销商");
                    return;
                }

                // Only jxsbm is forwarded, under the extra key "jxsbm"; bscbm stays on this
                // screen.
                Intent intent = new Intent(TWPDangAnSelectActivity.this, TWPDangAnSelectListActivity.class);
                intent.putExtra("jxsbm", jxsbm);
                startActivity(intent);
                break;
        }
    }



    /**
     * 获取经销商信息
     */
    public void getPSS(String bscCode) {
        // The reply body is parsed twice: first as ErrorInfoEntity to read the ok flag, which must
        // equal the string "true", and only then as TWPPSSInfoEntity. Each distributor row becomes
        // a ContentEntity whose id is JXSBM and whose content is JXSMC, and the list opens as a
        // type 1 dialog. Any other ok value shows the server's error message, and a failed call
        // does nothing at all.
        NetDao.getPSS(bscCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String jsonstr = response.body();
                Log.d("getBSCInfo", "response: " + jsonstr);

                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(jsonstr, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPPSSInfoEntity pssInfo = GsonUtil.gsonToBean(jsonstr, new TypeToken<TWPPSSInfoEntity>() {
                    }.getType());

                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    // With no distributor data in the reply, no dialog opens and no message is
                    // shown.
                    if (pssInfo.getDistributorData() != null) {
                    for (int i = 0; i < pssInfo.getDistributorData().size(); i++) {
                        ContentEntity entity = new ContentEntity();
                        entity.setId(pssInfo.getDistributorData().get(i).getJXSBM());
                        entity.setContent(pssInfo.getDistributorData().get(i).getJXSMC());
                        nameValue.add(entity);
                    }

                    showDialog(nameValue, "请选择经销商", 1);
                    }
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
     * A new SpinnerDialog is built on every call. The position passed back by the dialog is used
     * as an index into nameValue, so the list given here must be the one the dialog displays. Type
     * 0 writes bscbm, type 1 writes jxsbm, and any other value ignores the pick.
     */
    public void showDialog(ArrayList<ContentEntity> nameValue, String msg, int type) {

        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, msg, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                ContentEntity entity = nameValue.get(position);
                if (type == 0) {
                    // A changed bscbm invalidates the earlier jxsbm. For example, with bscbm "A"
                    // and some jxsbm chosen, picking "B" clears jxsbm and its text, while picking
                    // "A" again keeps them.
                    if (!bscbm.equals(entity.getId())) {
                        jxsbm = "";
                        selectJxs.setText("");
                    }
                    bscbm = entity.getId();
                    // Only the displayed text is trimmed; the stored id keeps whatever the server
                    // sent.
                    selectBsc.setText(entity.getContent().trim());
                } else if (type == 1) {
                    jxsbm = entity.getId();
                    selectJxs.setText(entity.getContent().trim());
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
    public void getBSCInfo() {
        // The request uses the account from SharedData. The reply is read the same two-step way as
        // in getPSS, and each office row maps BSCBM to the id and BSCMC to the text of a type 0
        // dialog.
        NetDao.getSSBSC(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String jsonstr = response.body();
                Log.d("getBSCInfo", "response: " + jsonstr);

                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(jsonstr, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPBscInfoEntity bscInfoEntity = GsonUtil.gsonToBean(jsonstr, new TypeToken<TWPBscInfoEntity>() {
                    }.getType());

                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity entity = new ContentEntity();
                        entity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        entity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        nameValue.add(entity);
                    }

                    showDialog(nameValue, "请选择办事处", 0);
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
