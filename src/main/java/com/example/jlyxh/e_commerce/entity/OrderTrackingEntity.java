/*
 * Holds one order-tracking result, made of an ok string and a list of per-order rows. Each row is
 * a flat set of string columns with a getter and a setter apiece. Nothing is computed or checked
 * here: every value, including dates and the Count column, is kept as the raw string it was set
 * with, and an unset field stays null. Both the outer class and its row class implement
 * Serializable, so a populated result can be written out as one object graph.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

public class OrderTrackingEntity implements Serializable {

    /**
     * ok is stored beside the list, not inside it, and nothing here ties the two together. An ok
     * value alone says nothing about whether orderStateData is null, empty or filled.
     */
    private String ok;
    /**
     * Java serialization of this object walks into the list. The list instance assigned here must
     * therefore be serializable, as well as its elements, or writing the whole result fails with
     * NotSerializableException.
     */
    private List<OrderStateDataBean> orderStateData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<OrderStateDataBean> getOrderStateData() {
        return orderStateData;
    }

    public void setOrderStateData(List<OrderStateDataBean> orderStateData) {
        this.orderStateData = orderStateData;
    }

    /**
     * Implements Serializable to match the outer class. If this row type did not, serializing a
     * result whose list held even one row would throw NotSerializableException. A null or empty
     * list would still pass, which would hide the problem until real data arrived.
     */
    public static class OrderStateDataBean implements Serializable {

        /**
         * Field names keep their exact upper-case spelling. A mapper that binds by field name
         * needs the source keys spelled the same way, case included.
         */
        private String DQMC;
        private String BSCMC;
        private String JXSMC;
        private String MDMC;
        private String SHR;
        private String SHRDH;
        private String DDBH;
        private String DHDZ;
        private String SJDH;
        private String DDLX;
        private String DDZTMC;
        /**
         * CJRQ and XDRQ are plain strings, like the commented QSRQ and FHRQ, so no date format is
         * enforced. Comparing them as text orders them correctly only if every value uses one
         * fixed-width format.
         */
        private String CJRQ;
        private String YSFSMC;
        /**
         * Count is a String, not a number. Callers must parse it themselves and handle null or
         * non-numeric text.
         */
        private String Count;
        private String KHMC;
        private String JSKH;
        private String SFBH;
        private String SFZFMC;
        private String SFYSKMC;
        private String DDCPLX;
        private String QSRQ;   /*签收时间*/
        private String XDRQ;
        private String FHRQ;   /*发货日期*/
        private String QDLXMC;
        private String ZXZTMC;
        private String FHDW;
        private String CH;
        private String WLGSMC;
        private String DDZT;

        public String getDDBH() {
            return DDBH;
        }

        public void setDDBH(String DDBH) {
            this.DDBH = DDBH;
        }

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

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getXDRQ() {
            return XDRQ;
        }

        public void setXDRQ(String XDRQ) {
            this.XDRQ = XDRQ;
        }

        public String getCJRQ() {
            return CJRQ;
        }

        public void setCJRQ(String CJRQ) {
            this.CJRQ = CJRQ;
        }

        public String getFHRQ() {
            return FHRQ;
        }

        public void setFHRQ(String FHRQ) {
            this.FHRQ = FHRQ;
        }

        public String getQSRQ() {
            return QSRQ;
        }

        public void setQSRQ(String QSRQ) {
            this.QSRQ = QSRQ;
        }

        public String getDDLX() {
            return DDLX;
        }

        public void setDDLX(String DDLX) {
            this.DDLX = DDLX;
        }

        public String getDDZTMC() {
            return DDZTMC;
        }

        public void setDDZTMC(String DDZTMC) {
            this.DDZTMC = DDZTMC;
        }

        public String getDDZT() {
            return DDZT;
        }

        public void setDDZT(String DDZT) {
            this.DDZT = DDZT;
        }

        public String getSFZFMC() {
            return SFZFMC;
        }

        public void setSFZFMC(String SFZFMC) {
            this.SFZFMC = SFZFMC;
        }

        public String getJSKH() {
            return JSKH;
        }

        public void setJSKH(String JSKH) {
            this.JSKH = JSKH;
        }

        public String getSFBH() {
            return SFBH;
        }

        public void setSFBH(String SFBH) {
            this.SFBH = SFBH;
        }

        public String getSFYSKMC() {
            return SFYSKMC;
        }

        public void setSFYSKMC(String SFYSKMC) {
            this.SFYSKMC = SFYSKMC;
        }

        public String getQDLXMC() {
            return QDLXMC;
        }

        public void setQDLXMC(String QDLXMC) {
            this.QDLXMC = QDLXMC;
        }

        public String getZXZTMC() {
            return ZXZTMC;
        }

        public void setZXZTMC(String ZXZTMC) {
            this.ZXZTMC = ZXZTMC;
        }

        public String getYSFSMC() {
            return YSFSMC;
        }

        public void setYSFSMC(String YSFSMC) {
            this.YSFSMC = YSFSMC;
        }

        public String getCH() {
            return CH;
        }

        public void setCH(String CH) {
            this.CH = CH;
        }

        public String getWLGSMC() {
            return WLGSMC;
        }

        public void setWLGSMC(String WLGSMC) {
            this.WLGSMC = WLGSMC;
        }

        public String getSJDH() {
            return SJDH;
        }

        public void setSJDH(String SJDH) {
            this.SJDH = SJDH;
        }

        public String getFHDW() {
            return FHDW;
        }

        public void setFHDW(String FHDW) {
            this.FHDW = FHDW;
        }

        public String getSHR() {
            return SHR;
        }

        public void setSHR(String SHR) {
            this.SHR = SHR;
        }

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getSHRDH() {
            return SHRDH;
        }

        public void setSHRDH(String SHRDH) {
            this.SHRDH = SHRDH;
        }

        public String getDHDZ() {
            return DHDZ;
        }

        public void setDHDZ(String DHDZ) {
            this.DHDZ = DHDZ;
        }

        public String getDDCPLX() {
            return DDCPLX;
        }

        public void setDDCPLX(String DDCPLX) {
            this.DDCPLX = DDCPLX;
        }

        /**
         * JavaBeans naming keeps a name's case only when its first two letters are both capitals.
         * getDDBH therefore exposes property DDBH, but this getter exposes count with a lower-case
         * c. A getter-based mapper and a field-based one see different names for this one column.
         */
        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }
    }
}
