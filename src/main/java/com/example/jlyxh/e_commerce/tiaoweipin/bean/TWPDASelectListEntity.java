/*
 * Holds a list of records, each a flat set of about forty-six String fields with getters only;
 * nothing here parses, checks or sets a value, so every field is null unless filled reflectively,
 * as by Gson matching field names.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 调味品渠道档案查询列表（lx 164）。
 */
public class TWPDASelectListEntity {

    /**
     * This is null rather than empty when the source carries no list, so check it before
     * iterating.
     */
    private List<DistributorSpicesStoreDataBean> distributorSpicesStoreData;

    public List<DistributorSpicesStoreDataBean> getDistributorSpicesStoreData() {
        return distributorSpicesStoreData;
    }

    /**
     * Serializable, so one record can be put in an Intent extra or a Bundle; every field is a
     * String, so the whole record serializes with no extra work.
     */
    public static class DistributorSpicesStoreDataBean implements Serializable {

        private String QDID;
        private String QDLBMC;
        /**
         * From here to XZMC the fields come in BM and MC pairs that share a stem, and BSCBM and
         * BSCMC reuse the names in TWPBscInfoEntity.
         */
        private String BSCBM;
        private String BSCMC;
        private String BMBM;
        private String BMMC;
        private String SFBM;
        private String SFMC;
        private String DJBM;
        private String DJMC;
        private String XQBM;
        private String XQMC;
        private String XZBM;
        private String XZMC;
        /**
         * GSMC and GSBM are declared in the opposite order to the other pairs; when fields are
         * filled by name, the order has no effect.
         */
        private String GSMC;
        private String GSBM;
        /**
         * DZMC and MDLBMC exist here but not in TWPDAUpdataListEntity.SpicesStoreDataBean, which
         * instead has QDLB, MDLB and ZXCPLBBM.
         */
        private String DZMC;
        private String MDLBMC;
        private String XXDZ;
        private String LXR;
        private String LXDH;
        private String JYMJ;
        private String CLPX;
        private String ZXCPLB;
        private String CLSL;
        private String YWRYSL;
        private String PSCL;
        private String GHFSMC;
        private String GHS;
        private String SJDCSJ;
        private String HZZTMC;
        private String JYZT;
        private String BPZT;
        /**
         * SFZM appears only in this record type and not in the record of TWPDAUpdataListEntity.
         */
        private String SFZM;
        private String JDRQ;
        private String BPYJXS;
        private String FXSFDB;
        private String XDZCLD;
        private String XYQDFY;
        private String XYKSSJ;
        private String XYJSSJ;
        private String XTFYJ;
        private String XPXBQ;
        /**
         * SHMD is also present only here, while the record of TWPDAUpdataListEntity has CLDAZT,
         * which is absent here.
         */
        private String SHMD;
        private String BZ;
        private String SFZFMC;

        /**
         * Each getter returns the stored value unchanged, so a field missing from the source reads
         * as null, never as an empty string.
         */
        public String getQDID() {
            return QDID;
        }

        public String getQDLBMC() {
            return QDLBMC;
        }

        public String getBSCBM() {
            return BSCBM;
        }

        public String getBSCMC() {
            return BSCMC;
        }

        public String getBMBM() {
            return BMBM;
        }

        public String getBMMC() {
            return BMMC;
        }

        public String getSFBM() {
            return SFBM;
        }

        public String getSFMC() {
            return SFMC;
        }

        public String getDJBM() {
            return DJBM;
        }

        public String getDJMC() {
            return DJMC;
        }

        public String getXQBM() {
            return XQBM;
        }

        public String getXQMC() {
            return XQMC;
        }

        public String getXZBM() {
            return XZBM;
        }

        public String getXZMC() {
            return XZMC;
        }

        public String getGSMC() {
            return GSMC;
        }

        public String getGSBM() {
            return GSBM;
        }

        public String getDZMC() {
            return DZMC;
        }

        public String getMDLBMC() {
            return MDLBMC;
        }

        public String getXXDZ() {
            return XXDZ;
        }

        public String getLXR() {
            return LXR;
        }

        public String getLXDH() {
            return LXDH;
        }

        public String getJYMJ() {
            return JYMJ;
        }

        public String getCLPX() {
            return CLPX;
        }

        public String getZXCPLB() {
            return ZXCPLB;
        }

        public String getCLSL() {
            return CLSL;
        }

        public String getYWRYSL() {
            return YWRYSL;
        }

        public String getPSCL() {
            return PSCL;
        }

        public String getGHFSMC() {
            return GHFSMC;
        }

        public String getGHS() {
            return GHS;
        }

        public String getSJDCSJ() {
            return SJDCSJ;
        }

        public String getHZZTMC() {
            return HZZTMC;
        }

        public String getJYZT() {
            return JYZT;
        }

        public String getBPZT() {
            return BPZT;
        }

        public String getSFZM() {
            return SFZM;
        }

        public String getJDRQ() {
            return JDRQ;
        }

        public String getBPYJXS() {
            return BPYJXS;
        }

        public String getFXSFDB() {
            return FXSFDB;
        }

        public String getXDZCLD() {
            return XDZCLD;
        }

        public String getXYQDFY() {
            return XYQDFY;
        }

        public String getXYKSSJ() {
            return XYKSSJ;
        }

        public String getXYJSSJ() {
            return XYJSSJ;
        }

        public String getXTFYJ() {
            return XTFYJ;
        }

        public String getXPXBQ() {
            return XPXBQ;
        }

        public String getSHMD() {
            return SHMD;
        }

        public String getBZ() {
            return BZ;
        }

        /**
         * SFZFMC is the last field this record shares with the record of TWPDAUpdataListEntity.
         */
        public String getSFZFMC() {
            return SFZFMC;
        }
    }
}
