/*
 * Tests for the password change screen, reached from the home menu or launched directly. fill
 * types the account, the old password and the new password twice, submits, and runs one looper
 * pass so the next fill can submit again. Local checks come in field order and fail with a toast;
 * a wrong old password is refused by the server, and the screen stays open.
 */
package com.example.jlyxh.e_commerce.login;

import static com.example.jlyxh.e_commerce.App.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatePWDActivityTest {

    @Before
    public void setUp() throws Exception {
        App.server();
        // 登录按钮的防连点（AppUtil.isFastDoubleClick，500 ms）记着上一个测试的点击
        Ui.idleUntil(() -> false, 500);
    }

    /**
     * Each call submits once, so only the first failing check shows its toast.
     */
    private static void fill(Activity change, String yhm, String old, String new1, String new2) {
        ((EditText) change.findViewById(R.id.acount)).setText(yhm);
        ((EditText) change.findViewById(R.id.old_password)).setText(old);
        ((EditText) change.findViewById(R.id.new_password)).setText(new1);
        ((EditText) change.findViewById(R.id.new_password2)).setText(new2);
        change.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 的防连点在下一轮才恢复
    }

    @Test
    public void changeOwnPasswordFromTheMenuThenLogInWithIt() throws Exception {
        ApplicationList home = App.login("lina", "12345678");
        menu(home, "修改密码");
        Activity change = App.next(home);
        assertTrue(change instanceof UpdatePWDActivity);

        fill(change, "lina", "12345678", "ln#2024a", "ln#2024a");
        assertTrue(Ui.idleUntil(change::isFinishing, 10_000));
        assertEquals("修改成功", App.toast());

        Ui.idleUntil(() -> false, 600); // 登录按钮的防连点 500 ms
        // The old password is refused after the change.
        App.typeLogin("lina", "12345678");
        assertTrue(Ui.idleUntil(() -> "用户名或密码错误".equals(App.toast()), 10_000));
        Ui.idleUntil(() -> false, 600);
        assertNotNull(App.findText(App.login("lina", "ln#2024a"), "订单录入"));
    }

    @Test
    public void fieldRulesAndWrongOldPassword() throws Exception {
        UpdatePWDActivity change = App.launch(UpdatePWDActivity.class, null);
        View confirmRow = change.findViewById(R.id.password3_layout);
        // The confirm row is hidden until a new password is typed.
        assertFalse(confirmRow.isShown());
        ((EditText) change.findViewById(R.id.new_password)).setText("abcdefgh");
        assertTrue("confirm row shows once a new password is typed", confirmRow.isShown());

        fill(change, "", "12345678", "abcdefgh", "abcdefgh");
        assertEquals("请输入账号", App.toast());
        // A 7-character old password fails the local check before any request is sent.
        fill(change, "lina", "1234567", "abcdefgh", "abcdefgh");
        assertEquals("旧密码不能为空且由8位字母、数字和特殊字符组成", App.toast());
        fill(change, "lina", "12345678", "abcdefg", "abcdefg");
        assertEquals("新密码不能为空且由8位字母、数字和特殊字符组成", App.toast());
        // An empty confirm field gets its own message, before the two passwords are compared.
        fill(change, "lina", "12345678", "abcdefgh", "");
        assertEquals("新密码不能为空", App.toast());
        fill(change, "lina", "12345678", "abcdefgh", "abcdefgi");
        assertEquals("两次密码不匹配", App.toast());

        // All fields pass locally, so the refusal comes from the server and the screen stays open.
        fill(change, "lina", "87654321", "abcdefgh", "abcdefgh");
        assertTrue(Ui.idleUntil(() -> "原密码错误".equals(App.toast()), 10_000));
        assertFalse(change.isFinishing());
    }
}
