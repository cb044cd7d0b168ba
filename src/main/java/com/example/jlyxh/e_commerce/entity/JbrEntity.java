/*
 * Holds ok, message and a list of rows, each with one string XM. With no setters, the fields are
 * filled only by reflection, and the list is null unless filled.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 经办人姓名查询（lx 223）。
 */
public class JbrEntity {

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

    public static class DataBean {

        private String XM;

        public String getXM() {
            return XM;
        }
    }
}
