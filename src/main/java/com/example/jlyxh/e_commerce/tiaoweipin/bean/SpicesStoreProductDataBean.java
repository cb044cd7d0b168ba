/*
 * Plain holder of one product's three string fields, kept in a draft as a JSON list by
 * SpicesStoreProductDataConverent; GGXH has no setter, so only reflection, as by Gson, fills it.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.io.Serializable;

/**
 * 调味品渠道的挂牌/售卖产品（草稿中保存）。
 */
public class SpicesStoreProductDataBean implements Serializable {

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
}
