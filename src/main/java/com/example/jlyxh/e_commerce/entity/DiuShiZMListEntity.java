/*
 * Carries a status string, a message string and a list of rows with sixteen text values each.
 * Values are only stored and returned, with no validation or derived fields. Both levels implement
 * Serializable, so the structure can go through Java object serialization when the held list is
 * serializable. All fields are null until set.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class layout; changing the
 * fields here or in DataBean breaks reading older serialized instances.
 */
public class DiuShiZMListEntity implements Serializable{

    private String ok;
    private String message;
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

    /**
     * The list reference is kept as given, so this object and the caller see the same list and the
     * same later edits.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows stand alone. The accessor order differs from the field order, which
     * has no effect on behaviour.
     */
    public static class DataBean implements Serializable{

        /**
         * Kept as a String here, while DiuShiFuJianEntity holds a field of the same name as an
         * int.
         */
        private String  SQID;
        private String BMMC;
        private String BZJLSH;
        private String PSSBM;
        private String KHBM;
        private String KHMC;
        private String MDMC;
        private String YKHMC;
        private String JE;
        private String SQR;
        private String SQSJ;
        /**
         * ZT and ZTMC are set separately, and nothing keeps them consistent.
         */
        private String ZT;
        private String ZTMC;
        private String CWSHR;
        private String CWSHSJ;
        /**
         * CWSHR, CWSHSJ and CWSHYJ are independent strings; setting one leaves the other two
         * unchanged.
         */
        private String CWSHYJ;

        public String getBMMC() {
            return BMMC;
        }

        public void setBMMC(String BMMC) {
            this.BMMC = BMMC;
        }

        public String getBZJLSH() {
            return BZJLSH;
        }

        public void setBZJLSH(String BZJLSH) {
            this.BZJLSH = BZJLSH;
        }

        public String getPSSBM() {
            return PSSBM;
        }

        public void setPSSBM(String PSSBM) {
            this.PSSBM = PSSBM;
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

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getYKHMC() {
            return YKHMC;
        }

        public void setYKHMC(String YKHMC) {
            this.YKHMC = YKHMC;
        }

        public String getJE() {
            return JE;
        }

        public void setJE(String JE) {
            this.JE = JE;
        }

        public String getSQID() {
            return SQID;
        }

        public void setSQID(String SQID) {
            this.SQID = SQID;
        }

        public String getSQR() {
            return SQR;
        }

        public void setSQR(String SQR) {
            this.SQR = SQR;
        }

        public String getSQSJ() {
            return SQSJ;
        }

        public void setSQSJ(String SQSJ) {
            this.SQSJ = SQSJ;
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

        public String getCWSHR() {
            return CWSHR;
        }

        public void setCWSHR(String CWSHR) {
            this.CWSHR = CWSHR;
        }

        public String getCWSHSJ() {
            return CWSHSJ;
        }

        public void setCWSHSJ(String CWSHSJ) {
            this.CWSHSJ = CWSHSJ;
        }

        public String getCWSHYJ() {
            return CWSHYJ;
        }

        public void setCWSHYJ(String CWSHYJ) {
            this.CWSHYJ = CWSHYJ;
        }
    }
}
