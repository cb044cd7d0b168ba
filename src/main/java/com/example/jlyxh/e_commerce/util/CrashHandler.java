/*
 * Installs a process-wide handler for uncaught exceptions. It logs the throwable with the thread
 * name and package name, then passes the crash on to whichever default handler existed before
 * init. getInstance returns the one shared object, and it takes effect only after init has run. If
 * there was no earlier handler, it ends the process itself.
 */
package com.example.jlyxh.e_commerce.util;

import android.content.Context;
import android.util.Log;

/**
 * 全局未捕获异常处理：记录日志后交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static CrashHandler instance;

    private Context mContext;

    // 系统默认（之前）的处理器
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    /**
     * The method is synchronized so two threads calling it for the first time cannot create two
     * instances.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * 初始化：把自己设为默认的未捕获异常处理器
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // This guards against init being called twice. Otherwise the second call would save this
        // object as mDefaultHandler, and uncaughtException would call itself without end.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaughtException in thread " + thread.getName()
                + " (" + (mContext != null ? mContext.getPackageName() : "") + ")", throwable);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        } else {
            // With no earlier handler to finish the crash, the process is ended here rather than
            // left running after an uncaught exception.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
