/*
 * Four read-only strings with no nested list and no ok flag; only reflection can fill them.
 */
package com.example.jlyxh.e_commerce.entity;

/**
 * 特价流程分享内容（lx 234）。
 */
public class ShareLcEntity {

    private String title;
    private String desc;
    private String link;
    private String imgurl;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImgurl() {
        return imgurl;
    }
}
