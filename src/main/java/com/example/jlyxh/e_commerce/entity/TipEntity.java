/*
 * Two read-only Strings, ok and Message, with no setters; both stay null unless filled
 * reflectively by field name.
 */
package com.example.jlyxh.e_commerce.entity;

/**
 * 陈列店、费用、竞拍、用户管理等接口的返回（ok、Message）。
 */
public class TipEntity {

    private String ok;
    private String Message;

    public String getOk() {
        return ok;
    }

    public String getMessage() {
        return Message;
    }
}
