/*
 * Drives the home grid shown after login against the local server and checks the screen against
 * the server's own data. Expected values come from two sources: App.sql reads the seeded tables
 * directly, and ask posts the same form the app sends and parses the JSON reply. Every test
 * follows one flow: log in, wait with Ui.idleUntil for asynchronous replies, then read views or
 * Robolectric shadows. Settings-menu items are reached through menu and App.findText.
 */
package com.example.jlyxh.e_commerce;

import static com.example.jlyxh.e_commerce.App.badge;
import static com.example.jlyxh.e_commerce.App.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.login.ChongShePwdActivity;
import com.example.jlyxh.e_commerce.login.LoginActivity;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.SpecialPriceQueryActivity;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApplicationListTest {

    @Before
    public void setUp() throws Exception {
        // App.server() runs before every test, so each test talks to the server it prepares.
        App.server();
        // 登录按钮的防连点（AppUtil.isFastDoubleClick，500 ms）记着上一个测试的点击
        Ui.idleUntil(() -> false, 500);
    }

    /** 服务器对这个表单的回复（与应用发的请求相同）。 */
    private static JsonObject ask(String form) throws Exception {
        // Posts the url-encoded form to the terminal interface and parses the whole body as one
        // JSON object. A body that is not an object fails in getAsJsonObject, and
        // HttpURLConnection throws from getInputStream on an error status, so a bad reply fails
        // the test instead of producing a wrong expectation.
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.shared().baseUrl()
                + "AndroidInterface/TerminalInterface.ashx").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void gridShowsGroupsTilesIconsAndWelcome() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        assertEquals("欢迎 ‘张伟’ 登录", ((TextView) home.findViewById(R.id.log_state)).getText().toString());

        // Each child of list_detail is one group: its group_name text is the heading, and the item
        // count of its rv adapter is its number of tiles.
        LinearLayout groups = home.findViewById(R.id.list_detail);
        List<String> names = new ArrayList<>();
        int tiles = 0;
        for (int i = 0; i < groups.getChildCount(); i++) {
            names.add(((TextView) groups.getChildAt(i).findViewById(R.id.group_name)).getText().toString());
            tiles += ((RecyclerView) groups.getChildAt(i).findViewById(R.id.rv)).getAdapter().getItemCount();
        }
        // Headings must match the top-level MK rows (null SJMKBM) in PX order, and the tile total
        // must equal the number of rows that have a parent. With two top-level rows and five child
        // rows, the grid needs two groups holding five tiles between them.
        List<String> expected = new ArrayList<>();
        for (Map<String, Object> row : App.sql("SELECT MKMC FROM MK WHERE SJMKBM IS NULL ORDER BY PX")) {
            expected.add((String) row.get("MKMC"));
        }
        assertEquals(expected, names);
        assertEquals(App.sql("SELECT MKBM FROM MK WHERE SJMKBM IS NOT NULL").size(), tiles);

        View tile = App.findText(home, "特价流程审批");
        // The icon sits in the tile's parent, next to the title; getCreatedFromResId proves it was
        // loaded from mipmap tjsp.
        ImageView icon = ((View) tile.getParent()).findViewById(R.id.application_item_icon);
        assertEquals(R.mipmap.tjsp, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** A 360×640dp phone: its window is what the 24dp status bar leaves (Robolectric draws none). */
    @Test
    @Config(qualifiers = "w360dp-h616dp-xhdpi")
    public void lastRowOfAGroupBelowTheFirstScreenCanBeScrolledToAndOpened() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        // Tiles arrive after the login replies, so the test polls for up to 10 s before looking
        // one up.
        assertTrue(Ui.idleUntil(() -> App.findText(home, "特价流程查询") != null, 10_000));
        View tile = App.findText(home, "特价流程查询");
        // The parent of list_detail is the scrolling container whose viewport height is compared
        // below.
        ViewGroup scroll = (ViewGroup) home.findViewById(R.id.list_detail).getParent();
        Rect where = new Rect();
        tile.getDrawingRect(where);
        // offsetDescendantRectToMyCoords turns the tile's own rectangle into the container's
        // coordinates. A where.bottom beyond the container height therefore means the tile lies
        // off the first screen at this window size.
        scroll.offsetDescendantRectToMyCoords(tile, where);
        assertTrue("the tile starts below the first screen", where.bottom > scroll.getHeight());
        // Scrolling to the tile's top and idling lets layout settle. getGlobalVisibleRect is true
        // only if part of the tile is then on screen, and the tap must open
        // SpecialPriceQueryActivity.
        scroll.scrollTo(0, where.top);
        Ui.idle();
        assertTrue(tile.getGlobalVisibleRect(new Rect()));
        App.click(tile);
        assertTrue(App.next(home) instanceof SpecialPriceQueryActivity);
    }

    @Test
    public void tileTapLogsUsageAndOpensItsScreen() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity screen = App.openTile(home, "用户管理");
        assertTrue(screen instanceof ChongShePwdActivity);
        // The SYRZ usage row appears only after the tap has been handled, so the query is polled.
        // Exactly one matching row means a single tap logs once, with the app, module, user and
        // platform. SQL errors are wrapped because the lambda cannot throw checked exceptions.
        assertTrue(Ui.idleUntil(() -> {
            try {
                return App.sql("SELECT 1 FROM SYRZ WHERE YYMC = '电子商务' AND MKMC = '用户管理' AND YHM = 'zhangwei'"
                        + " AND SYCJ = '安卓'").size() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 10_000));
    }

    @Test
    public void badgesShowThePendingCountsTheServerGives() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        // lx=122 returns the special-price counts and lx=222 the refund and loss-certificate
        // counts for the same account. Each field is mapped to the tile title whose badge should
        // show it.
        JsonObject agency = ask("lx=122&jsz=zhangwei").getAsJsonArray("selectUnDoCount").get(0).getAsJsonObject();
        JsonObject refund = ask("lx=222&yhm=zhangwei").getAsJsonArray("data").get(0).getAsJsonObject();
        Map<String, Integer> expected = new LinkedHashMap<>();
        expected.put("特价流程重新提交", agency.get("DTJSL").getAsInt());
        expected.put("特价流程审批", agency.get("DSPSL").getAsInt());
        expected.put("特价流程阅知", agency.get("DQSSL").getAsInt());
        expected.put("退款申请待办", refund.get("TKSQDBSL").getAsInt());
        expected.put("丢失证明申请待办", refund.get("DSZMDBSL").getAsInt());
        expected.put("退款申请", refund.get("TKSQSL").getAsInt());
        expected.put("丢失证明审核", refund.get("DSZMDSHSL").getAsInt());
        // Neither reply carries a count for 订单录入, so its badge is expected to read 0.
        expected.put("订单录入", 0);
        // Guards the seed: if every count were zero, matching badges would prove nothing.
        assertTrue("seed gives zhangwei pending work in both groups",
                expected.get("特价流程审批") + expected.get("特价流程阅知") > 0 && expected.get("退款申请待办") > 0);
        Map<String, Integer> shown = new LinkedHashMap<>();
        // The poll's result is not checked; shown is refilled on every pass, and the assertEquals
        // after it reports the last shown map against the expected one when the badges never
        // match.
        Ui.idleUntil(() -> {
            try {
                for (String title : expected.keySet()) shown.put(title, badge(home, title));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return shown.equals(expected);
        }, 10_000);
        assertEquals(expected, shown);
    }

    @Test
    public void permissionRefusedShowsServerMessageAndNoTiles() throws Exception {
        // This account passes login but has no function rights. The home screen still opens, then
        // the server's refusal text is toasted and no group views are added.
        Activity home = App.next(App.typeLogin("chenjing", "12345678"));
        assertTrue(home instanceof ApplicationList);
        assertTrue(Ui.idleUntil(() -> "该用户没有分配功能权限，请联系管理员".equals(App.toast()), 10_000));
        assertEquals(0, ((LinearLayout) home.findViewById(R.id.list_detail)).getChildCount());
    }

    @Test
    public void updateCheckSaysNoNewVersionThenShowsTheNewOne() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        // set_but opens the settings menu; its items appear asynchronously, so the test waits for
        // 更新.
        home.findViewById(R.id.set_but).performClick();
        assertTrue(Ui.idleUntil(() -> App.findText(home, "更新") != null, 5_000));
        assertNull("OA 用户的菜单没有修改密码", App.findText(home, "修改密码"));
        // With no newer row in BB, the check only toasts the no-new-version message.
        App.click(App.findText(home, "更新"));
        assertTrue(Ui.idleUntil(() -> "没有新版本".equals(App.toast()), 10_000));

        // A BB row for 1.5, above the 1.4 that the About item reports, makes the next check offer
        // an upgrade. The dialog must quote both the version and the BZ note.
        App.sql("INSERT INTO BB (ID, BBH, DZ, SFQZGX, BZ) VALUES (15, '1.5', 'files/e_commerce_1.5.apk', FALSE, '1.新增用户管理')");
        menu(home, "更新");
        assertTrue(Ui.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(App.findText(dialog, "是否升级到1.5版本？"));
        assertNotNull(App.findText(dialog, "1.新增用户管理"));
    }

    @Test
    public void settingsMenuLogoutAboutAndCancel() throws Exception {
        ApplicationList home = App.login("lina", "12345678");
        // Choosing 关于 toasts the version and closes the menu, so 注销 is no longer on screen.
        menu(home, "关于");
        assertEquals("版本号:1.4", App.toast());
        assertNull(App.findText(home, "注销"));

        // 取消 must close the menu without starting a screen or opening a new dialog. The latest
        // dialog is kept so identities can be compared afterwards, and the 300 ms idle gives any
        // late effect time to appear.
        Dialog before = ShadowDialog.getLatestDialog();
        menu(home, "取消");
        Ui.idleUntil(() -> false, 300);
        assertNull(App.findText(home, "取消"));
        assertNull(shadowOf(home).peekNextStartedActivity());
        assertTrue(before == ShadowDialog.getLatestDialog());

        // 注销 asks for confirmation first. The positive button must start LoginActivity with
        // FLAG_ACTIVITY_CLEAR_TASK and clear the stored account.
        menu(home, "注销");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals("是否注销用户？", shadowOf(ask).getMessage().toString());
        ask.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null, 5_000));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(SharedData.getUserAccount());

        // Relaunching login with that intent must leave the account field empty. After half a
        // second it must also have forwarded to no other screen, so a logged-out user is not
        // signed back in.
        LoginActivity login = App.launch(LoginActivity.class, intent);
        Ui.idleUntil(() -> false, 500);
        assertEquals("", ((TextView) login.findViewById(R.id.acount)).getText().toString());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
