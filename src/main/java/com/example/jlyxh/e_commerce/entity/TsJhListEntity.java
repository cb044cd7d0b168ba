/*
 * Wraps one response as a list of rows, each a read-only record of twenty-three String values. The
 * wrapper exposes the list and the rows expose getters only. Rows are Serializable, so a single
 * row can be passed on by itself.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 特殊计划列表（lx 227）。
 */
public class TsJhListEntity {

    /**
     * This list is null until filled rather than empty.
     */
    private List<TsjhDataBean> tsjhData;

    public List<TsjhDataBean> getTsjhData() {
        return tsjhData;
    }

    /**
     * Without a serialVersionUID, the serialized identity follows the class shape. Changing any
     * field breaks the reading of rows serialized before the change.
     */
    public static class TsjhDataBean implements Serializable {

        /**
         * BSCBM/BSCMC, PSSBM/PSSMC and KHBM/KHMC reuse the names of the three row types in
         * SpecialPriceCustomerEntity, so values from those lists can be matched here by name.
         */
        private String JHID;
        private String JHMK;
        private String JHMKMC;
        private String BSCBM;
        private String BSCMC;
        private String PSSBM;
        private String PSSMC;
        private String KHBM;
        private String KHMC;
        private String FCDM;
        private String FCMC;
        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String JGGG;
        private String JGSL;
        private String JGBZ;
        private String JGQX;
        /**
         * Every value, including CPBM and the other names shared with the product rows, is a
         * String, so no parsing or validation happens in this class.
         */
        private String BZ;
        private String ZTMC;
        private String JHCJYJ;
        private String CJQRYJ;
        private String XSBSPYJ;

        public String getJHID() {
            return JHID;
        }

        public String getJHMK() {
            return JHMK;
        }

        public String getJHMKMC() {
            return JHMKMC;
        }

        public String getBSCBM() {
            return BSCBM;
        }

        public String getBSCMC() {
            return BSCMC;
        }

        public String getPSSBM() {
            return PSSBM;
        }

        public String getPSSMC() {
            return PSSMC;
        }

        public String getKHBM() {
            return KHBM;
        }

        public String getKHMC() {
            return KHMC;
        }

        public String getFCDM() {
            return FCDM;
        }

        public String getFCMC() {
            return FCMC;
        }

        public String getCPBM() {
            return CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public String getJGGG() {
            return JGGG;
        }

        public String getJGSL() {
            return JGSL;
        }

        public String getJGBZ() {
            return JGBZ;
        }

        public String getJGQX() {
            return JGQX;
        }

        public String getBZ() {
            return BZ;
        }

        public String getZTMC() {
            return ZTMC;
        }

        public String getJHCJYJ() {
            return JHCJYJ;
        }

        public String getCJQRYJ() {
            return CJQRYJ;
        }

        public String getXSBSPYJ() {
            return XSBSPYJ;
        }
    }
}
