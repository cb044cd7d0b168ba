/*
 * Carries a text status flag and a list of rows with ten String columns, stored and returned
 * unchanged by plain accessors. Both levels implement Serializable, so the whole response can
 * travel through Java serialization as one object graph.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit serialVersionUID, so any change to the fields changes the computed one.
 * Previously serialized instances then fail to deserialize.
 */
public class YuEZheKouInfoEntity implements Serializable {
    private String ok;
    /**
     * The declared List type is not Serializable on its own. Serializing works only if the
     * concrete list and all of its rows are serializable.
     */
    private List<CustomerDiscountDataBean> customerDiscountData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<CustomerDiscountDataBean> getCustomerDiscountData() {
        return customerDiscountData;
    }

    public void setCustomerDiscountData(List<CustomerDiscountDataBean> customerDiscountData) {
        this.customerDiscountData = customerDiscountData;
    }

    /**
     * Rows implement Serializable as well. A non-serializable element would make serializing the
     * outer object throw.
     */
    public static class CustomerDiscountDataBean implements Serializable {
        private String BMBM;
        private String BSCBM;
        private String BSCMC;
        private String BMMC;
        private String KHBM;
        private String KHMC;
        private String FCMC;
        private String CPLX;
        /**
         * THJ and ZKJ are plain Strings like every other column. Callers must parse them and
         * handle null themselves.
         */
        private String THJ;
        private String ZKJ;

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

        public String getTHJ() {
            return THJ;
        }

        public void setTHJ(String THJ) {
            this.THJ = THJ;
        }

        public String getZKJ() {
            return ZKJ;
        }

        public void setZKJ(String ZKJ) {
            this.ZKJ = ZKJ;
        }
    }
}
