/*
 * Holds an ok string, a Message string and two lists, QTCLData and CLXYData. Rows in both lists
 * carry a ZPID and a ZPDZ string, with plain accessors and no checks.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class QtAndXyPhotoEntity {

    private String ok;
    /**
     * Message here is a single String, whereas QiTaChenLieEntity declares message as a list of
     * rows. The two results cannot share handling of that key.
     */
    private String Message;
    private List<QTCLDataBean> QTCLData;
    private List<CLXYDataBean> CLXYData;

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

    /**
     * getQTCLData exposes the property QTCLData unchanged, because its first two letters are
     * capitals; the same holds for CLXYData.
     */
    public List<QTCLDataBean> getQTCLData() {
        return QTCLData;
    }

    public void setQTCLData(List<QTCLDataBean> QTCLData) {
        this.QTCLData = QTCLData;
    }

    public List<CLXYDataBean> getCLXYData() {
        return CLXYData;
    }

    public void setCLXYData(List<CLXYDataBean> CLXYData) {
        this.CLXYData = CLXYData;
    }

    /**
     * QTCLDataBean and CLXYDataBean have identical fields yet are unrelated types, so a list of
     * one is not assignable to the other's setter.
     */
    public static class QTCLDataBean {

        private String ZPID;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public void setZPID(String ZPID) {
            this.ZPID = ZPID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    public static class CLXYDataBean {
        private String ZPID;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public void setZPID(String ZPID) {
            this.ZPID = ZPID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
