/*
 * Presents a change-password form: the user enters an account, the old password and the new
 * password twice, and submitting sends them to the server. onCreate inflates the layout and lets
 * ButterKnife fill the view fields. initUI then sets sized hints, masks the three password fields
 * and attaches two text watchers. Clicks from five views all arrive at onViewClicked, which clears
 * the account, toggles masking for one field using its isShow flag, or validates the form and
 * calls updayePwd. updayePwd shows a progress dialog and handles the asynchronous server reply,
 * closing the screen on success.
 */
package com.example.jlyxh.e_commerce.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Response;

public class UpdatePWDActivity extends AppCompatActivity {

    @BindView(R.id.acount)
    EditText acount;
    @BindView(R.id.acount_cleart)
    ImageView acountCleart;
    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.pwd_icon)
    ImageView pwdIcon;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.pwd_icon2)
    ImageView pwdIcon2;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.new_password2)
    EditText newPassword2;
    @BindView(R.id.pwd_icon3)
    ImageView pwdIcon3;
    @BindView(R.id.password3_layout)
    LinearLayout password3Layout;
    /**
     * Each flag pairs with one password field (old, new, confirm). True means the field is
     * currently masked, so the next icon tap reveals it; initUI must leave the fields masked to
     * match these starting values.
     */
    private Boolean isShow = true;
    private Boolean isShow2 = true;
    private Boolean isShow3 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        // Binding must run after setContentView, since it looks the views up in the inflated
        // layout, and initUI relies on the bound fields being set.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        SpannableString ss = new SpannableString("请输入账号");
        // One 14dp span (the true flag makes the size density-independent) is attached to each
        // hint, so the placeholders keep that size whatever text size the fields use.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        acount.setHint(new SpannedString(ss));

        SpannableString ss2 = new SpannableString("请输入旧密码");
        ss2.setSpan(ass, 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        oldPassword.setHint(new SpannableString(ss2));

        SpannableString ss3 = new SpannableString("请输入新密码");
        ss3.setSpan(ass, 0, ss3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        newPassword.setHint(new SpannableString(ss3));

        SpannableString ss4 = new SpannableString("请确认新密码");
        ss4.setSpan(ass, 0, ss4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        newPassword2.setHint(new SpannableString(ss4));

        // Starting state: all three password fields are masked and show the hidden icon, matching
        // isShow, isShow2 and isShow3 being true.
        pwdIcon.setImageResource(R.mipmap.pwd_gone);
        oldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        pwdIcon2.setImageResource(R.mipmap.pwd_gone);
        newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        pwdIcon3.setImageResource(R.mipmap.pwd_gone);
        newPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());

        acount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift as text appears or disappears.
                if (s.toString().equals("")) {
                    acountCleart.setVisibility(View.INVISIBLE);
                } else {
                    acountCleart.setVisibility(View.VISIBLE);
                }
            }
        });

        newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the new password hides the confirmation row and wipes its text, so an
                // old confirmation cannot later match a retyped new password. Any non-empty text
                // shows the row again.
                if (s.toString().equals("")) {
                    password3Layout.setVisibility(View.GONE);
                    newPassword2.setText("");
                } else {
                    password3Layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.acount_cleart, R.id.pwd_icon, R.id.pwd_icon2, R.id.submit ,R.id.pwd_icon3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acount_cleart:
                acount.getText().clear();
                break;
            // Each icon branch flips its own field between plain and masked text and inverts the
            // matching flag. For example, the first tap with isShow true shows the old password
            // and sets isShow to false.
            case R.id.pwd_icon:
                if (isShow) {
                    pwdIcon.setImageResource(R.mipmap.pwd_visity);
                    oldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pwdIcon.setImageResource(R.mipmap.pwd_gone);
                    oldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShow = !isShow;
                oldPassword.postInvalidate();
                // Replacing the transformation method can move the cursor, so it is put back after
                // the last character.
                Editable oEditable = oldPassword.getText();
                Selection.setSelection(oEditable, oEditable.toString().length());
                break;
            case R.id.pwd_icon2:
                if (isShow2) {
                    pwdIcon2.setImageResource(R.mipmap.pwd_visity);
                    newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pwdIcon2.setImageResource(R.mipmap.pwd_gone);
                    newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShow2 = !isShow2;
                newPassword.postInvalidate();
                Editable oEditable2 = newPassword.getText();
                Selection.setSelection(oEditable2, oEditable2.toString().length());
                break;
            case R.id.pwd_icon3:
                if (isShow3) {
                    pwdIcon3.setImageResource(R.mipmap.pwd_visity);
                    newPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pwdIcon3.setImageResource(R.mipmap.pwd_gone);
                    newPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShow3 = !isShow3;
                newPassword2.postInvalidate();
                Editable oEditable3 = newPassword2.getText();
                Selection.setSelection(oEditable3, oEditable3.toString().length());
                break;
            case R.id.submit:
                // Checks run in order and stop at the first failure with a toast: account present,
                // old and new passwords at least 8 characters, then confirmation present and equal
                // to the new password. Only length is checked, so "abcdefgh" passes.
                if (acount.getText().toString().equals("")) {
                    ToastUtil.showShort("请输入账号");
                    return;
                }
                if (oldPassword.getText().toString().equals("") || oldPassword.getText().toString().length() < 8) {
                    ToastUtil.showShort("旧密码不能为空且由8位字母、数字和特殊字符组成");
                    return;
                }
                if (newPassword.getText().toString().equals("") || newPassword.getText().toString().length() < 8) {
                    ToastUtil.showShort("新密码不能为空且由8位字母、数字和特殊字符组成");
                    return;
                }
                if (newPassword2.getText().toString().equals("")) {
                    ToastUtil.showShort("新密码不能为空");
                    return;
                } else if (!newPassword2.getText().toString().equals(newPassword.getText().toString())) {
                    ToastUtil.showShort("两次密码不匹配");
                    return;
                }
                // The texts are read again here rather than cached, so exactly what passed
                // validation is sent.
                updayePwd(acount.getText().toString(), oldPassword.getText().toString(), newPassword.getText().toString());
                break;
        }
    }

    /**
     * Shows an upload progress dialog, then hands the three values to NetDao.updatePwd. The dialog
     * is dismissed in both callback paths.
     */
    public void updayePwd(String acount, String oldPWD, String newPWD) {
        DialogUtils.showUploadProgress(this);
        NetDao.updatePwd(acount, oldPWD, newPWD, new ICallBack() {

            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(UpdatePWDActivity.this);
                String body = response.body();
                Log.d("updayePwd", "response: " + body);
                // The body is parsed first as ErrorInfoEntity only to read its ok field. A missing
                // result or a missing ok value is treated as failure and gets a generic retry
                // toast.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity == null || errorInfoEntity.getOk() == null) {
                    ToastUtil.showShort("修改密码失败，请稍后重试");
                    return;
                }
                // ok is compared as the string "true". On a match, the same body is parsed again
                // as SuccessInfoEntity for its message and the activity finishes; any other value
                // shows the server's error message and keeps the screen open.
                if (errorInfoEntity.getOk().equals("true")) {
                    SuccessInfoEntity successInfoEntity=GsonUtil.gsonToBean(body,new TypeToken<SuccessInfoEntity>(){}.getType());
                    ToastUtil.showShort(successInfoEntity.getMessage());
                    finish();
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A network failure only removes the progress dialog. No message is shown and the
                // form stays filled in for another attempt.
                DialogUtils.stopProgress(UpdatePWDActivity.this);
            }
        });
    }
}
