/*
 * Plain stand-in for com.baidu.ocr.sdk.OnResultListener (Baidu OCR, a recognition service that
 * can't be had here). The stand-in OCR answers every request through onError.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
