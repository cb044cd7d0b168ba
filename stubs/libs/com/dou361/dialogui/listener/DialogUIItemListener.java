package com.dou361.dialogui.listener;

/**
 * Replacement of com.dou361.dialogui's DialogUIItemListener (not served by a registry): only
 * what this app calls.
 */
public interface DialogUIItemListener {

    /**
     * A row of the sheet was tapped: its text and index.
     */
    void onItemClick(CharSequence text, int position);

    /**
     * The bottom button (e.g. 取消) was tapped.
     */
    void onBottomBtnClick();
}
