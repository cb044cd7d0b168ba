/*
 * Models a list result with the ok and message strings plus a list of DataBean records whose
 * seventeen fields are all Strings. Both classes implement Serializable, and each accessor reads
 * or writes only its own field. The accessors are declared in a different order from the fields,
 * which has no effect on behaviour.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 保证金申请列表
 */
public class BaoZhengJinSQListEntity implements Serializable {

    private String ok;
    /**
     * Kept apart from ok; nothing here sets one from the other, so a caller reading the result
     * must check each on its own.
     */
    private String message;
    /**
     * The setter stores the given list reference and the getter returns it directly, so the list
     * is shared with whoever supplied it.
     */
    private List<DataBean> data;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable on its own, because the outer class being serializable does not
     * cover the records held in its list.
     */
    public static class DataBean implements Serializable{

        private String KHBM;
        private String KHMC;
        private String MDMC;
        private String CSLSH;
        private String BMBM;
        private String BMMC;
        /**
         * JE is a String here, unlike the double JE in ToPayOrderDataBean. Values cannot move
         * between the two without converting them explicitly.
         */
        private String JE;
        /**
         * TKLXMC and TKLX are linked only by name. Setting one leaves the other unchanged, so a
         * caller that changes one must update the other itself.
         */
        private String TKLXMC;
        private String TKID;
        private String FWID;
        /**
         * SFCZTKJL and SFCZGZL are plain Strings rather than booleans, so their values are
         * interpreted by whoever compares them.
         */
        private String SFCZTKJL;
        private String SFCZGZL;
        private String TKLX;
        private String TKSQLX;
        /**
         * LSH and CSLSH are separate strings with no shared state; changing one does not affect
         * the other.
         */
        private String LSH;
        private String YKHMC;
        private String KHXZ;

        /**
         * KHXZ and YKHMC are declared last among the fields, yet their accessors come first.
         * Member order carries no meaning for how the class behaves.
         */
        public String getKHXZ() {
            return KHXZ;
        }

        public void setKHXZ(String KHXZ) {
            this.KHXZ = KHXZ;
        }

        public String getYKHMC() {
            return YKHMC;
        }

        public void setYKHMC(String YKHMC) {
            this.YKHMC = YKHMC;
        }

        public String getTKLXMC() {
            return TKLXMC;
        }

        public void setTKLXMC(String TKLXMC) {
            this.TKLXMC = TKLXMC;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getCSLSH() {
            return CSLSH;
        }

        public void setCSLSH(String CSLSH) {
            this.CSLSH = CSLSH;
        }

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getJE() {
            return JE;
        }

        public void setJE(String JE) {
            this.JE = JE;
        }

        public String getBMMC() {
            return BMMC;
        }

        public void setBMMC(String BMMC) {
            this.BMMC = BMMC;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getKHBM() {
            return KHBM;
        }

        public void setKHBM(String KHBM) {
            this.KHBM = KHBM;
        }

        public String getTKID() {
            return TKID;
        }

        public void setTKID(String TKID) {
            this.TKID = TKID;
        }

        public String getFWID() {
            return FWID;
        }

        public void setFWID(String FWID) {
            this.FWID = FWID;
        }

        public String getSFCZTKJL() {
            return SFCZTKJL;
        }

        public void setSFCZTKJL(String SFCZTKJL) {
            this.SFCZTKJL = SFCZTKJL;
        }

        public String getSFCZGZL() {
            return SFCZGZL;
        }

        public void setSFCZGZL(String SFCZGZL) {
            this.SFCZGZL = SFCZGZL;
        }

        public String getTKLX() {
            return TKLX;
        }

        public void setTKLX(String TKLX) {
            this.TKLX = TKLX;
        }

        public String getTKSQLX() {
            return TKSQLX;
        }

        public void setTKSQLX(String TKSQLX) {
            this.TKSQLX = TKSQLX;
        }
    }
}
