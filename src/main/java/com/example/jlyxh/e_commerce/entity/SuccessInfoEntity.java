/*
 * Two read-only Strings with no setters, so both stay null unless filled reflectively; ok is text,
 * not a boolean.
 */
package com.example.jlyxh.e_commerce.entity;

/**
 * 提交类接口成功时的返回（ok、Message）；lx 33 网点名称校验时 Message 为 "1" 表示名称已存在。
 */
public class SuccessInfoEntity {

    private String ok;
    private String Message;

    public String getOk() {
        return ok;
    }

    public String getMessage() {
        return Message;
    }
}
