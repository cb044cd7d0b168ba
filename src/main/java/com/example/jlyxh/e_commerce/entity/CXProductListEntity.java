/*
 * Holds a String flag named ok and a list of nested records, each record being twenty-two String
 * fields with plain getters and setters. Nothing here parses, validates or converts. Values come
 * in through the setters, or through anything that fills the fields reflectively, and go out
 * unchanged through the getters. Every field starts as null, so a reader must handle a missing
 * list as well as missing entries inside it.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class CXProductListEntity {

    /**
     * Kept as text rather than a boolean, so any test on it is a string comparison, and it is null
     * until set.
     */
    private String ok;
    /**
     * Null until set and no empty list is created, so iterating over an unset instance without a
     * null check throws NullPointerException.
     */
    private List<PromotionProductDataBean> promotionProductData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<PromotionProductDataBean> getPromotionProductData() {
        return promotionProductData;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through either reference
     * are seen by both.
     */
    public void setPromotionProductData(List<PromotionProductDataBean> promotionProductData) {
        this.promotionProductData = promotionProductData;
    }

    /**
     * Declared static so it can be created without an enclosing CXProductListEntity instance,
     * which reflective no-argument construction requires.
     */
    public static class PromotionProductDataBean {

        /**
         * All twenty-two fields are Strings, so any numeric use needs parsing by the caller, and
         * null or non-numeric text makes that parse throw.
         */
        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String JLDW;
        private String JLDWMC;
        private String HSBM;
        private String DHBS;
        private String PZZL;
        private String CPJG;
        private String ShuiLv;
        private String CPLX;
        private String LCCPLX;
        private String CPCPLX;
        private String DJ;
        private String LSDJ;
        private String TJID;
        private String ZCPDZSM;
        private String FPLX;
        private String FPLXMC;
        private String MDMC;
        private String ZDJG;
        private String YJDJ;

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public void setCPMC(String CPMC) {
            this.CPMC = CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public void setGGXH(String GGXH) {
            this.GGXH = GGXH;
        }

        public String getJLDW() {
            return JLDW;
        }

        public void setJLDW(String JLDW) {
            this.JLDW = JLDW;
        }

        public String getJLDWMC() {
            return JLDWMC;
        }

        public void setJLDWMC(String JLDWMC) {
            this.JLDWMC = JLDWMC;
        }

        public String getHSBM() {
            return HSBM;
        }

        public void setHSBM(String HSBM) {
            this.HSBM = HSBM;
        }

        public String getDHBS() {
            return DHBS;
        }

        public void setDHBS(String DHBS) {
            this.DHBS = DHBS;
        }

        public String getPZZL() {
            return PZZL;
        }

        public void setPZZL(String PZZL) {
            this.PZZL = PZZL;
        }

        public String getCPJG() {
            return CPJG;
        }

        public void setCPJG(String CPJG) {
            this.CPJG = CPJG;
        }

        /**
         * The mixed-case name gives the accessor pair getShuiLv/setShuiLv, whose JavaBeans
         * property name is shuiLv. All-capital fields such as CPBM keep the property name CPBM,
         * because their first two letters are capitals.
         */
        public String getShuiLv() {
            return ShuiLv;
        }

        public void setShuiLv(String ShuiLv) {
            this.ShuiLv = ShuiLv;
        }

        public String getCPLX() {
            return CPLX;
        }

        public void setCPLX(String CPLX) {
            this.CPLX = CPLX;
        }

        public String getLCCPLX() {
            return LCCPLX;
        }

        public void setLCCPLX(String LCCPLX) {
            this.LCCPLX = LCCPLX;
        }

        public String getCPCPLX() {
            return CPCPLX;
        }

        public void setCPCPLX(String CPCPLX) {
            this.CPCPLX = CPCPLX;
        }

        public String getDJ() {
            return DJ;
        }

        public void setDJ(String DJ) {
            this.DJ = DJ;
        }

        public String getLSDJ() {
            return LSDJ;
        }

        public void setLSDJ(String LSDJ) {
            this.LSDJ = LSDJ;
        }

        public String getTJID() {
            return TJID;
        }

        public void setTJID(String TJID) {
            this.TJID = TJID;
        }

        public String getZCPDZSM() {
            return ZCPDZSM;
        }

        public void setZCPDZSM(String ZCPDZSM) {
            this.ZCPDZSM = ZCPDZSM;
        }

        public String getFPLX() {
            return FPLX;
        }

        public void setFPLX(String FPLX) {
            this.FPLX = FPLX;
        }

        public String getFPLXMC() {
            return FPLXMC;
        }

        public void setFPLXMC(String FPLXMC) {
            this.FPLXMC = FPLXMC;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getZDJG() {
            return ZDJG;
        }

        public void setZDJG(String ZDJG) {
            this.ZDJG = ZDJG;
        }

        public String getYJDJ() {
            return YJDJ;
        }

        /**
         * Like every setter here it overwrites without checks, so passing null clears the value.
         */
        public void setYJDJ(String YJDJ) {
            this.YJDJ = YJDJ;
        }
    }
}
