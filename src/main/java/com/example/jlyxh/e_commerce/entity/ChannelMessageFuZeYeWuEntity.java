/*
 * Holds a String flag named ok and a list of nested two-field records, YGBM and XM, reached only
 * through plain getters and setters that do no checks.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class ChannelMessageFuZeYeWuEntity {
    private String ok;
    /**
     * Null until setBusinessPersonalData is called, and the setter keeps the given reference
     * rather than a copy.
     */
    private List<BusinessPersonalDataBean> businessPersonalData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<BusinessPersonalDataBean> getBusinessPersonalData() {
        return businessPersonalData;
    }

    public void setBusinessPersonalData(List<BusinessPersonalDataBean> businessPersonalData) {
        this.businessPersonalData = businessPersonalData;
    }

    public static class BusinessPersonalDataBean {
        private String YGBM;
        private String XM;

        public String getYGBM() {
            return YGBM;
        }

        public void setYGBM(String YGBM) {
            this.YGBM = YGBM;
        }

        public String getXM() {
            return XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }
    }
}
