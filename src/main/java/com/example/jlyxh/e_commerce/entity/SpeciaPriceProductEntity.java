/*
 * Carries one response as a list of product rows, each a read-only bundle of eleven String values.
 * There are no setters and no constructor, so every field stays null unless it is filled
 * reflectively by field name.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 特价可申请产品列表（lx 116）。
 */
public class SpeciaPriceProductEntity {

    /**
     * Nothing here initialises this list, so it is null rather than empty until filled; check it
     * before iterating.
     */
    private List<SelectTjProductDataBean> selectTjProductData;

    public List<SelectTjProductDataBean> getSelectTjProductData() {
        return selectTjProductData;
    }

    /**
     * Only this row type is Serializable, so a single row can be serialized on its own while the
     * wrapper cannot. It declares no serialVersionUID, so its stream identity is computed from the
     * class shape and changes whenever the fields change.
     */
    public static class SelectTjProductDataBean implements Serializable {

        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String DHBS;
        private String SQBL;
        private String CPLX;
        private String CPLB;
        private String JLDW;
        private String JLDWMC;
        private String PZZL;
        private String LCCPLX;

        public String getCPBM() {
            return CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public String getDHBS() {
            return DHBS;
        }

        public String getSQBL() {
            return SQBL;
        }

        public String getCPLX() {
            return CPLX;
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

        public String getPZZL() {
            return PZZL;
        }

        public String getLCCPLX() {
            return LCCPLX;
        }
    }
}
