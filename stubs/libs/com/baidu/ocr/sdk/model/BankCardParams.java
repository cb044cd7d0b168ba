/*
 * Plain stand-in for com.baidu.ocr.sdk.model.BankCardParams (Baidu OCR, a recognition service
 * that can't be had here): holds the request, which the stand-in OCR does not send.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
