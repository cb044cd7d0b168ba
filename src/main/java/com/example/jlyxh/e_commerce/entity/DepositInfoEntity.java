/*
 * Carries a status string and a list of rows of twenty-one text values each. It is filled only
 * through setters and read only through getters, with no validation, defaults or derived values.
 * Both the outer class and the row class implement Serializable, so the whole structure can go
 * through Java object serialization, provided the list's runtime type is serializable too. Every
 * field starts as null and stays null until its setter runs.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure; changing
 * fields here, or in the nested row class, breaks reading instances serialized before the change.
 */
public class DepositInfoEntity implements Serializable{

    private String ok;
    private List<CustomerDepositDataBean> customerDepositData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<CustomerDepositDataBean> getCustomerDepositData() {
        return customerDepositData;
    }

    /**
     * The list is stored by reference, so edits made through getCustomerDepositData or through the
     * caller's own reference change this object.
     */
    public void setCustomerDepositData(List<CustomerDepositDataBean> customerDepositData) {
        this.customerDepositData = customerDepositData;
    }

    /**
     * Static nested, so rows do not depend on an outer instance. Paired fields such as BSCBM and
     * BSCMC, BMBM and BMMC, FCID and FCMC, or ZT and ZTMC each have their own setter, and nothing
     * keeps a pair in step; a caller that updates one must update its partner itself.
     */
    public static class CustomerDepositDataBean implements Serializable{

        private String ID;
        private String BSCBM;
        private String BSCMC;
        private String BMBM;
        private String BMMC;
        private String JSKH;
        private String KHMC;
        private String FCID;
        private String FCMC;
        /**
         * JE and HKJE are Strings like every other field here, so no numeric range or format is
         * enforced, and arithmetic on them needs parsing first.
         */
        private String JE;
        private String SQSM;
        private String ZT;
        private String ZTMC;
        private String SJCKRQ;
        private String HKJE;
        private String JYYH;
        private String YHMC;
        private String SQR;
        private String SQRQ;
        private String QRYJ;
        /**
         * DCLSL is also text; a null or non-numeric value passes through the setter untouched.
         */
        private String DCLSL;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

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

        public String getJSKH() {
            return JSKH;
        }

        public void setJSKH(String JSKH) {
            this.JSKH = JSKH;
        }

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getFCID() {
            return FCID;
        }

        public void setFCID(String FCID) {
            this.FCID = FCID;
        }

        public String getFCMC() {
            return FCMC;
        }

        public void setFCMC(String FCMC) {
            this.FCMC = FCMC;
        }

        public String getJE() {
            return JE;
        }

        public void setJE(String JE) {
            this.JE = JE;
        }

        public String getSQSM() {
            return SQSM;
        }

        public void setSQSM(String SQSM) {
            this.SQSM = SQSM;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZTMC() {
            return ZTMC;
        }

        public void setZTMC(String ZTMC) {
            this.ZTMC = ZTMC;
        }

        public String getSJCKRQ() {
            return SJCKRQ;
        }

        public void setSJCKRQ(String SJCKRQ) {
            this.SJCKRQ = SJCKRQ;
        }

        public String getHKJE() {
            return HKJE;
        }

        public void setHKJE(String HKJE) {
            this.HKJE = HKJE;
        }

        public String getJYYH() {
            return JYYH;
        }

        public void setJYYH(String JYYH) {
            this.JYYH = JYYH;
        }

        public String getYHMC() {
            return YHMC;
        }

        public void setYHMC(String YHMC) {
            this.YHMC = YHMC;
        }

        public String getSQR() {
            return SQR;
        }

        public void setSQR(String SQR) {
            this.SQR = SQR;
        }

        public String getSQRQ() {
            return SQRQ;
        }

        public void setSQRQ(String SQRQ) {
            this.SQRQ = SQRQ;
        }

        public String getQRYJ() {
            return QRYJ;
        }

        public void setQRYJ(String QRYJ) {
            this.QRYJ = QRYJ;
        }

        public String getDCLSL() {
            return DCLSL;
        }

        public void setDCLSL(String DCLSL) {
            this.DCLSL = DCLSL;
        }
    }
}
