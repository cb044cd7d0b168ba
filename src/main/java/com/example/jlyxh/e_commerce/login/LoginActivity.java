/*
 * Login screen. At start it asks for storage, camera and location permissions; once they are
 * granted, it fills the form from SharedData and logs in automatically if an account and password
 * were saved before. A manual submit checks for empty fields, connectivity and a fast repeat click
 * before calling loginUser. loginUser posts through NetDao, stores the user's values in SharedData
 * on success, and opens UpdatePWDActivity or ApplicationList depending on SFTZMMXG. Denied
 * permissions lead to a dialog that cannot be dismissed: one button opens system settings, which
 * re-request on return, and the other closes the screen.
 */
package com.example.jlyxh.e_commerce.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.LoginEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.NetWorkUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.mob.MobSDK;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.acount)
    EditText acount;
    @BindView(R.id.cleart)
    ImageView cleart;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.pwd_icon)
    ImageView pwdIcon;
    @BindView(R.id.submit_but)
    Button submitBut;

    /**
     * true while the password is masked, matching the icon and PasswordTransformationMethod set in
     * initUI. Each pwd_icon tap swaps the transformation and then flips this flag.
     */
    private Boolean isShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        // Each hint gets a 14dp AbsoluteSizeSpan (dip is true) over its whole text, so hints
        // render at that size regardless of the typed text. The EditText keeps the SpannedString
        // copy.
        SpannableString account=new SpannableString("请输入账号");
        AbsoluteSizeSpan absoluteSizeSpan=new AbsoluteSizeSpan(14,true);
        account.setSpan(absoluteSizeSpan,0,account.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        acount.setHint(new SpannedString(account));
        SpannableString password1=new SpannableString("请输入密码");
        password1.setSpan(new AbsoluteSizeSpan(14,true),0,password1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        password.setHint(new SpannedString(password1));

        pwdIcon.setImageResource(R.mipmap.pwd_gone);
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // cleart is visible only while the account field has text, including text set by the
        // auto-login path.
        acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    cleart.setVisibility(View.INVISIBLE);
                } else {
                    cleart.setVisibility(View.VISIBLE);
                }
            }
        });

        // Requested last so the views and watcher are ready when the granted callback fills the
        // fields and may log in.
        getAppPermission();
    }

    @OnClick({R.id.cleart, R.id.pwd_icon, R.id.submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cleart:
                // Clearing fires afterTextChanged with empty text, which hides cleart again.
                acount.getText().clear();
                break;
            case R.id.pwd_icon:
                if (isShow) {
                    pwdIcon.setImageResource(R.mipmap.pwd_visity);
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    pwdIcon.setImageResource(R.mipmap.pwd_gone);
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
                isShow=!isShow;
                password.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = password.getText();
                password.setSelection(charSequence.toString().length());
                break;
            case R.id.submit_but:
                if (acount.getText().toString().equals("")) {
                    ToastUtil.showShort("请正确输入登录账号");
                    return;
                }
                if (password.getText().toString().equals("")) {
                    ToastUtil.showShort("请正确输入密码");
                    return;
                }
                // The checks run in order: empty account, empty password, connectivity, then
                // AppUtil.isFastDoubleClick keyed by this button's id. Only when all pass is
                // loginUser called.
                if (NetWorkUtil.isNetWorkConnected()) {
                    if (!AppUtil.isFastDoubleClick(view.getId())) {
                        loginUser(acount.getText().toString(), password.getText().toString());
                    }
                } else {
                    ToastUtil.showShort("请检查网络连接");
                }
                break;
        }
    }


    /**
     * Shared by manual submit and the auto-login after permissions.
     * MobSDK.submitPolicyGrantResult(true) is sent before every attempt. yhm and mm are final
     * because the callback stores them on success.
     */
    public void loginUser(final String yhm, final String mm) {
        MobSDK.submitPolicyGrantResult(true);
        DialogUtils.showUploadProgress(LoginActivity.this);
        NetDao.loginUser(yhm, mm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(LoginActivity.this);
                String result = response.body();
                Log.d("loginUser", "response: " + result);
                // The body is parsed twice. It is first read as ErrorInfoEntity for ok and the
                // error message, and only when ok is the string "true" is it read again as
                // LoginEntity for the user record.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    LoginEntity loginEntity = GsonUtil.gsonToBean(result, new TypeToken<LoginEntity>() {
                    }.getType());
                    // Only the first userInfo entry is used.
                    LoginEntity.UserInfoBean userInfoBean = loginEntity.getUserInfo().get(0);
                    // Storing the account and password as entered is what lets getAppPermission
                    // log in without input on a later start.
                    SharedData.saveUseAccount(yhm);
                    SharedData.saveUserPwd(mm);
                    SharedData.saveHSBMBM(userInfoBean.getYHHSBM());//核算部门
                    SharedData.saveUserYHZ(userInfoBean.getYHZ());//用户组
                    SharedData.saveJxsbm(userInfoBean.getPSSBM());//经销商
                    SharedData.saveUserMs(userInfoBean.getXSM());//用户名称
                    SharedData.saveKhlx(userInfoBean.getKHLX());//客户类型
                    SharedData.saveSfdqjl(userInfoBean.getSFDQJL());//当前经理
                    // When SFTZMMXG is "1" this screen is not finished, so leaving
                    // UpdatePWDActivity returns here. Any other value opens ApplicationList with
                    // the isOAUser flag and finishes this screen.
                    if (userInfoBean.getSFTZMMXG().equals("1")) {//是否需要重设密码
                        Intent intent = new Intent(LoginActivity.this, UpdatePWDActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(LoginActivity.this, ApplicationList.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("isOAUser",userInfoBean.isIsOAUser());
                        startActivity(intent);
                        finish();
                    }

                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A transport failure only closes the progress dialog; no toast is shown and the
                // form stays as entered.
                DialogUtils.stopProgress(LoginActivity.this);
            }
        });
    }

    /**
     * 应用获取权限
     */
    public void getAppPermission() {
        // The granted callback runs on the first start and again after returning from settings
        // through setPermission, so auto-login may run each time permissions are confirmed.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA, Permission.Group.LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Permissions are allowed.
                        if ( SharedData.getUserAccount() != null && SharedData.getUserPwd() != null){
                            // Both stored values must be non-null; they are written by a
                            // successful loginUser.
                            acount.setText(SharedData.getUserAccount());
                            password.setText(SharedData.getUserPwd());
                            if (NetWorkUtil.isNetWorkConnected()) {
                                loginUser(acount.getText().toString(), password.getText().toString());
                            } else {
                                ToastUtil.showShort("请检查网络连接");
                            }
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Permissions are not allowed.
                        showSettingDialog(LoginActivity.this, data);
                    }
                })
                .start();
    }
    /**
     * Permission.transformText turns the denied permission strings into readable names, which are
     * joined one per line into the message_permission_always_failed text. The dialog cannot be
     * cancelled, so the user must pick settings or close the screen.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));
        new AlertDialog.Builder(context).setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * 设置权限
     */
    private void setPermission() {
        // Opens the app's permission settings. On return it re-runs getAppPermission, which either
        // proceeds or shows the dialog again, looping until permissions are granted or the user
        // cancels.
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        getAppPermission();
                    }
                })
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that loginUser left open if the activity is destroyed while a
        // request is still pending.
        DialogUtils.stopProgress(LoginActivity.this);
    }
}
