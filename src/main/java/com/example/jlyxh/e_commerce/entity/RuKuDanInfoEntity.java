/*
 * Holds a status string and a list of records, using two Serializable classes: the outer object
 * carries the ok value and the list, and each list element is an InventoryEntryDataBean of
 * thirteen String fields. Nothing is computed, and every method only reads or replaces one field,
 * so callers fill an instance through the setters and read it back through the getters.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field therefore makes copies serialized earlier unreadable.
 */
public class RuKuDanInfoEntity implements Serializable {

    private String ok;
    /**
     * Serializing the outer object also serializes this list and each of its elements, which is
     * why the element class implements Serializable too. The list object given to the setter must
     * itself be serializable, and a null list is stored and returned as is.
     */
    private List<InventoryEntryDataBean> inventoryEntryData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<InventoryEntryDataBean> getInventoryEntryData() {
        return inventoryEntryData;
    }

    public void setInventoryEntryData(List<InventoryEntryDataBean> inventoryEntryData) {
        this.inventoryEntryData = inventoryEntryData;
    }

    /**
     * Static nested, so instances need no enclosing RuKuDanInfoEntity and serializing one does not
     * pull an outer object along. Every field starts null until its setter runs.
     */
    public static class InventoryEntryDataBean implements Serializable{

        private String ID;
        private String LSH;
        private String DQBM;
        private String DQMC;
        private String BSCBM;
        private String BSCMC;
        private String PSSBM;
        private String PSSMC;
        private String CZY;
        private String CZRQ;
        private String ZFRQ;
        private String SFZF;
        private String LXMC;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getDQBM() {
            return DQBM;
        }

        public void setDQBM(String DQBM) {
            this.DQBM = DQBM;
        }

        public String getDQMC() {
            return DQMC;
        }

        public void setDQMC(String DQMC) {
            this.DQMC = DQMC;
        }

        public String getBSCBM() {
            return BSCBM;
        }

        public void setBSCBM(String BSCBM) {
            this.BSCBM = BSCBM;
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

        public String getCZY() {
            return CZY;
        }

        public void setCZY(String CZY) {
            this.CZY = CZY;
        }

        public String getCZRQ() {
            return CZRQ;
        }

        public void setCZRQ(String CZRQ) {
            this.CZRQ = CZRQ;
        }

        public String getZFRQ() {
            return ZFRQ;
        }

        public void setZFRQ(String ZFRQ) {
            this.ZFRQ = ZFRQ;
        }

        public String getSFZF() {
            return SFZF;
        }

        public void setSFZF(String SFZF) {
            this.SFZF = SFZF;
        }

        public String getLXMC() {
            return LXMC;
        }

        public void setLXMC(String LXMC) {
            this.LXMC = LXMC;
        }
    }
}
