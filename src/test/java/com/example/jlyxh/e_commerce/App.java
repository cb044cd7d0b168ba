/*
 * Drives the app through Robolectric as a user would, against the shared StubServer. It can reset
 * the server, log in, open home tiles and list rows, answer dialogs, pickers, the camera and the
 * file chooser, and query the server's database. Navigation follows Robolectric's started-activity
 * queue: an action starts an activity, next takes that intent off the queue and builds the
 * activity, and the screen it returns is where the following step acts. All waiting goes through
 * Ui.idleUntil with a timeout. Clicks pass through tap so that the app's double-tap guard does not
 * swallow them.
 */
package com.example.jlyxh.e_commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.login.LoginActivity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.util.SharedData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import retrofit2.Call;
import retrofit2.Response;
import stubserver.StubServer;

/** Drives the app as a user would: log in, tap a home tile, follow the screens it opens. */
public final class App {
    private App() {}

    /** The stand-in server with its seed data restored, and the permissions the app asks for granted. */
    public static StubServer server() {
        // All tests share one server instance; reset restores its seed data so that rows written
        // by earlier tests do not carry over.
        StubServer server = StubServer.shared();
        server.reset();
        // Granted up front so that no screen stops at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return server;
    }

    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        // setup runs create, start and resume and makes the activity visible, so its views can be
        // found and clicked right away.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until {@code from} starts another activity, then creates and shows that one. */
    public static Activity next(Activity from) throws Exception {
        // Fails after 10 s if nothing was queued. peek leaves the intent in place so that it can
        // be taken below.
        assertTrue("no activity started from " + from.getClass().getSimpleName(),
                Ui.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10_000));
        // get removes the intent from the queue, so a later next does not open the same screen
        // twice.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Types the account on the login screen and taps 登录; returns the login screen. */
    public static LoginActivity typeLogin(String yhm, String mm) {
        // A saved account would log in by itself, as the next start does; forget it as 注销 does.
        SharedData.removeSharedPreference();
        // Screens the previous user's steps started and no one opened are not this login's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
        // The login screen is launched only after the saved account is cleared and the queue is
        // drained, so next on it sees only the starts this login causes.
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.acount)).setText(yhm);
        ((EditText) login.findViewById(R.id.password)).setText(mm);
        // The login reply arrives asynchronously; callers pick up the screen it opens through
        // next.
        tap(login.findViewById(R.id.submit_but));
        return login;
    }

    /** Logs in and returns the home grid with its tiles shown. */
    public static ApplicationList login(String yhm, String mm) throws Exception {
        // The login screen's next started activity must be ApplicationList, or the cast fails.
        ApplicationList home = (ApplicationList) next(typeLogin(yhm, mm));
        ViewGroup groups = home.findViewById(R.id.list_detail);
        // Tiles appear only after the home screen has loaded its data, so the grid starts empty;
        // this waits until it has a child.
        assertTrue("home grid not shown", Ui.idleUntil(() -> groups.getChildCount() > 0, 10_000));
        return home;
    }

    /** Taps the home tile with this title and returns the screen it opens. */
    public static Activity openTile(Activity home, String title) throws Exception {
        // findText matches only views that are shown, so a hidden view with the same title is
        // never chosen.
        assertTrue("no tile " + title, Ui.idleUntil(() -> findText(home, title) != null, 10_000));
        click(findText(home, title));
        return next(home);
    }

    /**
     * Static, so the guard spans every test in the same process. It starts at 0, which makes the
     * first computed wait negative, so no sleep happens.
     */
    private static long lastTap;

    /**
     * Clicks a view as a user would, at least 550 ms after the previous tap: the app ignores a
     * second tap on the same view id within 500 ms (AppUtil.isFastDoubleClick), and its last tap
     * time outlives a test.
     */
    public static boolean tap(View view) {
        waitOutTapGuard();
        // The stamp is taken before the click, so time spent handling the click counts toward the
        // next gap.
        lastTap = System.currentTimeMillis();
        // Returns whether a click listener handled the click.
        return view.performClick();
    }

    private static void waitOutTapGuard() {
        // For example, a last tap at 1000 ms with the clock now at 1200 gives a wait of 350 ms; at
        // 1600 the result is -50 and there is no sleep. 550 leaves 50 ms of margin over the app's
        // 500.
        long wait = lastTap + 550 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; the tap then goes ahead
                // without the full wait.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Clicks the view, or the nearest ancestor that listens for clicks. */
    public static void click(View view) {
        tap(clickable(view));
    }

    private static View clickable(View view) {
        View v = view;
        // Walks up through the parents until one has a click listener, so a text inside a
        // clickable row presses the row. Reaching the root, whose parent is not a View, yields
        // null and fails the assertion.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing clickable at " + view, v);
        return v;
    }

    /** Taps as a user would: App.click, with what has arrived meanwhile shown first and the app's answer run after. */
    public static void press(View view) {
        // The target is resolved before any waiting, so a view with nothing clickable above it
        // fails at once.
        View target = clickable(view);
        waitOutTapGuard();
        // Runs pending main-looper work first so that anything that has arrived is on screen
        // before the tap; the idle after the tap runs the click's follow-up work.
        Ui.idle();
        tap(target);
        Ui.idle();
    }

    /** press on the view with this id. */
    public static void press(Activity activity, int id) {
        press(activity.findViewById(id));
    }

    /** Long-presses the view, or the nearest ancestor that listens for long presses. */
    public static void longTap(View view) {
        View v = view;
        // Same walk as clickable, but by isLongClickable; long presses skip the tap guard.
        while (v != null && !v.isLongClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing long-clickable at " + view, v);
        v.performLongClick();
    }

    public static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth-first in child order and returns the first shown TextView whose whole text
     * equals text, so partial matches and hidden views are skipped. Buttons count, since they are
     * TextViews.
     */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs one statement on the stand-in server's database, with ? parameters bound, and commits:
     * a query gives its rows (column label → value), anything else an empty list. For what the
     * server stored, or data no screen of the app can set up (a new version row).
     */
    public static List<Map<String, Object>> sql(String sql, Object... args) throws Exception {
        StubServer server = StubServer.shared();
        // Reads StubServer's private conn field by reflection, so this breaks if that field is
        // renamed there.
        Field field = StubServer.class.getDeclaredField("conn");
        field.setAccessible(true);
        // Holds the server instance's monitor for the whole statement and commit, so no other code
        // synchronized on it can use the connection in between.
        synchronized (server) {
            Connection conn = (Connection) field.get(server);
            List<Map<String, Object>> rows = new ArrayList<>();
            try (PreparedStatement st = conn.prepareStatement(sql)) {
                for (int i = 0; i < args.length; i++) {
                    // JDBC parameters are 1-based, so args[0] binds to the first ?.
                    st.setObject(i + 1, args[i]);
                }
                // execute returns true only when the statement produced a result set; updates and
                // DDL go straight to the commit and return an empty list.
                if (st.execute()) {
                    try (ResultSet rs = st.getResultSet()) {
                        ResultSetMetaData meta = rs.getMetaData();
                        while (rs.next()) {
                            Map<String, Object> row = new LinkedHashMap<>();
                            for (int c = 1; c <= meta.getColumnCount(); c++) {
                                // Uses the column label rather than the name, so an alias such as
                                // "count(*) AS n" is keyed as n; LinkedHashMap keeps the select
                                // order.
                                row.put(meta.getColumnLabel(c), rs.getObject(c));
                            }
                            rows.add(row);
                        }
                    }
                }
                // Commits so that the server sees the change. Any failure rolls back and rethrows,
                // so the test fails with the database error.
                conn.commit();
            } catch (Exception e) {
                conn.rollback();
                throw e;
            }
            return rows;
        }
    }

    // ---------------------------------------------------------------- server, menu, lists

    /** The stand-in server's base URL, as the app reaches it. */
    public static String serverUrl() {
        // Read from the app.host system property; null when that property is not set.
        return System.getProperty("app.host");
    }

    /** Calls an op through NetDao and waits for the server's reply ("fail: ..." when the call fails). */
    public static String call(Consumer<ICallBack> op) throws Exception {
        // The reply stays null until a callback runs, and the wait below polls for exactly that.
        AtomicReference<String> reply = new AtomicReference<>();
        op.accept(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // If the body is null, the reply stays null, the wait below runs out after 10 s,
                // and the assertion fails.
                reply.set(response.body());
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A failure becomes a string, so the caller can assert on it instead of waiting
                // out the timeout.
                reply.set("fail: " + t);
            }
        });
        assertTrue(Ui.idleUntil(() -> reply.get() != null, 10_000));
        assertNotNull(reply.get());
        return reply.get();
    }

    /** Taps an item of the home screen's settings menu (the menu opens from the settings button). */
    public static void menu(Activity home, String item) throws Exception {
        // Opens the menu with a direct performClick, which skips the tap guard.
        home.findViewById(R.id.set_but).performClick();
        assertTrue(Ui.idleUntil(() -> findText(home, item) != null, 5_000));
        click(findText(home, item));
    }

    /** The number on a home tile's badge (QBadgeView has no getter for it; read its field). */
    public static int badge(Activity home, String title) {
        try {
            View item = findText(home, title);
            // Climbs from the title to the RecyclerView's direct child, the item view its
            // ViewHolder belongs to. A missing title leaves item null, and the exception that
            // follows is rethrown as IllegalStateException.
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            RecyclerView.ViewHolder holder = ((RecyclerView) item.getParent()).getChildViewHolder(item);
            // Reads the holder's field badge and then that object's badgeNumber by reflection; a
            // renamed field also ends in IllegalStateException.
            Field badge = holder.getClass().getDeclaredField("badge");
            badge.setAccessible(true);
            Object view = badge.get(holder);
            Field number = view.getClass().getDeclaredField("badgeNumber");
            number.setAccessible(true);
            return (int) number.get(view);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the list row showing this text, taps it and returns the screen it opens. */
    public static Activity openRow(Activity list, String text) throws Exception {
        // Follows the same wait, click and next pattern as openTile, for rows on list screens.
        assertTrue("no row " + text, Ui.idleUntil(() -> findText(list, text) != null, 10_000));
        click(findText(list, text));
        return next(list);
    }

    /** Hands the result the child set when it finished to the parent that started it for a result. */
    public static void returnTo(Activity parent, Activity child) throws Exception {
        assertTrue(child.getClass().getSimpleName() + " did not finish", Ui.idleUntil(child::isFinishing, 10_000));
        // Delivers the child's original intent, result code and result data to the parent's
        // onActivityResult, the way the framework does when a child finishes.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Ui.idle();
    }

    /** Picks 东北大区 / 长春办事处 / 长春市鑫源商贸有限公司 through the region, office and distributor pickers. */
    public static void pickDealer(Activity activity, int daqu, int bsc, int jxs) throws Exception {
        // Each press opens a picker, and pick waits for the dialog offering that name, so the
        // choices are made strictly in order: region, then office, then distributor.
        press(activity, daqu);
        pick("东北大区");
        press(activity, bsc);
        pick("长春办事处");
        press(activity, jxs);
        pick("长春市鑫源商贸有限公司");
    }

    /** On a filter screen with 区域 (qy) and 经销商 (jxs): 长春办事处, 长春市鑫源商贸有限公司, 下一步; returns the list it opens. */
    public static Activity queryXinyuan(Activity filter) throws Exception {
        press(filter.findViewById(R.id.qy));
        pick("长春办事处");
        press(filter.findViewById(R.id.jxs));
        pick("长春市鑫源商贸有限公司");
        // next_but starts the list screen, which next then opens.
        press(filter.findViewById(R.id.next_but));
        return next(filter);
    }

    // ---------------------------------------------------------------- dialogs

    /** Waits for the newest showing dialog whose list offers this choice (SpinnerDialog, AlertDialog items) and picks it. */
    public static void pick(String choice) throws Exception {
        Ui.pickIn(dialogOffering(choice), choice);
    }

    /** Ticks these choices in the multi-choice list dialog that offers them, then taps its 确定. */
    public static void pickMany(String... choices) throws Exception {
        View dialog = null;
        for (String choice : choices) {
            // Looked up again for each choice, so the newest matching dialog is used every time,
            // and 确定 is searched for in the last one found.
            dialog = dialogOffering(choice);
            Ui.pickIn(dialog, choice);
        }
        // With no choices at all, dialog stays null and findText throws.
        click(findText(dialog, "确定"));
        Ui.idle();
    }

    /** The decor view of the newest showing dialog whose list offers this choice; waits for it. */
    public static View dialogOffering(String choice) throws Exception {
        AtomicReference<View> found = new AtomicReference<>();
        assertTrue("no dialog offers " + choice, Ui.idleUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Searches newest first, so among stacked dialogs the topmost one offering the choice
            // wins; dialogs that are still listed but no longer showing are skipped by isShowing.
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && Ui.listOffering(d.getWindow().getDecorView(), choice) != null) {
                    found.set(d.getWindow().getDecorView());
                    return true;
                }
            }
            return false;
        }, 10_000));
        return found.get();
    }

    /** Waits for a showing dialog holding this text and clicks it. */
    public static void clickInDialog(String text) throws Exception {
        AtomicReference<View> view = new AtomicReference<>();
        assertTrue("no dialog with " + text, Ui.idleUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // The loop stops at the first showing dialog, newest first, that contains the text.
            for (int i = shown.size() - 1; i >= 0 && view.get() == null; i--) {
                if (shown.get(i).isShowing()) {
                    view.set(findText(shown.get(i).getWindow().getDecorView(), text));
                }
            }
            return view.get() != null;
        }, 10_000));
        click(view.get());
        Ui.idle();
    }

    /** Taps the button with this text on the alert dialog that is showing. */
    public static void confirm(String button) throws Exception {
        assertTrue("no dialog with " + button, Ui.idleUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing();
        }, 10_000));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Only the positive and negative buttons are checked, each against the whole button text;
        // a neutral button is never matched.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            if (d.getButton(which) != null && button.contentEquals(d.getButton(which).getText())) {
                d.getButton(which).performClick();
                Ui.idle();
                return;
            }
        }
        throw new AssertionError("no button " + button);
    }

    /** Types this into the input dialog (MaterialDialog) that is showing and presses its positive button. */
    public static void answer(String text) throws Exception {
        // Waits until the latest dialog is a MaterialDialog and is showing.
        assertTrue(Ui.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The text is set directly on the input field; the positive button's handler then reads it
        // from there.
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Ui.idle();
    }

    /** Taps 确定 on the date/time picker that is showing (it opens at today, or the earliest day it allows). */
    public static void confirmDate() throws Exception {
        AtomicReference<View> ok = new AtomicReference<>();
        assertTrue("no date picker", Ui.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            ok.set(d == null || !d.isShowing() ? null : findText(d.getWindow().getDecorView(), "确定"));
            return ok.get() != null;
        }, 10_000));
        // clickable climbs from the 确定 text to the ancestor that listens for clicks; performClick
        // is then called directly, without the tap guard.
        clickable(ok.get()).performClick();
        Ui.idle();
    }

    /** Turns the year, month and day wheels of the date picker that is showing to this day and confirms it. */
    public static void pickDate(int year, int month, int day) throws Exception {
        List<NumberPicker> wheels = new ArrayList<>();
        assertTrue("no date picker", Ui.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            wheels.clear();
            if (d != null && d.isShowing()) {
                wheels.addAll(Ui.findAll(d.getWindow().getDecorView(), NumberPicker.class));
            }
            // At least three wheels are needed; the first three found, in view order, are taken as
            // year, month and day.
            return wheels.size() >= 3;
        }, 10_000));
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        confirmDate();
    }

    // ---------------------------------------------------------------- photos and files

    /** A small JPEG in the app's Pictures folder, where CameraView puts its photos. */
    public static File jpeg(String name) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Creates the Pictures folder if it does not exist yet.
        dir.mkdirs();
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // Red is x*6 (0 to 234) and green is y*8 (0 to 232), while blue stays fixed; both
                // maxima stay below 256, so neither channel spills into the next.
                image.setRGB(x, y, (x * 6) << 16 | (y * 8) << 8 | 0x40);
            }
        }
        File file = new File(dir, name);
        // An existing file with the same name is overwritten.
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** CameraView, started for a result, hands back a new JPEG of this name (RESULT_PHOTO, extra resultPath). */
    public static void cameraReturns(Activity activity, String name) throws Exception {
        ShadowActivity.IntentForResult request = startedForResult(activity);
        // Fails unless the request went to CameraView.
        assertEquals(CameraView.class.getName(), request.intent.getComponent().getClassName());
        // Returns RESULT_PHOTO with the new file's absolute path under resultPath, the extra the
        // calling screen reads from CameraView.
        shadowOf(activity).receiveResult(request.intent, CameraView.RESULT_PHOTO,
                new Intent().putExtra("resultPath", jpeg(name).getAbsolutePath()));
        Ui.idle();
    }

    /** Taps a photo slot, which opens CameraView, and hands back a new JPEG from it. */
    public static void takePhoto(Activity activity, View slot, String name) throws Exception {
        press(slot);
        cameraReturns(activity, name);
    }

    /** Taps the add tile of the attachment grid (fj_rv) and answers the system file chooser with this file. */
    public static void attach(Activity activity, File file) throws Exception {
        RecyclerView grid = activity.findViewById(R.id.fj_rv);
        assertTrue(Ui.idleUntil(() -> grid.getChildCount() > 0, 10_000));
        // The add tile is taken to be the last child of the grid.
        press(grid.getChildAt(grid.getChildCount() - 1));
        ShadowActivity.IntentForResult chooser = startedForResult(activity);
        // Fails unless the request was an ACTION_GET_CONTENT chooser.
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Ui.idle();
    }

    /** Waits for the activity started for a result and takes it off both of Robolectric's lists (App.next must not find it). */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity) throws Exception {
        assertTrue("nothing started for a result", Ui.idleUntil(
                () -> shadowOf(activity).peekNextStartedActivityForResult() != null, 10_000));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A start for a result also shows up in the plain started queue. Removing it there stops
        // next from opening the camera or chooser as a new screen. filterEquals compares action,
        // data, type, component and categories, but not extras.
        Intent top = shadowOf(activity).peekNextStartedActivity();
        if (top != null && top.filterEquals(request.intent)) {
            shadowOf(activity).getNextStartedActivity();
        }
        return request;
    }
}
