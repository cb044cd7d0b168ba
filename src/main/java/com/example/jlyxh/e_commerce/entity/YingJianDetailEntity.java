/*
 * Wraps a String status ok and a Data list of detail rows, each row made of twenty-two String
 * fields with getters only. Values arrive solely by reflection from JSON keys, which must match
 * the field names letter for letter.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 网点硬件录入明细（lx 188）。
 */
public class YingJianDetailEntity {

    /**
     * ok is a String, so whatever the server sends, including a value that looks like a boolean or
     * a number, is kept as text.
     */
    private String ok;
    /**
     * Null rather than empty when the answer has no Data key, so the result of getData() needs a
     * null check before it is iterated.
     */
    private List<DataBean> Data;

    public String getOk() {
        return ok;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * With no setters and no constructor, a row cannot be changed through its API after parsing,
     * and any key missing from a row leaves that getter returning null.
     */
    public static class DataBean {

        private String ID;
        private String ZTMC;
        private String ZFYY;
        private String DQMC;
        private String BSCMC;
        private String JXSMC;
        private String WDMC;
        private String WDLX;
        private String YYMJ;
        private String WDDZ;
        private String YJMC;
        private String YJGG;
        private String YJSL;
        private String YJTFSJ;
        private String BZ;
        private String LRR;
        private String LRSJ;
        private String WDDZZPDZ;
        private String YJZPDZA;
        private String YJZPDZB;
        private String TFXYZPA;
        private String TFXYZPB;

        public String getID() {
            return ID;
        }

        public String getZTMC() {
            return ZTMC;
        }

        public String getZFYY() {
            return ZFYY;
        }

        public String getDQMC() {
            return DQMC;
        }

        public String getBSCMC() {
            return BSCMC;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public String getWDMC() {
            return WDMC;
        }

        public String getWDLX() {
            return WDLX;
        }

        public String getYYMJ() {
            return YYMJ;
        }

        public String getWDDZ() {
            return WDDZ;
        }

        public String getYJMC() {
            return YJMC;
        }

        public String getYJGG() {
            return YJGG;
        }

        public String getYJSL() {
            return YJSL;
        }

        public String getYJTFSJ() {
            return YJTFSJ;
        }

        public String getBZ() {
            return BZ;
        }

        public String getLRR() {
            return LRR;
        }

        public String getLRSJ() {
            return LRSJ;
        }

        public String getWDDZZPDZ() {
            return WDDZZPDZ;
        }

        public String getYJZPDZA() {
            return YJZPDZA;
        }

        public String getYJZPDZB() {
            return YJZPDZB;
        }

        public String getTFXYZPA() {
            return TFXYZPA;
        }

        public String getTFXYZPB() {
            return TFXYZPB;
        }
    }
}
