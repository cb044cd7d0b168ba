/*
 * Robolectric tests for three fee screens: acceptance, query and irregular reports. Each test
 * picks a dealer and an outlet, fills in the measured values, and adds or deletes witness photos
 * in the jzzp_rv grid, whose last entry is always the add tile. Results are checked by toast and
 * against FY_CT and FY_ZP rows read with App.sql. Some tests edit rows directly first, to show how
 * the screens cope with a missing address or a fee that was submitted meanwhile.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import static com.example.jlyxh.e_commerce.App.pick;
import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.App.queryXinyuan;
import static com.example.jlyxh.e_commerce.App.returnTo;
import static com.example.jlyxh.e_commerce.App.takePhoto;
import static com.example.jlyxh.e_commerce.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.zallebex.contacts.ContactsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/**
 * 费用验收、费用查询、异常报单 against the stand-in server (seed: display sections).
 */
@RunWith(RobolectricTestRunner.class)
public class FeiYongTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test begins with its own App.server() call, which its
        // App.sql reads and writes depend on.
        App.server();
    }

    @Test
    public void acceptedFeeIsSubmittedAndShowsInTheQuery() throws Exception {
        ApplicationList home = App.login("lina", "12345678");
        FeiYongManageActivity manage = (FeiYongManageActivity) App.openTile(home, "费用验收");
        pickOutlet(manage, "惠民生鲜超市（西安大路店）");
        // The fee's stored details load after the outlet is picked, so the test waits for one
        // field to fill before reading the others.
        assertTrue(Ui.idleUntil(() -> "12".equals(text(manage, R.id.jddps)), 10_000));
        assertEquals("1.2米货架2组", text(manage, R.id.clgg));
        assertEquals("吉林省长春市朝阳区西安大路1200号", text(manage, R.id.wddz));
        ((EditText) manage.findViewById(R.id.sjjddps)).setText("11");
        ((EditText) manage.findViewById(R.id.sjclgg)).setText("1.2米货架2组");
        // The photo is added through the grid's add tile, found as the grid's last entry.
        takePhoto(manage, tile(manage), "fy_0001.jpg");

        press(manage.findViewById(R.id.submit_btn));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()), 10_000));
        // Submitting moves the fee to waiting for the region's review and records the user as the
        // one who accepted it.
        Map<String, Object> stored = App.sql("SELECT DQBZ, SJJDDPS, SJCLGG, YSR FROM FY_CT WHERE FYID = 1").get(0);
        assertEquals("待区域审核", stored.get("DQBZ"));
        assertEquals("11", stored.get("SJJDDPS"));
        assertEquals("1.2米货架2组", stored.get("SJCLGG"));
        assertEquals("lina", stored.get("YSR"));
        // the screen reloads the fee: its photo now comes from the server
        assertTrue(Ui.idleUntil(() -> count(manage) == 2 && "11".equals(text(manage, R.id.sjjddps)), 10_000));

        Activity list = queryXinyuan(App.openTile(home, "费用查询"));
        assertTrue(Ui.idleUntil(() -> App.findText(list, "惠民生鲜超市（西安大路店）") != null, 10_000));
        // The shop name's grandparent is taken as the list row, so the status is searched only
        // within that row.
        View row = (View) App.findText(list, "惠民生鲜超市（西安大路店）").getParent().getParent();
        assertNotNull(App.findText(row, "待区域审核"));
    }

    @Test
    public void queriedFeeShowsItsDetailAndPhotos() throws Exception {
        Activity list = queryXinyuan(App.openTile(App.login("lina", "12345678"), "费用查询"));
        assertTrue(Ui.idleUntil(() -> App.findText(list, "刘记肉铺") != null, 10_000));
        ((EditText) list.findViewById(R.id.tv_search)).setText("刘记");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "惠民生鲜超市（西安大路店）") == null
                && App.findText(list, "刘记肉铺") != null, 10_000));
        App.click(App.findText(list, "刘记肉铺"));
        TraditionalChannelDetailActivity detail = (TraditionalChannelDetailActivity) App.next(list);
        assertEquals("长春市鑫源商贸有限公司", text(detail, R.id.jxs_values));
        assertEquals("CL0103", text(detail, R.id.mdbh_value));
        assertEquals("冷柜1组", text(detail, R.id.sjclgg_value));
        assertEquals("待区域审核", text(detail, R.id.dqbz_value));
        assertEquals("已到店核实，陈列到位", text(detail, R.id.ywshyj_value));
        RecyclerView photos = detail.findViewById(R.id.phone_view);
        // The detail's photo grid loads from the server, so the test waits for its count.
        assertTrue(Ui.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10_000));
    }

    @Test
    public void irregularFeeIsCorrectedAndSubmittedAgain() throws Exception {
        Activity manage = App.openTile(App.login("lina", "12345678"), "异常报单");
        // The irregular report list opens straight onto the reports, without a dealer filter.
        assertTrue(Ui.idleUntil(() -> App.findText(manage, "百佳鲜超市（人民大街店）") != null, 10_000));
        assertNotNull(App.findText(manage, "王强"));
        App.click(App.findText(manage, "百佳鲜超市（人民大街店）"));
        TraditionalUnusualDetailActivity detail = (TraditionalUnusualDetailActivity) App.next(manage);
        assertEquals("陈列规格与协议不符，请补拍整组货架照片", text(detail, R.id.shyj));
        assertEquals("1.2米货架1组", text(detail, R.id.sjclgg));
        // Two stored photos and the add tile.
        assertTrue(Ui.idleUntil(() -> count(detail) == 3, 10_000)); // two photos and the add tile

        // A long click on the first photo, then the positive button, deletes it on the server.
        item(detail, 0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "删除成功".equals(App.toast()) && count(detail) == 2, 10_000));
        takePhoto(detail, tile(detail), "fy_0006.jpg");
        ((EditText) detail.findViewById(R.id.sjclgg)).setText("1.2米货架2组");

        press(detail.findViewById(R.id.submit_btn));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && detail.isFinishing(), 10_000));
        Map<String, Object> stored = App.sql("SELECT DQBZ, SJCLGG FROM FY_CT WHERE FYID = 6").get(0);
        assertEquals("待区域审核", stored.get("DQBZ"));
        assertEquals("1.2米货架2组", stored.get("SJCLGG"));
        // The fee again has two photos: the one kept and the new one, while photo 6, deleted
        // above, is gone.
        assertEquals(2, App.sql("SELECT ZPID FROM FY_ZP WHERE FYID = 6").size());
        // The deleted photo's own row, ZPID 6, no longer exists.
        assertEquals(0, App.sql("SELECT ZPID FROM FY_ZP WHERE ZPID = 6").size());
    }

    @Test
    public void acceptanceNeedsDealerOutletValuesAndAPhoto() throws Exception {
        FeiYongManageActivity manage = (FeiYongManageActivity) App.openTile(App.login("lina", "12345678"), "费用验收");
        press(manage.findViewById(R.id.submit_btn));
        assertEquals("请选择经销商", App.toast());
        press(manage.findViewById(R.id.wdmc));
        // The outlet cannot be chosen before the dealer, because the outlet picker needs it.
        assertEquals("请先选择经销商", App.toast());
        press(manage.findViewById(R.id.jxsmc));
        pick("长春市鑫源商贸有限公司");
        press(manage.findViewById(R.id.submit_btn));
        assertEquals("请选择网点名称", App.toast());
        pickOutlet(manage, "惠民生鲜超市（西安大路店）");
        assertTrue(Ui.idleUntil(() -> "12".equals(text(manage, R.id.jddps)), 10_000));
        press(manage.findViewById(R.id.submit_btn));
        assertEquals("实际进店单品不能为空", App.toast());
        ((EditText) manage.findViewById(R.id.sjjddps)).setText("11");
        // Saving checks the same fields as submitting, so the missing display size is reported
        // here.
        press(manage.findViewById(R.id.bc_btn));
        assertEquals("实际陈列规格不能为空", App.toast());
        ((EditText) manage.findViewById(R.id.sjclgg)).setText("1.2米货架2组");
        press(manage.findViewById(R.id.submit_btn));
        assertEquals("请上传见证照片", App.toast());
        // None of the refused presses changed the stored fee, which is still waiting for
        // acceptance.
        assertEquals("待验收", App.sql("SELECT DQBZ FROM FY_CT WHERE FYID = 1").get(0).get("DQBZ"));
    }

    @Test
    public void outletWithoutAddressCanBePicked() throws Exception {
        // Blanks the outlet's address before the screen opens, to show that picking such an outlet
        // still works.
        App.sql("UPDATE CL_MD SET MDDZ = '' WHERE MDMC = '惠民生鲜超市（西安大路店）'");
        FeiYongManageActivity manage = (FeiYongManageActivity) App.openTile(App.login("lina", "12345678"), "费用验收");
        pickOutlet(manage, "惠民生鲜超市（西安大路店）");
        assertTrue(Ui.idleUntil(() -> "12".equals(text(manage, R.id.jddps)), 10_000));
        // The address field is empty rather than filled with a placeholder.
        assertEquals("", text(manage, R.id.wddz));
    }

    @Test
    public void feeSubmittedMeanwhileCannotBeSaved() throws Exception {
        FeiYongManageActivity manage = (FeiYongManageActivity) App.openTile(App.login("lina", "12345678"), "费用验收");
        pickOutlet(manage, "欧亚超市（红旗街店）");
        // This fee already has saved values and two photos, so the screen fills in the measured
        // count and shows three grid entries.
        assertTrue(Ui.idleUntil(() -> count(manage) == 3 && "10".equals(text(manage, R.id.sjjddps)), 10_000));
        // Marks the fee as submitted behind the open screen; the save must then be refused by the
        // server.
        App.sql("UPDATE FY_CT SET DQBZ = '待区域审核' WHERE FYID = 2");
        press(manage.findViewById(R.id.bc_btn));
        assertTrue(Ui.idleUntil(() -> "费用已提交审核，不能修改".equals(App.toast()), 10_000));
        // The stored display size keeps its earlier value, so the refused save wrote nothing.
        assertEquals("1.2米货架1组", App.sql("SELECT SJCLGG FROM FY_CT WHERE FYID = 2").get(0).get("SJCLGG"));
    }

    // ------------------------------------------------------------------ helpers

    /** Picks 长春市鑫源商贸有限公司 (unless picked) and then the outlet in the contact picker it opens. */
    private static void pickOutlet(Activity manage, String outlet) throws Exception {
        // The dealer is picked only while its field is empty, so a second call keeps the dealer
        // already chosen.
        if (text(manage, R.id.jxsmc).isEmpty()) {
            press(manage.findViewById(R.id.jxsmc));
            pick("长春市鑫源商贸有限公司");
        }
        press(manage.findViewById(R.id.wdmc));
        // Pressing the outlet field starts a separate picker activity, which returns the choice as
        // a result.
        ContactsActivity picker = (ContactsActivity) App.next(manage);
        ListView rows = picker.findViewById(com.zallebex.contacts.R.id.lv_contacts);
        assertTrue(Ui.idleUntil(() -> App.findText(picker, outlet) != null, 5_000));
        View row = App.findText(picker, outlet);
        // Climbs from the matching text to the row that is a direct child of the list, since
        // getPositionForView needs that row.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        int position = rows.getPositionForView(row);
        rows.performItemClick(row, position, position);
        // A tap on a row finishes the picker straight away.
        assertTrue(picker.isFinishing());
        // returnTo gives the picker's result back to the fee screen, which then fills in the
        // outlet name.
        returnTo(manage, picker);
        assertEquals(outlet, text(manage, R.id.wdmc));
    }

    /** Entries of the photo grid, the add tile included. */
    private static int count(Activity activity) {
        // The count includes the add tile, so a fee with two photos gives 3.
        return ((RecyclerView) activity.findViewById(R.id.jzzp_rv)).getAdapter().getItemCount();
    }

    private static View item(Activity activity, int position) throws Exception {
        // Waits, through Ui.item, until the grid has laid out the row at this position.
        return Ui.item(activity.findViewById(R.id.jzzp_rv), position);
    }

    private static View tile(Activity activity) throws Exception {
        // The add tile is the last entry; with only the tile, count is 1 and the tile is at
        // position 0.
        return item(activity, count(activity) - 1);
    }
}
