/*
 * Holds a status string and a list of rows, each row twenty String values with plain get/set pairs
 * and no logic. Values are stored and returned as given, with no parsing, defaults or copying, so
 * null in means null out. The outer class and the row class both implement Serializable and
 * declare no serialVersionUID, so the runtime computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * read back.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the inventory change query.
 */
public class KuCunBianDongInfoEntity implements Serializable{

    /**
     * Raw status text, not interpreted here; null until assigned.
     */
    private String ok;
    /**
     * The same list object goes in and out; it is null until set, so callers iterating it must
     * check for null first.
     */
    private List<InventoryChangeDataBean> inventoryChangeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<InventoryChangeDataBean> getInventoryChangeData() {
        return inventoryChangeData;
    }

    public void setInventoryChangeData(List<InventoryChangeDataBean> inventoryChangeData) {
        this.inventoryChangeData = inventoryChangeData;
    }

    /**
     * Static nested type, so each list element can be created on its own without an enclosing
     * reply object.
     */
    public static class InventoryChangeDataBean implements Serializable {

        /**
         * Field names double as mapping keys: each all-upper-case name keeps its exact spelling
         * both as a field and, under java.beans naming, as the property derived from its
         * accessors, so renaming a field or accessor changes the key it is matched by.
         */
        private String DQMC;
        private String BSCMC;
        private String PSSBM;
        private String PSSMC;
        private String SHENG;
        private String SHI;
        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String JLDWMC;
        /**
         * Every value from here down is also a String; a caller needing a number must parse it and
         * handle null or non-numeric text, because this class stores whatever it receives.
         */
        private String SQKC;
        private String SQJE;
        private String RKSL;
        private String RKJE;
        private String CKSL;
        private String CKJE;
        private String TZSL;
        private String TZJE;
        private String BQKC;
        private String BQJE;

        public String getDQMC() {
            return DQMC;
        }

        public void setDQMC(String DQMC) {
            this.DQMC = DQMC;
        }

        public String getBSCMC() {
            return BSCMC;
        }

        public void setBSCMC(String BSCMC) {
            this.BSCMC = BSCMC;
        }

        public String getPSSBM() {
            return PSSBM;
        }

        public void setPSSBM(String PSSBM) {
            this.PSSBM = PSSBM;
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

        public String getJLDWMC() {
            return JLDWMC;
        }

        public void setJLDWMC(String JLDWMC) {
            this.JLDWMC = JLDWMC;
        }

        public String getSQKC() {
            return SQKC;
        }

        public void setSQKC(String SQKC) {
            this.SQKC = SQKC;
        }

        public String getSQJE() {
            return SQJE;
        }

        public void setSQJE(String SQJE) {
            this.SQJE = SQJE;
        }

        public String getRKSL() {
            return RKSL;
        }

        public void setRKSL(String RKSL) {
            this.RKSL = RKSL;
        }

        public String getRKJE() {
            return RKJE;
        }

        public void setRKJE(String RKJE) {
            this.RKJE = RKJE;
        }

        public String getCKSL() {
            return CKSL;
        }

        public void setCKSL(String CKSL) {
            this.CKSL = CKSL;
        }

        public String getCKJE() {
            return CKJE;
        }

        public void setCKJE(String CKJE) {
            this.CKJE = CKJE;
        }

        public String getTZSL() {
            return TZSL;
        }

        public void setTZSL(String TZSL) {
            this.TZSL = TZSL;
        }

        public String getTZJE() {
            return TZJE;
        }

        public void setTZJE(String TZJE) {
            this.TZJE = TZJE;
        }

        public String getBQKC() {
            return BQKC;
        }

        public void setBQKC(String BQKC) {
            this.BQKC = BQKC;
        }

        public String getBQJE() {
            return BQJE;
        }

        public void setBQJE(String BQJE) {
            this.BQJE = BQJE;
        }
    }
}
