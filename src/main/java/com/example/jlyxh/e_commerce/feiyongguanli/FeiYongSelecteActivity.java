/*
 * Lets the user pick a qy entry, then a jxs entry, from server-supplied lists, and passes the
 * chosen jxs code to FeiYongSelecteListActivity. Tapping qy calls getBSCInfo, which fetches
 * options for the logged-in account and opens a single-choice SpinnerDialog; the pick goes into
 * bscbm. Tapping jxs requires bscbm and calls getPSS with it, and that pick goes into jxsbm, which
 * the next button requires. Both fetches show a progress dialog and parse the same response body
 * twice: once for the status flag, once for the list.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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
import com.example.jlyxh.e_commerce.util.DialogUtils;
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

public class FeiYongSelecteActivity extends AppCompatActivity {


    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jxs)
    TextView jxs;
    @BindView(R.id.fylx)
    TextView fylx;
    @BindView(R.id.qy)
    TextView qy;
    @BindView(R.id.next_but)
    Button nextBut;

    /**
     * An empty string marks "not chosen". onClick tests it with equals(""), which would throw if
     * this field ever held null.
     */
    private String jxsbm = "";
    /**
     * Set only by the qy dialog. It must be filled before jxs options can be fetched, which
     * enforces the qy-then-jxs order.
     */
    private String bscbm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_yong_selecte);
        // Binding must follow setContentView so the annotated views exist. initUI then uses
        // toolbar, which is still null before binding.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        // The title is blanked before setSupportActionBar so the activity label is not drawn on
        // the toolbar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon simply finishes the activity, discarding any selections made.
                finish();
            }
        });

    }

    @OnClick({R.id.jxs, R.id.qy, R.id.next_but})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jxs:
                // Without a qy code there is nothing to send to getPSS. The user gets the toast
                // 请选择区域 ("please select a region") and no request is made.
                if (bscbm.equals("")) {
                    ToastUtil.showShort("请选择区域");
                    return;
                }
                getPSS(bscbm);

                break;
            case R.id.qy:
                getBSCInfo();
                break;
            case R.id.next_but:
                // Next stays blocked until a jxs has been chosen. The code travels under the extra
                // key "jxsbm", and the receiving activity has to use the same key.
                if (jxsbm.equals("")) {
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                Intent intent = new Intent(this,FeiYongSelecteListActivity.class);
                intent.putExtra("jxsbm",jxsbm);
                startActivity(intent);
                break;
        }
    }


    /**
     * Builds a single-choice dialog over nameValue, and type selects which state a pick updates.
     * Type 1 writes jxsbm and the jxs label, and type 2 writes bscbm and the qy label; any other
     * type shows the list but stores nothing.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {

        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The pick is looked up by position in nameValue. The id is stored as-is, while
                // only the displayed text is trimmed.
                ContentEntity entity = nameValue.get(position);
                if (type == 1) {
                    FeiYongSelecteActivity.this.jxsbm = entity.getId();
                    jxs.setText(entity.getContent().trim());

                } else if (type == 2) {
                    FeiYongSelecteActivity.this.bscbm = entity.getId();
                    qy.setText(entity.getContent().trim());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }


    public void getBSCInfo() {
        // The progress dialog goes up before the request. Both callbacks stop it first, so it does
        // not remain after the call ends.
        DialogUtils.showUploadProgress(FeiYongSelecteActivity.this);
        NetDao.getSSBSC(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(FeiYongSelecteActivity.this);
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                // The body is first parsed into ErrorInfoEntity only to read ok and the error
                // message. If ok is the string "true", it is parsed again into TWPBscInfoEntity;
                // otherwise, for ok "false", a toast shows the server's message and no dialog
                // opens.
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfo.getOk().equals("true")) {

                    TWPBscInfoEntity bscInfo = GsonUtil.gsonToBean(result, new TypeToken<TWPBscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> contentEntityArrayList = new ArrayList<>();
                    // A null list opens no dialog and shows no message. An empty list still opens
                    // an empty dialog.
                    if (bscInfo.getAgencyOfficeData() != null) {
                        for (int i = 0; i < bscInfo.getAgencyOfficeData().size(); i++) {
                            ContentEntity contentEntity = new ContentEntity();
                            // Each row maps BSCBM to the option id and BSCMC to its label. The id
                            // becomes bscbm when picked.
                            contentEntity.setId(bscInfo.getAgencyOfficeData().get(i).getBSCBM());
                            contentEntity.setContent(bscInfo.getAgencyOfficeData().get(i).getBSCMC());
                            contentEntityArrayList.add(contentEntity);
                        }
                        showDialog(contentEntityArrayList, "请选择区域", 2);
                    }
                } else {
                    ToastUtil.showShort(errorInfo.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On a network failure only the progress is dismissed. No message appears and
                // existing selections stay as they were.
                DialogUtils.stopProgress(FeiYongSelecteActivity.this);
            }
        });
    }

    public void getPSS(String bsccode) {
        DialogUtils.showUploadProgress(FeiYongSelecteActivity.this);
        NetDao.getPSS(bsccode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(FeiYongSelecteActivity.this);
                String result = response.body();
                // Logs under the tag "getBSCInfo" as well, so both responses show up together when
                // filtering on that tag.
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfo.getOk().equals("true")) {
                    // Uses the same two-pass parse as getBSCInfo, here into TWPPSSInfoEntity once
                    // ok equals "true".
                    TWPPSSInfoEntity pssInfo = GsonUtil.gsonToBean(result, new TypeToken<TWPPSSInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> contentEntityArrayList = new ArrayList<>();
                    if (pssInfo.getDistributorData() != null) {
                    for (int i = 0; i < pssInfo.getDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        // JXSBM becomes the option id and, once picked, jxsbm. JXSMC is the label
                        // shown in jxs.
                        contentEntity.setId(pssInfo.getDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(pssInfo.getDistributorData().get(i).getJXSMC());
                        contentEntityArrayList.add(contentEntity);
                    }
                    showDialog(contentEntityArrayList, "请选择经销商", 1);
                    }
                } else {
                    ToastUtil.showShort(errorInfo.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // Failure is silent apart from closing the progress dialog, so the user can simply
                // tap jxs again.
                DialogUtils.stopProgress(FeiYongSelecteActivity.this);
            }
        });
    }
}
