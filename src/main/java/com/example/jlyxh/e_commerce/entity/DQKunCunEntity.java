/*
 * Carries a reply made of a status string and a list of rows, each row holding eleven text values,
 * with no logic at either level. Values go in only through setters and come back out unchanged
 * through getters. Nothing is validated, trimmed or converted. The outer class and its nested row
 * class both implement Serializable, so a filled instance can pass through Java object
 * serialization as long as the list it holds is also serializable.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

public class DQKunCunEntity implements Serializable{

    /**
     * Kept as text and not interpreted here; it stays null until setOk runs, so any comparison
     * made on it must allow for null.
     */
    private String ok;
    private List<InventoryDataBean> inventoryData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<InventoryDataBean> getInventoryData() {
        return inventoryData;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list, or to
     * the one handed out by getInventoryData, show up in this object.
     */
    public void setInventoryData(List<InventoryDataBean> inventoryData) {
        this.inventoryData = inventoryData;
    }

    /**
     * Declared static, so rows can be built without an outer instance. Every field is a String, so
     * any value used as a number has to be parsed first. With no declared serialVersionUID, the
     * runtime derives one from the class shape, and adding or renaming a field makes previously
     * serialized rows unreadable.
     */
    public static class InventoryDataBean implements Serializable{

        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String BSCMC;
        private String PSSMC;
        private String SHENG;
        private String SHI;
        private String DQMC;
        private String SL;
        private String JLDWMC;
        private String JE;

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

        public String getBSCMC() {
            return BSCMC;
        }

        public void setBSCMC(String BSCMC) {
            this.BSCMC = BSCMC;
        }

        public String getPSSMC() {
            return PSSMC;
        }

        public void setPSSMC(String PSSMC) {
            this.PSSMC = PSSMC;
        }

        public String getSHENG() {
            return SHENG;
        }

        public void setSHENG(String SHENG) {
            this.SHENG = SHENG;
        }

        public String getSHI() {
            return SHI;
        }

        public void setSHI(String SHI) {
            this.SHI = SHI;
        }

        public String getDQMC() {
            return DQMC;
        }

        public void setDQMC(String DQMC) {
            this.DQMC = DQMC;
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

        public String getJE() {
            return JE;
        }

        public void setJE(String JE) {
            this.JE = JE;
        }
    }
}
