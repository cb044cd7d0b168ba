/*
 * Plain stand-in for com.baidu.ocr.sdk.model.OcrResponseResult (Baidu OCR, a recognition service
 * that can't be had here). The stand-in OCR never hands one out: nothing is recognised.
 */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {

    /** 识别结果的原始 JSON */
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
