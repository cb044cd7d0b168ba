/*
 * Plain stand-in for com.baidu.ocr.sdk.model.AccessToken (Baidu OCR, a recognition service that
 * can't be had here). The stand-in OCR never hands one out.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
