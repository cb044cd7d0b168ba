/*
 * Holds a list of products with the same three-string shape as TWPCPInfoEntity.ProductDataBean; it
 * has getters only, so storeProductUnGeneratedData stays null unless it is filled reflectively.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.util.List;

/**
 * 审核中渠道档案的产品（lx 158）。
 */
public class TWPCPUnGeneratedEntity {

    private List<StoreProductUnGeneratedDataBean> storeProductUnGeneratedData;

    public List<StoreProductUnGeneratedDataBean> getStoreProductUnGeneratedData() {
        return storeProductUnGeneratedData;
    }

    public static class StoreProductUnGeneratedDataBean {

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
