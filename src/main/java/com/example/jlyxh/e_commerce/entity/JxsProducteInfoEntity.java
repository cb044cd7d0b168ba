/*
 * Holds a text ok value and a list of InventoryProductDataBean rows, each with the three strings
 * CPBM, CPMC and GGXH. It only stores and returns references.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class JxsProducteInfoEntity {

    private String ok;
    private List<InventoryProductDataBean> inventoryProductData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<InventoryProductDataBean> getInventoryProductData() {
        return inventoryProductData;
    }

    public void setInventoryProductData(List<InventoryProductDataBean> inventoryProductData) {
        this.inventoryProductData = inventoryProductData;
    }

    /**
     * CPMC and GGXH also appear in JpMxDetailEntity.DataBean, but there is no shared type. Code
     * that moves values between the two must copy each field by hand.
     */
    public static class InventoryProductDataBean {

        private String CPBM;
        private String CPMC;
        private String GGXH;

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public void setCPMC(String CPMC) {
            this.CPMC = CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public void setGGXH(String GGXH) {
            this.GGXH = GGXH;
        }
    }
}
