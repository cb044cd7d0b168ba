/*
 * Same shape as TipEntity except that the second field is lower-case message, so under name-based
 * mapping the two classes bind different keys.
 */
package com.example.jlyxh.e_commerce.entity;

/**
 * 特殊计划、退款与丢失证明等接口的返回（ok、message）。
 */
public class TipEntiy {

    private String ok;
    private String message;

    public String getOk() {
        return ok;
    }

    public String getMessage() {
        return message;
    }
}
