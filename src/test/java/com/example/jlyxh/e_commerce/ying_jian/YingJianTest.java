/*
 * Exercises the outlet hardware entry and query screens under Robolectric, against the server that
 * App.server() sets up before each test. Entry tests fill the form with fillPlacement, add photos
 * through the add tiles of three photo lists (by camera or album), submit, and then read the
 * record back with NetDao calls wrapped by App.call. Query tests go through query, which sets the
 * date range, dealer and outlet and returns the list, and open, which waits for the seeded
 * hardware row and opens its detail. Updating or voiding finishes the detail, so each later check
 * reopens it from the same list.
 */
package com.example.jlyxh.e_commerce.ying_jian;

import static com.example.jlyxh.e_commerce.App.call;
import static com.example.jlyxh.e_commerce.App.cameraReturns;
import static com.example.jlyxh.e_commerce.App.clickInDialog;
import static com.example.jlyxh.e_commerce.App.confirmDate;
import static com.example.jlyxh.e_commerce.App.jpeg;
import static com.example.jlyxh.e_commerce.App.pick;
import static com.example.jlyxh.e_commerce.App.pickDate;
import static com.example.jlyxh.e_commerce.App.pickDealer;
import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.Ui.addTile;
import static com.example.jlyxh.e_commerce.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.lidong.photopicker.PhotoPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** 网点硬件录入 and 网点硬件查询 (list, detail, update, void) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class YingJianTest {

    @Before
    public void setUp() {
        App.server();
    }

    @Test
    public void placementIsStoredWithItsPhotos() throws Exception {
        Activity luru = App.openTile(App.login("zhangwei", "12345678"), "网点硬件录入");
        // A count of "2" is valid here; placementRules passes "0" to reach the count check.
        fillPlacement(luru, "2");
        press(addTile(luru.findViewById(R.id.wddz_list)));
        clickInDialog("相机");
        cameraReturns(luru, "IMG_1.jpg");
        // Only one hardware photo is added, so YJZPDZB is expected to be empty in the detail.
        press(addTile(luru.findViewById(R.id.yjzp_list)));
        clickInDialog("相机");
        cameraReturns(luru, "IMG_2.jpg");
        press(addTile(luru.findViewById(R.id.tfxy_list)));
        clickInDialog("打开相册");
        // The album choice starts PhotoPickerActivity for a result, and Robolectric does not run
        // it. The test hands back RESULT_OK itself, with a select_result list holding one JPEG
        // path.
        ShadowActivity.IntentForResult album = shadowOf(luru).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), album.intent.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(jpeg("album_1.jpg").getAbsolutePath());
        shadowOf(luru).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));

        press(luru.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && luru.isFinishing(), 10_000));

        // SimpleDateFormat uses the JVM's default time zone, so "today" is the local date and
        // bounds the query on both ends.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String list = call(cb -> NetDao.getYJlrList(today, today, "DQ01", "BSC0101", "JXS001", "WD000001", "", "2", "0", cb));
        // Passing the raw response as the assertion message prints the whole JSON when a field is
        // missing.
        assertTrue(list, list.contains("\"YJMC\":\"卧式冷柜\"") && list.contains("\"YJGG\":\"1.2米\"") && list.contains("\"YJSL\":\"2\""));
        // The greedy .* before "ID" captures the last ID in the text, so for
        // [{"ID":"5"},{"ID":"7"}] the result is 7. (?s) lets the dot cross line breaks, and if
        // nothing matches, replaceAll returns the whole string unchanged.
        String id = list.replaceAll("(?s).*\"ID\":\"(\\d+)\".*", "$1");
        String detail = call(cb -> NetDao.getYjlrDetail(id, cb));
        String files = App.serverUrl() + "files/";
        // Uploaded photos come back as addresses under serverUrl() plus files/. The second
        // hardware slot stays empty, and the album photo fills TFXYZPA.
        assertTrue(detail, detail.contains("\"WDDZZPDZ\":\"" + files) && detail.contains("\"YJZPDZA\":\"" + files)
                && detail.contains("\"YJZPDZB\":\"\"") && detail.contains("\"TFXYZPA\":\"" + files));
    }

    @Test
    public void placementRules() throws Exception {
        Activity luru = App.openTile(App.login("zhangwei", "12345678"), "网点硬件录入");
        press(luru.findViewById(R.id.submit_but));
        // The region check comes first, so an empty form is refused on it.
        assertEquals("请选择大区", App.toast());

        fillPlacement(luru, "0");
        press(luru.findViewById(R.id.submit_but));
        // Photos are checked before the count, so even with count 0 the missing store-front photo
        // is reported first.
        assertEquals("请选择网点店招照片", App.toast());
        press(addTile(luru.findViewById(R.id.wddz_list)));
        clickInDialog("相机");
        cameraReturns(luru, "IMG_1.jpg");
        press(addTile(luru.findViewById(R.id.yjzp_list)));
        clickInDialog("相机");
        cameraReturns(luru, "IMG_2.jpg");
        press(luru.findViewById(R.id.submit_but));
        // Once both photos are present, the count "0" is refused as not a positive integer and the
        // entry screen stays open.
        assertTrue(Ui.idleUntil(() -> "投放数量必须是正整数".equals(App.toast()), 10_000));
        assertTrue(!luru.isFinishing());
    }

    @Test
    public void placementIsFoundUpdatedAndVoided() throws Exception {
        YingJianListActivity list = query(App.openTile(App.login("zhangwei", "12345678"), "网点硬件查询"));
        assertTrue(Ui.idleUntil(() -> App.findText(list, "卧式冷柜(1.5米)") != null, 10_000));
        assertTrue(App.findText(list, "投放时间:2024-03-10") != null && App.findText(list, "录入时间:2024-03-11") != null);

        YingJianDetailActivity detail = open(list);
        assertEquals("正常", text(detail, R.id.zt));
        assertEquals("惠民生鲜超市（红旗街店）", text(detail, R.id.outlets_values));
        // The button row shows for a record in the normal state; after voiding it is GONE.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.butLayout).getVisibility());
        ((EditText) detail.findViewById(R.id.tfsl_values)).setText("3");
        press(detail.findViewById(R.id.gxBut));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && detail.isFinishing(), 10_000));

        // The first detail finished after updating, so the same row is opened again to see the
        // saved count.
        YingJianDetailActivity again = open(list);
        assertEquals("3", text(again, R.id.tfsl_values));
        press(again.findViewById(R.id.fcBut));
        // Voiding asks for a reason in an input dialog, and that reason is later shown in fcyy.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("网点装修，冷柜收回");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && again.isFinishing(), 10_000));

        YingJianDetailActivity voided = open(list);
        assertEquals("作废", text(voided, R.id.zt));
        assertEquals("网点装修，冷柜收回", text(voided, R.id.fcyy));
        assertEquals(View.GONE, voided.findViewById(R.id.butLayout).getVisibility());
    }

    @Test
    public void queryRules() throws Exception {
        Activity chaxun = App.openTile(App.login("zhangwei", "12345678"), "网点硬件查询");
        press(chaxun.findViewById(R.id.next));
        // With nothing filled in, next is refused on the missing start date.
        assertEquals("请选择开始时间", App.toast());

        YingJianDetailActivity detail = open(query(chaxun));
        ((EditText) detail.findViewById(R.id.tfsl_values)).setText("0");
        press(detail.findViewById(R.id.gxBut));
        // The detail screen also refuses a count of "0" and stays open.
        assertTrue(Ui.idleUntil(() -> "投放数量必须是正整数".equals(App.toast()), 10_000));
        assertTrue(!detail.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Fills the placement form for 惠民生鲜超市（红旗街店）, everything but the photos. */
    private static void fillPlacement(Activity luru, String count) throws Exception {
        pickDealer(luru, R.id.dq_value, R.id.bsc_value, R.id.jxs_values);
        press(luru.findViewById(R.id.outlets_values));
        pick("惠民生鲜超市（红旗街店）");
        press(luru.findViewById(R.id.yjmc_values));
        pick("卧式冷柜");
        ((EditText) luru.findViewById(R.id.yjgg_values)).setText("1.2米");
        ((EditText) luru.findViewById(R.id.tfsl_values)).setText(count);
        press(luru.findViewById(R.id.tfsj_values));
        confirmDate();
        ((EditText) luru.findViewById(R.id.bz_values)).setText("放在生鲜区入口");
    }

    /** Queries from 2024-01-01 to today for 惠民生鲜超市（红旗街店）, all states, and returns the list. */
    private static YingJianListActivity query(Activity chaxun) throws Exception {
        press(chaxun.findViewById(R.id.kssj));
        pickDate(2024, 1, 1);
        press(chaxun.findViewById(R.id.jssj));
        confirmDate();
        pickDealer(chaxun, R.id.daqu, R.id.bsc, R.id.jxs);
        press(chaxun.findViewById(R.id.wdmc));
        pick("惠民生鲜超市（红旗街店）");
        press(chaxun.findViewById(R.id.next));
        // The list is the activity that the next button started, and the cast fails if next opened
        // something else.
        return (YingJianListActivity) App.next(chaxun);
    }

    private static YingJianDetailActivity open(YingJianListActivity list) throws Exception {
        // The row is awaited because the list fills only after the activity has started.
        assertTrue(Ui.idleUntil(() -> App.findText(list, "卧式冷柜(1.5米)") != null, 10_000));
        App.click(App.findText(list, "卧式冷柜(1.5米)"));
        YingJianDetailActivity detail = (YingJianDetailActivity) App.next(list);
        // zt is empty until the detail has loaded, so callers read fields only after this wait.
        assertTrue(Ui.idleUntil(() -> !text(detail, R.id.zt).isEmpty(), 10_000));
        return detail;
    }
}
