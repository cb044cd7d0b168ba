/*
 * Holds a list of products whose three strings share their names with SpicesStoreProductDataBean,
 * but it is a separate type, so moving data between them means copying each field.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.util.List;

/**
 * 配送商的挂牌/售卖产品（lx 32）。
 */
public class TWPCPInfoEntity {

    private List<ProductDataBean> productData;

    public List<ProductDataBean> getProductData() {
        return productData;
    }

    public static class ProductDataBean {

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
