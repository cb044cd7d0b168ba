/*
 * Robolectric tests that enter a new outlet and find, open, update and photograph a stored one,
 * going through the app's real screens. Each test logs in, opens a tile, and drives the form with
 * the App and Ui helpers. Results are checked in three ways: through toasts, through the activity
 * stack, and by calling NetDao directly with App.call to read back what the server holds. Photos
 * come from takePhoto, either on the three fixed image views or on the add tile of the extra-photo
 * grid.
 */
package com.example.jlyxh.e_commerce.branches_management;

import static com.example.jlyxh.e_commerce.App.call;
import static com.example.jlyxh.e_commerce.App.confirmDate;
import static com.example.jlyxh.e_commerce.App.pickDealer;
import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.App.takePhoto;
import static com.example.jlyxh.e_commerce.Ui.addTile;
import static com.example.jlyxh.e_commerce.Ui.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * 网点录入 and 网点查询 (list, detail, photos, update) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BranchesTest {

    /**
     * Runs before each test, so every test begins with its own App.server() call, which the later
     * NetDao calls and App.serverUrl() depend on.
     */
    @Before
    public void setUp() {
        App.server();
    }

    @Test
    public void enteredOutletIsStoredWithItsPhotos() throws Exception {
        // Logs in and opens the entry screen from its home tile; the cast fails if the tile opens
        // another activity.
        BranchesAddActivity add = (BranchesAddActivity) App.openTile(App.login("zhangwei", "12345678"), "网点录入");
        pickDealer(add, R.id.dq_id, R.id.qy_id, R.id.jxs_id);
        fillForm(add, "鑫源便民超市（西安大路店）");
        takePhoto(add, add.findViewById(R.id.wddzImage_id), "IMG_1.jpg");
        takePhoto(add, add.findViewById(R.id.bpclImage_id), "IMG_2.jpg");
        takePhoto(add, add.findViewById(R.id.clztImage_id), "IMG_3.jpg");
        // The fourth photo goes into the extra grid through its add tile, which addTile lays out
        // first.
        takePhoto(add, addTile(add.findViewById(R.id.phone_view)), "IMG_4.jpg");

        press(add.findViewById(R.id.message_add));
        // The upload is asynchronous, so the test waits for the success toast rather than reading
        // it right away.
        assertTrue(Ui.idleUntil(() -> "上传成功".equals(App.toast()), 10_000));
        assertTrue(add.isFinishing());
        // After a successful upload the screen finishes and starts a new copy of itself for the
        // next entry.
        assertEquals(BranchesAddActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        // the outlet, its three photos and the extra photo are on the server
        String list = call(cb -> NetDao.getBranchesList("JXS001", "1", "西安大路", "", cb));
        // The list is passed as the assertion message, so a failure prints what the server
        // returned.
        assertTrue(list, list.contains("\"WDMC\":\"鑫源便民超市（西安大路店）\"") && list.contains("\"WDQDMC\":\"现代渠道\"")
                && list.contains("\"DALXMC\":\"新开\"") && list.contains("\"LXFS\":\"13904310088\""));
        // With (?s) the dots also match newlines, and the greedy leading .* captures the last WDBH
        // of the form WD plus digits; for a list containing "WDBH":"WD000007" the result is
        // WD000007, and with no match the whole list is left unchanged.
        String wdbh = list.replaceAll("(?s).*\"WDBH\":\"(WD\\d+)\".*", "$1");
        // The contract photo address must start with the server URL, which shows the photo was
        // uploaded and not just kept on the device.
        assertTrue(list, list.contains("\"HTCLZPDZ\":\"" + App.serverUrl()));
        // The extra photo is read back through its own list, keyed by the outlet number found
        // above.
        assertTrue(call(cb -> NetDao.getQiTaPhotoList(wdbh, "", cb)).contains("\"ZPDZ\":\"" + App.serverUrl() + "files/"));
    }

    @Test
    public void entryRules() throws Exception {
        BranchesAddActivity add = (BranchesAddActivity) App.openTile(App.login("zhangwei", "12345678"), "网点录入");
        // Submitting the empty form checks the dealer first, before any other field.
        press(add.findViewById(R.id.message_add));
        assertEquals("请选择经销商", App.toast());

        // a name typed before the dealer is picked is checked against no dealer: the server refuses it
        fillForm(add, "惠民生鲜超市（红旗街店）");
        pickDealer(add, R.id.dq_id, R.id.qy_id, R.id.jxs_id);
        press(add.findViewById(R.id.message_add));
        // With a dealer chosen, the next missing requirement reported is the photos.
        assertEquals("请拍摄照片", App.toast());
        takePhoto(add, add.findViewById(R.id.wddzImage_id), "IMG_1.jpg");
        takePhoto(add, add.findViewById(R.id.bpclImage_id), "IMG_2.jpg");
        takePhoto(add, add.findViewById(R.id.clztImage_id), "IMG_3.jpg");
        press(add.findViewById(R.id.message_add));
        // The name was checked before the dealer existed, so only the server refuses it, and it
        // does so on upload.
        assertTrue(Ui.idleUntil(() -> "网点已录入".equals(App.toast()), 10_000));
        // A refused upload keeps the screen open, so the user can correct the name.
        assertTrue(!add.isFinishing());

        // typed again with the dealer known, the name check marks it at once
        ((EditText) add.findViewById(R.id.wdmc_id)).setText("惠民生鲜超市（红旗街店）");
        // With the dealer now known, setting the text starts the name check on its own; the error
        // appears once the server answers.
        assertTrue(Ui.idleUntil(() -> ((EditText) add.findViewById(R.id.wdmc_id)).getError() != null, 10_000));
        assertEquals("网点已录入", ((EditText) add.findViewById(R.id.wdmc_id)).getError().toString());
    }

    @Test
    public void outletIsFoundOpenedAndUpdatedWithPhotos() throws Exception {
        Activity screen = App.openTile(App.login("zhangwei", "12345678"), "网点查询");
        // The query screen uses different ids for the same three-level dealer choice.
        pickDealer(screen, R.id.select_daqu, R.id.select_bsc, R.id.select_jxs);
        press(screen.findViewById(R.id.next));
        BranchesInfoListActivity list = (BranchesInfoListActivity) App.next(screen);
        // Waits for the seeded rows to load before filtering, so the filter test below has
        // something to hide.
        assertTrue(Ui.idleUntil(() -> App.findText(list, "永丰食杂店") != null, 10_000));
        ((EditText) list.findViewById(R.id.tv_search)).setText("惠民");
        // The search box filters as you type: one shop must disappear and the matching one must
        // remain.
        assertTrue(Ui.idleUntil(() -> App.findText(list, "永丰食杂店") == null
                && App.findText(list, "惠民生鲜超市（红旗街店）") != null, 10_000));
        App.click(App.findText(list, "惠民生鲜超市（红旗街店）"));
        BranchesInfoDetailActivity detail = (BranchesInfoDetailActivity) App.next(list);
        // The detail opens on the seeded outlet, whose stored number, type and date are checked
        // before anything is edited.
        assertEquals("WD000001", ((TextView) detail.findViewById(R.id.wdbh_id)).getText().toString());
        assertEquals("补录", ((Spinner) detail.findViewById(R.id.dalx_id)).getSelectedItem());
        assertEquals("2023-04-12", ((TextView) detail.findViewById(R.id.jdrq_id)).getText().toString());
        // Advances the looper's clock by one second, so work the detail screen posts with a delay
        // runs and selects the stored outlet type.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the stored type is selected after a second
        assertEquals("连锁超市", ((Spinner) detail.findViewById(R.id.wdlx_id)).getSelectedItem());

        // the seeded outlet has no photos yet: update it with new ones and a new contact
        press(detail.findViewById(R.id.message_add));
        // The detail screen applies the same photo rule as entry: an update without photos is
        // refused.
        assertEquals("请拍摄照片", App.toast());
        takePhoto(detail, detail.findViewById(R.id.wddzImage_id), "IMG_1.jpg");
        takePhoto(detail, detail.findViewById(R.id.bpclImage_id), "IMG_2.jpg");
        takePhoto(detail, detail.findViewById(R.id.clztImage_id), "IMG_3.jpg");
        takePhoto(detail, addTile(detail.findViewById(R.id.phone_view)), "IMG_4.jpg");
        ((EditText) detail.findViewById(R.id.lxr_id)).setText("王晓丽");
        press(detail.findViewById(R.id.jdrq_id));
        confirmDate(); // 进店日期 today
        press(detail.findViewById(R.id.message_add));
        // Updating asks for confirmation first, so the test presses the dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "上传成功".equals(App.toast()) && detail.isFinishing(), 10_000));

        // opened again, it shows the new contact and the server's photos; photos can be deleted
        list.onResume(); // shown again, the list reloads: the row now shows today's date
        // The row shows the update date as month-day followed by 更新, so the expected text is built
        // from today in the same format.
        String today = new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date()) + "更新";
        assertTrue(Ui.idleUntil(() -> App.findText(list, today) != null, 10_000));
        App.click(App.findText(list, "惠民生鲜超市（红旗街店）"));
        BranchesInfoDetailActivity again = (BranchesInfoDetailActivity) App.next(list);
        assertEquals("王晓丽", ((EditText) again.findViewById(R.id.lxr_id)).getText().toString());
        RecyclerView extra = again.findViewById(R.id.phone_view);
        // Two entries mean one stored extra photo and the add tile.
        assertTrue(Ui.idleUntil(() -> extra.getAdapter().getItemCount() == 2, 10_000)); // one photo + the add tile

        // This grid sits inside a scroll view and may not have been measured, so it is laid out
        // before its first row is read.
        extra.measure(0, 0);
        extra.layout(0, 0, 1000, 1000);
        // A long click offers to delete the photo, and the positive button confirms.
        extra.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> extra.getAdapter().getItemCount() == 1, 10_000));

        // A fixed image takes the same long-click-and-confirm path; its deletion is reported by
        // toast.
        again.findViewById(R.id.wddzImage_id).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "删除成功".equals(App.toast()), 10_000));
        String stored = call(cb -> NetDao.getBranchesList("JXS001", "1", "惠民", "", cb));
        // The deleted image's address is now empty, while another fixed photo still points into
        // the server's files.
        assertTrue(stored, stored.contains("\"WDDZZPDZ\":\"\"") && stored.contains("\"BPCLZPDZ\":\"" + App.serverUrl() + "files/"));
        assertTrue(call(cb -> NetDao.getQiTaPhotoList("WD000001", "", cb)).contains("\"message\":[]"));

        // a server photo opens full screen in the viewer
        press(again.findViewById(R.id.bpclImage_id));
        PhotoViewActivity viewer = (PhotoViewActivity) App.next(again);
        assertTrue(viewer.getIntent().getStringExtra("url").startsWith(App.serverUrl() + "files/"));
        // The viewer loads the image asynchronously, so the test waits for a drawable to appear.
        assertTrue(Ui.idleUntil(() -> ((ImageView) viewer.findViewById(R.id.img)).getDrawable() != null, 10_000));
    }

    @Test
    public void queryNeedsADealer() throws Exception {
        Activity screen = App.openTile(App.login("zhangwei", "12345678"), "网点查询");
        press(screen.findViewById(R.id.next));
        // Without a dealer the query refuses to move on, and no next activity is started.
        assertEquals("请选择筛选条件", App.toast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    /** Fills the new-outlet form (everything but dealer and photos). */
    private static void fillForm(Activity add, String name) throws Exception {
        select(add, R.id.dalx_id, "新开");
        select(add, R.id.channel_name, "现代渠道");
        ((EditText) add.findViewById(R.id.fzyw_id)).setText("张伟");
        ((EditText) add.findViewById(R.id.ygbm_id)).setText("20180611");
        ((EditText) add.findViewById(R.id.xtmc_id)).setText("鑫源便民系统");
        ((EditText) add.findViewById(R.id.wdmc_id)).setText(name);
        select(add, R.id.wdwz_id, "城区店");
        select(add, R.id.wdlx_id, "便利店");
        select(add, R.id.yymj_id, "50-100平米");
        ((EditText) add.findViewById(R.id.wddz_id)).setText("吉林省长春市朝阳区西安大路1500号");
        ((EditText) add.findViewById(R.id.lxr_id)).setText("赵敏");
        ((EditText) add.findViewById(R.id.lxfs_id)).setText("13904310088");
        select(add, R.id.jyzt_id, "正常");
        select(add, R.id.bpzt_id, "在售");
        select(add, R.id.ghly_id, "经销商");
        select(add, R.id.sfzm_id, "否");
        // The date field opens a picker when pressed, and confirmDate accepts the date it offers.
        press(add.findViewById(R.id.jdrq_id));
        confirmDate();
        ((EditText) add.findViewById(R.id.yjxs_id)).setText("5000");
        select(add, R.id.sfdb_id, "是");
        select(add, R.id.sfxdzcl_id, "否");
        select(add, R.id.sfxtfyj_id, "是");
        select(add, R.id.sfxpxbqmd_id, "否");
        select(add, R.id.sfshmd_id, "否");
    }
}
