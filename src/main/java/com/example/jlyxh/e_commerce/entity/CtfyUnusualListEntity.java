/*
 * Carries a String flag ok, a String Message and a list of nested twelve-field String records,
 * with plain getters and setters and no other behaviour. The outer class and the record class both
 * implement Serializable, so the whole structure can go through Java serialization, provided the
 * List object passed to setData is serializable too.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the identifier is computed from the class structure, and
 * field changes make older serialized instances unreadable.
 */
public class CtfyUnusualListEntity implements Serializable {
    private String ok;
    private String Message;
    /**
     * Null until setData is called, and the setter keeps the reference it is given.
     */
    private List<DataBean> Data;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Must remain Serializable for the outer list to serialize, because without it writing an
     * instance with a non-empty Data list throws NotSerializableException.
     */
    public static class DataBean implements Serializable{
        private String FYID;
        private String WDBH;
        private String MDMC;
        private String MDDZ;
        private String YSJDDPS;
        private String SJJDDPS;
        private String YSCLGG;
        private String SJCLGG;
        private String FYBM;
        private String SPYJ;
        private String SPR;
        private String SPSJ;

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getMDDZ() {
            return MDDZ;
        }

        public void setMDDZ(String MDDZ) {
            this.MDDZ = MDDZ;
        }

        public String getYSJDDPS() {
            return YSJDDPS;
        }

        public void setYSJDDPS(String YSJDDPS) {
            this.YSJDDPS = YSJDDPS;
        }

        public String getSJJDDPS() {
            return SJJDDPS;
        }

        public void setSJJDDPS(String SJJDDPS) {
            this.SJJDDPS = SJJDDPS;
        }

        public String getYSCLGG() {
            return YSCLGG;
        }

        public void setYSCLGG(String YSCLGG) {
            this.YSCLGG = YSCLGG;
        }

        public String getSJCLGG() {
            return SJCLGG;
        }

        public void setSJCLGG(String SJCLGG) {
            this.SJCLGG = SJCLGG;
        }

        public String getFYBM() {
            return FYBM;
        }

        public void setFYBM(String FYBM) {
            this.FYBM = FYBM;
        }

        public String getSPYJ() {
            return SPYJ;
        }

        public void setSPYJ(String SPYJ) {
            this.SPYJ = SPYJ;
        }

        public String getSPR() {
            return SPR;
        }

        public void setSPR(String SPR) {
            this.SPR = SPR;
        }

        public String getSPSJ() {
            return SPSJ;
        }

        public void setSPSJ(String SPSJ) {
            // Overwrites unconditionally, so null clears the value.
            this.SPSJ = SPSJ;
        }
    }
}
