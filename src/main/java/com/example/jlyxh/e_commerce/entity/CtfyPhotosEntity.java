/*
 * Holds a String flag ok, a String Message and a list of nested four-field String records, with
 * accessors that store and return values unchanged.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class CtfyPhotosEntity {
    private String ok;
    private String Message;
    /**
     * No list is created by default, so an unset instance returns null, not an empty list.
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
     * A static nested type, so it is constructed without an outer instance, and its FYID is a
     * plain String with no link to any other object here.
     */
    public static class DataBean {

        private String ZPID;
        private String FYID;
        private String ZPXH;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public void setZPID(String ZPID) {
            this.ZPID = ZPID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
