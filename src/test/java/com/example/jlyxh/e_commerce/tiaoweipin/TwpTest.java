/*
 * Exercises the seasoning channel-file flows: entry, office review with pass or reject, reworking
 * rejected files, maintenance, query, approval query and the offline draft box. Before each test
 * App.server() is called, the network location provider gets a current last known location, and
 * Wi-Fi is made the active network. The LocatedGeocoder shadow answers any reverse lookup with one
 * fixed address, so the forms fill province, city and county from it. Each test drives the screens
 * through helpers such as fillForm and search, then reads stored rows through App.sql and count,
 * switching the network with network to reach the upload, upload-or-keep and draft paths.
 */
package com.example.jlyxh.e_commerce.tiaoweipin;

import static com.example.jlyxh.e_commerce.App.clickInDialog;
import static com.example.jlyxh.e_commerce.App.confirmDate;
import static com.example.jlyxh.e_commerce.App.pick;
import static com.example.jlyxh.e_commerce.App.pickMany;
import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.App.takePhoto;
import static com.example.jlyxh.e_commerce.Ui.addTile;
import static com.example.jlyxh.e_commerce.Ui.select;
import static com.example.jlyxh.e_commerce.Ui.text;
import static com.example.jlyxh.e_commerce.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.tiaoweipin.activities.TWPDangAnAddActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.activities.TWPDangAnSelectCacheListInfoActivity;
import com.example.jlyxh.e_commerce.util.MyAMapLocationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 调味品渠道录入、审核、异常、维护、查询、审批查询、草稿箱 against the stand-in server (seed: twp sections).
 * The device is located in 长春市朝阳区 (a last known network fix and a geocoder answer).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TwpTest.LocatedGeocoder.class)
public class TwpTest {

    @Before
    public void setUp() {
        App.server();
        Context app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the location is set, so LocationManager reports the
        // network provider as available and returns this location as its last known one.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(43.8868);
        fix.setLongitude(125.3245);
        // Stamped with the current time, so the location is as new as the test run.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // Tests start on Wi-Fi; the draft and mobile-data tests switch later through network.
        network(ConnectivityManager.TYPE_WIFI);
    }

    @Test
    public void enteredFileWaitsForReview() throws Exception {
        TWPDangAnAddActivity add = (TWPDangAnAddActivity) App.openTile(App.login("lina", "12345678"), "调味品渠道录入");
        fillForm(add, "鑫源便民调料店（前进大街店）");
        assertEquals("吉林省长春市朝阳区前进大街88号", text(add, R.id.xxdz_id)); // the town pick takes the located address

        press(add.findViewById(R.id.cldtj));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && add.isFinishing(), 10_000));
        // The join with TWP_SH ties the new file to its review row, whose SHZT 0 leaves it waiting
        // for review.
        Map<String, Object> stored = App.sql("SELECT Q.*, S.SHZT FROM TWP_QD Q JOIN TWP_SH S ON S.QDID = Q.QDID "
                + "WHERE Q.GSMC = ?", "鑫源便民调料店（前进大街店）").get(0);
        assertEquals("04", stored.get("QDLB"));
        assertEquals("01", stored.get("MDLB"));
        assertEquals("220104001", stored.get("XZQBM"));
        assertEquals("110001|110003", stored.get("ZXCPLBBM"));
        assertEquals("066001", stored.get("CLDAZT")); // 陈列单提交
        assertEquals("正常", stored.get("SFZFMC"));
        assertEquals("0", stored.get("SHZT"));
        String qdid = (String) stored.get("QDID");
        // fillForm took four photos, and four rows with these categories are stored for the new
        // file.
        assertEquals(4L, count("SELECT COUNT(*) FROM TWP_ZP WHERE QDID = ? AND LB IN ('TWJYMD', 'TWCPCL', 'TWQTCL', 'TWCLXY')", qdid));
        // One product picked in gscp and one in shcp give two product rows under the review.
        assertEquals(2L, count("SELECT COUNT(*) FROM TWP_SHCP C JOIN TWP_SH S ON S.SHID = C.SHID WHERE S.QDID = ?", qdid));

        // the reviewer of 长春办事处 finds it waiting
        Activity review = App.openTile(App.login("bsc001", "12345678"), "调味品渠道审核");
        assertTrue(Ui.idleUntil(() -> App.findText(review, "鑫源便民调料店（前进大街店）") != null, 10_000));
    }

    @Test
    public void reviewerPassesAFileWhichThenCanBeMaintainedAndQueried() throws Exception {
        Activity review = App.openTile(App.login("zhangwei", "12345678"), "调味品渠道审核");
        // Both seeded pending files load before the search, so the search can be seen removing
        // one.
        assertTrue(Ui.idleUntil(() -> App.findText(review, "花园街佳禾调料店") != null
                && App.findText(review, "桂林路好又多便利店") != null, 10_000));
        // after a search the tapped row is the one opened
        search(review, "好又多");
        assertTrue(Ui.idleUntil(() -> App.findText(review, "花园街佳禾调料店") == null, 10_000));
        App.click(App.findText(review, "桂林路好又多便利店"));
        Activity info = App.next(review);
        assertEquals("桂林路好又多便利店", text(info, R.id.mdmc_id));
        assertEquals("传统渠道", text(info, R.id.qdlb_id));
        assertEquals("D", text(info, R.id.mdlb_id));
        assertEquals("朝阳区", text(info, R.id.xq_id));
        assertEquals("桂林街道", text(info, R.id.xzjd_id));
        assertEquals("鸡精鸡粉|香辛料", text(info, R.id.zxcplb));
        assertEquals("800", text(info, R.id.xyqdfy_id));
        // The product names load after the other fields, so they are awaited.
        assertTrue(Ui.idleUntil(() -> "鸡精调味料(200g×50袋/箱)".equals(text(info, R.id.gscp_id))
                && "香辣酱(230g×24瓶/箱)".equals(text(info, R.id.shcp_id)), 10_000));

        press(info.findViewById(R.id.ok_but));
        assertTrue(Ui.idleUntil(info::isFinishing, 10_000));
        // After the pass, the file carries the store code MD000003.
        assertEquals("MD000003", App.sql("SELECT GSBM FROM TWP_QD WHERE QDID = 'TWQD000003'").get(0).get("GSBM"));

        // passed, it can be maintained and is found under its distributor
        Activity maintain = App.openTile(App.login("zhangwei", "12345678"), "调味品渠道维护");
        assertTrue(Ui.idleUntil(() -> App.findText(maintain, "桂林路好又多便利店") != null, 10_000));
        // queryList picks office and distributor and submits, so the passed file must show under
        // its distributor.
        Activity list = queryList(App.openTile(App.login("zhangwei", "12345678"), "调味品渠道查询"));
        assertTrue(Ui.idleUntil(() -> App.findText(list, "桂林路好又多便利店") != null, 10_000));
    }

    @Test
    public void reviewerRejectsWithAnOpinion() throws Exception {
        Activity review = App.openTile(App.login("zhangwei", "12345678"), "调味品渠道审核");
        assertTrue(Ui.idleUntil(() -> App.findText(review, "花园街佳禾调料店") != null, 10_000));
        App.click(App.findText(review, "花园街佳禾调料店"));
        Activity info = App.next(review);
        press(info.findViewById(R.id.no_but));
        // The opinion is typed into a MaterialDialog input; the test waits until that dialog is
        // the latest shown.
        assertTrue(Ui.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 10_000));
        MaterialDialog opinion = (MaterialDialog) ShadowDialog.getLatestDialog();
        opinion.getInputEditText().setText("门店地址与定位不符");
        // POSITIVE submits the opinion, and the info screen closes.
        opinion.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(Ui.idleUntil(info::isFinishing, 10_000));

        // the one who entered it finds it among his rejected files, with the opinion
        Activity unusual = App.openTile(App.login("zhangwei", "12345678"), "调味品渠道异常");
        // The entry in the abnormal list shows the opinion text, the store and the reviewer's
        // name.
        assertTrue(Ui.idleUntil(() -> App.findText(unusual, "门店地址与定位不符") != null, 10_000));
        assertTrue(App.findText(unusual, "花园街佳禾调料店") != null);
        assertTrue(App.findText(unusual, "张伟") != null); // 审核人
    }

    @Test
    public void rejectedFileIsFixedAndResubmitted() throws Exception {
        Activity unusual = App.openTile(App.login("lina", "12345678"), "调味品渠道异常");
        // Two seeded rejected files and their opinions are listed before the search narrows to
        // one.
        assertTrue(Ui.idleUntil(() -> App.findText(unusual, "北京路百姓调味品店") != null
                && App.findText(unusual, "门头照片不清晰，请重新拍摄") != null, 10_000));
        search(unusual, "万家福");
        assertTrue(Ui.idleUntil(() -> App.findText(unusual, "北京路百姓调味品店") == null, 10_000));
        App.click(App.findText(unusual, "前进街道万家福超市"));
        Activity info = App.next(unusual);
        assertEquals("孙伟", text(info, R.id.lxr_id));
        assertEquals("现代渠道", ((Spinner) info.findViewById(R.id.qdlb_id)).getSelectedItem());
        // mdlb's value is set later than qdlb's, so it is awaited.
        assertTrue(Ui.idleUntil(() -> "A".equals(((Spinner) info.findViewById(R.id.mdlb_id)).getSelectedItem()), 10_000));
        assertTrue(Ui.idleUntil(() -> "十三香(45g×100袋/箱)".equals(text(info, R.id.gscp_id)), 10_000));

        // the unclear storefront photo is deleted on the server and shot again
        info.findViewById(R.id.jycs_id).performLongClick();
        clickInDialog("确认");
        // After the delete, the image falls back to the R.mipmap.tp placeholder, and no TWJYMD row
        // is left for the file.
        ImageView storefront = info.findViewById(R.id.jycs_id);
        assertTrue(Ui.idleUntil(() -> storefront.getDrawable() != null
                && shadowOf(storefront.getDrawable()).getCreatedFromResId() == R.mipmap.tp, 10_000));
        assertEquals(0L, count("SELECT COUNT(*) FROM TWP_ZP WHERE QDID = 'TWQD000005' AND LB = 'TWJYMD'"));
        // Stored names end in the category then the shot's name, as TWJYMD_IMG_5.jpg and
        // TWYYZZ_IMG_7.jpg below.
        takePhoto(info, info.findViewById(R.id.jycs_id), "IMG_5.jpg");
        takePhoto(info, info.findViewById(R.id.yyzz_id), "IMG_7.jpg"); // a licence photo too
        type(info, R.id.lxdh_id, "13804310056");
        press(info.findViewById(R.id.message_add));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && info.isFinishing(), 10_000));

        // The latest review is the one with the highest SHID, so the resubmit's new review row is
        // checked, not the rejected one.
        Map<String, Object> file = App.sql("SELECT Q.DAZT, Q.LXDH, Z.ZPDZ, S.SHZT FROM TWP_QD Q "
                + "JOIN TWP_ZP Z ON Z.QDID = Q.QDID AND Z.LB = 'TWJYMD' "
                + "JOIN TWP_SH S ON S.SHID = (SELECT MAX(SHID) FROM TWP_SH WHERE QDID = Q.QDID) WHERE Q.QDID = 'TWQD000005'").get(0);
        // DAZT and SHZT both 0 put the file back to waiting for review, with the edited phone
        // number stored.
        assertEquals("0", file.get("DAZT"));
        assertEquals("0", file.get("SHZT"));
        assertEquals("13804310056", file.get("LXDH"));
        assertTrue(String.valueOf(file.get("ZPDZ")).endsWith("TWJYMD_IMG_5.jpg"));
        // The new review again carries two products.
        assertEquals(2L, count("SELECT COUNT(*) FROM TWP_SHCP WHERE SHID = (SELECT MAX(SHID) FROM TWP_SH WHERE QDID = 'TWQD000005')"));
        assertTrue(String.valueOf(App.sql("SELECT ZPDZ FROM TWP_ZP WHERE QDID = 'TWQD000005' AND LB = 'TWYYZZ'").get(0).get("ZPDZ"))
                .endsWith("TWYYZZ_IMG_7.jpg"));

        // back on the list it is gone: it waits for review again
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(unusual); // shown again, the list reloads
        assertTrue(Ui.idleUntil(() -> App.findText(unusual, "前进街道万家福超市") == null
                && App.findText(unusual, "北京路百姓调味品店") != null, 10_000));
    }

    @Test
    public void approvedFileIsMaintained() throws Exception {
        Activity maintain = App.openTile(App.login("lina", "12345678"), "调味品渠道维护");
        assertTrue(Ui.idleUntil(() -> App.findText(maintain, "红旗街刘记粮油店") != null, 10_000));
        App.click(App.findText(maintain, "红旗街刘记粮油店"));
        Activity info = App.next(maintain);
        assertEquals("MD000002", text(info, R.id.mdbm_id));
        assertFalse(info.findViewById(R.id.qdlb_id).isEnabled()); // the channel of a file stays
        assertTrue(Ui.idleUntil(() -> "C".equals(((Spinner) info.findViewById(R.id.mdlb_id)).getSelectedItem()), 10_000));
        assertTrue(Ui.idleUntil(() -> "十三香(45g×100袋/箱)".equals(text(info, R.id.gscp_id)), 10_000));

        // no display agreement yet: fee and dates can be entered and applied for
        type(info, R.id.lxr_id, "刘晓东");
        type(info, R.id.xyqdfy_id, "600");
        press(info.findViewById(R.id.xykssj_id));
        confirmDate();
        press(info.findViewById(R.id.xyjssj_id));
        confirmDate();
        takePhoto(info, info.findViewById(R.id.yyzz_id), "IMG_6.jpg");
        // cldtj submits the agreement, and CLDAZT ends as 066001, the same code a cldtj entry
        // stores.
        press(info.findViewById(R.id.cldtj));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && info.isFinishing(), 10_000));

        Map<String, Object> file = App.sql("SELECT * FROM TWP_QD WHERE QDID = 'TWQD000002'").get(0);
        assertEquals("刘晓东", file.get("LXR"));
        assertEquals("600", file.get("XYQDFY"));
        assertEquals("066001", file.get("CLDAZT"));
        assertEquals("2", file.get("DAZT")); // maintained in place, no new review
        // Two product rows are kept in TWP_QDCP for the file.
        assertEquals(2L, count("SELECT COUNT(*) FROM TWP_QDCP WHERE QDID = 'TWQD000002'"));
        assertTrue(String.valueOf(App.sql("SELECT ZPDZ FROM TWP_ZP WHERE QDID = 'TWQD000002' AND LB = 'TWYYZZ'").get(0).get("ZPDZ"))
                .endsWith("TWYYZZ_IMG_6.jpg"));
    }

    @Test
    public void productsFollowTheDistributor() throws Exception {
        TWPDangAnAddActivity add = (TWPDangAnAddActivity) App.openTile(App.login("lina", "12345678"), "调味品渠道录入");
        fillForm(add, "前进大街福瑞调料店");
        // another distributor of the office: the products picked for the first one go
        press(add.findViewById(R.id.pss_id));
        pick("吉林市福瑞食品经销部");
        // Changing the distributor empties the products picked under the first one.
        assertEquals("", text(add, R.id.gscp_id));
        press(add.findViewById(R.id.gscp_id));
        pickMany("香辣酱(230g×24瓶/箱)");
        press(add.findViewById(R.id.shcp_id));
        pickMany("十三香(45g×100袋/箱)");
        press(add.findViewById(R.id.cldtj));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && add.isFinishing(), 10_000));
        // LISTAGG orders by CPLX, so CP010 with 08 comes before CP009 with 09; only the products
        // picked after the switch are stored.
        assertEquals("CP010:08,CP009:09", App.sql("SELECT LISTAGG(C.CPBM || ':' || C.CPLX, ',') WITHIN GROUP (ORDER BY C.CPLX) AS P "
                + "FROM TWP_SHCP C JOIN TWP_SH S ON S.SHID = C.SHID JOIN TWP_QD Q ON Q.QDID = S.QDID WHERE Q.GSMC = ?",
                "前进大街福瑞调料店").get(0).get("P"));
    }

    @Test
    public void filesAreQueriedByDistributor() throws Exception {
        Activity screen = App.openTile(App.login("bsc001", "12345678"), "调味品渠道查询");
        press(screen.findViewById(R.id.submit_but));
        // Without an office the query is refused at once; queryList then picks office and
        // distributor.
        assertEquals("请先选择所属办事处", App.toast());
        Activity list = queryList(screen);
        assertTrue(Ui.idleUntil(() -> App.findText(list, "红旗街刘记粮油店") != null
                && App.findText(list, "桂林路永丰食杂店") != null, 10_000));
        // Typing into tv_search filters the loaded list.
        type(list, R.id.tv_search, "惠民");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "红旗街刘记粮油店") == null
                && App.findText(list, "惠民调味品超市（西安大路店）") != null, 10_000));
        App.click(App.findText(list, "惠民调味品超市（西安大路店）"));
        Activity info = App.next(list);
        assertEquals("MD000001", text(info, R.id.mdbm_id));
        assertEquals("KA", text(info, R.id.mdlb_id));
        assertEquals("长春市鑫源商贸有限公司", text(info, R.id.pss_id));
        assertEquals("前进街道", text(info, R.id.xzjd_id));
        assertEquals("2024-01-01", text(info, R.id.xykssj_id));
        assertEquals("是", text(info, R.id.sfzm_id));
        assertEquals("正常", text(info, R.id.zt_id));
        assertTrue(Ui.idleUntil(() -> "鸡精调味料(200g×50袋/箱)\n十三香(45g×100袋/箱)".equals(text(info, R.id.gscp_id))
                && "香辣酱(230g×24瓶/箱)".equals(text(info, R.id.shcp_id)), 10_000));
        RecyclerView others = info.findViewById(R.id.qtxy_recyclerView);
        // The other-agreement photos load into their own list; waiting for two comes before the
        // display-agreement list, holding one, is read.
        assertTrue(Ui.idleUntil(() -> others.getAdapter().getItemCount() == 2, 10_000));
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.clxy_recyclerView)).getAdapter().getItemCount());

        // a name no file has empties the list
        type(list, R.id.tv_search, "没有这家店");
        // The list screen opened earlier is searched again while info is on top; no match gives a
        // toast and an empty list.
        assertTrue(Ui.idleUntil(() -> "没有渠道档案数据".equals(App.toast())
                && App.findText(list, "惠民调味品超市（西安大路店）") == null, 10_000));
    }

    @Test
    public void approvalQueryShowsPendingFilesReadOnly() throws Exception {
        Activity query = App.openTile(App.login("bsc001", "12345678"), "调味品审批查询");
        assertTrue(Ui.idleUntil(() -> App.findText(query, "桂林路好又多便利店") != null, 10_000));
        App.click(App.findText(query, "桂林路好又多便利店"));
        Activity info = App.next(query);
        assertEquals("传统渠道", text(info, R.id.qdlb_id));
        assertEquals("长春市鑫源商贸有限公司", text(info, R.id.pss_id));
        assertEquals("赵春华", text(info, R.id.lxr_id));
        assertTrue(Ui.idleUntil(() -> "鸡精调味料(200g×50袋/箱)".equals(text(info, R.id.gscp_id)), 10_000));
        // Neither the pass button nor the submit button exists in this layout, so findViewById
        // returns null and the screen stays read only.
        assertNull(info.findViewById(R.id.ok_but));
        assertNull(info.findViewById(R.id.message_add));
    }

    @Test
    public void draftSavedOfflineIsUploadedFromTheDraftBox() throws Exception {
        com.example.jlyxh.e_commerce.ApplicationList home = App.login("lina", "12345678");
        TWPDangAnAddActivity add = (TWPDangAnAddActivity) App.openTile(home, "调味品渠道录入");
        fillForm(add, "前进大街老王调料铺");
        // With no active network, submit keeps the form as a draft: the toast asks to check the
        // network and the screen closes.
        network(-1);
        press(add.findViewById(R.id.message_add));
        assertEquals("请检查网络连接", App.toast());
        assertTrue(add.isFinishing());

        Activity drafts = App.openTile(home, "调味品草稿箱");
        assertTrue(Ui.idleUntil(() -> App.findText(drafts, "前进大街老王调料铺") != null, 10_000));
        // The draft is listed with the located address.
        assertTrue(App.findText(drafts, "吉林省长春市朝阳区前进大街88号") != null);
        App.click(App.findText(drafts, "前进大街老王调料铺"));
        TWPDangAnSelectCacheListInfoActivity draft = (TWPDangAnSelectCacheListInfoActivity) App.next(drafts);
        assertEquals("正常", text(draft, R.id.zt_id));
        assertEquals("前进街道", text(draft, R.id.xzjd_id));
        assertEquals("鸡精鸡粉|火锅底料", text(draft, R.id.zxcplb));
        assertEquals("鸡精调味料(200g×50袋/箱)", text(draft, R.id.gscp_id));
        assertTrue(Ui.idleUntil(() -> "KA".equals(((Spinner) draft.findViewById(R.id.mdlb_id)).getSelectedItem()), 10_000));
        // the premises photo is deleted and taken again; a licence photo is added
        App.longTap(draft.findViewById(R.id.jycs_id));
        clickInDialog("确认");
        // Photos are retaken on the draft screen the same way as on the entry form.
        takePhoto(draft, draft.findViewById(R.id.jycs_id), "IMG_5.jpg");
        takePhoto(draft, draft.findViewById(R.id.yyzz_id), "IMG_6.jpg");

        // back online, the draft is uploaded and leaves the draft box
        network(ConnectivityManager.TYPE_WIFI);
        press(draft.findViewById(R.id.message_add));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && draft.isFinishing(), 10_000));
        Map<String, Object> stored = App.sql("SELECT * FROM TWP_QD WHERE GSMC = ?", "前进大街老王调料铺").get(0);
        assertEquals("正常", stored.get("SFZFMC"));
        assertEquals("01", stored.get("MDLB"));
        // CLDAZT is 066003 here, after message_add, against 066001 after cldtj in the entry test.
        assertEquals("066003", stored.get("CLDAZT"));
        // Five photo rows: fillForm's four, with the premises one replaced, plus the added
        // licence.
        assertEquals(5L, count("SELECT COUNT(*) FROM TWP_ZP WHERE QDID = ?", stored.get("QDID")));
        // Photo addresses are files/ plus the upload's stored name; matching on YWJM shows both
        // new shots were uploaded under their category-prefixed names.
        assertEquals(2L, count("SELECT COUNT(*) FROM TWP_ZP Z JOIN UPLOADS U ON Z.ZPDZ = 'files/' || U.WJM"
                + " WHERE Z.QDID = ? AND U.YWJM IN ('TWJYMD_IMG_5.jpg', 'TWYYZZ_IMG_6.jpg')", stored.get("QDID")));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(drafts); // shown again, the box reloads
        assertTrue(Ui.idleUntil(() -> App.findText(drafts, "前进大街老王调料铺") == null, 10_000));
    }

    @Test
    public void entryRules() throws Exception {
        com.example.jlyxh.e_commerce.ApplicationList home = App.login("lina", "12345678");
        TWPDangAnAddActivity add = (TWPDangAnAddActivity) App.openTile(home, "调味品渠道录入");
        // On an empty form the store name is asked for first.
        press(add.findViewById(R.id.message_add));
        assertEquals("请先填写门店名称", App.toast());

        // on mobile data the user chooses: uploading a store that already has a file is refused by the server
        fillForm(add, "惠民调味品超市（西安大路店）");
        network(ConnectivityManager.TYPE_MOBILE);
        // On mobile data submit asks whether to upload or keep; 上传 sends it, and the duplicate
        // store is refused with the form left open.
        press(add.findViewById(R.id.message_add));
        clickInDialog("上传");
        assertTrue(Ui.idleUntil(() -> "该门店已有渠道档案，请勿重复录入".equals(App.toast()), 10_000));
        assertFalse(add.isFinishing());

        // kept as a draft instead; a long press deletes it from the draft box
        press(add.findViewById(R.id.message_add));
        // 暂存 keeps the form as a draft and closes it.
        clickInDialog("暂存");
        assertTrue(add.isFinishing());
        Activity drafts = App.openTile(home, "调味品草稿箱");
        assertTrue(Ui.idleUntil(() -> App.findText(drafts, "惠民调味品超市（西安大路店）") != null, 10_000));
        View row = App.findText(drafts, "惠民调味品超市（西安大路店）");
        // The matched view is the row's text; the loop climbs to the first ancestor that takes
        // long clicks, whose long press opens the delete confirmation.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        clickInDialog("确认");
        assertTrue(Ui.idleUntil(() -> App.findText(drafts, "惠民调味品超市（西安大路店）") == null, 10_000));
    }

    // ------------------------------------------------------------------ helpers

    /** The geocoder answer for the test's location fix. */
    @Implements(Geocoder.class)
    public static class LocatedGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Reported as present, so code that checks Geocoder.isPresent goes on to call
            // getFromLocation.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults and returns this one address; its admin area,
            // locality and sub-locality are what fillForm later finds in province, city and
            // county.
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("吉林省");
            address.setLocality("长春市");
            address.setSubLocality("朝阳区");
            address.setAddressLine(0, "吉林省长春市朝阳区前进大街88号");
            return Collections.singletonList(address);
        }
    }

    /** Wi-Fi, mobile data (TYPE_MOBILE) or, with -1, no network. */
    private static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // type becomes the NetworkInfo type with subtype 0, connected and available; a negative
        // type clears the active network to null.
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Fills the new-file form: office, distributor, located area and a picked town, store, products, photos. */
    private static void fillForm(Activity add, String name) throws Exception {
        // Spinners are set first, then office and distributor, after which the located fields are
        // awaited.
        select(add, R.id.qdlb_id, "现代渠道");
        select(add, R.id.mdlb_id, "KA");
        press(add.findViewById(R.id.ssbsc_id));
        pick("长春办事处");
        press(add.findViewById(R.id.pss_id));
        pick("长春市鑫源商贸有限公司");
        // province, city and county follow the location
        assertTrue(Ui.idleUntil(() -> "朝阳区".equals(text(add, R.id.xq_id)), 10_000));
        assertEquals("吉林省", text(add, R.id.sf_id));
        assertEquals("长春市", text(add, R.id.djs_id));
        press(add.findViewById(R.id.xzjd_id));
        pick("前进街道");
        type(add, R.id.mdmc_id, name);
        type(add, R.id.lxr_id, "张晓明");
        type(add, R.id.lxdh_id, "13904310123");
        press(add.findViewById(R.id.zxcplb));
        pickMany("鸡精鸡粉", "火锅底料");
        type(add, R.id.jymj_id, "120");
        type(add, R.id.clpx_id, "8");
        type(add, R.id.clsl_id, "30");
        type(add, R.id.ywrysl_id, "2");
        type(add, R.id.pscl_id, "1");
        type(add, R.id.ghs_id, "长春市鑫源商贸有限公司");
        press(add.findViewById(R.id.jdrq_id));
        confirmDate();
        type(add, R.id.yjxs_id, "3000");
        type(add, R.id.xyqdfy_id, "1500");
        press(add.findViewById(R.id.xykssj_id));
        confirmDate();
        press(add.findViewById(R.id.xyjssj_id));
        confirmDate();
        // Products are picked after the distributor, since changing the distributor empties this
        // pick, as productsFollowTheDistributor shows.
        press(add.findViewById(R.id.gscp_id));
        pickMany("鸡精调味料(200g×50袋/箱)");
        press(add.findViewById(R.id.shcp_id));
        pickMany("香辣酱(230g×24瓶/箱)");
        takePhoto(add, add.findViewById(R.id.jycs_id), "IMG_1.jpg");
        takePhoto(add, add.findViewById(R.id.cpcl_id), "IMG_2.jpg");
        // addTile gives the tile of each photo list that takes a new photo, so each of the two
        // lists gets one.
        takePhoto(add, addTile(add.findViewById(R.id.qtxy_recyclerView)), "IMG_3.jpg");
        takePhoto(add, addTile(add.findViewById(R.id.clxy_recyclerView)), "IMG_4.jpg");
    }

    /** Opens the search box of a list screen and types the query. */
    private static void search(Activity list, String query) throws Exception {
        // start_search opens the search view first; setQuery with submit false relies on the
        // query-change listener, and idling the main looper lets it run before the caller checks
        // the list.
        press(list.findViewById(R.id.start_search));
        ((SearchView) list.findViewById(R.id.search_view)).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the query screen picks 长春办事处 / 长春市鑫源商贸有限公司, taps 查询 and returns the list. */
    private static Activity queryList(Activity screen) throws Exception {
        press(screen.findViewById(R.id.select_bsc));
        pick("长春办事处");
        press(screen.findViewById(R.id.select_jxs));
        pick("长春市鑫源商贸有限公司");
        press(screen.findViewById(R.id.submit_but));
        // The list is the activity started by submit.
        return App.next(screen);
    }

    private static long count(String sql, Object... args) {
        try {
            // Takes the first column of the first row as a Number, since COUNT(*) may come back as
            // Long or another numeric type, and returns it as long; any exception, from the SQL or
            // an empty result, becomes an AssertionError carrying the cause.
            return ((Number) App.sql(sql, args).get(0).values().iterator().next()).longValue();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
