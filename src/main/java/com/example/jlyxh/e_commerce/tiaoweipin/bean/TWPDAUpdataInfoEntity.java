/*
 * Holds one response as plain data: a String flag plus a list of records whose values are all raw
 * text. Its structure matches TWPDAUnusualInfoEntity, except that the records have no ZXCPLBBM
 * field. Callers fill an instance through the setters and read it back through the getters, and no
 * method converts or checks any value. The wrapper and each record are separate objects joined
 * only by the list reference the wrapper holds.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested record type implements Serializable. Passing a whole wrapper through Java
 * serialization throws NotSerializableException, so callers that need serialization hand over the
 * list's records instead.
 */
public class TWPDAUpdataInfoEntity {

    /**
     * A String whose meaning is left to callers. Null is returned until setOk runs, and the class
     * never turns it into a boolean.
     */
    private String ok;
    /**
     * No list is created by default. getSpicesStoreData returns null until a list is set, so
     * callers must guard before iterating.
     */
    private List<SpicesStoreDataBean> spicesStoreData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Hands back the same list reference that was set. Callers who sort, filter or clear it change
     * what every other holder of this wrapper sees.
     */
    public List<SpicesStoreDataBean> getSpicesStoreData() {
        return spicesStoreData;
    }

    /**
     * Keeps the given reference without copying, and accepts null. Replacing the list drops the
     * earlier one from this wrapper but leaves that list itself untouched.
     */
    public void setSpicesStoreData(List<SpicesStoreDataBean> spicesStoreData) {
        this.spicesStoreData = spicesStoreData;
    }

    /**
     * A flat record of String values with no behaviour beyond get and set. Every field defaults to
     * null, and setters store input unchanged, so null, empty and whitespace-only values are kept
     * apart. Without a declared serialVersionUID, the JVM computes one from the class layout.
     * Changing the fields therefore breaks deserialization of records stored earlier, which fails
     * with InvalidClassException.
     */
    public static class SpicesStoreDataBean implements Serializable {

        /**
         * The field list holds the same names as the record in TWPDAUnusualInfoEntity, minus
         * ZXCPLBBM. The two record classes share no type, so code handling both must treat them
         * separately or copy values one field at a time.
         */
        private String QDID;
        private String QDLB;
        private String QDLBMC;
        private String MDLB;
        private String MDLBMC;
        private String BSCBM;
        private String BSCMC;
        private String BMBM;
        private String BMMC;
        private String SFBM;
        private String SFMC;
        private String DJBM;
        private String DJMC;
        private String XQBM;
        private String XQMC;
        private String XZBM;
        private String XZMC;
        private String GSMC;
        private String DZMC;
        private String XXDZ;
        private String LXR;
        private String LXDH;
        private String ZXGT;
        private String ZXYZ;
        private String ZXJZ;
        private String ZXHGDL;
        private String ZXRJL;
        private String ZXCPLB;
        private String JYMJ;
        private String CLPX;
        private String CLSL;
        private String YWRYSL;
        private String KHJL;
        private String HZZT;
        private String HZZTMC;
        private String SFZF;
        private String SFZFMC;
        private String SFYD;
        private String SFYDMC;
        private String BZ;
        private String TJR;
        private String TJSJ;
        private String SHR;
        private String SHSJ;
        private String SHYJ;
        private String SHZT;
        private String PSCL;
        private String GHFS;
        private String GHFSMC;
        private String GHS;
        private String SJDCSJ;
        private String JDR;
        private String JDSJ;
        private String JYZT;
        private String BPZT;
        private String SFZM;
        private String BPYJXS;
        private String JDRQ;
        private String FXSFDB;
        private String XDZCLD;
        private String XTFYJ;
        private String XPXBQ;
        private String SHMD;
        private String XYQDFY;
        private String XYKSSJ;
        private String XYJSSJ;
        /**
         * Declared last here, but its accessors come first. Members in this class are therefore
         * located by name, not by sitting next to their field.
         */
        private String SHID;

        public String getSHID() {
            return SHID;
        }

        public void setSHID(String SHID) {
            this.SHID = SHID;
        }

        public String getQDID() {
            return QDID;
        }

        public void setQDID(String QDID) {
            this.QDID = QDID;
        }

        public String getQDLB() {
            return QDLB;
        }

        public void setQDLB(String QDLB) {
            this.QDLB = QDLB;
        }

        /**
         * Set separately from QDLB, with no step in this class tying the two together. The same is
         * true for every pair whose second field adds an MC ending to the first's stem. Updating
         * one side without the other leaves the record inconsistent for readers that show both.
         */
        public String getQDLBMC() {
            return QDLBMC;
        }

        public void setQDLBMC(String QDLBMC) {
            this.QDLBMC = QDLBMC;
        }

        public String getMDLB() {
            return MDLB;
        }

        public void setMDLB(String MDLB) {
            this.MDLB = MDLB;
        }

        public String getMDLBMC() {
            return MDLBMC;
        }

        public void setMDLBMC(String MDLBMC) {
            this.MDLBMC = MDLBMC;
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

        public String getSFBM() {
            return SFBM;
        }

        public void setSFBM(String SFBM) {
            this.SFBM = SFBM;
        }

        public String getSFMC() {
            return SFMC;
        }

        public void setSFMC(String SFMC) {
            this.SFMC = SFMC;
        }

        public String getDJBM() {
            return DJBM;
        }

        public void setDJBM(String DJBM) {
            this.DJBM = DJBM;
        }

        public String getDJMC() {
            return DJMC;
        }

        public void setDJMC(String DJMC) {
            this.DJMC = DJMC;
        }

        public String getXQBM() {
            return XQBM;
        }

        public void setXQBM(String XQBM) {
            this.XQBM = XQBM;
        }

        public String getXQMC() {
            return XQMC;
        }

        public void setXQMC(String XQMC) {
            this.XQMC = XQMC;
        }

        public String getXZBM() {
            return XZBM;
        }

        public void setXZBM(String XZBM) {
            this.XZBM = XZBM;
        }

        public String getXZMC() {
            return XZMC;
        }

        public void setXZMC(String XZMC) {
            this.XZMC = XZMC;
        }

        public String getGSMC() {
            return GSMC;
        }

        public void setGSMC(String GSMC) {
            this.GSMC = GSMC;
        }

        public String getDZMC() {
            return DZMC;
        }

        public void setDZMC(String DZMC) {
            this.DZMC = DZMC;
        }

        public String getXXDZ() {
            return XXDZ;
        }

        public void setXXDZ(String XXDZ) {
            this.XXDZ = XXDZ;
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

        /**
         * Returns the stored String despite the is prefix, not a boolean. The same holds for
         * isZXYZ, isZXJZ, isZXHGDL, isZXRJL, isSFZF and isSFYD. There is no get-prefixed form of
         * these accessors, so a lookup by a get name finds nothing. Null means the field was never
         * set.
         */
        public String isZXGT() {
            return ZXGT;
        }

        public void setZXGT(String ZXGT) {
            this.ZXGT = ZXGT;
        }

        public String isZXYZ() {
            return ZXYZ;
        }

        public void setZXYZ(String ZXYZ) {
            this.ZXYZ = ZXYZ;
        }

        public String isZXJZ() {
            return ZXJZ;
        }

        public void setZXJZ(String ZXJZ) {
            this.ZXJZ = ZXJZ;
        }

        public String isZXHGDL() {
            return ZXHGDL;
        }

        public void setZXHGDL(String ZXHGDL) {
            this.ZXHGDL = ZXHGDL;
        }

        public String isZXRJL() {
            return ZXRJL;
        }

        public void setZXRJL(String ZXRJL) {
            this.ZXRJL = ZXRJL;
        }

        public String getZXCPLB() {
            return ZXCPLB;
        }

        public void setZXCPLB(String ZXCPLB) {
            this.ZXCPLB = ZXCPLB;
        }

        public String getJYMJ() {
            return JYMJ;
        }

        public void setJYMJ(String JYMJ) {
            this.JYMJ = JYMJ;
        }

        public String getCLPX() {
            return CLPX;
        }

        public void setCLPX(String CLPX) {
            this.CLPX = CLPX;
        }

        public String getCLSL() {
            return CLSL;
        }

        public void setCLSL(String CLSL) {
            this.CLSL = CLSL;
        }

        public String getYWRYSL() {
            return YWRYSL;
        }

        public void setYWRYSL(String YWRYSL) {
            this.YWRYSL = YWRYSL;
        }

        public String getKHJL() {
            return KHJL;
        }

        public void setKHJL(String KHJL) {
            this.KHJL = KHJL;
        }

        public String getHZZT() {
            return HZZT;
        }

        public void setHZZT(String HZZT) {
            this.HZZT = HZZT;
        }

        public String getHZZTMC() {
            return HZZTMC;
        }

        public void setHZZTMC(String HZZTMC) {
            this.HZZTMC = HZZTMC;
        }

        /**
         * Returns raw text only. It is not linked to getSFZFMC, which reads a separate field that
         * can be null while this one is set, or the reverse.
         */
        public String isSFZF() {
            return SFZF;
        }

        public void setSFZF(String SFZF) {
            this.SFZF = SFZF;
        }

        public String getSFZFMC() {
            return SFZFMC;
        }

        public void setSFZFMC(String SFZFMC) {
            this.SFZFMC = SFZFMC;
        }

        /**
         * A caller treating any non-null result as true also accepts empty text. Comparing against
         * the expected string is up to the caller.
         */
        public String isSFYD() {
            return SFYD;
        }

        public void setSFYD(String SFYD) {
            this.SFYD = SFYD;
        }

        public String getSFYDMC() {
            return SFYDMC;
        }

        public void setSFYDMC(String SFYDMC) {
            this.SFYDMC = SFYDMC;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getTJR() {
            return TJR;
        }

        public void setTJR(String TJR) {
            this.TJR = TJR;
        }

        public String getTJSJ() {
            return TJSJ;
        }

        public void setTJSJ(String TJSJ) {
            this.TJSJ = TJSJ;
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

        /**
         * Returns the value as last set. The class keeps no rule on which values may follow which,
         * so any ordering of status changes is enforced elsewhere.
         */
        public String getSHZT() {
            return SHZT;
        }

        public void setSHZT(String SHZT) {
            this.SHZT = SHZT;
        }

        public String getPSCL() {
            return PSCL;
        }

        public void setPSCL(String PSCL) {
            this.PSCL = PSCL;
        }

        public String getGHFS() {
            return GHFS;
        }

        public void setGHFS(String GHFS) {
            this.GHFS = GHFS;
        }

        public String getGHFSMC() {
            return GHFSMC;
        }

        public void setGHFSMC(String GHFSMC) {
            this.GHFSMC = GHFSMC;
        }

        public String getGHS() {
            return GHS;
        }

        public void setGHS(String GHS) {
            this.GHS = GHS;
        }

        public String getSJDCSJ() {
            return SJDCSJ;
        }

        public void setSJDCSJ(String SJDCSJ) {
            this.SJDCSJ = SJDCSJ;
        }

        public String getJDR() {
            return JDR;
        }

        public void setJDR(String JDR) {
            this.JDR = JDR;
        }

        public String getJDSJ() {
            return JDSJ;
        }

        public void setJDSJ(String JDSJ) {
            this.JDSJ = JDSJ;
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

        public String getSFZM() {
            return SFZM;
        }

        public void setSFZM(String SFZM) {
            this.SFZM = SFZM;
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

        public String getFXSFDB() {
            return FXSFDB;
        }

        public void setFXSFDB(String FXSFDB) {
            this.FXSFDB = FXSFDB;
        }

        public String getXDZCLD() {
            return XDZCLD;
        }

        public void setXDZCLD(String XDZCLD) {
            this.XDZCLD = XDZCLD;
        }

        public String getXTFYJ() {
            return XTFYJ;
        }

        public void setXTFYJ(String XTFYJ) {
            this.XTFYJ = XTFYJ;
        }

        public String getXPXBQ() {
            return XPXBQ;
        }

        public void setXPXBQ(String XPXBQ) {
            this.XPXBQ = XPXBQ;
        }

        public String getSHMD() {
            return SHMD;
        }

        public void setSHMD(String SHMD) {
            this.SHMD = SHMD;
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

        /**
         * Like every setter in this record, stores the argument with no format check. Values that
         * need parsing are parsed by the code that reads them, and malformed text passes through
         * unchanged.
         */
        public void setXYJSSJ(String XYJSSJ) {
            this.XYJSSJ = XYJSSJ;
        }
    }
}
