/*
 * Holds a text status flag and a list of rows with nine String columns, kept exactly as set with
 * no parsing or validation. Unlike YuEInfoEntity, neither level implements Serializable, so an
 * instance cannot be placed in a Bundle as a Serializable extra.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class ZhiDaoPriceEntity {
    private String ok;
    /**
     * This field stays null until the setter runs. Code that iterates it must check first.
     */
    private List<SelectTjProductPriceDataBean> selectTjProductPriceData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<SelectTjProductPriceDataBean> getSelectTjProductPriceData() {
        return selectTjProductPriceData;
    }

    public void setSelectTjProductPriceData(List<SelectTjProductPriceDataBean> selectTjProductPriceData) {
        this.selectTjProductPriceData = selectTjProductPriceData;
    }

    public static class SelectTjProductPriceDataBean {
        private String CPBM;
        private String CPMC;
        private String JLDW;
        private String JLDWMC;
        private String DHBS;
        private String CPLX;
        private String LXMC;
        /**
         * Like every column, these are plain text. Any numeric or flag interpretation, and
         * handling of null or empty values, is left to the caller.
         */
        private String ZDJG;
        private String SFXSZDJ;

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

        public String getZDJG() {
            return ZDJG;
        }

        public void setZDJG(String ZDJG) {
            this.ZDJG = ZDJG;
        }

        public String getSFXSZDJ() {
            return SFXSZDJ;
        }

        public void setSFXSZDJ(String SFXSZDJ) {
            this.SFXSZDJ = SFXSZDJ;
        }
    }
}
