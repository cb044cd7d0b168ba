/*
 * Holds a status string and a list of rows, each row twenty-two String values with plain get/set
 * pairs and no logic. Neither class implements Serializable, unlike OrderStateInfoEntity and
 * OrderModifyEntity, so Java serialization of an instance throws NotSerializableException.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * Response listing the product items of an order.
 */
public class OrderStateCPMXEntity {

    /**
     * Raw status text kept as received; null until set.
     */
    private String ok;
    /**
     * Null until set and returned as the same list object; an empty list and a null list are
     * different states that callers must each handle.
     */
    private List<OrderProductItemDataBean> orderProductItemData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<OrderProductItemDataBean> getOrderProductItemData() {
        return orderProductItemData;
    }

    public void setOrderProductItemData(List<OrderProductItemDataBean> orderProductItemData) {
        this.orderProductItemData = orderProductItemData;
    }

    /**
     * Static, so list elements need no enclosing reply; each row starts with all twenty-two fields
     * null.
     */
    public static class OrderProductItemDataBean {

        /**
         * This two-letter upper-case name is kept verbatim as the property name by java.beans
         * rules, so renaming the field or its accessors changes the key it maps to.
         */
        private String ID;
        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String CPLX;
        private String JLDWMC;
        /**
         * Values in this block are text, never numbers. A caller doing arithmetic on any of them
         * must parse first and decide what null or an empty string means, since this class stores
         * whatever it is given.
         */
        private String SL;
        private String FHSL;
        private String FHZL;
        private String ZPSL;
        private String ZPZL;
        private String ZFHSL;
        /**
         * No relation among values is enforced: setting one field never updates another, so any
         * value derived from others must be kept in step by the code that fills the row.
         */
        private String DJ;
        private String JE;
        private String SPFHZL;
        private String DHBS;
        private String ZL;
        private String PZZL;
        private String CXID;
        private String DJLXMC;
        private String INDJ;
        /**
         * Last field; adding a new value means adding a field plus a matching get/set pair whose
         * name after get/set spells the key exactly.
         */
        private String LSDJ;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        public String getCPLX() {
            return CPLX;
        }

        public void setCPLX(String CPLX) {
            this.CPLX = CPLX;
        }

        public String getJLDWMC() {
            return JLDWMC;
        }

        public void setJLDWMC(String JLDWMC) {
            this.JLDWMC = JLDWMC;
        }

        public String getSL() {
            return SL;
        }

        public void setSL(String SL) {
            this.SL = SL;
        }

        public String getFHSL() {
            return FHSL;
        }

        public void setFHSL(String FHSL) {
            this.FHSL = FHSL;
        }

        public String getFHZL() {
            return FHZL;
        }

        public void setFHZL(String FHZL) {
            this.FHZL = FHZL;
        }

        public String getZPSL() {
            return ZPSL;
        }

        public void setZPSL(String ZPSL) {
            this.ZPSL = ZPSL;
        }

        public String getZPZL() {
            return ZPZL;
        }

        public void setZPZL(String ZPZL) {
            this.ZPZL = ZPZL;
        }

        public String getZFHSL() {
            return ZFHSL;
        }

        public void setZFHSL(String ZFHSL) {
            this.ZFHSL = ZFHSL;
        }

        public String getDJ() {
            return DJ;
        }

        public void setDJ(String DJ) {
            this.DJ = DJ;
        }

        public String getJE() {
            return JE;
        }

        public void setJE(String JE) {
            this.JE = JE;
        }

        public String getSPFHZL() {
            return SPFHZL;
        }

        public void setSPFHZL(String SPFHZL) {
            this.SPFHZL = SPFHZL;
        }

        public String getDHBS() {
            return DHBS;
        }

        public void setDHBS(String DHBS) {
            this.DHBS = DHBS;
        }

        public String getZL() {
            return ZL;
        }

        public void setZL(String ZL) {
            this.ZL = ZL;
        }

        public String getPZZL() {
            return PZZL;
        }

        public void setPZZL(String PZZL) {
            this.PZZL = PZZL;
        }

        public String getCXID() {
            return CXID;
        }

        public void setCXID(String CXID) {
            this.CXID = CXID;
        }

        public String getDJLXMC() {
            return DJLXMC;
        }

        public void setDJLXMC(String DJLXMC) {
            this.DJLXMC = DJLXMC;
        }

        public String getINDJ() {
            return INDJ;
        }

        public void setINDJ(String INDJ) {
            this.INDJ = INDJ;
        }

        public String getLSDJ() {
            return LSDJ;
        }

        public void setLSDJ(String LSDJ) {
            this.LSDJ = LSDJ;
        }
    }
}
