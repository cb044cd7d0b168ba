/*
 * Carries a String ok flag and a list of SelectProductDataBean records, each holding twelve String
 * fields with matching getters and setters. Values pass through unchanged with no defaults, and
 * both the outer and the nested class implement Serializable so the whole graph can go through
 * Java serialization.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested class, so the computed one changes
 * whenever fields are added, removed or renamed.
 */
public class TsJhBaseChanPinEntity implements Serializable{

    private String ok;
    /**
     * This is null until setSelectProductData runs. getSelectProductData hands back this same
     * list, so a caller's edits to it change the entity.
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
     * The class is static, so records can be created on their own, e.g. new
     * TsJhBaseChanPinEntity.SelectProductDataBean().
     */
    public static class SelectProductDataBean implements Serializable{

        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String JLDW;
        private String JLDWMC;
        private String DHBS;
        private String CPLX;
        private String LXMC;
        private String CPLB;
        private String LCCPLX;
        /**
         * DWZL and PZZL are text. If they are used as numbers they must be parsed first:
         * Double.parseDouble("25") gives 25.0, and a null or blank value throws.
         */
        private String DWZL;
        private String PZZL;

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

        public String getDHBS() {
            return DHBS;
        }

        public void setDHBS(String DHBS) {
            this.DHBS = DHBS;
        }

        public String getCPLX() {
            return CPLX;
        }

        public void setCPLX(String CPLX) {
            this.CPLX = CPLX;
        }

        public String getLXMC() {
            return LXMC;
        }

        public void setLXMC(String LXMC) {
            this.LXMC = LXMC;
        }

        public String getCPLB() {
            return CPLB;
        }

        public void setCPLB(String CPLB) {
            this.CPLB = CPLB;
        }

        public String getLCCPLX() {
            return LCCPLX;
        }

        public void setLCCPLX(String LCCPLX) {
            this.LCCPLX = LCCPLX;
        }

        public String getDWZL() {
            return DWZL;
        }

        public void setDWZL(String DWZL) {
            this.DWZL = DWZL;
        }

        public String getPZZL() {
            return PZZL;
        }

        public void setPZZL(String PZZL) {
            this.PZZL = PZZL;
        }
    }
}
