/*
 * Holds a text ok value and a list of DistributorDataBean rows with three strings each. The nested
 * row matches JxsListEntity.DataBean field for field, but the two are separate types, so a row of
 * one cannot be assigned to the other.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class JxsInfoListEntity {

    private String ok;
    private List<DistributorDataBean> distributorData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<DistributorDataBean> getDistributorData() {
        return distributorData;
    }

    public void setDistributorData(List<DistributorDataBean> distributorData) {
        this.distributorData = distributorData;
    }

    /**
     * No validation: JXSBM, JXSMC and JXSDZ may each be null.
     */
    public static class DistributorDataBean {

        private String JXSBM;
        private String JXSMC;
        private String JXSDZ;

        public String getJXSBM() {
            return JXSBM;
        }

        public void setJXSBM(String JXSBM) {
            this.JXSBM = JXSBM;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getJXSDZ() {
            return JXSDZ;
        }

        public void setJXSDZ(String JXSDZ) {
            this.JXSDZ = JXSDZ;
        }
    }
}
