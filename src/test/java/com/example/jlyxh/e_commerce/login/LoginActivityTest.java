/*
 * Tests for the login screen. Each test starts the server and waits 500 ms, so the login button's
 * double-tap guard does not block the first click. They cover successful login to the home grid,
 * refusal by the server and by local field checks, the saved account and automatic login on the
 * next start, and a flagged account that must change its password before logging in.
 */
package com.example.jlyxh.e_commerce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.util.SharedData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        App.server();
        // 登录按钮的防连点（AppUtil.isFastDoubleClick，500 ms）记着上一个测试的点击
        Ui.idleUntil(() -> false, 500);
    }

    @Test
    public void startsWithItsFields() {
        LoginActivity login = App.launch(LoginActivity.class, null);
        // The bound views are set once the activity is created.
        assertNotNull(login.acount);
        assertNotNull(login.password);
        assertNotNull(login.submitBut);
    }

    @Test
    public void seededAccountReachesHomeGrid() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        assertNotNull(App.findText(home, "订单录入"));
        assertEquals("欢迎 ‘张伟’ 登录", ((android.widget.TextView) home.findViewById(com.example.jlyxh.e_commerce.R.id.log_state)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginActivity login = App.typeLogin("zhangwei", "87654321");
        assertTrue(Ui.idleUntil(() -> "用户名或密码错误".equals(App.toast()), 10_000));
        // A refused login starts no screen and saves no account.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SharedData.getUserAccount());
    }

    @Test
    public void emptyFieldShowsOwnMessage() throws Exception {
        LoginActivity login = App.typeLogin("", "12345678");
        assertEquals("请正确输入登录账号", App.toast());
        // A condition that is already true with no wait just runs one looper pass, which
        // re-enables the button.
        Ui.idleUntil(() -> true, 0); // ButterKnife 的防连点在下一轮才恢复
        ((EditText) login.findViewById(R.id.acount)).setText("zhangwei");
        ((EditText) login.findViewById(R.id.password)).setText("");
        login.findViewById(R.id.submit_but).performClick();
        assertEquals("请正确输入密码", App.toast());
        // 300 ms gives any late reply time to start a screen, so the null check that follows means
        // something.
        Ui.idleUntil(() -> false, 300);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginIsSavedAndTheNextStartLogsInByItself() throws Exception {
        // A successful login saves the account, password, user group and description.
        App.login("lina", "12345678");
        assertEquals("lina", SharedData.getUserAccount());
        assertEquals("12345678", SharedData.getUserPwd());
        assertEquals("YWY", SharedData.getUserYHZ());
        assertEquals("李娜", SharedData.getUserMs());

        // Relaunching with saved data fills both fields and logs in without a tap.
        LoginActivity again = App.launch(LoginActivity.class, null);
        assertEquals("lina", again.acount.getText().toString());
        assertEquals("12345678", again.password.getText().toString());
        Activity home = App.next(again);
        assertTrue(home instanceof ApplicationList);
        // The default passed is true, so false shows the extra is set to false.
        assertFalse(home.getIntent().getBooleanExtra("isOAUser", true));
        assertTrue(again.isFinishing());
    }

    @Test
    public void flaggedUserMustChangePasswordFirst() throws Exception {
        LoginActivity login = App.typeLogin("wangfang", "12345678");
        Activity change = App.next(login);
        assertTrue(change instanceof UpdatePWDActivity);
        // The login screen stays open under the change screen.
        assertFalse("login screen stays under the change screen", login.isFinishing());

        ((EditText) change.findViewById(R.id.acount)).setText("wangfang");
        ((EditText) change.findViewById(R.id.old_password)).setText("12345678");
        ((EditText) change.findViewById(R.id.new_password)).setText("wf202406");
        ((EditText) change.findViewById(R.id.new_password2)).setText("wf202406");
        change.findViewById(R.id.submit).performClick();
        assertTrue(Ui.idleUntil(change::isFinishing, 10_000));
        assertEquals("修改成功", App.toast());

        Ui.idleUntil(() -> false, 600); // 登录按钮的防连点 500 ms
        ApplicationList home = App.login("wangfang", "wf202406");
        assertNotNull(App.findText(home, "订单录入"));
    }
}
