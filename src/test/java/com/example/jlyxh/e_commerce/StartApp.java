/*
 * Launches the app for manual inspection and prints screenshot paths instead of asserting
 * anything. Without the yhm property it only renders the login screen. With it, it types the yhm
 * and mm credentials and waits for login to start another screen. It then either prints the toast
 * that explains the failure or screenshots the screen that opened.
 */
package com.example.jlyxh.e_commerce;

import android.app.Activity;

import com.example.jlyxh.e_commerce.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric against the stand-in server (not a test: Surefire's default
 * includes skip it). mvn -q test -Dtest=StartApp [-Dyhm=zhangwei -Dmm=12345678]
 * Screenshots go to target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        App.server();
        // Both properties default to empty: an empty yhm means no login is tried, while an empty
        // mm is still typed.
        String yhm = System.getProperty("yhm", "");
        String mm = System.getProperty("mm", "");
        if (yhm.isEmpty()) {
            LoginActivity login = App.launch(LoginActivity.class, null);
            System.out.println("[start] login screen: " + Ui.screenshot(login.getWindow().getDecorView(), "login"));
            return;
        }
        LoginActivity login = App.typeLogin(yhm, mm);
        System.out.println("[start] login screen: " + Ui.screenshot(login.getWindow().getDecorView(), "login"));
        // Login replies asynchronously, so up to 10 s is allowed for the next screen; no started
        // activity after that means login was refused.
        Ui.idleUntil(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null, 10_000);
        if (org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() == null) {
            System.out.println("[start] not logged in: " + App.toast());
            return;
        }
        Activity next = App.next(login);
        // The fixed 3 s idle lets the next screen finish its asynchronous work before the
        // screenshot is taken.
        Ui.idleUntil(() -> false, 3_000);
        System.out.println("[start] " + next.getClass().getSimpleName() + ": "
                + Ui.screenshot(next.getWindow().getDecorView(), "home"));
    }
}
