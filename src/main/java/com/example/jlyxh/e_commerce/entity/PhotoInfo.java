/*
 * Mutable pair of an ID and a photoPath. The photo adapters read only photoPath, passing it to the
 * image loader and to click callbacks.
 */
package com.example.jlyxh.e_commerce.entity;

/**
 * 照片选择列表中的一张照片：服务器照片 ID 与本地路径或网址。
 */
public class PhotoInfo {

    private String ID;
    private String photoPath;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
