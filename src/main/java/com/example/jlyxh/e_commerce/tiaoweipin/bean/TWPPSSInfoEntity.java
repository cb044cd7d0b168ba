/*
 * Holds two independent lists, distributors as JXSBM and JXSMC pairs and provinces as XZQBM and
 * XZQMC pairs, and either list can be null on its own.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.util.List;

/**
 * 办事处下的配送商及省份（lx 155）。
 */
public class TWPPSSInfoEntity {

    private List<DistributorDataBean> distributorData;
    private List<ProvincesrDataBean> provincesrData;

    public List<DistributorDataBean> getDistributorData() {
        return distributorData;
    }

    public List<ProvincesrDataBean> getProvincesrData() {
        return provincesrData;
    }

    public static class DistributorDataBean {

        private String JXSBM;
        private String JXSMC;

        public String getJXSBM() {
            return JXSBM;
        }

        public String getJXSMC() {
            return JXSMC;
        }
    }

    /**
     * This class has the same field names as TWPAreaInfoEntity.AdministrativeAreaDataBean but is a
     * separate type, so values must be copied across.
     */
    public static class ProvincesrDataBean {

        private String XZQBM;
        private String XZQMC;

        public String getXZQBM() {
            return XZQBM;
        }

        public String getXZQMC() {
            return XZQMC;
        }
    }
}
