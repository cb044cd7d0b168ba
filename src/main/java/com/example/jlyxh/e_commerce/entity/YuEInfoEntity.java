/*
 * Holds a text status flag and a list of records, each with sixteen String columns that pass
 * through getters and setters unchanged. Unlike plain list holders, both the outer class and the
 * row class implement Serializable. That lets the whole response be written through Java
 * serialization, for example as a Serializable extra in an Intent or Bundle. Nothing here is
 * computed, validated or defaulted.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value and stops earlier serialized copies from being read back.
 */
public class YuEInfoEntity implements Serializable {
    private String ok;
    /**
     * The declared type List is not itself Serializable. Serialization succeeds only when the
     * runtime list, such as an ArrayList, is serializable and so is every element in it.
     */
    private List<CustomerBalanceDataBean> customerBalanceData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<CustomerBalanceDataBean> getCustomerBalanceData() {
        return customerBalanceData;
    }

    public void setCustomerBalanceData(List<CustomerBalanceDataBean> customerBalanceData) {
        this.customerBalanceData = customerBalanceData;
    }

    /**
     * This class must stay Serializable. Otherwise, writing the outer object throws
     * NotSerializableException as soon as serialization reaches a row in the list.
     */
    public static class CustomerBalanceDataBean implements Serializable {
        /**
         * No column is typed as a number. A caller that needs arithmetic or comparison must parse
         * the text itself and cope with null or empty values.
         */
        private String BSCBM;
        private String BSCMC;
        private String BMBM;
        private String BMMC;
        private String KHBM;
        private String KHMC;
        private String FCDM;
        private String FCMC;
        private String JE;
        private String WFHJE;
        private String ZZK;
        private String JTZDZK;
        private String DJK;
        private String YE;
        private String KYYE;
        private String DZK;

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

        public String getJE() {
            return JE;
        }

        public void setJE(String JE) {
            this.JE = JE;
        }

        public String getWFHJE() {
            return WFHJE;
        }

        public void setWFHJE(String WFHJE) {
            this.WFHJE = WFHJE;
        }

        public String getZZK() {
            return ZZK;
        }

        public void setZZK(String ZZK) {
            this.ZZK = ZZK;
        }

        public String getJTZDZK() {
            return JTZDZK;
        }

        public void setJTZDZK(String JTZDZK) {
            this.JTZDZK = JTZDZK;
        }

        public String getDJK() {
            return DJK;
        }

        public void setDJK(String DJK) {
            this.DJK = DJK;
        }

        public String getYE() {
            return YE;
        }

        public void setYE(String YE) {
            this.YE = YE;
        }

        public String getKYYE() {
            return KYYE;
        }

        public void setKYYE(String KYYE) {
            this.KYYE = KYYE;
        }

        public String getDZK() {
            return DZK;
        }

        public void setDZK(String DZK) {
            this.DZK = DZK;
        }
    }
}
