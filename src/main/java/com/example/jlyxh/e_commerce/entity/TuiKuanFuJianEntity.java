/*
 * Carries a String ok, a String message and a list of rows with three read-only Strings each.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 退款申请附件（lx 217）。
 */
public class TuiKuanFuJianEntity {

    private String ok;
    private String message;
    /**
     * This list is null until filled, independently of ok and message; check it before iterating.
     */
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

        private String FJID;
        private String FJLX;
        private String FJDZ;

        public String getFJID() {
            return FJID;
        }

        public String getFJLX() {
            return FJLX;
        }

        public String getFJDZ() {
            return FJDZ;
        }
    }
}
