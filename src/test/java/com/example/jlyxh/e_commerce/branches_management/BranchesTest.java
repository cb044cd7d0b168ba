package com.example.jlyxh.e_commerce.branches_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 网点录入 and 网点查询 (list, detail, photos, update) against the stand-in server. Its public helpers are
 * used by the hardware and auction tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class BranchesTest {

    @Before
    public void setUp() {
        App.server();
    }

    @Test
    public void enteredOutletIsStoredWithItsPhotos() throws Exception {
        BranchesAddActivity add = (BranchesAddActivity) App.openTile(App.login("zhangwei", "12345678"), "网点录入");
        pickDealer(add, R.id.dq_id, R.id.qy_id, R.id.jxs_id);
        fillForm(add, "鑫源便民超市（西安大路店）");
        takePhoto(add, add.findViewById(R.id.wddzImage_id), "IMG_1.jpg");
        takePhoto(add, add.findViewById(R.id.bpclImage_id), "IMG_2.jpg");
        takePhoto(add, add.findViewById(R.id.clztImage_id), "IMG_3.jpg");
        takePhoto(add, addTile(add.findViewById(R.id.phone_view)), "IMG_4.jpg");

        tap(add.findViewById(R.id.message_add));
        assertTrue(Ui.idleUntil(() -> "上传成功".equals(App.toast()), 10_000));
        assertTrue(add.isFinishing());
        assertEquals(BranchesAddActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        // the outlet, its three photos and the extra photo are on the server
        String list = call(cb -> NetDao.getBranchesList("JXS001", "1", "西安大路", "", cb));
        assertTrue(list, list.contains("\"WDMC\":\"鑫源便民超市（西安大路店）\"") && list.contains("\"WDQDMC\":\"现代渠道\"")
                && list.contains("\"DALXMC\":\"新开\"") && list.contains("\"LXFS\":\"13904310088\""));
        String wdbh = list.replaceAll("(?s).*\"WDBH\":\"(WD\\d+)\".*", "$1");
        assertTrue(list, list.contains("\"HTCLZPDZ\":\"" + StubUrl.base()));
        assertTrue(call(cb -> NetDao.getQiTaPhotoList(wdbh, "", cb)).contains("\"ZPDZ\":\"" + StubUrl.base() + "files/"));
    }

    @Test
    public void entryRules() throws Exception {
        BranchesAddActivity add = (BranchesAddActivity) App.openTile(App.login("zhangwei", "12345678"), "网点录入");
        tap(add.findViewById(R.id.message_add));
        assertEquals("请选择经销商", App.toast());

        // a name typed before the dealer is picked is checked against no dealer: the server refuses it
        fillForm(add, "惠民生鲜超市（红旗街店）");
        pickDealer(add, R.id.dq_id, R.id.qy_id, R.id.jxs_id);
        tap(add.findViewById(R.id.message_add));
        assertEquals("请拍摄照片", App.toast());
        takePhoto(add, add.findViewById(R.id.wddzImage_id), "IMG_1.jpg");
        takePhoto(add, add.findViewById(R.id.bpclImage_id), "IMG_2.jpg");
        takePhoto(add, add.findViewById(R.id.clztImage_id), "IMG_3.jpg");
        tap(add.findViewById(R.id.message_add));
        assertTrue(Ui.idleUntil(() -> "网点已录入".equals(App.toast()), 10_000));
        assertTrue(!add.isFinishing());

        // typed again with the dealer known, the name check marks it at once
        ((EditText) add.findViewById(R.id.wdmc_id)).setText("惠民生鲜超市（红旗街店）");
        assertTrue(Ui.idleUntil(() -> ((EditText) add.findViewById(R.id.wdmc_id)).getError() != null, 10_000));
        assertEquals("网点已录入", ((EditText) add.findViewById(R.id.wdmc_id)).getError().toString());
    }

    @Test
    public void outletIsFoundOpenedAndUpdatedWithPhotos() throws Exception {
        Activity screen = App.openTile(App.login("zhangwei", "12345678"), "网点查询");
        pickDealer(screen, R.id.select_daqu, R.id.select_bsc, R.id.select_jxs);
        tap(screen.findViewById(R.id.next));
        BranchesInfoListActivity list = (BranchesInfoListActivity) App.next(screen);
        assertTrue(Ui.idleUntil(() -> App.findText(list, "永丰食杂店") != null, 10_000));
        ((EditText) list.findViewById(R.id.tv_search)).setText("惠民");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "永丰食杂店") == null
                && App.findText(list, "惠民生鲜超市（红旗街店）") != null, 10_000));
        App.click(App.findText(list, "惠民生鲜超市（红旗街店）"));
        BranchesInfoDetailActivity detail = (BranchesInfoDetailActivity) App.next(list);
        assertEquals("WD000001", ((TextView) detail.findViewById(R.id.wdbh_id)).getText().toString());
        assertEquals("补录", ((Spinner) detail.findViewById(R.id.dalx_id)).getSelectedItem());
        assertEquals("2023-04-12", ((TextView) detail.findViewById(R.id.jdrq_id)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the stored type is selected after a second
        assertEquals("连锁超市", ((Spinner) detail.findViewById(R.id.wdlx_id)).getSelectedItem());

        // the seeded outlet has no photos yet: update it with new ones and a new contact
        tap(detail.findViewById(R.id.message_add));
        assertEquals("请拍摄照片", App.toast());
        takePhoto(detail, detail.findViewById(R.id.wddzImage_id), "IMG_1.jpg");
        takePhoto(detail, detail.findViewById(R.id.bpclImage_id), "IMG_2.jpg");
        takePhoto(detail, detail.findViewById(R.id.clztImage_id), "IMG_3.jpg");
        takePhoto(detail, addTile(detail.findViewById(R.id.phone_view)), "IMG_4.jpg");
        ((EditText) detail.findViewById(R.id.lxr_id)).setText("王晓丽");
        tap(detail.findViewById(R.id.jdrq_id));
        confirmDate(); // 进店日期 today
        tap(detail.findViewById(R.id.message_add));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "上传成功".equals(App.toast()) && detail.isFinishing(), 10_000));

        // opened again, it shows the new contact and the server's photos; photos can be deleted
        list.onResume(); // shown again, the list reloads: the row now shows today's date
        String today = new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date()) + "更新";
        assertTrue(Ui.idleUntil(() -> App.findText(list, today) != null, 10_000));
        App.click(App.findText(list, "惠民生鲜超市（红旗街店）"));
        BranchesInfoDetailActivity again = (BranchesInfoDetailActivity) App.next(list);
        assertEquals("王晓丽", ((EditText) again.findViewById(R.id.lxr_id)).getText().toString());
        RecyclerView extra = again.findViewById(R.id.phone_view);
        assertTrue(Ui.idleUntil(() -> extra.getAdapter().getItemCount() == 2, 10_000)); // one photo + the add tile

        extra.measure(0, 0);
        extra.layout(0, 0, 1000, 1000);
        extra.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> extra.getAdapter().getItemCount() == 1, 10_000));

        again.findViewById(R.id.wddzImage_id).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "删除成功".equals(App.toast()), 10_000));
        String stored = call(cb -> NetDao.getBranchesList("JXS001", "1", "惠民", "", cb));
        assertTrue(stored, stored.contains("\"WDDZZPDZ\":\"\"") && stored.contains("\"BPCLZPDZ\":\"" + StubUrl.base() + "files/"));
        assertTrue(call(cb -> NetDao.getQiTaPhotoList("WD000001", "", cb)).contains("\"message\":[]"));

        // a server photo opens full screen in the viewer
        tap(again.findViewById(R.id.bpclImage_id));
        PhotoViewActivity viewer = (PhotoViewActivity) App.next(again);
        assertTrue(viewer.getIntent().getStringExtra("url").startsWith(StubUrl.base() + "files/"));
        assertTrue(Ui.idleUntil(() -> ((ImageView) viewer.findViewById(R.id.img)).getDrawable() != null, 10_000));
    }

    @Test
    public void queryNeedsADealer() throws Exception {
        Activity screen = App.openTile(App.login("zhangwei", "12345678"), "网点查询");
        tap(screen.findViewById(R.id.next));
        assertEquals("请选择筛选条件", App.toast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    /** The stand-in server's base URL. */
    public static final class StubUrl {
        public static String base() {
            return System.getProperty("app.host");
        }
    }

    private static long lastTap;

    /** Taps a view; the screens ignore a tap within 500 ms of the one before, so it waits out the rest. */
    public static void tap(View view) throws InterruptedException {
        long wait = lastTap + 510 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        view.performClick();
        lastTap = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 东北大区 / 长春办事处 / 长春市鑫源商贸有限公司 through the three picker dialogs. */
    private static void pickDealer(Activity activity, int daqu, int bsc, int jxs) throws Exception {
        tap(activity.findViewById(daqu));
        choose("东北大区");
        tap(activity.findViewById(bsc));
        choose("长春办事处");
        tap(activity.findViewById(jxs));
        choose("长春市鑫源商贸有限公司");
    }

    /** Waits for the shown list dialog holding this entry and picks it. */
    public static void choose(String item) throws Exception {
        AtomicReference<ListView> found = new AtomicReference<>();
        assertTrue("no dialog with " + item, Ui.idleUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && App.findText(d.getWindow().getDecorView(), item) != null) {
                    found.set(listIn(d.getWindow().getDecorView()));
                    return true;
                }
            }
            return false;
        }, 10_000));
        ListView list = found.get();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row instanceof TextView && item.equals(((TextView) row).getText().toString())) {
                list.performItemClick(row, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + item);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = listIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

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
        tap(add.findViewById(R.id.jdrq_id));
        confirmDate();
        ((EditText) add.findViewById(R.id.yjxs_id)).setText("5000");
        select(add, R.id.sfdb_id, "是");
        select(add, R.id.sfxdzcl_id, "否");
        select(add, R.id.sfxtfyj_id, "是");
        select(add, R.id.sfxpxbqmd_id, "否");
        select(add, R.id.sfshmd_id, "否");
    }

    /** Selects the spinner entry with this text (the channel spinner swaps the type list when idle). */
    private static void select(Activity activity, int id, String text) {
        Spinner spinner = activity.findViewById(id);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** Waits for a shown dialog holding this text and clicks it. */
    public static void clickInDialog(String text) throws Exception {
        AtomicReference<View> view = new AtomicReference<>();
        assertTrue("no dialog with " + text, Ui.idleUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && view.get() == null; i--) {
                if (shown.get(i).isShowing()) {
                    view.set(App.findText(shown.get(i).getWindow().getDecorView(), text));
                }
            }
            return view.get() != null;
        }, 10_000));
        App.click(view.get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the date picker that is showing (today). */
    public static void confirmDate() throws Exception {
        AtomicReference<View> ok = new AtomicReference<>();
        assertTrue(Ui.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            ok.set(d == null || !d.isShowing() ? null : App.findText(d.getWindow().getDecorView(), "确定"));
            return ok.get() != null;
        }, 10_000));
        ok.get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The add tile of a photo grid. */
    public static View addTile(RecyclerView grid) throws Exception {
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        int last = grid.getAdapter().getItemCount() - 1;
        assertTrue(Ui.idleUntil(() -> grid.findViewHolderForAdapterPosition(last) != null, 5_000));
        return grid.findViewHolderForAdapterPosition(last).itemView;
    }

    /** Taps a photo slot, which opens the camera, and returns a JPEG from it. */
    public static void takePhoto(Activity activity, View slot, String name) throws Exception {
        tap(slot);
        cameraReturns(activity, name);
    }

    /** The camera the activity opened returns a new JPEG, as CameraView would. */
    public static void cameraReturns(Activity activity, String name) throws Exception {
        assertTrue(Ui.idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 5_000));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraView.class.getName(), request.intent.getComponent().getClassName());
        File photo = jpeg(name);
        shadowOf(activity).receiveResult(request.intent, CameraView.RESULT_PHOTO,
                new Intent().putExtra("resultPath", photo.getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small JPEG in the app's Pictures folder, where CameraView puts its photos. */
    public static File jpeg(String name) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, (x * 6) << 16 | (y * 8) << 8 | 0x40);
            }
        }
        File file = new File(dir, name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Calls an op through NetDao and returns the server's reply. */
    public static String call(java.util.function.Consumer<ICallBack> op) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        op.accept(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                reply.set(response.body());
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                reply.set("fail: " + t);
            }
        });
        assertTrue(Ui.idleUntil(() -> reply.get() != null, 10_000));
        assertNotNull(reply.get());
        return reply.get();
    }
}
