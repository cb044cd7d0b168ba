/*
 * Holds a list of products, each three strings.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.util.List;

/**
 * 已审核渠道档案的产品（lx 163）。
 */
public class TWPCPYiShenHeEntity {

    /**
     * Inside this class the name resolves to the nested SpicesStoreProductDataBean below, not to
     * the top-level bean of the same name in this package, so the two cannot be mixed.
     */
    private List<SpicesStoreProductDataBean> spicesStoreProductData;

    public List<SpicesStoreProductDataBean> getSpicesStoreProductData() {
        return spicesStoreProductData;
    }

    public static class SpicesStoreProductDataBean {

        private String CPBM;
        private String CPMC;
        private String GGXH;

        public String getCPBM() {
            return CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }
    }
}
