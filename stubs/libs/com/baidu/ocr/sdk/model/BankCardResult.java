/*
 * Plain stand-in for com.baidu.ocr.sdk.model.BankCardResult (Baidu OCR, a recognition service
 * that can't be had here). The stand-in OCR never hands one out: nothing is recognised.
 */
package com.baidu.ocr.sdk.model;

public class BankCardResult {

    /** 银行卡号 */
    private String bankCardNumber;

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
