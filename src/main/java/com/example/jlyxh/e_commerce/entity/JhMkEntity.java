/*
 * Holds an ok flag and a list of rows, each with two strings, BM and MC. There are no setters, so
 * only reflection fills them, and getData can return null.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 特殊计划模块列表（lx 232）。
 */
public class JhMkEntity {

    private String ok;
    private List<DataBean> data;

    public String getOk() {
        return ok;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String BM;
        private String MC;

        public String getBM() {
            return BM;
        }

        public String getMC() {
            return MC;
        }
    }
}
