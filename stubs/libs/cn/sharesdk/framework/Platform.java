/*
 * Plain stand-in for cn.sharesdk.framework.Platform (ShareSDK, a share service that can't be had
 * here). Nothing is shared: share() reports an error to the listener through onError.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {

    /** 分享类型：网页 */
    public static final int SHARE_WEBPAGE = 1;

    /** 回调里的动作编号：分享 */
    private static final int ACTION_SHARE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    protected Platform() {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * 分享服务不可用：不分享任何内容，随后在主线程通过 onError 报告失败
     */
    public void share(ShareParams params) {
        // Unlike ShareSDK, whose share sends the content and may report onComplete, this stub
        // shares nothing and only posts onError. With no listener set, it does nothing.
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, ACTION_SHARE, new Throwable("分享服务不可用"));
            }
        });
    }

    /**
     * 分享内容
     */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
