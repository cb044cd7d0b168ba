/*
 * Holds a String flag ok, a String Message and a list of nested three-field records (BMMC, YHMS
 * and ZT). All values are reached through plain getters and setters that store and return them
 * unchanged, and are null until set.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class ChongSheMMEntity {
    private String ok;
    private String Message;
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
     * Static, so it can be created without an outer instance, and unlike some sibling records it
     * does not implement Serializable.
     */
    public static class DataBean {
        private String BMMC;
        private String YHMS;
        private String ZT;

        public String getBMMC() {
            return BMMC;
        }

        public void setBMMC(String BMMC) {
            this.BMMC = BMMC;
        }

        public String getYHMS() {
            return YHMS;
        }

        public void setYHMS(String YHMS) {
            this.YHMS = YHMS;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }
    }
}
