/*
 * Holds a status string and a list of rows, each row twenty-nine String values with plain get/set
 * pairs. The row layout repeats that of OrderStateInfoEntity's rows and adds one more value,
 * DDCPLX. The two row types are unrelated classes, so a change to one is not reflected in the
 * other, and moving data between them means copying it field by field. Both classes here implement
 * Serializable without a declared serialVersionUID.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response listing the orders that may still be modified.
 */
public class OrderModifyEntity implements Serializable{

    /**
     * Raw status text; no method here reads it.
     */
    private String ok;
    /**
     * Null until assigned; the getter returns this exact list, so sorting or filtering it in place
     * changes the stored reply.
     */
    private List<AllowModifyOrderDataBean> allowModifyOrderData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<AllowModifyOrderDataBean> getAllowModifyOrderData() {
        return allowModifyOrderData;
    }

    public void setAllowModifyOrderData(List<AllowModifyOrderDataBean> allowModifyOrderData) {
        this.allowModifyOrderData = allowModifyOrderData;
    }

    /**
     * Static and Serializable, so a row can be created and serialized on its own, apart from the
     * reply that lists it.
     */
    public static class AllowModifyOrderDataBean implements Serializable{

        /**
         * Each name is used verbatim as a property: for all-upper-case names java.beans keeps the
         * spelling unchanged when deriving it from get/set, so field-based and accessor-based
         * mapping match on the same key.
         */
        private String DDBH;
        private String DQMC;
        private String BSCMC;
        private String JXSMC;
        private String MDMC;
        /**
         * Stored as text with no parsing; comparing two of these values with String.compareTo
         * orders them character by character, not numerically.
         */
        private String XDRQ;
        private String CJRQ;
        private String FHRQ;
        private String QSRQ;
        private String DDLX;
        private String DDZTMC;
        /**
         * Held next to DDZTMC as a separate String; nothing here keeps the two consistent, since
         * each setter changes only its own field.
         */
        private String DDZT;
        private String SFZFMC;
        private String JSKH;
        private String SFBH;
        private String SFYSKMC;
        private String QDLXMC;
        private String ZXZTMC;
        private String YSFSMC;
        private String CH;
        private String WLGSMC;
        private String SJDH;
        private String FHDW;
        private String SHR;
        private String KHMC;
        private String SHRDH;
        private String DHDZ;
        /**
         * This is the only field absent from OrderStateInfoEntity's rows, so code that copies
         * between the two row types must set it separately.
         */
        private String DDCPLX;
        /**
         * This is the only field not in all capitals. java.beans derives the property name count
         * from getCount/setCount, so field-based mapping uses Count while accessor-based mapping
         * uses count.
         */
        private String Count;

        public String getDDBH() {
            return DDBH;
        }

        public void setDDBH(String DDBH) {
            this.DDBH = DDBH;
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

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getXDRQ() {
            return XDRQ;
        }

        public void setXDRQ(String XDRQ) {
            this.XDRQ = XDRQ;
        }

        public String getCJRQ() {
            return CJRQ;
        }

        public void setCJRQ(String CJRQ) {
            this.CJRQ = CJRQ;
        }

        public String getFHRQ() {
            return FHRQ;
        }

        public void setFHRQ(String FHRQ) {
            this.FHRQ = FHRQ;
        }

        public String getQSRQ() {
            return QSRQ;
        }

        public void setQSRQ(String QSRQ) {
            this.QSRQ = QSRQ;
        }

        public String getDDLX() {
            return DDLX;
        }

        public void setDDLX(String DDLX) {
            this.DDLX = DDLX;
        }

        public String getDDZTMC() {
            return DDZTMC;
        }

        public void setDDZTMC(String DDZTMC) {
            this.DDZTMC = DDZTMC;
        }

        public String getDDZT() {
            return DDZT;
        }

        public void setDDZT(String DDZT) {
            this.DDZT = DDZT;
        }

        public String getSFZFMC() {
            return SFZFMC;
        }

        public void setSFZFMC(String SFZFMC) {
            this.SFZFMC = SFZFMC;
        }

        public String getJSKH() {
            return JSKH;
        }

        public void setJSKH(String JSKH) {
            this.JSKH = JSKH;
        }

        public String getSFBH() {
            return SFBH;
        }

        public void setSFBH(String SFBH) {
            this.SFBH = SFBH;
        }

        public String getSFYSKMC() {
            return SFYSKMC;
        }

        public void setSFYSKMC(String SFYSKMC) {
            this.SFYSKMC = SFYSKMC;
        }

        public String getQDLXMC() {
            return QDLXMC;
        }

        public void setQDLXMC(String QDLXMC) {
            this.QDLXMC = QDLXMC;
        }

        public String getZXZTMC() {
            return ZXZTMC;
        }

        public void setZXZTMC(String ZXZTMC) {
            this.ZXZTMC = ZXZTMC;
        }

        public String getYSFSMC() {
            return YSFSMC;
        }

        public void setYSFSMC(String YSFSMC) {
            this.YSFSMC = YSFSMC;
        }

        public String getCH() {
            return CH;
        }

        public void setCH(String CH) {
            this.CH = CH;
        }

        public String getWLGSMC() {
            return WLGSMC;
        }

        public void setWLGSMC(String WLGSMC) {
            this.WLGSMC = WLGSMC;
        }

        public String getSJDH() {
            return SJDH;
        }

        public void setSJDH(String SJDH) {
            this.SJDH = SJDH;
        }

        public String getFHDW() {
            return FHDW;
        }

        public void setFHDW(String FHDW) {
            this.FHDW = FHDW;
        }

        public String getSHR() {
            return SHR;
        }

        public void setSHR(String SHR) {
            this.SHR = SHR;
        }

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getSHRDH() {
            return SHRDH;
        }

        public void setSHRDH(String SHRDH) {
            this.SHRDH = SHRDH;
        }

        public String getDHDZ() {
            return DHDZ;
        }

        public void setDHDZ(String DHDZ) {
            this.DHDZ = DHDZ;
        }

        public String getDDCPLX() {
            return DDCPLX;
        }

        public void setDDCPLX(String DDCPLX) {
            this.DDCPLX = DDCPLX;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }
    }
}
