/*
 * Wraps the ok string and a list of AgencyOfficeDataBean records, each holding four String fields
 * with getters and setters. Neither class implements Serializable, unlike BranchesInfoEntity and
 * BasicProductEntity.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class BscInfoEntity {

    private String ok;
    /**
     * The setter stores the given list reference and the getter returns it directly, so the list
     * is shared with the caller.
     */
    private List<AgencyOfficeDataBean> agencyOfficeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<AgencyOfficeDataBean> getAgencyOfficeData() {
        return agencyOfficeData;
    }

    public void setAgencyOfficeData(List<AgencyOfficeDataBean> agencyOfficeData) {
        this.agencyOfficeData = agencyOfficeData;
    }

    public static class AgencyOfficeDataBean {

        /**
         * DQBM/DQMC and BSCBM/BSCMC are linked only by their names. Each setter changes just its
         * own field, and all four start as null.
         */
        private String DQBM;
        private String DQMC;
        private String BSCBM;
        private String BSCMC;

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
    }
}
