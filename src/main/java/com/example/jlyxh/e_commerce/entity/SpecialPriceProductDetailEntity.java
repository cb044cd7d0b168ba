/*
 * Wraps one response as a list of product rows, each a wide read-only record of String values and
 * two booleans. Rows have getters only, so they are filled reflectively by field name. Rows are
 * Serializable, so one can be handed on by itself, but the wrapper cannot.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 特价申请的产品明细（lx 112）。
 */
public class SpecialPriceProductDetailEntity {

    /**
     * Nothing here initialises this list, so it is null until filled rather than an empty list.
     */
    private List<SelectSpecialProductDetailBean> selectSpecialProductDetail;

    public List<SelectSpecialProductDetailBean> getSelectSpecialProductDetail() {
        return selectSpecialProductDetail;
    }

    /**
     * No serialVersionUID is declared, so the serialized identity is computed from the class
     * shape. Adding, removing or retyping a field makes rows serialized before the change fail to
     * deserialize.
     */
    public static class SelectSpecialProductDetailBean implements Serializable {

        /**
         * Ten of these names also appear, as Strings, in SpeciaPriceProductEntity's rows: CPBM,
         * CPMC, GGXH, CPLX, CPLB, JLDW, JLDWMC, DHBS, PZZL and SQBL. A row from that list can
         * therefore be matched with a row here by name; LCCPLX exists only there.
         */
        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String CPLX;
        private String CPLXMC;
        private String CPLB;
        private String JLDW;
        private String JLDWMC;
        private String DHBS;
        private String PZZL;
        private String SQBL;
        /**
         * These values are Strings like the rest, so no parsing or checking happens here. A reader
         * that computes with them must parse them and handle null or blank values itself.
         */
        private String SQJG;
        private String SQSL;
        private String ZDJG;
        private String TJZCJE;
        private String CXFYL;
        private String ZJPGS;
        private String ZJPLSJ;
        private String SQLSJ;
        private String TJQRJXL;
        private String YGRJXL;
        private String ZJJHL;
        /**
         * Two primitive booleans sit among the Strings. Each defaults to false when unset, so a
         * missing value and false look the same.
         */
        private boolean YFSFGSZF;
        private boolean SFZXCXZC;
        private String FHFS;
        private String SCFC;
        private String SCFCMC;
        private String FHFC;
        private String FHFCMC;
        private String FHBSC;
        private String FHBSCMC;
        private String FCCBKYFDJ;
        private String YFDJ;
        private String SFXSZDJ;
        private String BZQ;
        private String SFJGJH;

        public String getCPBM() {
            return CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public String getCPLX() {
            return CPLX;
        }

        public String getCPLXMC() {
            return CPLXMC;
        }

        public String getCPLB() {
            return CPLB;
        }

        public String getJLDW() {
            return JLDW;
        }

        public String getJLDWMC() {
            return JLDWMC;
        }

        public String getDHBS() {
            return DHBS;
        }

        public String getPZZL() {
            return PZZL;
        }

        public String getSQBL() {
            return SQBL;
        }

        public String getSQJG() {
            return SQJG;
        }

        public String getSQSL() {
            return SQSL;
        }

        public String getZDJG() {
            return ZDJG;
        }

        public String getTJZCJE() {
            return TJZCJE;
        }

        public String getCXFYL() {
            return CXFYL;
        }

        public String getZJPGS() {
            return ZJPGS;
        }

        public String getZJPLSJ() {
            return ZJPLSJ;
        }

        public String getSQLSJ() {
            return SQLSJ;
        }

        public String getTJQRJXL() {
            return TJQRJXL;
        }

        public String getYGRJXL() {
            return YGRJXL;
        }

        public String getZJJHL() {
            return ZJJHL;
        }

        /**
         * The getter is is-prefixed because the field is a primitive boolean, and bean
         * introspection reports the property as YFSFGSZF.
         */
        public boolean isYFSFGSZF() {
            return YFSFGSZF;
        }

        public boolean isSFZXCXZC() {
            return SFZXCXZC;
        }

        public String getFHFS() {
            return FHFS;
        }

        public String getSCFC() {
            return SCFC;
        }

        public String getSCFCMC() {
            return SCFCMC;
        }

        public String getFHFC() {
            return FHFC;
        }

        public String getFHFCMC() {
            return FHFCMC;
        }

        public String getFHBSC() {
            return FHBSC;
        }

        public String getFHBSCMC() {
            return FHBSCMC;
        }

        public String getFCCBKYFDJ() {
            return FCCBKYFDJ;
        }

        public String getYFDJ() {
            return YFDJ;
        }

        public String getSFXSZDJ() {
            return SFXSZDJ;
        }

        public String getBZQ() {
            return BZQ;
        }

        public String getSFJGJH() {
            return SFJGJH;
        }
    }
}
