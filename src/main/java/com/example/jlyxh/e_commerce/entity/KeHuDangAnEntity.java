/*
 * Holds a text ok value and a list of CustomerDataBean rows, each a flat record of 45 string
 * fields. Every one of those fields has a getter and setter pair, and no method computes,
 * validates or copies anything. Both the outer class and the row class implement Serializable, so
 * a whole instance can be written and read with Java object serialization. That only works if the
 * list placed in customerData is itself serializable. Fields not set before writing come back null
 * after reading, and every value stays a raw string until a reader parses it.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that number and makes previously serialized instances unreadable.
 */
public class KeHuDangAnEntity implements Serializable {

    private String ok;
    /**
     * Serializing the outer object also writes this list. That works only if the List object
     * stored here is serializable, as ArrayList is, and its elements are CustomerDataBean rows,
     * which are Serializable themselves.
     */
    private List<CustomerDataBean> customerData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<CustomerDataBean> getCustomerData() {
        return customerData;
    }

    public void setCustomerData(List<CustomerDataBean> customerData) {
        this.customerData = customerData;
    }

    /**
     * Must implement Serializable on its own, because marking the outer class does not extend to
     * nested types. Without it, writing a KeHuDangAnEntity with a non-empty list would throw
     * NotSerializableException. Being static, it holds no hidden outer reference, so a single row
     * can also be serialized alone.
     */
    public static class CustomerDataBean implements Serializable {

        /**
         * Nothing here makes ID unique across rows. Because its first two letters are capitals,
         * getID yields the bean property ID unchanged.
         */
        private String ID;
        private String BMBM;
        private String BMMC;
        private String KHBM;
        private String KHMC;
        private String MDBH;
        private String MDMC;
        private String XXDZ;
        private String DH;
        private String LXR;
        /**
         * ZT and ZTMC are stored separately and not kept in step. Setting one leaves the other as
         * it was.
         */
        private String ZT;
        private String ZTMC;
        private String SFFL;
        private String HSBMMC;
        private String SFZJ;
        private String JDSJ;
        private String ZFRQ;
        private String MDXJFL;
        private String KYSJ;
        private String XSBL;
        /**
         * The only lowercase field in the row. Its accessors give bean property mdlxmc, while
         * all-capital fields such as BMBM keep their capitals as property names, so the two groups
         * differ in case when read as bean properties.
         */
        private String mdlxmc;

        /**
         * Declaration order differs from the accessor order below. Java serialization and bean
         * access both match by name, so reordering fields or methods changes neither. QDLX and
         * QDLXMC, like KHXZ and KHXZMC further down, are set independently of each other.
         */
        private String QDLX;
        /**
         * BSCBM and BSCMC also appear in JxsInfoEntity rows, but the types are unrelated, so
         * moving values between them means copying the strings.
         */
        private String BSCBM;
        private String BSCMC;
        private String LSXZ;
        private String KHXT;
        private String MDJYLX;
        /**
         * SFFP also appears in KeHuInfoEntity.SelectCustomerDataBean. Nothing links the two
         * values.
         */
        private String SFFP;
        private String NSR;
        private String SWDJH;
        private String ZYSJ;
        private String SFBHMC;
        private String XSQDLXMC;
        private String QDLXMC;
        private String SFDZH;
        private String KHXZ;
        private String KHXZMC;
        private String SFCD;
        /**
         * XSBL and XSBLTP are independent strings. Setting one neither clears nor changes the
         * other.
         */
        private String XSBLTP;
        private String KALX;
        private String HZMS;

        /**
         * The four fields below form two code-and-MC pairs: YJFPLX with YJFPLXMC, and EJCPFPLX
         * with EJCPFPLXMC. Each half is set on its own, so a reader may find a code with no
         * matching name, or the reverse.
         */
        private String YJFPLX;
        private String YJFPLXMC;
        private String EJCPFPLX;
        private String EJCPFPLXMC;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getBMMC() {
            return BMMC;
        }

        public void setBMMC(String BMMC) {
            this.BMMC = BMMC;
        }

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getKHBM() {
            return KHBM;
        }

        public void setKHBM(String KHBM) {
            this.KHBM = KHBM;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getMDBH() {
            return MDBH;
        }

        public void setMDBH(String MDBH) {
            this.MDBH = MDBH;
        }

        public String getXXDZ() {
            return XXDZ;
        }

        public void setXXDZ(String XXDZ) {
            this.XXDZ = XXDZ;
        }

        public String getDH() {
            return DH;
        }

        public void setDH(String DH) {
            this.DH = DH;
        }

        public String getLXR() {
            return LXR;
        }

        public void setLXR(String LXR) {
            this.LXR = LXR;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZTMC() {
            return ZTMC;
        }

        public void setZTMC(String ZTMC) {
            this.ZTMC = ZTMC;
        }

        public String getSFFL() {
            return SFFL;
        }

        public void setSFFL(String SFFL) {
            this.SFFL = SFFL;
        }

        public String getHSBMMC() {
            return HSBMMC;
        }

        public void setHSBMMC(String HSBMMC) {
            this.HSBMMC = HSBMMC;
        }

        public String getSFZJ() {
            return SFZJ;
        }

        public void setSFZJ(String SFZJ) {
            this.SFZJ = SFZJ;
        }

        public String getJDSJ() {
            return JDSJ;
        }

        public void setJDSJ(String JDSJ) {
            this.JDSJ = JDSJ;
        }

        public String getZFRQ() {
            return ZFRQ;
        }

        public void setZFRQ(String ZFRQ) {
            this.ZFRQ = ZFRQ;
        }

        public String getKYSJ() {
            return KYSJ;
        }

        public void setKYSJ(String KYSJ) {
            this.KYSJ = KYSJ;
        }

        /**
         * Accessor names follow the field's own casing, so this getter is getMdlxmc rather than an
         * all-capitals form like its neighbours.
         */
        public String getMdlxmc() {
            return mdlxmc;
        }

        public void setMdlxmc(String mdlxmc) {
            this.mdlxmc = mdlxmc;
        }

        public String getMDXJFL() {
            return MDXJFL;
        }

        public void setMDXJFL(String MDXJFL) {
            this.MDXJFL = MDXJFL;
        }

        public String getKALX() {
            return KALX;
        }

        public void setKALX(String KALX) {
            this.KALX = KALX;
        }

        public String getQDLX() {
            return QDLX;
        }

        public void setQDLX(String QDLX) {
            this.QDLX = QDLX;
        }

        public String getHZMS() {
            return HZMS;
        }

        public void setHZMS(String HZMS) {
            this.HZMS = HZMS;
        }

        public String getMDJYLX() {
            return MDJYLX;
        }

        public void setMDJYLX(String MDJYLX) {
            this.MDJYLX = MDJYLX;
        }

        public String getKHXT() {
            return KHXT;
        }

        public void setKHXT(String KHXT) {
            this.KHXT = KHXT;
        }

        public String getLSXZ() {
            return LSXZ;
        }

        public void setLSXZ(String LSXZ) {
            this.LSXZ = LSXZ;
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

        public String getZYSJ() {
            return ZYSJ;
        }

        public void setZYSJ(String ZYSJ) {
            this.ZYSJ = ZYSJ;
        }

        public String getSFBHMC() {
            return SFBHMC;
        }

        public void setSFBHMC(String SFBHMC) {
            this.SFBHMC = SFBHMC;
        }

        public String getKHXZ() {
            return KHXZ;
        }

        public void setKHXZ(String KHXZ) {
            this.KHXZ = KHXZ;
        }

        public String getKHXZMC() {
            return KHXZMC;
        }

        public void setKHXZMC(String KHXZMC) {
            this.KHXZMC = KHXZMC;
        }

        public String getSFCD() {
            return SFCD;
        }

        public void setSFCD(String SFCD) {
            this.SFCD = SFCD;
        }

        public String getXSQDLXMC() {
            return XSQDLXMC;
        }

        public void setXSQDLXMC(String XSQDLXMC) {
            this.XSQDLXMC = XSQDLXMC;
        }

        public String getQDLXMC() {
            return QDLXMC;
        }

        public void setQDLXMC(String QDLXMC) {
            this.QDLXMC = QDLXMC;
        }

        public String getSFDZH() {
            return SFDZH;
        }

        public void setSFDZH(String SFDZH) {
            this.SFDZH = SFDZH;
        }

        public String getSFFP() {
            return SFFP;
        }

        public void setSFFP(String SFFP) {
            this.SFFP = SFFP;
        }

        public String getNSR() {
            return NSR;
        }

        public void setNSR(String NSR) {
            this.NSR = NSR;
        }

        public String getSWDJH() {
            return SWDJH;
        }

        public void setSWDJH(String SWDJH) {
            this.SWDJH = SWDJH;
        }

        public String getXSBL() {
            return XSBL;
        }

        public void setXSBL(String XSBL) {
            this.XSBL = XSBL;
        }

        public String getXSBLTP() {
            return XSBLTP;
        }

        public void setXSBLTP(String XSBLTP) {
            this.XSBLTP = XSBLTP;
        }

        public String getYJFPLX() {
            return YJFPLX;
        }

        public void setYJFPLX(String YJFPLX) {
            this.YJFPLX = YJFPLX;
        }

        public String getYJFPLXMC() {
            return YJFPLXMC;
        }

        public void setYJFPLXMC(String YJFPLXMC) {
            this.YJFPLXMC = YJFPLXMC;
        }

        public String getEJCPFPLX() {
            return EJCPFPLX;
        }

        public void setEJCPFPLX(String EJCPFPLX) {
            this.EJCPFPLX = EJCPFPLX;
        }

        public String getEJCPFPLXMC() {
            return EJCPFPLXMC;
        }

        public void setEJCPFPLXMC(String EJCPFPLXMC) {
            this.EJCPFPLXMC = EJCPFPLXMC;
        }
    }
}
