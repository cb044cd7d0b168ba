/*
 * Carries a status string and a list of rows, each row holding twenty-one text values, all set and
 * read through plain accessors with no logic. Neither the outer class nor the row class implements
 * Serializable. Values come back exactly as stored and are null until set. No field is computed
 * from another, and no setter touches more than one field.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class DuiZhangDanEntity {

    private String ok;
    private List<ModernDataBean> modernData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ModernDataBean> getModernData() {
        return modernData;
    }

    /**
     * Keeps the caller's list reference, so changes to that list after this call show up through
     * getModernData.
     */
    public void setModernData(List<ModernDataBean> modernData) {
        this.modernData = modernData;
    }

    /**
     * The accessors are written in a different order from the fields, which changes nothing at
     * runtime. Because every field is a String, values used as numbers or dates must be parsed by
     * whoever reads them.
     */
    public static class ModernDataBean {

        private String DZDBH;
        private String BSCBM;
        private String BSCMC;
        private String KHMC;
        private String KHFLMC;
        private String YF;
        private String HSSM;
        private String HSR;
        private String HSSJ;
        private String SFHS;
        private String DYR;
        private String DYSJ;
        /**
         * SFHS, SFDY and SFFQ are Strings, not booleans, so any text is accepted. Setting one does
         * not change the related who and when fields, HSR and HSSJ, DYR and DYSJ, or FQR and FQSJ.
         */
        private String SFDY;
        private String FQR;
        private String FQSJ;
        private String SFFQ;
        private String HDJZRQ;
        /**
         * QKZE and CKZE are kept as text, with no numeric check.
         */
        private String QKZE;
        /**
         * HDJZRQ and SCJZRQ are independent strings, and no relation between them is enforced.
         */
        private String SCJZRQ;
        private String CKZE;
        private String PSSMC;

        public String getDZDBH() {
            return DZDBH;
        }

        public void setDZDBH(String DZDBH) {
            this.DZDBH = DZDBH;
        }

        public String getSCJZRQ() {
            return SCJZRQ;
        }

        public void setSCJZRQ(String SCJZRQ) {
            this.SCJZRQ = SCJZRQ;
        }

        public String getQKZE() {
            return QKZE;
        }

        public void setQKZE(String QKZE) {
            this.QKZE = QKZE;
        }

        public String getCKZE() {
            return CKZE;
        }

        public void setCKZE(String CKZE) {
            this.CKZE = CKZE;
        }

        public String getHDJZRQ() {
            return HDJZRQ;
        }

        public void setHDJZRQ(String HDJZRQ) {
            this.HDJZRQ = HDJZRQ;
        }

        public String getSFFQ() {
            return SFFQ;
        }

        public void setSFFQ(String SFFQ) {
            this.SFFQ = SFFQ;
        }

        public String getFQSJ() {
            return FQSJ;
        }

        public void setFQSJ(String FQSJ) {
            this.FQSJ = FQSJ;
        }

        public String getFQR() {
            return FQR;
        }

        public void setFQR(String FQR) {
            this.FQR = FQR;
        }

        public String getSFDY() {
            return SFDY;
        }

        public void setSFDY(String SFDY) {
            this.SFDY = SFDY;
        }

        public String getDYSJ() {
            return DYSJ;
        }

        public void setDYSJ(String DYSJ) {
            this.DYSJ = DYSJ;
        }

        public String getDYR() {
            return DYR;
        }

        public void setDYR(String DYR) {
            this.DYR = DYR;
        }

        public String getSFHS() {
            return SFHS;
        }

        public void setSFHS(String SFHS) {
            this.SFHS = SFHS;
        }

        public String getHSSM() {
            return HSSM;
        }

        public void setHSSM(String HSSM) {
            this.HSSM = HSSM;
        }

        public String getHSSJ() {
            return HSSJ;
        }

        public void setHSSJ(String HSSJ) {
            this.HSSJ = HSSJ;
        }

        public String getHSR() {
            return HSR;
        }

        public void setHSR(String HSR) {
            this.HSR = HSR;
        }

        public String getYF() {
            return YF;
        }

        public void setYF(String YF) {
            this.YF = YF;
        }

        public String getPSSMC() {
            return PSSMC;
        }

        public void setPSSMC(String PSSMC) {
            this.PSSMC = PSSMC;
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

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getKHFLMC() {
            return KHFLMC;
        }

        public void setKHFLMC(String KHFLMC) {
            this.KHFLMC = KHFLMC;
        }
    }
}
