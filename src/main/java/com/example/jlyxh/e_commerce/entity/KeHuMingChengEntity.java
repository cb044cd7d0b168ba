/*
 * Holds a status string and a list of row objects, each row twelve String values reached through
 * matching get/set pairs. Nothing here validates, converts or copies: whatever a setter receives,
 * the paired getter returns. Both the outer and the nested class implement Serializable, so a
 * whole reply, list included, can go through Java serialization as long as the list object
 * assigned is itself serializable.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the customer selection query.
 */
public class KeHuMingChengEntity implements Serializable{

    /**
     * Status kept as raw text; nothing in this class reads or interprets it, and it stays null
     * until set.
     */
    private String ok;
    /**
     * Null until a setter or a mapper assigns it; the getter hands back this same list object, so
     * edits made through it change this reply.
     */
    private List<SelectCustomerDataBean> selectCustomerData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<SelectCustomerDataBean> getSelectCustomerData() {
        return selectCustomerData;
    }

    public void setSelectCustomerData(List<SelectCustomerDataBean> selectCustomerData) {
        this.selectCustomerData = selectCustomerData;
    }

    /**
     * Static, so a reflective mapper can build list elements with the implicit no-argument
     * constructor and without an enclosing reply instance.
     */
    public static class SelectCustomerDataBean implements Serializable{

        private String BMBM;
        private String KHBM;
        private String KHMC;
        private String FPLX;
        private String FPLXMC;
        private String NSRQC;
        private String MDMC;
        private String DH;
        private String XXDZ;
        private String SFFL;
        private String SFHTKH;
        private String SFXZXGDH;

        /**
         * This accessor pair sits ahead of the others but follows the same rule: the upper-case
         * name after get/set matches the field exactly, so accessor-based and field-based mapping
         * agree on the key.
         */
        public String getSFXZXGDH() {
            return SFXZXGDH;
        }

        public void setSFXZXGDH(String SFXZXGDH) {
            this.SFXZXGDH = SFXZXGDH;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getKHBM() {
            return KHBM;
        }

        public void setKHBM(String KHBM) {
            this.KHBM = KHBM;
        }

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getFPLX() {
            return FPLX;
        }

        public void setFPLX(String FPLX) {
            this.FPLX = FPLX;
        }

        public String getFPLXMC() {
            return FPLXMC;
        }

        public void setFPLXMC(String FPLXMC) {
            this.FPLXMC = FPLXMC;
        }

        public String getNSRQC() {
            return NSRQC;
        }

        public void setNSRQC(String NSRQC) {
            this.NSRQC = NSRQC;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getDH() {
            return DH;
        }

        public void setDH(String DH) {
            this.DH = DH;
        }

        public String getXXDZ() {
            return XXDZ;
        }

        public void setXXDZ(String XXDZ) {
            this.XXDZ = XXDZ;
        }

        public String getSFFL() {
            return SFFL;
        }

        public void setSFFL(String SFFL) {
            this.SFFL = SFFL;
        }

        public String getSFHTKH() {
            return SFHTKH;
        }

        public void setSFHTKH(String SFHTKH) {
            this.SFHTKH = SFHTKH;
        }
    }
}
