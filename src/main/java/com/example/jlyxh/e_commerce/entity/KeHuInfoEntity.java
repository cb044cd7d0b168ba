/*
 * Holds a text ok value and a list of SelectCustomerDataBean rows with three strings each, storing
 * and returning references unchanged. Unlike KeHuDangAnEntity, it does not implement Serializable,
 * so it cannot go through Java object serialization as declared.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class KeHuInfoEntity {

    private String ok;
    private List<SelectCustomerDataBean> selectCustomerData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<SelectCustomerDataBean> getSelectCustomerData() {
        return selectCustomerData;
    }

    public void setSelectCustomerData(List<SelectCustomerDataBean> selectCustomerData) {
        this.selectCustomerData = selectCustomerData;
    }

    /**
     * KHBM, KHMC and SFFP share names with fields of KeHuDangAnEntity.CustomerDataBean. This type
     * is separate from that one and does not implement Serializable.
     */
    public static class SelectCustomerDataBean {

        private String KHBM;
        private String KHMC;
        private String SFFP;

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

        public String getSFFP() {
            return SFFP;
        }

        public void setSFFP(String SFFP) {
            this.SFFP = SFFP;
        }
    }
}
