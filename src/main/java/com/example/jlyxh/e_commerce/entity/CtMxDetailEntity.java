/*
 * Holds a String flag ok, a String Message and a list of nested seven-field String records,
 * exposed only through plain getters and setters. Unlike several sibling entities it does not
 * implement Serializable, so writing an instance with Java serialization throws
 * NotSerializableException.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class CtMxDetailEntity {

    private String ok;
    private String Message;
    /**
     * Null until set, and the setter keeps the caller's list instance, so changes made through
     * either reference show up in both.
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
     * Its field names overlap with the record in CtfyUnusualListEntity, such as FYID and SPYJ, but
     * the two are separate types with no conversion between them here.
     */
    public static class DataBean {
        private String FYID;
        private String YSJDDPS;
        private String SJJDDPS;
        private String CLSL;
        private String YSCLGG;
        private String SJCLGG;
        private String SPYJ;

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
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

        public String getCLSL() {
            return CLSL;
        }

        public void setCLSL(String CLSL) {
            this.CLSL = CLSL;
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

        public String getSPYJ() {
            return SPYJ;
        }

        public void setSPYJ(String SPYJ) {
            this.SPYJ = SPYJ;
        }
    }
}
