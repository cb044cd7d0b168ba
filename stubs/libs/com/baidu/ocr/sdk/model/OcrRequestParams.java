/*
 * Plain stand-in for com.baidu.ocr.sdk.model.OcrRequestParams (Baidu OCR, a recognition service
 * that can't be had here): holds the request, which the stand-in OCR does not send.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
