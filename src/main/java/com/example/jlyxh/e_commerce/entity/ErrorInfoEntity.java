/*
 * Two read-only strings; ok is text, not a boolean, so callers compare it as a string.
 */
package com.example.jlyxh.e_commerce.entity;

/**
 * 每个接口的返回先按本类解析：ok 为 "true" 时再按各页面的实体解析，否则显示 ErrorMessage。
 */
public class ErrorInfoEntity {

    private String ok;
    private String ErrorMessage;

    public String getOk() {
        return ok;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }
}
