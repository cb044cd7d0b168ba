/*
 * Holds a text ok value plus a list of ContractPriceDataBean rows with five strings each.
 * setContractPriceData keeps the list reference it is given, and getContractPriceData returns that
 * same object, so later edits to the list by either side are shared.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class HeTongInfoEntity {

    private String ok;
    private List<ContractPriceDataBean> contractPriceData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ContractPriceDataBean> getContractPriceData() {
        return contractPriceData;
    }

    public void setContractPriceData(List<ContractPriceDataBean> contractPriceData) {
        this.contractPriceData = contractPriceData;
    }

    /**
     * All five fields are raw strings. Nothing here parses them or checks any order among KSRQ,
     * JSRQ and JZFHRQ, so any such check falls to the code that reads them.
     */
    public static class ContractPriceDataBean {

        private String HTBH;
        private String KSRQ;
        private String JSRQ;
        private String JZFHRQ;
        private String ZCFAMC;

        public String getHTBH() {
            return HTBH;
        }

        public void setHTBH(String HTBH) {
            this.HTBH = HTBH;
        }

        public String getKSRQ() {
            return KSRQ;
        }

        public void setKSRQ(String KSRQ) {
            this.KSRQ = KSRQ;
        }

        public String getJSRQ() {
            return JSRQ;
        }

        public void setJSRQ(String JSRQ) {
            this.JSRQ = JSRQ;
        }

        public String getJZFHRQ() {
            return JZFHRQ;
        }

        public void setJZFHRQ(String JZFHRQ) {
            this.JZFHRQ = JZFHRQ;
        }

        public String getZCFAMC() {
            return ZCFAMC;
        }

        public void setZCFAMC(String ZCFAMC) {
            this.ZCFAMC = ZCFAMC;
        }
    }
}
