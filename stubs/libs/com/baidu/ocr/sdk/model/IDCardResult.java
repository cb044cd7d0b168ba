/*
 * Plain stand-in for com.baidu.ocr.sdk.model.IDCardResult (Baidu OCR, a recognition service that
 * can't be had here). The stand-in OCR never hands one out: nothing is recognised.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    /** 姓名 */
    private String name;

    public String getName() {
        return name;
    }
}
