/*
 * Holds a status string and a list of detail records, each with four String fields, through plain
 * getters and setters that contain no logic.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * Unlike RuKuDanInfoEntity, neither this class nor its nested bean implements Serializable.
 * Writing an instance through Java serialization therefore throws NotSerializableException.
 */
public class RuKuProducteEntity {

    private String ok;
    private List<InventoryEntryDetailDataBean> inventoryEntryDetailData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<InventoryEntryDetailDataBean> getInventoryEntryDetailData() {
        return inventoryEntryDetailData;
    }

    public void setInventoryEntryDetailData(List<InventoryEntryDetailDataBean> inventoryEntryDetailData) {
        this.inventoryEntryDetailData = inventoryEntryDetailData;
    }

    /**
     * Static nested record, so it needs no enclosing instance. Each field stays null until its
     * setter is called.
     */
    public static class InventoryEntryDetailDataBean {

        private String CPMC;
        private String GGXH;
        private String SL;
        private String JLDWMC;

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

        public String getSL() {
            return SL;
        }

        public void setSL(String SL) {
            this.SL = SL;
        }

        public String getJLDWMC() {
            return JLDWMC;
        }

        public void setJLDWMC(String JLDWMC) {
            this.JLDWMC = JLDWMC;
        }
    }
}
