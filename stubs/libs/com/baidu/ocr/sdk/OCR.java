/*
 * Plain stand-in for com.baidu.ocr.sdk.OCR (Baidu OCR, a recognition service that can't be had
 * here). No token is fetched and nothing is recognised: every request answers, on the main
 * thread, through the listener's onError with an OCRError saying the service is not available.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {

    private static OCR instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * 获取 AccessToken：服务不可用，回调 onError
     */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        answerUnavailable(listener);
    }

    /**
     * 身份证识别：服务不可用，回调 onError
     */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        answerUnavailable(listener);
    }

    /**
     * 银行卡识别：服务不可用，回调 onError
     */
    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        answerUnavailable(listener);
    }

    /**
     * 营业执照识别：服务不可用，回调 onError
     */
    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answerUnavailable(listener);
    }

    private void answerUnavailable(final OnResultListener<?> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError("文字识别服务不可用"));
            }
        });
    }
}
