package com.example.jlyxh.e_commerce;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.login.LoginActivity;
import com.example.jlyxh.e_commerce.util.SharedData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Drives the app as a user would: log in, tap a home tile, follow the screens it opens. */
public final class App {
    private App() {}

    /** The stand-in server with its seed data restored, and the permissions the app asks for granted. */
    public static StubServer server() {
        StubServer server = StubServer.shared();
        server.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return server;
    }

    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until {@code from} starts another activity, then creates and shows that one. */
    public static Activity next(Activity from) throws Exception {
        assertTrue("no activity started from " + from.getClass().getSimpleName(),
                Ui.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10_000));
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Types the account on the login screen and taps 登录; returns the login screen. */
    public static LoginActivity typeLogin(String yhm, String mm) {
        // A saved account would log in by itself, as the next start does; forget it as 注销 does.
        SharedData.removeSharedPreference();
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.acount)).setText(yhm);
        ((EditText) login.findViewById(R.id.password)).setText(mm);
        tap(login.findViewById(R.id.submit_but));
        return login;
    }

    /** Logs in and returns the home grid with its tiles shown. */
    public static ApplicationList login(String yhm, String mm) throws Exception {
        ApplicationList home = (ApplicationList) next(typeLogin(yhm, mm));
        ViewGroup groups = home.findViewById(R.id.list_detail);
        assertTrue("home grid not shown", Ui.idleUntil(() -> groups.getChildCount() > 0, 10_000));
        return home;
    }

    /** Taps the home tile with this title and returns the screen it opens. */
    public static Activity openTile(Activity home, String title) throws Exception {
        assertTrue("no tile " + title, Ui.idleUntil(() -> findText(home, title) != null, 10_000));
        click(findText(home, title));
        return next(home);
    }

    private static long lastTap;

    /**
     * Clicks a view as a user would, at least 550 ms after the previous tap: the app ignores a
     * second tap on the same view id within 500 ms (AppUtil.isFastDoubleClick), and its last tap
     * time outlives a test.
     */
    public static boolean tap(View view) {
        long wait = lastTap + 550 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastTap = System.currentTimeMillis();
        return view.performClick();
    }

    /** Clicks the view, or the nearest ancestor that listens for clicks. */
    public static void click(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing clickable at " + view, v);
        tap(v);
    }

    public static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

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
        Field field = StubServer.class.getDeclaredField("conn");
        field.setAccessible(true);
        synchronized (server) {
            Connection conn = (Connection) field.get(server);
            List<Map<String, Object>> rows = new ArrayList<>();
            try (PreparedStatement st = conn.prepareStatement(sql)) {
                for (int i = 0; i < args.length; i++) {
                    st.setObject(i + 1, args[i]);
                }
                if (st.execute()) {
                    try (ResultSet rs = st.getResultSet()) {
                        ResultSetMetaData meta = rs.getMetaData();
                        while (rs.next()) {
                            Map<String, Object> row = new LinkedHashMap<>();
                            for (int c = 1; c <= meta.getColumnCount(); c++) {
                                row.put(meta.getColumnLabel(c), rs.getObject(c));
                            }
                            rows.add(row);
                        }
                    }
                }
                conn.commit();
            } catch (Exception e) {
                conn.rollback();
                throw e;
            }
            return rows;
        }
    }
}
