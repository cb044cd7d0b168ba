/*
 * Resets a user's password and status. Tapping search_yhm looks up the entered yhm and fills bm,
 * yhms and yhzt from the server. The yhzt label opens a two-item picker. The submit button checks
 * the inputs and sends yhm, the yhzt text and the new xmm through NetDao.submitPWD. Both requests
 * show a progress dialog that their callbacks close before anything else, and a successful submit
 * closes the screen. Views are injected by ButterKnife in onCreate, so every bound field is null
 * until bind runs.
 */
package com.example.jlyxh.e_commerce.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.ChongSheMMEntity;
import com.example.jlyxh.e_commerce.entity.TipEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 *     重设密码
 */

public class ChongShePwdActivity extends AppCompatActivity {


    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.yhm)
    EditText yhm;
    @BindView(R.id.search_yhm)
    ImageView searchYhm;
    /**
     * bm, yhms and yhzt are filled only from the first record returned by getYhInfo. yhzt can also
     * be set by the picker, and its text is what submitPWD sends as the status.
     */
    @BindView(R.id.bm)
    TextView bm;
    @BindView(R.id.yhms)
    TextView yhms;
    @BindView(R.id.yhzt)
    TextView yhzt;
    @BindView(R.id.xmm)
    EditText xmm;
    @BindView(R.id.tj_but)
    Button tjBut;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chong_she_pwd);
        // bind must run before initUI, which uses the toolbar field.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI(){
        // The toolbar title is emptied and the navigation icon only finishes the activity, so
        // leaving returns to whatever screen started it.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * One handler serves three views, chosen by view id. Each failed check shows a toast and
     * returns before any request is made.
     */
    @OnClick({R.id.search_yhm, R.id.tj_but,R.id.yhzt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_yhm:
                if ("".equals(yhm.getText().toString())) {
                    ToastUtil.showShort("请输入用户名");
                    return;
                }
                getYhInfo(yhm.getText().toString());
                break;
            case R.id.tj_but:
                if ("".equals(yhm.getText().toString())) {
                    ToastUtil.showShort("请输入用户名");
                    return;
                }
                if ("".equals(yhzt.getText().toString())){
                    ToastUtil.showShort("请选择用户状态");
                    return;
                }
                if ("".equals(xmm.getText().toString())) {
                    ToastUtil.showShort("请输入新密码");
                    return;
                }
                // length() counts chars, so exactly 8 are required: "abc12345" passes, while
                // "abc1234" or "abc123456" is rejected.
                if (xmm.getText().toString().length() != 8) {
                    ToastUtil.showShort("新密码必须位8位");
                    return;
                }
                // The status argument is the visible yhzt text (a picker label or the ZT value
                // from getYhInfo), not the picker's ids "1" or "2".
                submitPWD(yhm.getText().toString(),yhzt.getText().toString(), xmm.getText().toString());
                break;
            case R.id.yhzt:
                // nameValue is final so the listener below can map the clicked position back to
                // its entry; position 0 is id "1" and position 1 is id "2".
                final ArrayList<ContentEntity> nameValue = new ArrayList<>();
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setId("1");
                contentEntity.setContent("正常");
                nameValue.add(contentEntity);
                contentEntity = new ContentEntity();
                contentEntity.setId("2");
                contentEntity.setContent("禁用");
                nameValue.add(contentEntity);

                SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, "选择用户状态", "单选");

                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        // Only the content string is copied into yhzt; the entry's id is not kept
                        // anywhere.
                        ContentEntity contentEntity1=nameValue.get(position);
                        yhzt.setText(contentEntity1.getContent());
                    }

                    @Override
                    public void onDismiss() {

                    }
                });//获取选中项的值
                spinnerDialog.showSpinerDialog();//显示选择对话框
                break;
        }
    }

    /**
     * Shows the progress dialog, then queries NetDao.getYhInfo. The response handler stops the
     * dialog first, so it closes even when parsing fails. The fail callback also only stops it,
     * without any message.
     */
    public void getYhInfo(String yhm) {
        DialogUtils.showUploadProgress(this);
        NetDao.getYhInfo(yhm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChongShePwdActivity.this);
                String result = response.body();
                Log.d("getYhInfo", "response: " + result);
                ChongSheMMEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ChongSheMMEntity>() {
                }.getType());
                // ok is compared as the string "true" and only element 0 of data is read. Any
                // other value shows the server message as a long toast and leaves the fields
                // unchanged.
                if (entity.getOk().equals("true")) {
                    bm.setText(entity.getData().get(0).getBMMC());
                    yhms.setText(entity.getData().get(0).getYHMS());
                    yhzt.setText(entity.getData().get(0).getZT());
                } else {
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(ChongShePwdActivity.this);
            }
        });

    }

    /**
     * Same request pattern as getYhInfo. When ok is "true" it shows a short toast and finishes;
     * otherwise the form stays as entered and the server message is shown.
     */
    public void submitPWD(String yhm,String status, String xmm){
        DialogUtils.showUploadProgress(this);
        NetDao.submitPWD(yhm, status,xmm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChongShePwdActivity.this);
                String result = response.body();
                Log.d("submitPWD", "response: " + result);
                TipEntity entity = GsonUtil.gsonToBean(result, new TypeToken<TipEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    ToastUtil.showShort("修改成功");
                    finish();
                } else {
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(ChongShePwdActivity.this);
            }
        });
    }
}
