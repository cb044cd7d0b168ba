/*
 * Robolectric tests for four display-store screens: review, query, irregular stores and expiring
 * agreements. They go through the screens' real dialogs, toasts and photo grids, and check the
 * results against rows in the CL_SQ, CL_SQXX and CL_ZP tables read with App.sql. Some tests change
 * a row behind an open screen to show how the server refuses stale work. The helpers count grid
 * entries, count visible labels and set today's date as an agreement's start and end.
 */
package com.example.jlyxh.e_commerce.chenliedianguanli;

import static com.example.jlyxh.e_commerce.App.answer;
import static com.example.jlyxh.e_commerce.App.confirmDate;
import static com.example.jlyxh.e_commerce.App.openRow;
import static com.example.jlyxh.e_commerce.App.pickDate;
import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.App.queryXinyuan;
import static com.example.jlyxh.e_commerce.App.takePhoto;
import static com.example.jlyxh.e_commerce.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 陈列店审核、陈列店查询、陈列店异常、协议临期门店 against the stand-in server (seed: display sections).
 */
@RunWith(RobolectricTestRunner.class)
public class ChenLieDianTest {

    /**
     * Computed once when the class loads, in the pattern the date fields show; a test running past
     * midnight would compare against the earlier day.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() {
        // Runs before each test, so every test begins with its own App.server() call, which its
        // App.sql reads and writes depend on.
        App.server();
    }

    @Test
    public void applicationPassedByTheDepartmentShowsInTheQuery() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity list = App.openTile(home, "陈列店审核");
        ChenLieDianShenHeInfoActivity info = (ChenLieDianShenHeInfoActivity) openRow(list, "惠民生鲜超市（西安大路店）");
        // Waits until both photo grids have loaded from the server before the fields are read.
        assertTrue(Ui.idleUntil(() -> count(info, R.id.qtphone_view) == 2 && count(info, R.id.xyphone_view) == 1, 10_000));
        assertEquals("3000", text(info, R.id.xyqdfy_id));
        // the region's review shows while the department's is pending
        assertTrue(info.findViewById(R.id.qyshyj).isShown());
        assertEquals("陈列位置醒目，同意申请", text(info, R.id.qyshyj));
        assertFalse(info.findViewById(R.id.ks_layout).isShown());

        press(info.findViewById(R.id.tg_but));
        // Passing asks for an opinion in a dialog; answer fills it in and confirms.
        answer("同意，按协议执行");
        assertTrue(Ui.idleUntil(() -> "操作成功".equals(App.toast()) && info.isFinishing(), 10_000));

        Activity found = queryXinyuan(App.openTile(home, "陈列店查询"));
        ChenLieDianInfoActivity detail = (ChenLieDianInfoActivity) openRow(found, "惠民生鲜超市（西安大路店）");
        // The approval text must record the department step with today's date, so it holds the
        // date of the pass made above.
        assertTrue(text(detail, R.id.spsj_id), text(detail, R.id.spsj_id).contains("科室：" + TODAY));
    }

    @Test
    public void voidedStoreIsMarkedInTheQuery() throws Exception {
        Activity filter = App.openTile(App.login("lina", "12345678"), "陈列店查询");
        Activity list = queryXinyuan(filter);
        // Only labels that are shown are counted, so hidden views in the list do not raise the
        // number.
        assertEquals(1, shownCount(list, "已作废"));
        ChenLieDianInfoActivity detail = (ChenLieDianInfoActivity) openRow(list, "刘记肉铺");
        assertTrue(Ui.idleUntil(() -> count(detail, R.id.xyphone_view) == 2, 10_000));

        // Voiding asks for a reason, and the same text must end up in the row's ZFYY column.
        press(detail.findViewById(R.id.delete));
        answer("门店转让");
        assertTrue(Ui.idleUntil(() -> "作废成功".equals(App.toast()) && detail.isFinishing(), 10_000));

        // The query is run again from the filter screen, because the list opened earlier does not
        // refresh itself.
        press(filter.findViewById(R.id.next_but));
        Activity again = App.next(filter);
        assertTrue(Ui.idleUntil(() -> shownCount(again, "已作废") == 2, 10_000));
        assertEquals("门店转让", App.sql("SELECT ZFYY FROM CL_SQ WHERE CLSQID = 5").get(0).get("ZFYY"));
    }

    @Test
    public void irregularStoreGetsItsAgreement() throws Exception {
        Activity list = App.openTile(App.login("lina", "12345678"), "陈列店异常");
        // The irregular store's row opens its detail, where a missing agreement can be filled in.
        ChenLieDianUnusualInfoActivity info = (ChenLieDianUnusualInfoActivity) openRow(list, "桂林路农贸市场王记冷鲜肉");
        assertTrue(Ui.idleUntil(() -> count(info, R.id.qtphone_view) == 1, 10_000));
        ((EditText) info.findViewById(R.id.xyqdfy_id)).setText("1200");
        pickDates(info);
        takePhoto(info, tile(info, R.id.xyphone_view), "xy_0105.jpg");
        // The grid goes from only the add tile to one photo plus the add tile.
        assertEquals(2, count(info, R.id.xyphone_view));

        press(info.findViewById(R.id.message_submit));
        assertTrue(Ui.idleUntil(() -> "保存成功".equals(App.toast()) && info.isFinishing(), 10_000));
        Map<String, Object> stored = App.sql("SELECT XYQDFY, XYKSSJ, XYJSSJ, YC FROM CL_SQXX WHERE CLSQID = 7").get(0);
        assertEquals("1200", stored.get("XYQDFY"));
        assertEquals(TODAY, stored.get("XYKSSJ"));
        assertEquals(TODAY, stored.get("XYJSSJ"));
        // YC stores whether the store is irregular; saving a complete agreement clears it.
        assertEquals(false, stored.get("YC"));
        // One agreement photo with category XY is stored under the store's number.
        assertEquals(1, App.sql("SELECT ZPID FROM CL_ZP WHERE WDBH = 'CL0105' AND LB = 'XY'").size());
    }

    @Test
    public void expiringAgreementIsRenewed() throws Exception {
        Activity list = queryXinyuan(App.openTile(App.login("lina", "12345678"), "协议临期门店"));
        ChenLieDianLinQiInfoActivity info = (ChenLieDianLinQiInfoActivity) openRow(list, "家乐惠便利店（自由大路店）");
        assertTrue(Ui.idleUntil(() -> count(info, R.id.xyphone_view) == 2, 10_000));
        ((EditText) info.findViewById(R.id.xyqdfy_id)).setText("2600");
        pickDates(info);
        takePhoto(info, tile(info, R.id.xyphone_view), "xy_0106.jpg");

        press(info.findViewById(R.id.message_submit));
        assertTrue(Ui.idleUntil(() -> "保存成功".equals(App.toast()) && info.isFinishing(), 10_000));
        Map<String, Object> stored = App.sql("SELECT XYQDFY, XYJSSJ FROM CL_SQXX WHERE CLSQID = 9").get(0);
        assertEquals("2600", stored.get("XYQDFY"));
        assertEquals(TODAY, stored.get("XYJSSJ"));
        // The renewal keeps the two agreement photos already stored and adds the new one.
        assertEquals(2, App.sql("SELECT ZPID FROM CL_ZP WHERE WDBH = 'CL0106' AND LB = 'XY'").size());
    }

    @Test
    public void agreementNeedsFeeDatesAndAPhoto() throws Exception {
        Activity list = App.openTile(App.login("lina", "12345678"), "陈列店异常");
        ChenLieDianUnusualInfoActivity info = (ChenLieDianUnusualInfoActivity) openRow(list, "桂林路农贸市场王记冷鲜肉");
        press(info.findViewById(R.id.message_submit));
        // The checks run in a fixed order: fee, start date, end date, then photo; each press
        // reports only the first one that fails.
        assertEquals("请输入正确的协议签订费用", App.toast());
        ((EditText) info.findViewById(R.id.xyqdfy_id)).setText("1200");
        press(info.findViewById(R.id.message_submit));
        assertEquals("请输入正确的协议开始时间", App.toast());
        press(info.findViewById(R.id.xyjssj_id));
        // The end date cannot be picked before a start exists, so the press only shows a toast.
        assertEquals("请先选择协议开始时间", App.toast());
        press(info.findViewById(R.id.xykssj_id));
        confirmDate();
        press(info.findViewById(R.id.message_submit));
        assertEquals("请输入正确的协议结束时间", App.toast());
        press(info.findViewById(R.id.xyjssj_id));
        confirmDate();
        press(info.findViewById(R.id.message_submit));
        assertEquals("请上传协议照片", App.toast());
        // a start picked again after the end is refused
        int year = Integer.parseInt(TODAY.substring(0, 4));
        press(info.findViewById(R.id.xykssj_id));
        pickDate(year, 1, 1);
        press(info.findViewById(R.id.xyjssj_id));
        pickDate(year, 1, 1);
        press(info.findViewById(R.id.xykssj_id));
        // Start and end are first both set to January 1; moving the start to January 2 puts it
        // after the end, which the submit refuses.
        pickDate(year, 1, 2);
        press(info.findViewById(R.id.message_submit));
        assertEquals("协议结束时间不能早于开始时间", App.toast());
        assertFalse(info.isFinishing());
        // None of the refused submits saved anything, so the stored fee is still empty.
        assertEquals("", App.sql("SELECT XYQDFY FROM CL_SQ WHERE CLSQID = 7").get(0).get("XYQDFY"));
    }

    @Test
    public void rejectionNeedsAnOpinion() throws Exception {
        Activity list = App.openTile(App.login("lina", "12345678"), "陈列店审核");
        ChenLieDianShenHeInfoActivity info = (ChenLieDianShenHeInfoActivity) openRow(list, "欧亚超市（红旗街店）");
        assertFalse(info.findViewById(R.id.sh_state).isShown()); // nobody has reviewed it yet
        press(info.findViewById(R.id.fj_but));
        // An opinion of only spaces counts as empty and is refused before any request is sent.
        answer("   ");
        assertEquals("不允许输入空值", App.toast());
        press(info.findViewById(R.id.fj_but));
        answer("陈列位置不足");
        assertTrue(Ui.idleUntil(() -> "操作成功".equals(App.toast()) && info.isFinishing(), 10_000));
        // A rejection sets the status and records the reviewer and their opinion on the same row.
        Map<String, Object> stored = App.sql("SELECT ZT, QYSHR, QYSHYJ FROM CL_SQ WHERE CLSQID = 1").get(0);
        assertEquals("已否决", stored.get("ZT"));
        assertEquals("李娜", stored.get("QYSHR"));
        assertEquals("陈列位置不足", stored.get("QYSHYJ"));
    }

    @Test
    public void applicationHandledMeanwhileIsRefused() throws Exception {
        Activity list = App.openTile(App.login("lina", "12345678"), "陈列店审核");
        ChenLieDianShenHeInfoActivity info = (ChenLieDianShenHeInfoActivity) openRow(list, "欧亚超市（红旗街店）");
        // Changes the application behind the open screen, as if another reviewer had already
        // passed it.
        App.sql("UPDATE CL_SQ SET ZT = '待科室审核', QYSHR = '李娜', QYSHSJ = LOCALTIMESTAMP WHERE CLSQID = 1");
        press(info.findViewById(R.id.tg_but));
        // An empty opinion is accepted for a pass, so the request reaches the server, which
        // refuses it because the status changed.
        answer("");
        assertTrue(Ui.idleUntil(() -> "该申请已被处理，请返回列表刷新".equals(App.toast()), 10_000));
        assertFalse(info.isFinishing());
    }

    @Test
    public void renewalWithoutAgreementPhotoIsRefused() throws Exception {
        Activity list = queryXinyuan(App.openTile(App.login("lina", "12345678"), "协议临期门店"));
        ChenLieDianLinQiInfoActivity info = (ChenLieDianLinQiInfoActivity) openRow(list, "家乐惠便利店（自由大路店）");
        assertTrue(Ui.idleUntil(() -> count(info, R.id.xyphone_view) == 2, 10_000));
        // Deletes the first agreement photo on the server, leaving only the add tile.
        Ui.item(info.findViewById(R.id.xyphone_view), 0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "删除成功".equals(App.toast()) && count(info, R.id.xyphone_view) == 1, 10_000));
        pickDates(info);
        press(info.findViewById(R.id.message_submit));
        assertTrue(Ui.idleUntil(() -> "请上传协议照片".equals(App.toast()), 10_000));
        assertFalse(info.isFinishing());
        // The refused renewal stored no agreement photo, so the one deleted above is not replaced.
        assertEquals(0, App.sql("SELECT ZPID FROM CL_ZP WHERE WDBH = 'CL0106' AND LB = 'XY'").size());
    }

    // ------------------------------------------------------------------ helpers

    private static int count(Activity activity, int grid) {
        // The count includes the add tile in grids that have one.
        return ((RecyclerView) activity.findViewById(grid)).getAdapter().getItemCount();
    }

    private static int shownCount(Activity activity, String text) {
        // Starts from the window's decor view, so the whole screen is searched.
        return shownCount(activity.getWindow().getDecorView(), text);
    }

    private static int shownCount(View view, String text) {
        // A view counts only when it is a shown TextView whose whole text equals the given text; a
        // partial match does not count.
        int n = view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += shownCount(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return n;
    }

    /** The add tile (last row) of a photo grid. */
    private static View tile(Activity activity, int grid) throws Exception {
        // The add tile is the last entry, at the count minus one.
        return Ui.item(activity.findViewById(grid), count(activity, grid) - 1);
    }

    /** Picks today as the agreement's start and end. */
    private static void pickDates(Activity info) throws Exception {
        press(info.findViewById(R.id.xykssj_id));
        confirmDate();
        press(info.findViewById(R.id.xyjssj_id));
        confirmDate();
        // Both fields must show today, which checks that confirmDate accepted today in both
        // pickers.
        assertEquals(TODAY, text(info, R.id.xykssj_id));
        assertEquals(TODAY, text(info, R.id.xyjssj_id));
    }
}
