/*
 * Holds the ok string and a list of SelectProductDataBean records, each with twenty-nine String
 * fields and matching getters and setters. Both levels implement Serializable. DZXXL is the one
 * field given an initial value, so a record that never has setDZXXL called reports "-1.00" rather
 * than null. Every other field starts as null.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

public class BasicProductEntity implements Serializable {

    private String ok;
    /**
     * The getter returns the stored list itself, not a copy, so additions or removals made by a
     * caller change what this entity holds.
     */
    private List<SelectProductDataBean> selectProductData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<SelectProductDataBean> getSelectProductData() {
        return selectProductData;
    }

    public void setSelectProductData(List<SelectProductDataBean> selectProductData) {
        this.selectProductData = selectProductData;
    }

    /**
     * Implements Serializable so records can travel with the serializable outer object. Because
     * every field is a String, serialized copies keep the exact text they were given.
     */
    public static class SelectProductDataBean implements Serializable{

        /**
         * Every field in this record is a String, including those that may hold numeric text. A
         * caller must parse values itself before any arithmetic, and unset fields read null except
         * DZXXL.
         */
        private String SFXSBZQ;
        private String CPBM;
        private String CPMC;
        private String GGXH;
        /**
         * JLDW and JLDWMC are stored independently. Setting one does not update the other, so a
         * caller changing one must keep the other consistent itself.
         */
        private String JLDW;
        private String JLDWMC;
        private String HSBM;
        private String DHBS;
        private String PZZL;
        private String CPJG;
        /**
         * ShuiLv is written in mixed case unlike its all-caps neighbours, so its accessors are
         * getShuiLv and setShuiLv.
         */
        private String ShuiLv;
        private String CPLX;
        private String LCCPLX;
        private String CPCPLX;
        private String DJ;
        private String LSDJ;
        private String XH;
        /**
         * SFCXCP, CXXLZS and CXLX are separate strings; no code here makes one depend on another.
         */
        private String SFCXCP;
        private String CXXLZS;
        private String CXLX;
        /**
         * SFXSLSDJ, SFXSSL and SFYXXGDJ are Strings rather than booleans, so their truth test is
         * left to the caller's comparison.
         */
        private String SFXSLSDJ;
        private String SFXSSL;
        private String SFYXXGDJ;
        /**
         * FPLX and FPLXMC are likewise kept apart; changing one leaves the other as it was.
         */
        private String FPLX;
        private String FPLXMC;
        private String MDMC;
        private String ZDJG;
        private String YJDJ;
        /**
         * Initialised to "-1.00" when the record is constructed, so getDZXXL returns that text
         * until setDZXXL replaces it. Calling setDZXXL(null) stores null; it does not fall back to
         * "-1.00".
         */
        private String DZXXL = "-1.00";

        public String getSFXSBZQ() {
            return SFXSBZQ;
        }

        public void setSFXSBZQ(String SFXSBZQ) {
            this.SFXSBZQ = SFXSBZQ;
        }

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

        public String getShuiLv() {
            return ShuiLv;
        }

        /**
         * The parameter is spelled shuiLv in lower camel case, so the bare assignment reaches the
         * field ShuiLv without needing this. If the parameter were renamed to ShuiLv, the line
         * would assign the parameter to itself and leave the field unset.
         */
        public void setShuiLv(String shuiLv) {
            ShuiLv = shuiLv;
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

        public String getXH() {
            return XH;
        }

        public void setXH(String XH) {
            this.XH = XH;
        }

        public String getSFCXCP() {
            return SFCXCP;
        }

        public void setSFCXCP(String SFCXCP) {
            this.SFCXCP = SFCXCP;
        }

        public String getCXXLZS() {
            return CXXLZS;
        }

        public void setCXXLZS(String CXXLZS) {
            this.CXXLZS = CXXLZS;
        }

        public String getCXLX() {
            return CXLX;
        }

        public void setCXLX(String CXLX) {
            this.CXLX = CXLX;
        }

        public String getSFXSLSDJ() {
            return SFXSLSDJ;
        }

        public void setSFXSLSDJ(String SFXSLSDJ) {
            this.SFXSLSDJ = SFXSLSDJ;
        }

        public String getSFXSSL() {
            return SFXSSL;
        }

        public void setSFXSSL(String SFXSSL) {
            this.SFXSSL = SFXSSL;
        }

        public String getSFYXXGDJ() {
            return SFYXXGDJ;
        }

        public void setSFYXXGDJ(String SFYXXGDJ) {
            this.SFYXXGDJ = SFYXXGDJ;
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

        public void setYJDJ(String YJDJ) {
            this.YJDJ = YJDJ;
        }

        public String getDZXXL() {
            return DZXXL;
        }

        public void setDZXXL(String DZXXL) {
            this.DZXXL = DZXXL;
        }
    }
}
