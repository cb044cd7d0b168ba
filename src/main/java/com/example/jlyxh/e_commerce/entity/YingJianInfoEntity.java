/*
 * Parses a String status ok and a Data list of YJBM and YJMC pairs from JSON by field name;
 * without a Data key, the list is null rather than empty.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 硬件项目列表（lx 185）。
 */
public class YingJianInfoEntity {

    private String ok;
    private List<DataBean> Data;

    public String getOk() {
        return ok;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String YJBM;
        private String YJMC;

        public String getYJBM() {
            return YJBM;
        }

        public String getYJMC() {
            return YJMC;
        }
    }
}
