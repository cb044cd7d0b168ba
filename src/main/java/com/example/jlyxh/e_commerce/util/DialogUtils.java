/*
 * Keeps at most one ProgressDialog per Context in a weak-keyed map. showUploadProgress creates and
 * shows a dialog unless the screen is finishing or already showing one, and stopProgress takes the
 * entry out and dismisses it. Because the keys are weak, a discarded Activity's entry can be
 * collected even if stopProgress was never called. Both methods touch dialogs, so they belong on
 * the UI thread.
 */
package com.example.jlyxh.e_commerce.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 进度对话框工具类：每个界面（Context）最多一个进度框，showUploadProgress 显示，stopProgress 关闭。
 */
public class DialogUtils {

    private static final Map<Context, ProgressDialog> dialogs = new WeakHashMap<>();

    /**
     * 显示进度框（同一界面已在显示时不再叠加）
     */
    public static void showUploadProgress(Context context) {
        if (context == null) {
            return;
        }
        // Showing a window on an Activity that is finishing can fail, so the call is skipped
        // instead.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        ProgressDialog dialog = dialogs.get(context);
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // A stored dialog that is no longer showing is replaced here by a new one.
        dialog = new ProgressDialog(context);
        dialog.setMessage("请稍候...");
        dialog.setCanceledOnTouchOutside(false);
        dialogs.put(context, dialog);
        dialog.show();
    }

    /**
     * 关闭该界面的进度框
     */
    public static void stopProgress(Context context) {
        if (context == null) {
            return;
        }
        // The entry is removed before dismiss, so it is gone from the map even if dismiss throws.
        ProgressDialog dialog = dialogs.remove(context);
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 界面已销毁，窗口已不在
                e.printStackTrace();
            }
        }
    }
}
