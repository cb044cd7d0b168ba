/*
 * Holds one result set as plain data: a String flag in ok and a list of StoreDataBean records,
 * each a flat set of String fields with one getter and one setter apiece. Nothing is computed,
 * validated or converted, so every value comes out of a getter exactly as it went into the
 * matching setter. The outer object and each record are independent, so the list and its elements
 * can be built in any order. Both classes implement Serializable, so the whole graph can pass
 * through Java serialization as long as the List implementation stored is itself serializable, as
 * ArrayList is.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves ok and storeData null. No
 * serialVersionUID is declared either, so the JVM computes one from the class shape, and adding,
 * removing or renaming a field changes it and stops objects written before the change from being
 * read back.
 */
public class TlpWdYcListEntity implements Serializable {

    /**
     * This is a String, not a boolean, so any check on it is a string comparison. It is null until
     * setOk runs, so put the literal on the left of equals or test for null first. With
     * getOk/setOk, java.beans.Introspector derives the property name ok.
     */
    private String ok;
    /**
     * This is never defaulted to an empty list. A fresh instance returns null from getStoreData,
     * and iterating it without a null check throws NullPointerException.
     */
    private List<StoreDataBean> storeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the field itself, not a copy, so adding to or removing from the returned list
     * changes this object's contents.
     */
    public List<StoreDataBean> getStoreData() {
        return storeData;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through getStoreData. Passing null puts the field back to its initial state.
     */
    public void setStoreData(List<StoreDataBean> storeData) {
        this.storeData = storeData;
    }

    /**
     * Being static, a record can be created without an outer instance, e.g. new
     * TlpWdYcListEntity.StoreDataBean(). Its serializability is separate from the outer class and
     * rests only on its own String fields. Like the outer class, it declares no serialVersionUID.
     */
    public static class StoreDataBean implements Serializable {

        /**
         * Every field is a String and starts null. No field is trimmed, length-checked,
         * format-checked or tied to another field by this code.
         */
        private String DQSHR;//当前审核人
        private String DQSHYJ;//当前审核意见
        /**
         * No date type or format is enforced, so a time value is whatever text was set. Sorting
         * such strings orders them by time only if all values share one fixed-width layout:
         * "09:05" sorts before "10:00", but "9:05" sorts after "10:00" because '9' compares
         * greater than '1'.
         */
        private String DQSHSJ;//当前审核时间
        private String ZT;
        private String JXSBM;
        private String JXSMC;
        private String WDBH;
        private String FZYWXM;//负责业务
        private String YWYGBM;//业务员工编码
        private String WDQD;//网点渠道
        /**
         * Pairs such as WDQD/WDQDMC, JYZT/JYZTMC, BPZT/BPZTMC and CLDAZT/CLDAZTMC sit side by
         * side, but each setter touches only its own field. Keeping a pair consistent is therefore
         * up to whoever fills the record.
         */
        private String WDQDMC;
        private String XTMC;
        private String WDMC;//网点名称
        private String WDWZ;
        private String WDLX;//网点类型
        /**
         * The value is held as text, and nothing here checks that it is numeric. A caller needing
         * a number must parse it: Double.parseDouble("120.5") gives 120.5, while null throws
         * NullPointerException and "abc" throws NumberFormatException.
         */
        private String YYMJ;//营业面积
        private String WDDZ;
        private String WDLXR;//联系人
        private String LXFS;//联系方式
        private String JYZT;
        private String JYZTMC;
        private String BPZT;
        private String BPZTMC;
        private String GHLY;
        private String SFZM;
        /**
         * Like the other pairs, SFZM and SFZMMC are set separately, and one can be non-null while
         * the other is still null.
         */
        private String SFZMMC;
        private String BPYJXS;
        private String JDRQ;
        private String SFZF;
        private String LRR;//录入人
        private String LRSJ;
        private String BZ;
        private String DALX;//档案类型
        private String DALXMC;
        private String WDDZZPDZ;
        private String HTCLZPDZ;
        private String BPCLZPDZ;
        /**
         * SHID, SHR, SHSJ and SHYJ are stored alongside DQSHR, DQSHYJ and DQSHSJ with no copying
         * between the two groups. Setting one group leaves the other exactly as it was.
         */
        private String SHID;
        private String SHR;
        private String SHSJ;
        private String SHYJ;
        private String PXFXSFDB;
        private String PXFXSFDBMC;
        private String SFXDZCLD;
        private String SFXDZCLDMC;
        private String SFXTFYJ;
        private String SFXTFYJMC;
        private String SFXPXBQ;
        private String SFXPXBQMC;
        private String SFSHMD;
        private String SFSHMDMC;
        private String SFYXSQCLD;
        private String CLDAZT;
        private String CLDAZTMC;
        /**
         * XYQDFY, XYKSSJ and XYJSSJ are independent strings. Any ordering or numeric rule among
         * them is not enforced by this class.
         */
        private String XYQDFY;
        private String XYKSSJ;
        private String XYJSSJ;
        private String CLSQID;
        private String YJSL;
        private String JDPXS;

        /**
         * When a name starts with two capitals, java.beans.Introspector leaves it unchanged, so
         * getDQSHR/setDQSHR form the bean property DQSHR, matching the field name exactly. The
         * same holds for every accessor pair in this nested class, so renaming a field or accessor
         * changes the property name that any name-based binder sees.
         */
        public String getDQSHR() {
            return DQSHR;
        }

        public void setDQSHR(String DQSHR) {
            this.DQSHR = DQSHR;
        }

        public String getDQSHYJ() {
            return DQSHYJ;
        }

        public void setDQSHYJ(String DQSHYJ) {
            this.DQSHYJ = DQSHYJ;
        }

        public String getDQSHSJ() {
            return DQSHSJ;
        }

        public void setDQSHSJ(String DQSHSJ) {
            this.DQSHSJ = DQSHSJ;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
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

        public String getFZYWXM() {
            return FZYWXM;
        }

        public void setFZYWXM(String FZYWXM) {
            this.FZYWXM = FZYWXM;
        }

        public String getYWYGBM() {
            return YWYGBM;
        }

        public void setYWYGBM(String YWYGBM) {
            this.YWYGBM = YWYGBM;
        }

        public String getWDQD() {
            return WDQD;
        }

        public void setWDQD(String WDQD) {
            this.WDQD = WDQD;
        }

        public String getWDQDMC() {
            return WDQDMC;
        }

        public void setWDQDMC(String WDQDMC) {
            this.WDQDMC = WDQDMC;
        }

        public String getXTMC() {
            return XTMC;
        }

        public void setXTMC(String XTMC) {
            this.XTMC = XTMC;
        }

        public String getWDMC() {
            return WDMC;
        }

        public void setWDMC(String WDMC) {
            this.WDMC = WDMC;
        }

        public String getWDWZ() {
            return WDWZ;
        }

        public void setWDWZ(String WDWZ) {
            this.WDWZ = WDWZ;
        }

        public String getWDLX() {
            return WDLX;
        }

        public void setWDLX(String WDLX) {
            this.WDLX = WDLX;
        }

        public String getYYMJ() {
            return YYMJ;
        }

        public void setYYMJ(String YYMJ) {
            this.YYMJ = YYMJ;
        }

        public String getWDDZ() {
            return WDDZ;
        }

        public void setWDDZ(String WDDZ) {
            this.WDDZ = WDDZ;
        }

        public String getWDLXR() {
            return WDLXR;
        }

        public void setWDLXR(String WDLXR) {
            this.WDLXR = WDLXR;
        }

        public String getLXFS() {
            return LXFS;
        }

        public void setLXFS(String LXFS) {
            this.LXFS = LXFS;
        }

        public String getJYZT() {
            return JYZT;
        }

        public void setJYZT(String JYZT) {
            this.JYZT = JYZT;
        }

        public String getJYZTMC() {
            return JYZTMC;
        }

        public void setJYZTMC(String JYZTMC) {
            this.JYZTMC = JYZTMC;
        }

        public String getBPZT() {
            return BPZT;
        }

        public void setBPZT(String BPZT) {
            this.BPZT = BPZT;
        }

        public String getBPZTMC() {
            return BPZTMC;
        }

        public void setBPZTMC(String BPZTMC) {
            this.BPZTMC = BPZTMC;
        }

        public String getGHLY() {
            return GHLY;
        }

        public void setGHLY(String GHLY) {
            this.GHLY = GHLY;
        }

        public String getSFZM() {
            return SFZM;
        }

        public void setSFZM(String SFZM) {
            this.SFZM = SFZM;
        }

        public String getSFZMMC() {
            return SFZMMC;
        }

        public void setSFZMMC(String SFZMMC) {
            this.SFZMMC = SFZMMC;
        }

        public String getBPYJXS() {
            return BPYJXS;
        }

        public void setBPYJXS(String BPYJXS) {
            this.BPYJXS = BPYJXS;
        }

        public String getJDRQ() {
            return JDRQ;
        }

        public void setJDRQ(String JDRQ) {
            this.JDRQ = JDRQ;
        }

        public String getSFZF() {
            return SFZF;
        }

        public void setSFZF(String SFZF) {
            this.SFZF = SFZF;
        }

        public String getLRR() {
            return LRR;
        }

        public void setLRR(String LRR) {
            this.LRR = LRR;
        }

        public String getLRSJ() {
            return LRSJ;
        }

        public void setLRSJ(String LRSJ) {
            this.LRSJ = LRSJ;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getDALX() {
            return DALX;
        }

        public void setDALX(String DALX) {
            this.DALX = DALX;
        }

        public String getDALXMC() {
            return DALXMC;
        }

        public void setDALXMC(String DALXMC) {
            this.DALXMC = DALXMC;
        }

        public String getWDDZZPDZ() {
            return WDDZZPDZ;
        }

        public void setWDDZZPDZ(String WDDZZPDZ) {
            this.WDDZZPDZ = WDDZZPDZ;
        }

        public String getHTCLZPDZ() {
            return HTCLZPDZ;
        }

        public void setHTCLZPDZ(String HTCLZPDZ) {
            this.HTCLZPDZ = HTCLZPDZ;
        }

        public String getBPCLZPDZ() {
            return BPCLZPDZ;
        }

        public void setBPCLZPDZ(String BPCLZPDZ) {
            this.BPCLZPDZ = BPCLZPDZ;
        }

        public String getSHID() {
            return SHID;
        }

        public void setSHID(String SHID) {
            this.SHID = SHID;
        }

        public String getSHR() {
            return SHR;
        }

        public void setSHR(String SHR) {
            this.SHR = SHR;
        }

        public String getSHSJ() {
            return SHSJ;
        }

        public void setSHSJ(String SHSJ) {
            this.SHSJ = SHSJ;
        }

        public String getSHYJ() {
            return SHYJ;
        }

        public void setSHYJ(String SHYJ) {
            this.SHYJ = SHYJ;
        }

        public String getPXFXSFDB() {
            return PXFXSFDB;
        }

        public void setPXFXSFDB(String PXFXSFDB) {
            this.PXFXSFDB = PXFXSFDB;
        }

        public String getPXFXSFDBMC() {
            return PXFXSFDBMC;
        }

        public void setPXFXSFDBMC(String PXFXSFDBMC) {
            this.PXFXSFDBMC = PXFXSFDBMC;
        }

        public String getSFXDZCLD() {
            return SFXDZCLD;
        }

        public void setSFXDZCLD(String SFXDZCLD) {
            this.SFXDZCLD = SFXDZCLD;
        }

        public String getSFXDZCLDMC() {
            return SFXDZCLDMC;
        }

        public void setSFXDZCLDMC(String SFXDZCLDMC) {
            this.SFXDZCLDMC = SFXDZCLDMC;
        }

        public String getSFXTFYJ() {
            return SFXTFYJ;
        }

        public void setSFXTFYJ(String SFXTFYJ) {
            this.SFXTFYJ = SFXTFYJ;
        }

        public String getSFXTFYJMC() {
            return SFXTFYJMC;
        }

        public void setSFXTFYJMC(String SFXTFYJMC) {
            this.SFXTFYJMC = SFXTFYJMC;
        }

        public String getSFXPXBQ() {
            return SFXPXBQ;
        }

        public void setSFXPXBQ(String SFXPXBQ) {
            this.SFXPXBQ = SFXPXBQ;
        }

        public String getSFXPXBQMC() {
            return SFXPXBQMC;
        }

        public void setSFXPXBQMC(String SFXPXBQMC) {
            this.SFXPXBQMC = SFXPXBQMC;
        }

        public String getSFSHMD() {
            return SFSHMD;
        }

        public void setSFSHMD(String SFSHMD) {
            this.SFSHMD = SFSHMD;
        }

        public String getSFSHMDMC() {
            return SFSHMDMC;
        }

        public void setSFSHMDMC(String SFSHMDMC) {
            this.SFSHMDMC = SFSHMDMC;
        }

        /**
         * The getter returns the stored reference with no default, so a caller reading it before
         * setSFYXSQCLD must handle null.
         */
        public String getSFYXSQCLD() {
            return SFYXSQCLD;
        }

        public void setSFYXSQCLD(String SFYXSQCLD) {
            this.SFYXSQCLD = SFYXSQCLD;
        }

        public String getCLDAZT() {
            return CLDAZT;
        }

        public void setCLDAZT(String CLDAZT) {
            this.CLDAZT = CLDAZT;
        }

        public String getCLDAZTMC() {
            return CLDAZTMC;
        }

        public void setCLDAZTMC(String CLDAZTMC) {
            this.CLDAZTMC = CLDAZTMC;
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

        public String getCLSQID() {
            return CLSQID;
        }

        public void setCLSQID(String CLSQID) {
            this.CLSQID = CLSQID;
        }

        /**
         * YJSL is text like every other field. Any count or comparison on it needs the caller to
         * parse it and to handle null or blank values.
         */
        public String getYJSL() {
            return YJSL;
        }

        public void setYJSL(String YJSL) {
            this.YJSL = YJSL;
        }

        public String getJDPXS() {
            return JDPXS;
        }

        /**
         * Accepts any String, including null and the empty string. No setter in this nested class
         * rejects or normalises its input.
         */
        public void setJDPXS(String JDPXS) {
            this.JDPXS = JDPXS;
        }
    }
}
