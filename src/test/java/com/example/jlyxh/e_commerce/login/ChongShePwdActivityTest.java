/*
 * Tests for the user management screen, which looks up an account by user name, sets its state to
 * normal or disabled, and stores a new eight-character password. Each test starts the server and
 * waits out the login button's double-tap guard. pickState opens the state dialog and picks an
 * item by its position. The tests then log in with the changed account to show the server kept the
 * change.
 */
package com.example.jlyxh.e_commerce.login;

import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.util.SharedData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChongShePwdActivityTest {

    @Before
    public void setUp() throws Exception {
        App.server();
        // 登录按钮的防连点（AppUtil.isFastDoubleClick，500 ms）记着上一个测试的点击
        Ui.idleUntil(() -> false, 500);
    }

    /** 在“选择用户状态”里选一项。 */
    private static void pickState(Activity screen, String state) {
        // The latest dialog is the state picker just opened; item 0 is 正常 and item 1 is 禁用.
        press(screen, R.id.yhzt);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(App.findText(dialog, "选择用户状态"));
        Ui.findAll(dialog, ListView.class).get(0).performItemClick(null, "正常".equals(state) ? 0 : 1, 0);
        assertEquals(state, text(screen, R.id.yhzt));
    }

    @Test
    public void enableDisabledUserWithNewPasswordThenTheyLogIn() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity screen = App.openTile(home, "用户管理");
        assertTrue(screen instanceof ChongShePwdActivity);

        ((EditText) screen.findViewById(R.id.yhm)).setText("zhaolei");
        press(screen, R.id.search_yhm);
        // The looked-up user's description, office and state fill in from the server reply.
        assertTrue(Ui.idleUntil(() -> "赵磊".equals(text(screen, R.id.yhms)), 10_000));
        assertEquals("哈尔滨办事处", text(screen, R.id.bm));
        assertEquals("禁用", text(screen, R.id.yhzt));

        pickState(screen, "正常");
        ((EditText) screen.findViewById(R.id.xmm)).setText("zl123456");
        press(screen, R.id.tj_but);
        // A successful submit closes the screen.
        assertTrue(Ui.idleUntil(screen::isFinishing, 10_000));
        assertEquals("修改成功", App.toast());

        SharedData.removeSharedPreference(); // 张伟注销（否则登录页用保存的账号自动登录）
        Ui.idleUntil(() -> false, 600); // 登录按钮的防连点 500 ms
        // typeLogin fills and submits the login form; next returns the home screen it starts.
        Activity zhaolei = App.next(App.typeLogin("zhaolei", "zl123456"));
        assertEquals("欢迎 ‘赵磊’ 登录", text(zhaolei, R.id.log_state));
        assertTrue(Ui.idleUntil(() -> App.findText(zhaolei, "订单查询") != null, 10_000));
    }

    @Test
    public void disabledUserIsRefusedAndFieldRules() throws Exception {
        // Launched directly, without the home grid.
        ChongShePwdActivity screen = App.launch(ChongShePwdActivity.class, null);
        press(screen, R.id.search_yhm);
        assertEquals("请输入用户名", App.toast());
        ((EditText) screen.findViewById(R.id.yhm)).setText("nobody");
        press(screen, R.id.search_yhm);
        assertTrue(Ui.idleUntil(() -> "用户不存在".equals(App.toast()), 10_000));
        // Submitting checks the state before the password.
        press(screen, R.id.tj_but);
        assertEquals("请选择用户状态", App.toast());

        ((EditText) screen.findViewById(R.id.yhm)).setText("lina");
        press(screen, R.id.search_yhm);
        assertTrue(Ui.idleUntil(() -> "李娜".equals(text(screen, R.id.yhms)), 10_000));
        pickState(screen, "禁用");
        press(screen, R.id.tj_but);
        assertEquals("请输入新密码", App.toast());
        ((EditText) screen.findViewById(R.id.xmm)).setText("1234567");
        press(screen, R.id.tj_but);
        assertEquals("新密码必须位8位", App.toast());
        ((EditText) screen.findViewById(R.id.xmm)).setText("ln654321");
        press(screen, R.id.tj_but);
        assertTrue(Ui.idleUntil(screen::isFinishing, 10_000));

        Ui.idleUntil(() -> false, 600);
        App.typeLogin("lina", "ln654321");
        // The password change went through, but the disabled state makes login fail.
        assertTrue(Ui.idleUntil(() -> "该账号已被禁用，请联系管理员".equals(App.toast()), 10_000));
    }
}
