/*
 * Holds a list of records laid out like those in TWPDAListEntity, as String fields with getters
 * only; nothing here sets, parses or checks a value, so each field is null unless filled
 * reflectively by name.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 调味品渠道档案维护列表（lx 162）。
 */
public class TWPDAUpdataListEntity {

    /**
     * This is null when absent, not an empty list, so check it before looping.
     */
    private List<SpicesStoreDataBean> spicesStoreData;

    public List<SpicesStoreDataBean> getSpicesStoreData() {
        return spicesStoreData;
    }

    /**
     * Serializable, so a record can travel in an Intent extra; every field is a String, so
     * serialization needs nothing more.
     */
    public static class SpicesStoreDataBean implements Serializable {

        private String QDID;
        /**
         * QDLB and MDLB exist only here, while the record of TWPDASelectListEntity has QDLBMC and
         * MDLBMC but neither of these two.
         */
        private String QDLB;
        private String QDLBMC;
        private String MDLB;
        /**
         * BSCBM through XZMC follow the same BM and MC pairing as the record of
         * TWPDASelectListEntity, so code reading one type can map onto the other by name.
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
         * GSMC comes before GSBM here as in the select record, and declaration order does not
         * affect filling by name.
         */
        private String GSMC;
        private String GSBM;
        /**
         * Unlike the select record, there is no DZMC between GSBM and XXDZ.
         */
        private String XXDZ;
        private String LXR;
        private String LXDH;
        private String JYMJ;
        private String CLPX;
        /**
         * ZXCPLBBM sits beside ZXCPLB and exists only in this record type.
         */
        private String ZXCPLB;
        private String ZXCPLBBM;
        private String CLSL;
        private String YWRYSL;
        private String PSCL;
        private String GHFSMC;
        private String GHS;
        private String SJDCSJ;
        private String HZZTMC;
        private String JYZT;
        private String BPZT;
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
         * There is no SHMD or SFZM here; those exist only in the record of TWPDASelectListEntity.
         */
        private String BZ;
        private String SFZFMC;
        /**
         * CLDAZT exists only in this record type and ends its field list.
         */
        private String CLDAZT;

        /**
         * The getters hand back the raw stored values, so a missing field reads as null.
         */
        public String getQDID() {
            return QDID;
        }

        public String getQDLB() {
            return QDLB;
        }

        public String getQDLBMC() {
            return QDLBMC;
        }

        public String getMDLB() {
            return MDLB;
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

        public String getZXCPLBBM() {
            return ZXCPLBBM;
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

        public String getBZ() {
            return BZ;
        }

        public String getSFZFMC() {
            return SFZFMC;
        }

        /**
         * CLDAZT is returned as stored, and nothing here derives or checks it.
         */
        public String getCLDAZT() {
            return CLDAZT;
        }
    }
}
