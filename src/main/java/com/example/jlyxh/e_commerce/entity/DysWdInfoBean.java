/*
 * Carries a status string, a message string and a list of four-field rows, all stored and returned
 * unchanged; neither class implements Serializable.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class DysWdInfoBean {

    private String ok;
    /**
     * The field is named Message and the list field Data, with capitals, while the accessors
     * getMessage and getData give bean property names message and data. Tools that read fields and
     * tools that read accessors therefore see different names.
     */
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

    /**
     * The list reference is stored as passed, so this object and the caller share it.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String FYID;
        private String WDBH;
        private String MDMC;
        private String MDDZ;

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
    }
}
