package com.vector.update_app;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement of com.vector.update_app's UpdateAppManager (not served by a registry): only what
 * this app calls. checkNewApp asks the update URL through the app's HttpManager, lets the
 * callback parse the answer and then reports hasNewApp or noNewApp on the main thread.
 * showDialogFragment shows the new version and its log with an update button that opens the
 * apk's URL.
 */
public class UpdateAppManager {

    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final ExceptionHandler exceptionHandler;
    private final boolean post;
    private final Map<String, String> params;
    private final int topPic;
    private final int themeColor;
    private final IUpdateDialogFragmentListener dialogListener;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        exceptionHandler = builder.exceptionHandler;
        post = builder.post;
        params = builder.params != null ? builder.params : new HashMap<String, String>();
        topPic = builder.topPic;
        themeColor = builder.themeColor;
        dialogListener = builder.dialogListener;
    }

    public void checkNewApp(final UpdateCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(final String result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAfter();
                        processData(result, callback);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAfter();
                        callback.noNewApp(error);
                    }
                });
            }
        };
        if (post) {
            httpManager.asyncPost(updateUrl, params, answer);
        } else {
            httpManager.asyncGet(updateUrl, params, answer);
        }
    }

    private void processData(String result, UpdateCallback callback) {
        UpdateAppBean bean;
        try {
            bean = callback.parseJson(result);
        } catch (Exception e) {
            if (exceptionHandler != null) {
                exceptionHandler.onException(e);
            }
            callback.noNewApp("解析更新信息出错: " + e.getMessage());
            return;
        }
        if (bean != null && bean.isUpdate()) {
            updateApp = bean;
            callback.hasNewApp(bean, this);
        } else {
            callback.noNewApp("没有新版本");
        }
    }

    /**
     * Shows the version found by checkNewApp. A forced update (constraint) can not be closed.
     */
    public void showDialogFragment() {
        if (updateApp == null || activity == null || activity.isFinishing()) {
            return;
        }
        final UpdateAppBean bean = updateApp;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (topPic != 0) {
            ImageView top = new ImageView(activity);
            top.setImageResource(topPic);
            top.setAdjustViewBounds(true);
            root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView title = new TextView(activity);
        title.setText("是否升级到" + bean.getNewVersion() + "版本？");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        title.setPadding(pad, pad, pad, pad / 2);
        root.addView(title);
        TextView log = new TextView(activity);
        log.setText(bean.getUpdateLog());
        log.setTextColor(Color.DKGRAY);
        log.setPadding(pad, 0, pad, pad);
        root.addView(log);

        Button update = new Button(activity);
        update.setText("升级");
        update.setTextColor(Color.WHITE);
        update.setBackgroundColor(themeColor);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getApkFileUrl())));
                } catch (ActivityNotFoundException | NullPointerException e) {
                    Toast.makeText(activity, "无法打开下载地址", Toast.LENGTH_SHORT).show();
                }
                if (!bean.isConstraint()) {
                    dialog.dismiss();
                }
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad, 0, pad, pad);
        root.addView(update, lp);
        if (!bean.isConstraint()) {
            TextView close = new TextView(activity);
            close.setText("以后再说");
            close.setGravity(Gravity.CENTER);
            close.setTextColor(Color.GRAY);
            close.setPadding(pad, 0, pad, pad);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        dialog.setContentView(root);
        dialog.setCancelable(!bean.isConstraint());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (dialogListener != null) {
                    dialogListener.onUpdateNotifyDialogCancel(bean);
                }
            }
        });
        dialog.show();
    }

    public static class Builder {

        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private ExceptionHandler exceptionHandler;
        private boolean post;
        private Map<String, String> params;
        private int topPic;
        private int themeColor = 0xffe94339;
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder handleException(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        /**
         * true: the check is a form POST; false: a GET with the params in the query string.
         */
        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /**
         * Picture (drawable resource of the app) at the top of the new-version dialog.
         */
        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            this.dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
