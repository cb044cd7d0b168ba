/*
 * Shows toasts with the application context from AppContext. When called from a thread other than
 * the main thread, it posts to a main-thread Handler, because a Toast needs a Looper thread. Each
 * call makes a new toast, and nothing cancels an earlier one, so rapid calls queue up.
 */
package com.example.jlyxh.e_commerce.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.jlyxh.e_commerce.base.AppContext;

/**
 * 吐司工具类。Toast 用应用的上下文显示；在子线程调用时转到主线程再显示。
 */
public class ToastUtil {

    /**
     * The handler is bound to the main looper when the class loads, so posting to it works from
     * any thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 短时间显示
     */
    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间显示
     */
    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        // Comparing loopers tells whether this is the main thread. A background thread with its
        // own Looper still goes through the handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.applicationContext, message, duration).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppContext.applicationContext, message, duration).show();
                }
            });
        }
    }
}
