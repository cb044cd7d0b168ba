/*
 * Runs the 调理品网点 outlet screens end to end under Robolectric: entry, the area and sales-department
 * reviews, the exception list for rejected outlets, maintenance and the query lists. Each test
 * logs in through login, which clears the saved account so the requested user is the one signed
 * in, then opens a home tile and drives the screen with App and Ui helpers. Results are checked
 * through toasts, field texts and rows read from the WD, TLPWD, WDZP and TLPSH tables with
 * App.sql. setUp gives every test the same network location fix, which the entry form's locate
 * button reads.
 */
package com.example.jlyxh.e_commerce.tiaolipin;

import static com.example.jlyxh.e_commerce.App.clickInDialog;
import static com.example.jlyxh.e_commerce.App.confirmDate;
import static com.example.jlyxh.e_commerce.App.pick;
import static com.example.jlyxh.e_commerce.App.pickDealer;
import static com.example.jlyxh.e_commerce.App.takePhoto;
import static com.example.jlyxh.e_commerce.Ui.addTile;
import static com.example.jlyxh.e_commerce.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.util.SharedData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.Map;

/** 调理品网点：录入、审核、异常、维护、查询，对着替身服务器。 */
@RunWith(RobolectricTestRunner.class)
public class TlpWdTest {

    @Before
    public void setUp() {
        // The server comes first; the location setup below only touches the Robolectric location
        // shadow.
        App.server();
        // 定位：网络定位给出长春的一个点（替身 Geocoder 没有地址，工具类就记下经纬度）
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        // The provider must be enabled as well as given a fix; the fix is stamped with the current
        // clock.
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(43.88);
        fix.setLongitude(125.32);
        fix.setTime(System.currentTimeMillis());
        shadow.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    @Test
    public void enteredOutletShowsInReview() throws Exception {
        TlpWdlrActivity form = (TlpWdlrActivity) App.openTile(login("lina"), "调理品网点录入");
        // pickDealer fills the 大区, 办事处 and 经销商 fields by their ids.
        pickDealer(form, R.id.dq_id, R.id.bsc_id, R.id.jxs_id);
        fillForm(form, "鑫源调理品专柜（桂林路店）");
        // 地址取自定位
        App.tap(form.findViewById(R.id.update_location));
        // The main looper is advanced 1.6 s so the location request started by the tap has time to
        // deliver its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The address field records the coordinates as 经度 first, then 纬度.
        assertEquals("经度:125.32,纬度:43.88", text(form, R.id.wddz_id));
        // 新投放一台硬件：数量和硬件照片，再拍三张固定照片和一张协议照片
        App.tap(form.findViewById(R.id.sfxtfyj_id));
        // Answering 是 makes the hardware quantity and hardware photo required, so both are filled
        // below.
        pick("是");
        ((EditText) form.findViewById(R.id.tfyjnum)).setText("1");
        takePhoto(form, form.findViewById(R.id.wddzImage_id), "dz.jpg");
        takePhoto(form, form.findViewById(R.id.bpclImage_id), "bp.jpg");
        takePhoto(form, form.findViewById(R.id.clztImage_id), "ht.jpg");
        // Hardware and agreement photos go into grids; addTile yields the tile that takePhoto then
        // fills.
        takePhoto(form, addTile(form.findViewById(R.id.yj_photo)), "yj.jpg");
        takePhoto(form, addTile(form.findViewById(R.id.clxy_photo)), "xy.jpg");

        App.tap(form.findViewById(R.id.message_add));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()), 10_000));
        assertTrue(form.isFinishing());
        // After a successful submit the form starts a fresh entry form of its own class.
        assertEquals(TlpWdlrActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // The row is found by outlet name; the ? is bound to the extra argument.
        Map<String, Object> wd = App.sql("SELECT W.*, T.ZT, T.YJSL, T.JDPXS FROM WD W JOIN TLPWD T ON T.WDBH = W.WDBH"
                + " WHERE W.WDMC = ?", "鑫源调理品专柜（桂林路店）").get(0);
        assertEquals("TLP", wd.get("SYBFL"));
        assertEquals("1", wd.get("ZT")); // 区域待审批
        // These are the values the picks in fillForm were stored as.
        assertEquals("30", wd.get("WDQD"));
        assertEquals("026001", wd.get("DALX"));
        assertEquals("大润发", wd.get("XTMC"));
        assertEquals("经度:125.32,纬度:43.88", wd.get("WDDZ"));
        assertEquals("1", wd.get("YJSL"));
        // The message shows the stored path if it fails; every fixed photo is stored under files/.
        assertTrue(wd.get("WDDZZPDZ") + "", ((String) wd.get("WDDZZPDZ")).startsWith("files/"));
        assertTrue(((String) wd.get("HTCLZPDZ")).startsWith("files/") && ((String) wd.get("BPCLZPDZ")).startsWith("files/"));
        // The hardware and agreement photos are stored as WDZP rows, one of each.
        assertEquals(2, App.sql("SELECT LB FROM WDZP WHERE WDBH = ? AND LB IN ('YJ', 'XY')", wd.get("WDBH")).size());

        // 办事处的王强在审核列表里看到它
        Activity review = App.openTile(login("bsc001"), "调理品网点审核");
        // bsc001 is 王强 of the office, who reviews first.
        assertTrue(Ui.idleUntil(() -> App.findText(review, "鑫源调理品专柜（桂林路店）") != null, 10_000));
    }

    @Test
    public void passedOutletShowsInMaintenanceAndQuery() throws Exception {
        Activity list = App.openTile(login("zhangwei"), "调理品网点审核");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "红旗街惠客便利店") != null, 10_000));
        assertNull(App.findText(list, "大润发（长春南湖店）")); // 区域还没审的不归销售部
        App.click(App.findText(list, "红旗街惠客便利店"));
        TlpWdShOrShowActivity detail = (TlpWdShOrShowActivity) App.next(list);
        // 红旗街惠客便利店 has passed the area review, so zhangwei sees it waiting for the sales
        // department.
        assertEquals("销售部待审批", text(detail, R.id.dqbz));
        assertEquals("王强", text(detail, R.id.qyshr));
        assertEquals("流通", text(detail, R.id.channel_name));
        RecyclerView hardware = detail.findViewById(R.id.yj_photo);
        // The review screen shows the outlet's one hardware photo.
        assertTrue(Ui.idleUntil(() -> hardware.getAdapter().getItemCount() == 1, 10_000));

        App.tap(detail.findViewById(R.id.tg_but));
        // Passing it shows 审核成功 and closes the detail.
        assertTrue(Ui.idleUntil(() -> "审核成功".equals(App.toast()) && detail.isFinishing(), 10_000));
        ((TlpWdShListActivity) list).onResume(); // 回到列表时重新取
        assertTrue(Ui.idleUntil(() -> App.findText(list, "红旗街惠客便利店") == null, 10_000));

        // 李娜的维护列表和查询列表里都有它了
        Activity upkeep = App.openTile(login("lina"), "调理品网点维护");
        assertTrue(Ui.idleUntil(() -> App.findText(upkeep, "红旗街惠客便利店") != null, 10_000));
        Activity search = App.openTile(login("lina"), "调理品网点查询");
        // The query is narrowed region, then office, then dealer before next opens the result
        // list.
        App.tap(search.findViewById(R.id.select_daqu));
        pick("东北大区");
        App.tap(search.findViewById(R.id.select_quyu));
        pick("长春办事处");
        App.tap(search.findViewById(R.id.select_jxs));
        pick("长春市鑫源商贸有限公司");
        App.tap(search.findViewById(R.id.next));
        Activity found = App.next(search);
        assertTrue(Ui.idleUntil(() -> App.findText(found, "红旗街惠客便利店") != null, 10_000));
    }

    @Test
    public void rejectedOutletResubmittedReturnsToReview() throws Exception {
        // 王强否决大润发（长春南湖店）
        Activity review = App.openTile(login("bsc001"), "调理品网点审核");
        assertTrue(Ui.idleUntil(() -> App.findText(review, "大润发（长春南湖店）") != null, 10_000));
        App.click(App.findText(review, "大润发（长春南湖店）"));
        TlpWdShOrShowActivity detail = (TlpWdShOrShowActivity) App.next(review);
        App.tap(detail.findViewById(R.id.fj_but));
        // The veto opens an input dialog; the reason is typed into it directly.
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("陈列区照片看不到本品");
        // The looper is idled so the typed text is processed before the positive button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        input.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "审核成功".equals(App.toast()) && detail.isFinishing(), 10_000));

        // 李娜在异常里看到否决意见，改了联系人后重新提交
        Activity unusual = App.openTile(login("lina"), "调理品网点异常");
        // The exception list shows the veto reason with the outlet.
        assertTrue(Ui.idleUntil(() -> App.findText(unusual, "陈列区照片看不到本品") != null, 10_000));
        App.click(App.findText(unusual, "大润发（长春南湖店）"));
        TlpWdEditActivity edit = (TlpWdEditActivity) App.next(unusual);
        assertEquals("王强", text(edit, R.id.shr));
        // Opened from the exception list, the edit screen's button reads 确定, not 更新 as in
        // maintenance.
        assertEquals("确定", text(edit, R.id.message_add));
        RecyclerView hardware = edit.findViewById(R.id.yjPhoto);
        assertTrue(Ui.idleUntil(() -> hardware.getAdapter().getItemCount() == 2, 10_000)); // 一张硬件照片 + 添加格
        ((EditText) edit.findViewById(R.id.lxr_id)).setText("刘晓明");
        App.tap(edit.findViewById(R.id.message_add));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && edit.isFinishing(), 10_000));
        ((TlpWdYcListActivity) unusual).onResume(); // 回到列表时重新取
        assertTrue(Ui.idleUntil(() -> App.findText(unusual, "大润发（长春南湖店）") == null, 10_000));

        // 又回到王强的审核列表，联系人是新的，否决意见不再显示
        Activity again = App.openTile(login("bsc001"), "调理品网点审核");
        assertTrue(Ui.idleUntil(() -> App.findText(again, "大润发（长春南湖店）") != null, 10_000));
        App.click(App.findText(again, "大润发（长春南湖店）"));
        TlpWdShOrShowActivity reopened = (TlpWdShOrShowActivity) App.next(again);
        assertEquals("刘晓明", text(reopened, R.id.lxr_id));
        assertEquals("区域待审批", text(reopened, R.id.dqbz));
        // After resubmitting, the outlet is back at the area review and the old review state row
        // is hidden.
        assertEquals(View.GONE, reopened.findViewById(R.id.sh_state).getVisibility());
    }

    @Test
    public void maintainedOutletIsSaved() throws Exception {
        Activity list = App.openTile(login("lina"), "调理品网点维护");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "欧亚超市（卫星路店）") != null, 10_000));
        App.click(App.findText(list, "欧亚超市（卫星路店）"));
        TlpWdEditActivity edit = (TlpWdEditActivity) App.next(list);
        // Opened from maintenance, the same edit screen's button reads 更新.
        assertEquals("更新", text(edit, R.id.message_add));
        assertEquals("商超", text(edit, R.id.channel_name));
        assertEquals("2024-03-18", text(edit, R.id.jdrq_id));

        App.tap(edit.findViewById(R.id.jxs_id)); // 经销商（lx 31）
        pick("长春市鑫源商贸有限公司");
        App.tap(edit.findViewById(R.id.xtmc_id)); // 系统名称（lx 63）
        pick("沃尔玛");
        // 删掉一张硬件照片（lx 54）和店招照片（lx 38），重拍店招
        RecyclerView hardware = edit.findViewById(R.id.yjPhoto);
        // Three items are two hardware photos plus the add tile; deleting one leaves 2, and one YJ
        // row remains in the database.
        assertTrue(Ui.idleUntil(() -> hardware.getAdapter().getItemCount() == 3, 10_000));
        addTile(hardware);
        hardware.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        clickInDialog("确认");
        assertTrue(Ui.idleUntil(() -> hardware.getAdapter().getItemCount() == 2, 10_000));
        // Long-pressing the sign photo and confirming deletes it on the server before a new one is
        // taken.
        edit.findViewById(R.id.wddzImage_id).performLongClick();
        clickInDialog("确认");
        assertTrue(Ui.idleUntil(() -> "删除成功".equals(App.toast()), 10_000));
        takePhoto(edit, edit.findViewById(R.id.wddzImage_id), "dz_new.jpg");

        App.tap(edit.findViewById(R.id.message_add));
        assertTrue(Ui.idleUntil(() -> "更新成功".equals(App.toast()) && edit.isFinishing(), 10_000));
        Map<String, Object> wd = App.sql("SELECT W.XTMC, W.WDDZZPDZ, T.ZT FROM WD W JOIN TLPWD T ON T.WDBH = W.WDBH"
                + " WHERE W.WDBH = 'WD000101'").get(0);
        assertEquals("沃尔玛", wd.get("XTMC"));
        // A maintained outlet is stored with ZT 3.
        assertEquals("3", wd.get("ZT"));
        String sign = (String) wd.get("WDDZZPDZ");
        // The new sign photo must replace the seeded path rather than keep it.
        assertTrue(sign, sign.startsWith("files/") && !sign.equals("files/tlp_101_dz.jpg"));
        assertEquals(1, App.sql("SELECT 1 FROM WDZP WHERE WDBH = 'WD000101' AND LB = 'YJ'").size());
    }

    @Test
    public void distributorSeesOnlyPassedOutletsReadOnly() throws Exception {
        // 配送商不选经销商，直接是自己的网点；只有审批合格的
        Activity list = App.openTile(login("pss001"), "调理品网点查询");
        // For a distributor the query tile opens the outlet list directly, with no dealer picking
        // step.
        assertTrue(list instanceof TlpWdListActivity);
        assertTrue(Ui.idleUntil(() -> App.findText(list, "欧亚超市（卫星路店）") != null
                && App.findText(list, "福满楼饭店") != null, 10_000));
        // The outlet still under review is not listed for the distributor.
        assertNull(App.findText(list, "大润发（长春南湖店）"));
        ((EditText) list.findViewById(R.id.tv_search)).setText("福满");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "欧亚超市（卫星路店）") == null, 10_000));
        App.click(App.findText(list, "福满楼饭店"));
        TlpWdShOrShowActivity detail = (TlpWdShOrShowActivity) App.next(list);
        // The buttons row is hidden, so the detail is read-only.
        assertEquals(View.GONE, detail.findViewById(R.id.but_layout).getVisibility());
        assertEquals("销售部审批合格", text(detail, R.id.dqbz));
        assertEquals("张伟", text(detail, R.id.xsbshr));
        assertEquals("餐饮", text(detail, R.id.channel_name));
    }

    @Test
    public void entryRules() throws Exception {
        TlpWdlrActivity form = (TlpWdlrActivity) App.openTile(login("lina"), "调理品网点录入");
        App.tap(form.findViewById(R.id.message_add));
        // With the form empty, the first rule checked is the dealer.
        assertTrue(Ui.idleUntil(() -> "请选择经销商".equals(App.toast()), 5_000));
        // 先填名称（还没有经销商）：检查照样发出，没有经销商就没有重名
        EditText name = form.findViewById(R.id.wdmc_id);
        name.setText("欧亚超市（卫星路店）");
        // The condition is never true, so this just waits one second for the name check's reply.
        Ui.idleUntil(() -> false, 1_000);
        assertNull(name.getError());

        // 名字在吉林福瑞下检查时没有重名，经销商再换成已有这个名字的长春鑫源：照片必传，拍好后服务器拒绝重名
        App.tap(form.findViewById(R.id.dq_id));
        pick("东北大区");
        App.tap(form.findViewById(R.id.bsc_id));
        pick("长春办事处");
        App.tap(form.findViewById(R.id.jxs_id));
        pick("吉林市福瑞食品经销部");
        fillForm(form, "欧亚超市（卫星路店）");
        ((EditText) form.findViewById(R.id.wddz_id)).setText("吉林省长春市朝阳区卫星路6543号");
        App.tap(form.findViewById(R.id.sfxtfyj_id));
        pick("否");
        // Switching the dealer after the name was checked does not check the name again, so no
        // error shows.
        App.tap(form.findViewById(R.id.jxs_id));
        pick("长春市鑫源商贸有限公司");
        assertNull(name.getError());
        App.tap(form.findViewById(R.id.message_add));
        // Photos are checked on the device before anything is sent.
        assertTrue(Ui.idleUntil(() -> "店招照片必传".equals(App.toast()), 5_000));
        takePhoto(form, form.findViewById(R.id.wddzImage_id), "dz.jpg");
        takePhoto(form, form.findViewById(R.id.bpclImage_id), "bp.jpg");
        takePhoto(form, form.findViewById(R.id.clztImage_id), "ht.jpg");
        App.tap(form.findViewById(R.id.message_add));
        // The server refuses the duplicate name and the form stays open.
        assertTrue(Ui.idleUntil(() -> "网点已录入".equals(App.toast()), 10_000));
        assertFalse(form.isFinishing());

        // 在长春鑫源下再输入一个已有的名字：名称检查当场标出，提交被拦下
        name.setText("福满楼饭店");
        // Typing a name already taken under this dealer marks the field with the server's message.
        assertTrue(Ui.idleUntil(() -> name.getError() != null, 10_000));
        assertEquals("网点已录入", name.getError().toString());
        App.tap(form.findViewById(R.id.message_add));
        // With the error on the name, submit is stopped with its own message.
        assertTrue(Ui.idleUntil(() -> "网点名称已录入,请修改".equals(App.toast()), 5_000));
    }

    @Test
    public void reviewOfAnOutletAlreadyReviewedFails() throws Exception {
        Activity review = App.openTile(login("bsc001"), "调理品网点审核");
        assertTrue(Ui.idleUntil(() -> App.findText(review, "大润发（长春南湖店）") != null, 10_000));
        App.click(App.findText(review, "大润发（长春南湖店）"));
        TlpWdShOrShowActivity detail = (TlpWdShOrShowActivity) App.next(review);
        // 同时李娜已经审过了
        App.sql("UPDATE TLPSH SET JG = '2', SHRYHM = 'lina', SHR = '李娜', SHSJ = LOCALTIMESTAMP WHERE SHID = 7");
        App.tap(detail.findViewById(R.id.tg_but));
        assertTrue(Ui.idleUntil(() -> "审核失败，请重新提交".equals(App.toast()), 10_000));
        // The failure keeps the detail open.
        assertFalse(detail.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Logs in as this user. The login screen logs the saved account in by itself, so the saved
     * account is cleared first, as the app's 注销 does.
     */
    private static ApplicationList login(String yhm) throws Exception {
        // Must run before App.login, or the login screen signs the saved account in instead.
        SharedData.removeSharedPreference();
        return App.login(yhm, "12345678");
    }

    /** Everything but the dealer, the hardware choice and the photos. */
    private static void fillForm(Activity form, String name) throws Exception {
        App.tap(form.findViewById(R.id.dalx_id));
        pick("新开");
        App.tap(form.findViewById(R.id.channel_name));
        pick("商超");
        ((EditText) form.findViewById(R.id.fzyw_id)).setText("李娜");
        ((EditText) form.findViewById(R.id.ygbm_id)).setText("20190315");
        App.tap(form.findViewById(R.id.xtmc_id));
        pick("大润发");
        ((EditText) form.findViewById(R.id.wdmc_id)).setText(name);
        App.tap(form.findViewById(R.id.wdwz_id));
        pick("城区店");
        App.tap(form.findViewById(R.id.wdlx_id));
        pick("KA");
        App.tap(form.findViewById(R.id.yymj_id));
        pick("101~500㎡");
        ((EditText) form.findViewById(R.id.lxr_id)).setText("赵敏");
        ((EditText) form.findViewById(R.id.lxfs_id)).setText("13904310088");
        App.tap(form.findViewById(R.id.jdrq_id));
        // confirmDate accepts the date picker's default date.
        confirmDate();
        ((EditText) form.findViewById(R.id.yjxs_id)).setText("8000");
        ((EditText) form.findViewById(R.id.jdpxs)).setText("12");
    }
}
