/*
 * Holds a product type result: an ok string and a list of rows, each a pair of LXBM and LXMC
 * strings with plain accessors and no checks.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class ProductTypeEntity {
    private String ok;
    /**
     * Stays null until set. Nothing here supplies an empty list, so callers iterating it need a
     * null guard.
     */
    private List<ProductTypeDataBean> productTypeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ProductTypeDataBean> getProductTypeData() {
        return productTypeData;
    }

    public void setProductTypeData(List<ProductTypeDataBean> productTypeData) {
        this.productTypeData = productTypeData;
    }

    public static class ProductTypeDataBean {
        private String LXBM;
        private String LXMC;

        public String getLXBM() {
            return LXBM;
        }

        public void setLXBM(String LXBM) {
            this.LXBM = LXBM;
        }

        public String getLXMC() {
            return LXMC;
        }

        public void setLXMC(String LXMC) {
            this.LXMC = LXMC;
        }
    }
}
