/*
 * Plain stand-in for com.baidu.ocr.sdk.exception.OCRError (Baidu OCR, a recognition service that
 * can't be had here): the error every stand-in request answers with.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
