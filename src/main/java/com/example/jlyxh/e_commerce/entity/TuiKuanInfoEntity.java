/*
 * Carries a String ok, a String message and a list of wide rows, each a read-only record of
 * thirty-three String values. Rows are Serializable, so one can be handed on alone. They have only
 * getters, so they are filled reflectively by field name, and callers cannot change them.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 退款申请待办/已办列表（lx 211）。
 */
public class TuiKuanInfoEntity {

    private String ok;
    private String message;
    /**
     * This list is null until filled and is independent of ok and message, so callers must check
     * it as well as those two.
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

    /**
     * No serialVersionUID is declared, so the serialized identity is computed from the class
     * shape. Adding or removing a field makes rows serialized before the change fail to
     * deserialize.
     */
    public static class DataBean implements Serializable {

        /**
         * The fields are declared in alphabetical order. Declaration order plays no part in
         * name-based field lookup, nor in the default serialVersionUID, whose computation sorts
         * fields by name.
         */
        private String BMBM;
        private String BMMC;
        private String CSLSH;
        private String CWSHFKYJ;
        private String CWSHR;
        private String CWSHSJ;
        private String CWSHZLYJ;
        private String DSZMID;
        /**
         * JE and KCBZJE are Strings like every other field, so any arithmetic on them needs the
         * caller to parse them and handle null.
         */
        private String JE;
        private String KCBZJE;
        /**
         * Many names here also exist in TuiKuanShenQingCache, such as LSH, CSLSH, TKID, KHBM and
         * SKRZH, so a row's values can be copied into a cache entry field by field through its
         * setters.
         */
        private String KHBM;
        private String KHHH;
        private String KHHM;
        private String KHMC;
        private String KHXZ;
        private String LSH;
        private String MDBH;
        private String MDMC;
        private String SFCZGZL;
        private String SFCZTKJL;
        private String SFYZ;
        private String SKRHM;
        private String SKRZH;
        private String SKXXLX;
        private String TKID;
        private String TKLX;
        private String TKLXMC;
        private String TKSQLX;
        private String TKYGBM;
        private String YHKLB;
        private String YKHMC;
        private String ZT;
        private String ZTMC;

        public String getBMBM() {
            return BMBM;
        }

        public String getBMMC() {
            return BMMC;
        }

        public String getCSLSH() {
            return CSLSH;
        }

        public String getCWSHFKYJ() {
            return CWSHFKYJ;
        }

        public String getCWSHR() {
            return CWSHR;
        }

        public String getCWSHSJ() {
            return CWSHSJ;
        }

        public String getCWSHZLYJ() {
            return CWSHZLYJ;
        }

        public String getDSZMID() {
            return DSZMID;
        }

        public String getJE() {
            return JE;
        }

        public String getKCBZJE() {
            return KCBZJE;
        }

        public String getKHBM() {
            return KHBM;
        }

        public String getKHHH() {
            return KHHH;
        }

        public String getKHHM() {
            return KHHM;
        }

        public String getKHMC() {
            return KHMC;
        }

        public String getKHXZ() {
            return KHXZ;
        }

        public String getLSH() {
            return LSH;
        }

        public String getMDBH() {
            return MDBH;
        }

        public String getMDMC() {
            return MDMC;
        }

        public String getSFCZGZL() {
            return SFCZGZL;
        }

        public String getSFCZTKJL() {
            return SFCZTKJL;
        }

        public String getSFYZ() {
            return SFYZ;
        }

        public String getSKRHM() {
            return SKRHM;
        }

        public String getSKRZH() {
            return SKRZH;
        }

        public String getSKXXLX() {
            return SKXXLX;
        }

        public String getTKID() {
            return TKID;
        }

        public String getTKLX() {
            return TKLX;
        }

        public String getTKLXMC() {
            return TKLXMC;
        }

        public String getTKSQLX() {
            return TKSQLX;
        }

        public String getTKYGBM() {
            return TKYGBM;
        }

        public String getYHKLB() {
            return YHKLB;
        }

        public String getYKHMC() {
            return YKHMC;
        }

        public String getZT() {
            return ZT;
        }

        public String getZTMC() {
            return ZTMC;
        }
    }
}
