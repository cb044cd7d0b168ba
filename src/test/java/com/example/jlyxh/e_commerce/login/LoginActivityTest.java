package com.example.jlyxh.e_commerce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        App.server();
    }

    @Test
    public void startsWithItsFields() {
        LoginActivity login = App.launch(LoginActivity.class, null);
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
}
