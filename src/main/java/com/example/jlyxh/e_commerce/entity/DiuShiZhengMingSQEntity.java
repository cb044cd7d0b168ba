/*
 * Holds an ok flag, a message and a list of rows, each carrying one id string. There are no
 * setters or constructors, so the fields can only be filled by reflection, and renaming a field
 * changes what gets filled.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 丢失证明申请提交（lx 212）的返回，含申请 ID。
 */
public class DiuShiZhengMingSQEntity {

    private String ok;
    private String message;
    private List<DataBean> data;

    public String getOk() {
        return ok;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static, so instances can be created without an outer object.
     */
    public static class DataBean {

        private String DSZMSQID;

        public String getDSZMSQID() {
            return DSZMSQID;
        }
    }
}
