/*
 * Carries a status string and a list of rows, each row a pair of strings, with plain accessors and
 * no checks; unlike several sibling holders, neither class implements Serializable.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class DaQuInfoEntity {

    private String ok;
    private List<BigRegionDataBean> bigRegionData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<BigRegionDataBean> getBigRegionData() {
        return bigRegionData;
    }

    /**
     * Keeps the given list reference, so this object and the caller share the same contents;
     * passing null leaves the field null.
     */
    public void setBigRegionData(List<BigRegionDataBean> bigRegionData) {
        this.bigRegionData = bigRegionData;
    }

    public static class BigRegionDataBean {

        private String DQBM;
        private String DQMC;

        public String getDQBM() {
            return DQBM;
        }

        public void setDQBM(String DQBM) {
            this.DQBM = DQBM;
        }

        public String getDQMC() {
            return DQMC;
        }

        public void setDQMC(String DQMC) {
            this.DQMC = DQMC;
        }
    }
}
