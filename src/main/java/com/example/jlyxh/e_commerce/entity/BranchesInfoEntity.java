/*
 * Holds the ok string and a list of StoreDataBean records. The record has forty-five fields:
 * thirty-nine Strings and six booleans, each with its own getter and setter, and both classes
 * implement Serializable. Each of the six booleans is followed by a String whose name adds MC, but
 * the two are separate fields with no code linking them. Setting one never changes the other.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 分支机构（门店）信息实体类
 */
public class BranchesInfoEntity implements Serializable {

    private String ok;
    /**
     * setStoreData keeps the caller's list and getStoreData returns that same object, so the list
     * is shared, not copied.
     */
    private List<StoreDataBean> storeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<StoreDataBean> getStoreData() {
        return storeData;
    }

    public void setStoreData(List<StoreDataBean> storeData) {
        this.storeData = storeData;
    }

    /**
     * Implements Serializable so these records can be serialized inside the outer object. The
     * actual List implementation used must also be serializable for that to succeed.
     */
    public static class StoreDataBean implements Serializable{

        /**
         * JXSBM and JXSMC are independent strings; nothing here derives one from the other.
         */
        private String JXSBM;
        private String JXSMC;
        /**
         * WDQD and WDQDMC form a name pair only. Each setter changes its own field, so a caller
         * updating one must update the other itself.
         */
        private String WDQD;
        private String WDQDMC;
        private String XTMC;
        private String WDMC;
        private String WDWZ;
        private String WDLX;
        private String YYMJ;
        private String WDDZ;
        private String WDLXR;
        private String LXFS;
        /**
         * JYZT/JYZTMC and BPZT/BPZTMC follow the same pattern: two independent strings per pair
         * with no synchronisation.
         */
        private String JYZT;
        private String JYZTMC;
        private String BPZT;
        private String BPZTMC;
        private String GHLY;
        /**
         * SFZM is a primitive boolean that starts as false, while SFZMMC starts as null. A record
         * whose values were never set therefore reads false on one and null on the other.
         */
        private boolean SFZM;
        private String SFZMMC;
        private String BPYJXS;
        private String JDRQ;
        /**
         * SFZF, SFZF1 and SFZFZT are three separate strings, and no code here derives any of them
         * from the others.
         */
        private String SFZF;
        private String LRR;
        private String LRSJ;
        private String BZ;
        /**
         * DALX and DALXMC are stored apart; changing one leaves the other untouched.
         */
        private String DALX;
        private String DALXMC;
        private String WDDZZPDZ;
        private String HTCLZPDZ;
        private String BPCLZPDZ;
        private String SFZF1;
        private String SFZFZT;
        /**
         * The five boolean fields from here to SFSHMD behave like SFZM. Each starts as false, is
         * read through an is-prefixed getter, and sits beside an MC-suffixed String that starts as
         * null and is never kept in step with it.
         */
        private boolean PXFXSFDB;
        private String PXFXSFDBMC;
        private boolean SFXDZCLD;
        private String SFXDZCLDMC;
        private boolean SFXTFYJ;
        private String SFXTFYJMC;
        private boolean SFXPXBQ;
        private String SFXPXBQMC;
        private boolean SFSHMD;
        private String SFSHMDMC;
        private String YWYGBM;
        private String FZYWXM;
        /**
         * WDBH is declared last, but its accessors sit near the top after JXSMC. The order of
         * members has no effect on behaviour.
         */
        private String WDBH;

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

        /**
         * Boolean fields are read through is-prefixed getters such as isSFZM, not get-prefixed
         * ones. Any name-based lookup of these values must use the is form.
         */
        public boolean isSFZM() {
            return SFZM;
        }

        public void setSFZM(boolean SFZM) {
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

        /**
         * getSFZF1 and getSFZF reach different fields. Mixing them up reads or writes the wrong
         * value without any error.
         */
        public String getSFZF1() {
            return SFZF1;
        }

        public void setSFZF1(String SFZF1) {
            this.SFZF1 = SFZF1;
        }

        public String getSFZFZT() {
            return SFZFZT;
        }

        public void setSFZFZT(String SFZFZT) {
            this.SFZFZT = SFZFZT;
        }

        /**
         * PXFXSFDB starts as false, the same as an explicit false, so an unset value cannot be
         * told apart from a negative one.
         */
        public boolean isPXFXSFDB() {
            return PXFXSFDB;
        }

        public void setPXFXSFDB(boolean PXFXSFDB) {
            this.PXFXSFDB = PXFXSFDB;
        }

        public String getPXFXSFDBMC() {
            return PXFXSFDBMC;
        }

        public void setPXFXSFDBMC(String PXFXSFDBMC) {
            this.PXFXSFDBMC = PXFXSFDBMC;
        }

        public boolean isSFXDZCLD() {
            return SFXDZCLD;
        }

        public void setSFXDZCLD(boolean SFXDZCLD) {
            this.SFXDZCLD = SFXDZCLD;
        }

        public String getSFXDZCLDMC() {
            return SFXDZCLDMC;
        }

        public void setSFXDZCLDMC(String SFXDZCLDMC) {
            this.SFXDZCLDMC = SFXDZCLDMC;
        }

        public boolean isSFXTFYJ() {
            return SFXTFYJ;
        }

        public void setSFXTFYJ(boolean SFXTFYJ) {
            this.SFXTFYJ = SFXTFYJ;
        }

        public String getSFXTFYJMC() {
            return SFXTFYJMC;
        }

        public void setSFXTFYJMC(String SFXTFYJMC) {
            this.SFXTFYJMC = SFXTFYJMC;
        }

        public boolean isSFXPXBQ() {
            return SFXPXBQ;
        }

        public void setSFXPXBQ(boolean SFXPXBQ) {
            this.SFXPXBQ = SFXPXBQ;
        }

        public String getSFXPXBQMC() {
            return SFXPXBQMC;
        }

        public void setSFXPXBQMC(String SFXPXBQMC) {
            this.SFXPXBQMC = SFXPXBQMC;
        }

        public boolean isSFSHMD() {
            return SFSHMD;
        }

        public void setSFSHMD(boolean SFSHMD) {
            this.SFSHMD = SFSHMD;
        }

        public String getSFSHMDMC() {
            return SFSHMDMC;
        }

        public void setSFSHMDMC(String SFSHMDMC) {
            this.SFSHMDMC = SFSHMDMC;
        }

    }
}
