/*
 * Carries a String flag ok, a String Message and a list of nested records of thirty String fields,
 * with plain getters and setters throughout. The outer class and its record class both implement
 * Serializable, so a whole instance, list included, can pass through Java serialization. No member
 * computes, checks or converts anything: each setter replaces its field and each getter returns it
 * as stored, null until set.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field therefore makes previously serialized instances fail to deserialize
 * with InvalidClassException.
 */
public class ChenLieDianListEntity implements Serializable {
    private String ok;
    /**
     * The capitalised field names give the accessor properties message and data, not Message and
     * Data. Code keyed on field names and code keyed on accessors therefore see different
     * spellings.
     */
    private String Message;
    /**
     * Serializing this list needs both the List object itself and every element to be
     * serializable. DataBean covers the elements, while the list's own type depends on what
     * setData receives.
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

    /**
     * Keeps the passed reference itself, so the caller and this object share one list.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Must stay Serializable, because without it serializing any outer instance whose Data list
     * holds an element throws NotSerializableException. Being static, it carries no hidden
     * reference to an outer instance that would otherwise be serialized along with it.
     */
    public static class DataBean implements Serializable{

        /**
         * Every field is a String whatever its content, so any numeric or date use requires
         * parsing by the caller, where null or malformed text throws.
         */
        private String CLSQID;
        private String JXSBM;
        private String JXSMC;
        private String WDBH;
        private String MDMC;
        private String MDQDLX;
        private String MDDZ;
        private String MDLX;
        private String JYMJ;
        private String LXR;
        private String LXDH;
        private String JYZT;
        private String BPZT;
        private String XYQDFY;
        private String XYKSSJ;
        private String XYJSSJ;
        private String QYSHYJ;
        private String QYSHR;
        private String QYSHSJ;
        private String KSSHYJ;
        private String KSSHR;
        private String KSSHSJ;
        private String SQSFZF;
        private String ZFYY;
        private String ZFR;
        private String ZFSJ;
        private String JYCSZPDZ;
        private String CPCLZPDZ;
        private String CLZTZPDZ;
        private String SQXYQDFY;

        public String getCLSQID() {
            return CLSQID;
        }

        public void setCLSQID(String CLSQID) {
            this.CLSQID = CLSQID;
        }

        public String getJXSBM() {
            return JXSBM;
        }

        public void setJXSBM(String JXSBM) {
            this.JXSBM = JXSBM;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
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

        public String getMDQDLX() {
            return MDQDLX;
        }

        public void setMDQDLX(String MDQDLX) {
            this.MDQDLX = MDQDLX;
        }

        public String getMDDZ() {
            return MDDZ;
        }

        public void setMDDZ(String MDDZ) {
            this.MDDZ = MDDZ;
        }

        public String getMDLX() {
            return MDLX;
        }

        public void setMDLX(String MDLX) {
            this.MDLX = MDLX;
        }

        public String getJYMJ() {
            return JYMJ;
        }

        public void setJYMJ(String JYMJ) {
            this.JYMJ = JYMJ;
        }

        public String getLXR() {
            return LXR;
        }

        public void setLXR(String LXR) {
            this.LXR = LXR;
        }

        public String getLXDH() {
            return LXDH;
        }

        public void setLXDH(String LXDH) {
            this.LXDH = LXDH;
        }

        public String getJYZT() {
            return JYZT;
        }

        public void setJYZT(String JYZT) {
            this.JYZT = JYZT;
        }

        public String getBPZT() {
            return BPZT;
        }

        public void setBPZT(String BPZT) {
            this.BPZT = BPZT;
        }

        public String getXYQDFY() {
            return XYQDFY;
        }

        public void setXYQDFY(String XYQDFY) {
            this.XYQDFY = XYQDFY;
        }

        public String getXYKSSJ() {
            return XYKSSJ;
        }

        public void setXYKSSJ(String XYKSSJ) {
            this.XYKSSJ = XYKSSJ;
        }

        public String getXYJSSJ() {
            return XYJSSJ;
        }

        public void setXYJSSJ(String XYJSSJ) {
            this.XYJSSJ = XYJSSJ;
        }

        public String getQYSHYJ() {
            return QYSHYJ;
        }

        public void setQYSHYJ(String QYSHYJ) {
            this.QYSHYJ = QYSHYJ;
        }

        public String getQYSHR() {
            return QYSHR;
        }

        public void setQYSHR(String QYSHR) {
            this.QYSHR = QYSHR;
        }

        public String getQYSHSJ() {
            return QYSHSJ;
        }

        public void setQYSHSJ(String QYSHSJ) {
            this.QYSHSJ = QYSHSJ;
        }

        public String getKSSHYJ() {
            return KSSHYJ;
        }

        public void setKSSHYJ(String KSSHYJ) {
            this.KSSHYJ = KSSHYJ;
        }

        public String getKSSHR() {
            return KSSHR;
        }

        public void setKSSHR(String KSSHR) {
            this.KSSHR = KSSHR;
        }

        public String getKSSHSJ() {
            return KSSHSJ;
        }

        public void setKSSHSJ(String KSSHSJ) {
            this.KSSHSJ = KSSHSJ;
        }

        public String getSQSFZF() {
            return SQSFZF;
        }

        public void setSQSFZF(String SQSFZF) {
            this.SQSFZF = SQSFZF;
        }

        public String getZFYY() {
            return ZFYY;
        }

        public void setZFYY(String ZFYY) {
            this.ZFYY = ZFYY;
        }

        public String getZFR() {
            return ZFR;
        }

        public void setZFR(String ZFR) {
            this.ZFR = ZFR;
        }

        public String getZFSJ() {
            return ZFSJ;
        }

        public void setZFSJ(String ZFSJ) {
            this.ZFSJ = ZFSJ;
        }

        public String getJYCSZPDZ() {
            return JYCSZPDZ;
        }

        public void setJYCSZPDZ(String JYCSZPDZ) {
            this.JYCSZPDZ = JYCSZPDZ;
        }

        public String getCPCLZPDZ() {
            return CPCLZPDZ;
        }

        public void setCPCLZPDZ(String CPCLZPDZ) {
            this.CPCLZPDZ = CPCLZPDZ;
        }

        public String getCLZTZPDZ() {
            return CLZTZPDZ;
        }

        public void setCLZTZPDZ(String CLZTZPDZ) {
            this.CLZTZPDZ = CLZTZPDZ;
        }

        public String getSQXYQDFY() {
            return SQXYQDFY;
        }

        public void setSQXYQDFY(String SQXYQDFY) {
            // As with every setter here, null is accepted and simply clears the field.
            this.SQXYQDFY = SQXYQDFY;
        }
    }
}
