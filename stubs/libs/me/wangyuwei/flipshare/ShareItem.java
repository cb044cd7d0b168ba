/*
 * A plain value holder whose fields FlipShareView.Builder reads once per row.
 */
package me.wangyuwei.flipshare;

import android.graphics.Bitmap;

/**
 * Replacement of me.wangyuwei.flipshare's ShareItem (not served by a registry): only what this app
 * calls. One entry of a FlipShareView: its label, label colour, background colour and icon.
 */
public class ShareItem {

    public final String title;
    public final int titleColor;
    public final int bgColor;
    public final Bitmap icon;

    public ShareItem(String title, int titleColor, int bgColor, Bitmap icon) {
        this.title = title;
        this.titleColor = titleColor;
        this.bgColor = bgColor;
        this.icon = icon;
    }
}
