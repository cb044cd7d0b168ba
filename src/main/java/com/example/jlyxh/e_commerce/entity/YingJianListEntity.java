/*
 * Holds one list response as plain mutable data: a text status flag and a list of row beans. Each
 * row carries nineteen String columns that are reachable only through getters and setters. No
 * method checks, converts or defaults anything, so whatever fills the object decides every value,
 * and readers must handle nulls and parse text themselves.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class YingJianListEntity {
    /**
     * The status is kept as text rather than a boolean, so a check has to compare strings. A
     * missing value stays null, and calling equals on it would throw.
     */
    private String ok;
    /**
     * The capitalised name matters when the object is filled by reflection on field names, as Gson
     * does by default: the incoming key must read exactly "Data". Renaming this field would
     * silently leave the list null.
     */
    private List<DataBean> Data;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's contents.
     * It is null until setData has run.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Declared static, so a row can be constructed on its own without an enclosing
     * YingJianListEntity instance.
     */
    public static class DataBean {
        /**
         * Every column, including this identifier, is a String with no default. An absent value
         * therefore reads back as null, and any numeric use needs parsing by the caller.
         */
        private String ID;
        private String LSH;
        private String DQMC;
        private String BSCMC;
        private String JXSBM;
        private String JXSMC;
        private String WDBH;
        private String WDMC;
        private String WDLX;
        private String YYMJ;
        private String WDDZ;
        private String YJMC;
        private String YJGG;
        private String YJSL;
        private String YJTFSJ;
        private String BZ;
        private String ZTMC;
        private String LRR;
        private String LRSJ;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getDQMC() {
            return DQMC;
        }

        public void setDQMC(String DQMC) {
            this.DQMC = DQMC;
        }

        public String getBSCMC() {
            return BSCMC;
        }

        public void setBSCMC(String BSCMC) {
            this.BSCMC = BSCMC;
        }

        public String getJXSBM() {
            return JXSBM;
        }

        public void setJXSBM(String JXSBM) {
            this.JXSBM = JXSBM;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getWDMC() {
            return WDMC;
        }

        public void setWDMC(String WDMC) {
            this.WDMC = WDMC;
        }

        public String getWDLX() {
            return WDLX;
        }

        public void setWDLX(String WDLX) {
            this.WDLX = WDLX;
        }

        public String getYYMJ() {
            return YYMJ;
        }

        public void setYYMJ(String YYMJ) {
            this.YYMJ = YYMJ;
        }

        public String getWDDZ() {
            return WDDZ;
        }

        public void setWDDZ(String WDDZ) {
            this.WDDZ = WDDZ;
        }

        public String getYJMC() {
            return YJMC;
        }

        public void setYJMC(String YJMC) {
            this.YJMC = YJMC;
        }

        public String getYJGG() {
            return YJGG;
        }

        public void setYJGG(String YJGG) {
            this.YJGG = YJGG;
        }

        public String getYJSL() {
            return YJSL;
        }

        public void setYJSL(String YJSL) {
            this.YJSL = YJSL;
        }

        public String getYJTFSJ() {
            return YJTFSJ;
        }

        public void setYJTFSJ(String YJTFSJ) {
            this.YJTFSJ = YJTFSJ;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getZTMC() {
            return ZTMC;
        }

        public void setZTMC(String ZTMC) {
            this.ZTMC = ZTMC;
        }

        public String getLRR() {
            return LRR;
        }

        public void setLRR(String LRR) {
            this.LRR = LRR;
        }

        public String getLRSJ() {
            return LRSJ;
        }

        public void setLRSJ(String LRSJ) {
            this.LRSJ = LRSJ;
        }
    }
}
