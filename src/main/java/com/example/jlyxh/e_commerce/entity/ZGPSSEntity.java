/*
 * Wraps a text status flag and a list of rows, each carrying only the two Strings BMBM and BMMC.
 * Values are stored and returned unchanged, with no validation.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class ZGPSSEntity {
    private String ok;
    private List<SelectDirectDealerBean> selectDirectDealer;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers must check before
     * iterating.
     */
    public List<SelectDirectDealerBean> getSelectDirectDealer() {
        return selectDirectDealer;
    }

    public void setSelectDirectDealer(List<SelectDirectDealerBean> selectDirectDealer) {
        this.selectDirectDealer = selectDirectDealer;
    }

    public static class SelectDirectDealerBean {
        private String BMBM;
        private String BMMC;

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
    }
}
