/*
 * Carries a status string and a list of rows of seventeen text values each, with plain accessors
 * and no checks. Both levels implement Serializable, so a filled instance can be written with Java
 * object serialization if the held list is serializable. Values are stored and returned exactly as
 * given. No field is derived from another, and none has a default other than null.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

public class DiscountRateInfoEntity implements Serializable{

    private String ok;
    /**
     * Stored by reference, not copied; callers that mutate the list they passed in or got back
     * also mutate this object.
     */
    private List<DiscountRatioDataBean> discountRatioData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<DiscountRatioDataBean> getDiscountRatioData() {
        return discountRatioData;
    }

    public void setDiscountRatioData(List<DiscountRatioDataBean> discountRatioData) {
        this.discountRatioData = discountRatioData;
    }

    /**
     * The runtime derives a serialVersionUID from this class's shape because none is declared, so
     * any field change breaks reading rows serialized earlier. Pairs such as SFQYRQ and SFQYRQMC,
     * or CPLX and LXMC, are set independently, and nothing ties one to the other.
     */
    public static class DiscountRatioDataBean implements Serializable{

        private String BSCBM;
        private String BSCMC;
        private String BMBM;
        private String BMMC;
        private String KHBM;
        private String KHMC;
        private String FCDM;
        private String FCMC;
        private String CPLX;
        private String LXMC;
        /**
         * THBL, ZKBL and QJZKBL are plain Strings, so no range, sign or format is checked when
         * they are set.
         */
        private String THBL;
        private String ZKBL;
        private String SFQYRQ;
        private String SFQYRQMC;
        private String QJZKBL;
        /**
         * ZKKSRQ and ZKJSRQ are free text, and no ordering or other relation between them is
         * enforced here.
         */
        private String ZKKSRQ;
        private String ZKJSRQ;

        public String getBSCBM() {
            return BSCBM;
        }

        public void setBSCBM(String BSCBM) {
            this.BSCBM = BSCBM;
        }

        public String getBSCMC() {
            return BSCMC;
        }

        public void setBSCMC(String BSCMC) {
            this.BSCMC = BSCMC;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getBMMC() {
            return BMMC;
        }

        public void setBMMC(String BMMC) {
            this.BMMC = BMMC;
        }

        public String getKHBM() {
            return KHBM;
        }

        public void setKHBM(String KHBM) {
            this.KHBM = KHBM;
        }

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getFCDM() {
            return FCDM;
        }

        public void setFCDM(String FCDM) {
            this.FCDM = FCDM;
        }

        public String getFCMC() {
            return FCMC;
        }

        public void setFCMC(String FCMC) {
            this.FCMC = FCMC;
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

        public String getTHBL() {
            return THBL;
        }

        public void setTHBL(String THBL) {
            this.THBL = THBL;
        }

        public String getZKBL() {
            return ZKBL;
        }

        public void setZKBL(String ZKBL) {
            this.ZKBL = ZKBL;
        }

        public String getSFQYRQ() {
            return SFQYRQ;
        }

        public void setSFQYRQ(String SFQYRQ) {
            this.SFQYRQ = SFQYRQ;
        }

        public String getSFQYRQMC() {
            return SFQYRQMC;
        }

        public void setSFQYRQMC(String SFQYRQMC) {
            this.SFQYRQMC = SFQYRQMC;
        }

        public String getQJZKBL() {
            return QJZKBL;
        }

        public void setQJZKBL(String QJZKBL) {
            this.QJZKBL = QJZKBL;
        }

        public String getZKKSRQ() {
            return ZKKSRQ;
        }

        public void setZKKSRQ(String ZKKSRQ) {
            this.ZKKSRQ = ZKKSRQ;
        }

        public String getZKJSRQ() {
            return ZKJSRQ;
        }

        public void setZKJSRQ(String ZKJSRQ) {
            this.ZKJSRQ = ZKJSRQ;
        }
    }
}
