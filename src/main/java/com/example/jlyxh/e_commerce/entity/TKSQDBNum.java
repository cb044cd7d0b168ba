/*
 * Carries a String ok and a list of rows, each with four read-only int values.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 保证金退款待办数量（lx 222）。
 */
public class TKSQDBNum {

    private String ok;
    private List<DataBean> data;

    public String getOk() {
        return ok;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive ints default to 0, so an absent value reads as zero instead of failing, and a
         * real 0 cannot be told from a missing one.
         */
        private int TKSQDBSL;
        private int DSZMDBSL;
        private int TKSQSL;
        private int DSZMDSHSL;

        public int getTKSQDBSL() {
            return TKSQDBSL;
        }

        public int getDSZMDBSL() {
            return DSZMDBSL;
        }

        public int getTKSQSL() {
            return TKSQSL;
        }

        public int getDSZMDSHSL() {
            return DSZMDSHSL;
        }
    }
}
