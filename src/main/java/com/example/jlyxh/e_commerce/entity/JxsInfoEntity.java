/*
 * Holds a text ok value and a list of OfficeDistributorDataBean rows, each a flat row of six
 * strings. It stores and returns references with no checks or copies.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class JxsInfoEntity {

    private String ok;
    private List<OfficeDistributorDataBean> officeDistributorData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<OfficeDistributorDataBean> getOfficeDistributorData() {
        return officeDistributorData;
    }

    public void setOfficeDistributorData(List<OfficeDistributorDataBean> officeDistributorData) {
        this.officeDistributorData = officeDistributorData;
    }

    /**
     * Keeps DQBM/DQMC, BSCBM/BSCMC and JXSBM/JXSMC as six independent strings in one flat row
     * rather than as nested levels. Grouping rows by DQBM or BSCBM is left to the reader. Nothing
     * here ties a given BM value to a single MC value across rows.
     */
    public static class OfficeDistributorDataBean {

        private String DQBM;
        private String DQMC;
        private String BSCBM;
        private String BSCMC;
        private String JXSBM;
        private String JXSMC;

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
    }
}
