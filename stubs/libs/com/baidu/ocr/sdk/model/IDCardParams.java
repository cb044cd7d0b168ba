/*
 * Plain stand-in for com.baidu.ocr.sdk.model.IDCardParams (Baidu OCR, a recognition service that
 * can't be had here): holds the request, which the stand-in OCR does not send.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    private File imageFile;
    /** 身份证正反面，如 "front" */
    private String idCardSide;
    /** 是否检测方向 */
    private boolean detectDirection;
    /** 图像压缩质量 0-100 */
    private int imageQuality;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
