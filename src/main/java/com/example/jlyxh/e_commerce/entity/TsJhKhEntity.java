/*
 * Holds a String ok flag and a list of CustomerDataBean records, each pairing KHBM and KHMC as
 * plain String fields. Nothing is validated, defaulted or copied, so the list is null until set,
 * and getCustomerData returns the stored reference itself.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class TsJhKhEntity {

    private String ok;
    private List<CustomerDataBean> customerData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<CustomerDataBean> getCustomerData() {
        return customerData;
    }

    public void setCustomerData(List<CustomerDataBean> customerData) {
        this.customerData = customerData;
    }

    public static class CustomerDataBean {

        private String KHBM;
        private String KHMC;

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
    }
}
