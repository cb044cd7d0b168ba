/*
 * Holds one draft record as a flat set of String fields, plus two product lists and one photo
 * object. Values go in through the full constructor, or through the no-argument constructor
 * followed by setters, and come out through plain getters. No method reads or changes more than
 * its own field, so there is no call order to keep and no check on any value: null, empty or
 * duplicate strings are stored and returned as given. Because the class is Serializable, a whole
 * draft can be written to a stream or Bundle together with its lists and photo object. That works
 * only when SpicesStoreProductDataBean, TWPPhotoEntity and the concrete List class are
 * serializable too.
 */
package com.example.jlyxh.e_commerce.entity;

import com.example.jlyxh.e_commerce.tiaoweipin.bean.SpicesStoreProductDataBean;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPhotoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 调味品渠道档案草稿（greenDAO 表 TWPDA_CACHE_ENTITY，见 TwpdaCacheEntityDao）。
 * listgs/listsh/twpPhotoEntity 由 SpicesStoreProductDataConverent / TWPPhotoConverent 存成 JSON 文本列。
 */
public class TwpdaCacheEntity implements Serializable {
    /**
     * Fixed rather than computed from the class shape, so adding or removing a field does not by
     * itself make earlier serialized drafts unreadable; on reading, unknown fields are dropped and
     * new ones stay null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, not long, so a draft can exist with no id at all (null); it is the only scalar
     * field that is not a String.
     */
    private Long id;
    /**
     * Every column from here down is a String with no parsing or format check in this class, so
     * whatever text the caller sets is exactly what the matching getter returns later.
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
    private String PSCL;
    private String GHFS;
    private String GHFSMC;
    private String GHS;
    private String SJDCSJ;
    private String KHJL;
    private String HZZT;
    private String HZZTMC;
    private String SFZF;
    private String SFZFMC;
    private String SFYD;
    private String SFYDMC;
    private String BZ;
    private String ZFMC;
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
     * listgs and listsh share the same element type, so the compiler cannot catch one being passed
     * where the other belongs, either in the constructor or in the setters.
     */
    private List<SpicesStoreProductDataBean> listgs;
    private List<SpicesStoreProductDataBean> listsh;
    /**
     * A single object, not a list; it stays null when no photo data was set.
     */
    private TWPPhotoEntity twpPhotoEntity;

    /**
     * Takes every field in declaration order. Because almost all parameters are Strings, two
     * swapped arguments compile and silently land in the wrong fields, so a new field has to be
     * inserted here at the same position as its declaration.
     */
    public TwpdaCacheEntity(Long id, String QDID, String QDLB, String QDLBMC, String MDLB, String MDLBMC, String BSCBM, String BSCMC, String BMBM, String BMMC, String SFBM, String SFMC, String DJBM, String DJMC, String XQBM, String XQMC, String XZBM, String XZMC, String GSMC, String DZMC, String XXDZ, String LXR, String LXDH, String ZXGT, String ZXYZ, String ZXJZ, String ZXHGDL, String ZXRJL, String ZXCPLB, String JYMJ, String CLPX, String CLSL, String YWRYSL, String PSCL, String GHFS, String GHFSMC, String GHS, String SJDCSJ, String KHJL, String HZZT, String HZZTMC, String SFZF, String SFZFMC, String SFYD, String SFYDMC, String BZ, String ZFMC, String JDR, String JDSJ, String JYZT, String BPZT, String SFZM, String BPYJXS, String JDRQ, String FXSFDB, String XDZCLD, String XTFYJ, String XPXBQ, String SHMD, String XYQDFY, String XYKSSJ, String XYJSSJ, List<SpicesStoreProductDataBean> listgs, List<SpicesStoreProductDataBean> listsh, TWPPhotoEntity twpPhotoEntity) {
        this.id = id;
        this.QDID = QDID;
        this.QDLB = QDLB;
        this.QDLBMC = QDLBMC;
        this.MDLB = MDLB;
        this.MDLBMC = MDLBMC;
        this.BSCBM = BSCBM;
        this.BSCMC = BSCMC;
        this.BMBM = BMBM;
        this.BMMC = BMMC;
        this.SFBM = SFBM;
        this.SFMC = SFMC;
        this.DJBM = DJBM;
        this.DJMC = DJMC;
        this.XQBM = XQBM;
        this.XQMC = XQMC;
        this.XZBM = XZBM;
        this.XZMC = XZMC;
        this.GSMC = GSMC;
        this.DZMC = DZMC;
        this.XXDZ = XXDZ;
        this.LXR = LXR;
        this.LXDH = LXDH;
        this.ZXGT = ZXGT;
        this.ZXYZ = ZXYZ;
        this.ZXJZ = ZXJZ;
        this.ZXHGDL = ZXHGDL;
        this.ZXRJL = ZXRJL;
        this.ZXCPLB = ZXCPLB;
        this.JYMJ = JYMJ;
        this.CLPX = CLPX;
        this.CLSL = CLSL;
        this.YWRYSL = YWRYSL;
        this.PSCL = PSCL;
        this.GHFS = GHFS;
        this.GHFSMC = GHFSMC;
        this.GHS = GHS;
        this.SJDCSJ = SJDCSJ;
        this.KHJL = KHJL;
        this.HZZT = HZZT;
        this.HZZTMC = HZZTMC;
        this.SFZF = SFZF;
        this.SFZFMC = SFZFMC;
        this.SFYD = SFYD;
        this.SFYDMC = SFYDMC;
        this.BZ = BZ;
        this.ZFMC = ZFMC;
        this.JDR = JDR;
        this.JDSJ = JDSJ;
        this.JYZT = JYZT;
        this.BPZT = BPZT;
        this.SFZM = SFZM;
        this.BPYJXS = BPYJXS;
        this.JDRQ = JDRQ;
        this.FXSFDB = FXSFDB;
        this.XDZCLD = XDZCLD;
        this.XTFYJ = XTFYJ;
        this.XPXBQ = XPXBQ;
        this.SHMD = SHMD;
        this.XYQDFY = XYQDFY;
        this.XYKSSJ = XYKSSJ;
        this.XYJSSJ = XYJSSJ;
        // The list references are kept as given, not copied, so later changes to the caller's list
        // show up in this draft, and changes made through this draft show up in the caller's list.
        this.listgs = listgs;
        this.listsh = listsh;
        this.twpPhotoEntity = twpPhotoEntity;
    }

    /**
     * Leaves every field null, including id and both lists; a draft built this way is filled only
     * through the setters afterwards.
     */
    public TwpdaCacheEntity() {
    }

    /**
     * Returns null for a draft whose id was never set, so unboxing the result straight into a long
     * throws NullPointerException.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQDID() {
        return this.QDID;
    }

    public void setQDID(String QDID) {
        this.QDID = QDID;
    }

    public String getQDLB() {
        return this.QDLB;
    }

    public void setQDLB(String QDLB) {
        this.QDLB = QDLB;
    }

    public String getQDLBMC() {
        return this.QDLBMC;
    }

    public void setQDLBMC(String QDLBMC) {
        this.QDLBMC = QDLBMC;
    }

    public String getMDLB() {
        return this.MDLB;
    }

    public void setMDLB(String MDLB) {
        this.MDLB = MDLB;
    }

    public String getMDLBMC() {
        return this.MDLBMC;
    }

    public void setMDLBMC(String MDLBMC) {
        this.MDLBMC = MDLBMC;
    }

    public String getBSCBM() {
        return this.BSCBM;
    }

    public void setBSCBM(String BSCBM) {
        this.BSCBM = BSCBM;
    }

    public String getBSCMC() {
        return this.BSCMC;
    }

    public void setBSCMC(String BSCMC) {
        this.BSCMC = BSCMC;
    }

    public String getBMBM() {
        return this.BMBM;
    }

    public void setBMBM(String BMBM) {
        this.BMBM = BMBM;
    }

    public String getBMMC() {
        return this.BMMC;
    }

    public void setBMMC(String BMMC) {
        this.BMMC = BMMC;
    }

    public String getSFBM() {
        return this.SFBM;
    }

    public void setSFBM(String SFBM) {
        this.SFBM = SFBM;
    }

    public String getSFMC() {
        return this.SFMC;
    }

    public void setSFMC(String SFMC) {
        this.SFMC = SFMC;
    }

    public String getDJBM() {
        return this.DJBM;
    }

    public void setDJBM(String DJBM) {
        this.DJBM = DJBM;
    }

    public String getDJMC() {
        return this.DJMC;
    }

    public void setDJMC(String DJMC) {
        this.DJMC = DJMC;
    }

    public String getXQBM() {
        return this.XQBM;
    }

    public void setXQBM(String XQBM) {
        this.XQBM = XQBM;
    }

    public String getXQMC() {
        return this.XQMC;
    }

    public void setXQMC(String XQMC) {
        this.XQMC = XQMC;
    }

    public String getXZBM() {
        return this.XZBM;
    }

    public void setXZBM(String XZBM) {
        this.XZBM = XZBM;
    }

    public String getXZMC() {
        return this.XZMC;
    }

    public void setXZMC(String XZMC) {
        this.XZMC = XZMC;
    }

    public String getGSMC() {
        return this.GSMC;
    }

    public void setGSMC(String GSMC) {
        this.GSMC = GSMC;
    }

    public String getDZMC() {
        return this.DZMC;
    }

    public void setDZMC(String DZMC) {
        this.DZMC = DZMC;
    }

    public String getXXDZ() {
        return this.XXDZ;
    }

    public void setXXDZ(String XXDZ) {
        this.XXDZ = XXDZ;
    }

    public String getLXR() {
        return this.LXR;
    }

    public void setLXR(String LXR) {
        this.LXR = LXR;
    }

    public String getLXDH() {
        return this.LXDH;
    }

    public void setLXDH(String LXDH) {
        this.LXDH = LXDH;
    }

    public String getZXGT() {
        return this.ZXGT;
    }

    public void setZXGT(String ZXGT) {
        this.ZXGT = ZXGT;
    }

    public String getZXYZ() {
        return this.ZXYZ;
    }

    public void setZXYZ(String ZXYZ) {
        this.ZXYZ = ZXYZ;
    }

    public String getZXJZ() {
        return this.ZXJZ;
    }

    public void setZXJZ(String ZXJZ) {
        this.ZXJZ = ZXJZ;
    }

    public String getZXHGDL() {
        return this.ZXHGDL;
    }

    public void setZXHGDL(String ZXHGDL) {
        this.ZXHGDL = ZXHGDL;
    }

    public String getZXRJL() {
        return this.ZXRJL;
    }

    public void setZXRJL(String ZXRJL) {
        this.ZXRJL = ZXRJL;
    }

    public String getZXCPLB() {
        return this.ZXCPLB;
    }

    public void setZXCPLB(String ZXCPLB) {
        this.ZXCPLB = ZXCPLB;
    }

    public String getJYMJ() {
        return this.JYMJ;
    }

    public void setJYMJ(String JYMJ) {
        this.JYMJ = JYMJ;
    }

    public String getCLPX() {
        return this.CLPX;
    }

    public void setCLPX(String CLPX) {
        this.CLPX = CLPX;
    }

    public String getCLSL() {
        return this.CLSL;
    }

    public void setCLSL(String CLSL) {
        this.CLSL = CLSL;
    }

    public String getYWRYSL() {
        return this.YWRYSL;
    }

    public void setYWRYSL(String YWRYSL) {
        this.YWRYSL = YWRYSL;
    }

    public String getPSCL() {
        return this.PSCL;
    }

    public void setPSCL(String PSCL) {
        this.PSCL = PSCL;
    }

    public String getGHFS() {
        return this.GHFS;
    }

    public void setGHFS(String GHFS) {
        this.GHFS = GHFS;
    }

    public String getGHFSMC() {
        return this.GHFSMC;
    }

    public void setGHFSMC(String GHFSMC) {
        this.GHFSMC = GHFSMC;
    }

    public String getGHS() {
        return this.GHS;
    }

    public void setGHS(String GHS) {
        this.GHS = GHS;
    }

    public String getSJDCSJ() {
        return this.SJDCSJ;
    }

    public void setSJDCSJ(String SJDCSJ) {
        this.SJDCSJ = SJDCSJ;
    }

    public String getKHJL() {
        return this.KHJL;
    }

    public void setKHJL(String KHJL) {
        this.KHJL = KHJL;
    }

    public String getHZZT() {
        return this.HZZT;
    }

    public void setHZZT(String HZZT) {
        this.HZZT = HZZT;
    }

    public String getHZZTMC() {
        return this.HZZTMC;
    }

    public void setHZZTMC(String HZZTMC) {
        this.HZZTMC = HZZTMC;
    }

    public String getSFZF() {
        return this.SFZF;
    }

    public void setSFZF(String SFZF) {
        this.SFZF = SFZF;
    }

    public String getSFZFMC() {
        return this.SFZFMC;
    }

    public void setSFZFMC(String SFZFMC) {
        this.SFZFMC = SFZFMC;
    }

    public String getSFYD() {
        return this.SFYD;
    }

    public void setSFYD(String SFYD) {
        this.SFYD = SFYD;
    }

    public String getSFYDMC() {
        return this.SFYDMC;
    }

    public void setSFYDMC(String SFYDMC) {
        this.SFYDMC = SFYDMC;
    }

    public String getBZ() {
        return this.BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public String getZFMC() {
        return this.ZFMC;
    }

    public void setZFMC(String ZFMC) {
        this.ZFMC = ZFMC;
    }

    public String getJDR() {
        return this.JDR;
    }

    public void setJDR(String JDR) {
        this.JDR = JDR;
    }

    public String getJDSJ() {
        return this.JDSJ;
    }

    public void setJDSJ(String JDSJ) {
        this.JDSJ = JDSJ;
    }

    public String getJYZT() {
        return this.JYZT;
    }

    public void setJYZT(String JYZT) {
        this.JYZT = JYZT;
    }

    public String getBPZT() {
        return this.BPZT;
    }

    public void setBPZT(String BPZT) {
        this.BPZT = BPZT;
    }

    public String getSFZM() {
        return this.SFZM;
    }

    public void setSFZM(String SFZM) {
        this.SFZM = SFZM;
    }

    public String getBPYJXS() {
        return this.BPYJXS;
    }

    public void setBPYJXS(String BPYJXS) {
        this.BPYJXS = BPYJXS;
    }

    public String getJDRQ() {
        return this.JDRQ;
    }

    public void setJDRQ(String JDRQ) {
        this.JDRQ = JDRQ;
    }

    public String getFXSFDB() {
        return this.FXSFDB;
    }

    public void setFXSFDB(String FXSFDB) {
        this.FXSFDB = FXSFDB;
    }

    public String getXDZCLD() {
        return this.XDZCLD;
    }

    public void setXDZCLD(String XDZCLD) {
        this.XDZCLD = XDZCLD;
    }

    public String getXTFYJ() {
        return this.XTFYJ;
    }

    public void setXTFYJ(String XTFYJ) {
        this.XTFYJ = XTFYJ;
    }

    public String getXPXBQ() {
        return this.XPXBQ;
    }

    public void setXPXBQ(String XPXBQ) {
        this.XPXBQ = XPXBQ;
    }

    public String getSHMD() {
        return this.SHMD;
    }

    public void setSHMD(String SHMD) {
        this.SHMD = SHMD;
    }

    public String getXYQDFY() {
        return this.XYQDFY;
    }

    public void setXYQDFY(String XYQDFY) {
        this.XYQDFY = XYQDFY;
    }

    public String getXYKSSJ() {
        return this.XYKSSJ;
    }

    public void setXYKSSJ(String XYKSSJ) {
        this.XYKSSJ = XYKSSJ;
    }

    public String getXYJSSJ() {
        return this.XYJSSJ;
    }

    public void setXYJSSJ(String XYJSSJ) {
        this.XYJSSJ = XYJSSJ;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result edits this draft
     * directly; it is null if the list was never set.
     */
    public List<SpicesStoreProductDataBean> getListgs() {
        return this.listgs;
    }

    /**
     * Replaces the reference rather than copying elements; passing null clears the field, and
     * getListgs then returns null, not an empty list.
     */
    public void setListgs(List<SpicesStoreProductDataBean> listgs) {
        this.listgs = listgs;
    }

    public List<SpicesStoreProductDataBean> getListsh() {
        return this.listsh;
    }

    public void setListsh(List<SpicesStoreProductDataBean> listsh) {
        this.listsh = listsh;
    }

    /**
     * Returns the same photo object that was set, so changes made through it change this draft as
     * well.
     */
    public TWPPhotoEntity getTwpPhotoEntity() {
        return this.twpPhotoEntity;
    }

    public void setTwpPhotoEntity(TWPPhotoEntity twpPhotoEntity) {
        this.twpPhotoEntity = twpPhotoEntity;
    }
}
