package com.dou361.dialogui.bean;

/**
 * Replacement of com.dou361.dialogui's TieBean (not served by a registry): only what this app
 * calls. One row of a DialogUIUtils sheet.
 */
public class TieBean {

    private final String title;

    public TieBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
