/*
 * Holds one editable row of forty values: a nullable Long id, thirty Strings and nine String photo
 * fields, each with a plain getter and setter. The no-argument constructor leaves everything null,
 * while the all-arguments constructor assigns every field by position. Unlike the response classes
 * in this package, the whole object is Serializable with a fixed serialVersionUID, so it can be
 * passed or stored as a unit. Many names match TuiKuanInfoEntity's rows, so values can be copied
 * in one setter at a time.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;

/**
 * 退款申请草稿的本地缓存行（greenDAO 表 TUI_KUAN_SHEN_QING_CACHE，见 TuiKuanShenQingCacheDao），按 LSH + TKID 查找。
 */
public class TuiKuanShenQingCache implements Serializable {
    /**
     * The fixed value of 1L lets Java serialization accept an older serialized instance after
     * fields are added or removed: new fields stay null instead of raising InvalidClassException.
     * Changing this number makes every earlier serialized instance unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id is a boxed Long, so null is a legal value distinct from 0, and code that unboxes it
     * must check for null first.
     */
    private Long id;
    /**
     * Field names keep their upper-case spelling and the accessors follow it exactly, for example
     * getCSLSH and setCSLSH. Bean introspection reports these properties under the unchanged names
     * because their first two letters are capitals.
     */
    private String CSLSH;
    private String LSH;
    private String BMBM;
    private String BMMC;
    private String KHBM;
    private String KHMC;
    private String YKHMC;
    private String MDMC;
    private String JE;
    private String TKID;
    private String SFCZTKJL;
    private String SFCZGZL;
    private String KCBZJJE;
    private String MDBH;
    private String TKYGBM;
    private String TKSQR;
    private String DSZMSQID;
    private String YHKLB;
    private String SKRZH;
    private String SKRHM;
    private String KHHH;
    private String KHHM;
    private String TKLX;
    private String TKLXMC;
    private String TKSQLX;
    private String KHXZ;
    private String SKXXLX;
    private String ISSFZ;
    private String FKLX;
    private String SFYZ;
    /**
     * Like every other value, these nine are Strings, so the row keeps no binary content; each one
     * stays null until its setter is called.
     */
    private String zzcdlcbPhoto;
    private String oaspzpPhoto;
    private String bzjyjsjPhoto;
    private String yhhzdPhoto;
    private String yhkPhoto;
    private String sfzzmPhoto;
    private String sfzfmPhoto;
    private String yyzzPhoto;
    private String zmPhoto;

    /**
     * Assigns all forty arguments by position, in declaration order. Since thirty-nine of them are
     * Strings, swapping two in a call still compiles and silently stores the values in the wrong
     * fields, so callers must follow this exact order.
     */
    public TuiKuanShenQingCache(Long id, String CSLSH, String LSH, String BMBM, String BMMC, String KHBM, String KHMC, String YKHMC, String MDMC, String JE, String TKID, String SFCZTKJL, String SFCZGZL, String KCBZJJE, String MDBH, String TKYGBM, String TKSQR, String DSZMSQID, String YHKLB, String SKRZH, String SKRHM, String KHHH, String KHHM, String TKLX, String TKLXMC, String TKSQLX, String KHXZ, String SKXXLX, String ISSFZ, String FKLX, String SFYZ, String zzcdlcbPhoto, String oaspzpPhoto, String bzjyjsjPhoto, String yhhzdPhoto, String yhkPhoto, String sfzzmPhoto, String sfzfmPhoto, String yyzzPhoto, String zmPhoto) {
        // Every argument, id included, is stored as given; nothing here checks for null or blank
        // values.
        this.id = id;
        this.CSLSH = CSLSH;
        this.LSH = LSH;
        this.BMBM = BMBM;
        this.BMMC = BMMC;
        this.KHBM = KHBM;
        this.KHMC = KHMC;
        this.YKHMC = YKHMC;
        this.MDMC = MDMC;
        this.JE = JE;
        this.TKID = TKID;
        this.SFCZTKJL = SFCZTKJL;
        this.SFCZGZL = SFCZGZL;
        this.KCBZJJE = KCBZJJE;
        this.MDBH = MDBH;
        this.TKYGBM = TKYGBM;
        this.TKSQR = TKSQR;
        this.DSZMSQID = DSZMSQID;
        this.YHKLB = YHKLB;
        this.SKRZH = SKRZH;
        this.SKRHM = SKRHM;
        this.KHHH = KHHH;
        this.KHHM = KHHM;
        this.TKLX = TKLX;
        this.TKLXMC = TKLXMC;
        this.TKSQLX = TKSQLX;
        this.KHXZ = KHXZ;
        this.SKXXLX = SKXXLX;
        this.ISSFZ = ISSFZ;
        this.FKLX = FKLX;
        this.SFYZ = SFYZ;
        this.zzcdlcbPhoto = zzcdlcbPhoto;
        this.oaspzpPhoto = oaspzpPhoto;
        this.bzjyjsjPhoto = bzjyjsjPhoto;
        this.yhhzdPhoto = yhhzdPhoto;
        this.yhkPhoto = yhkPhoto;
        this.sfzzmPhoto = sfzzmPhoto;
        this.sfzfmPhoto = sfzfmPhoto;
        this.yyzzPhoto = yyzzPhoto;
        this.zmPhoto = zmPhoto;
    }

    /**
     * Leaves every field null. Callers then fill the row through the setters, in any order, since
     * no setter depends on another.
     */
    public TuiKuanShenQingCache() {
    }

    /**
     * Returns null both for a row built with the no-argument constructor and for one given a null
     * id.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Accepts null, and no check ties this value to any other field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getCSLSH() {
        return this.CSLSH;
    }

    /**
     * A plain assignment with no checks; passing null clears the stored value.
     */
    public void setCSLSH(String CSLSH) {
        this.CSLSH = CSLSH;
    }

    public String getLSH() {
        return this.LSH;
    }

    public void setLSH(String LSH) {
        this.LSH = LSH;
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

    public String getKHBM() {
        return this.KHBM;
    }

    public void setKHBM(String KHBM) {
        this.KHBM = KHBM;
    }

    public String getKHMC() {
        return this.KHMC;
    }

    public void setKHMC(String KHMC) {
        this.KHMC = KHMC;
    }

    public String getYKHMC() {
        return this.YKHMC;
    }

    public void setYKHMC(String YKHMC) {
        this.YKHMC = YKHMC;
    }

    public String getMDMC() {
        return this.MDMC;
    }

    public void setMDMC(String MDMC) {
        this.MDMC = MDMC;
    }

    public String getJE() {
        return this.JE;
    }

    public void setJE(String JE) {
        this.JE = JE;
    }

    public String getTKID() {
        return this.TKID;
    }

    public void setTKID(String TKID) {
        this.TKID = TKID;
    }

    public String getSFCZTKJL() {
        return this.SFCZTKJL;
    }

    public void setSFCZTKJL(String SFCZTKJL) {
        this.SFCZTKJL = SFCZTKJL;
    }

    public String getSFCZGZL() {
        return this.SFCZGZL;
    }

    public void setSFCZGZL(String SFCZGZL) {
        this.SFCZGZL = SFCZGZL;
    }

    public String getKCBZJJE() {
        return this.KCBZJJE;
    }

    public void setKCBZJJE(String KCBZJJE) {
        this.KCBZJJE = KCBZJJE;
    }

    public String getMDBH() {
        return this.MDBH;
    }

    public void setMDBH(String MDBH) {
        this.MDBH = MDBH;
    }

    public String getTKYGBM() {
        return this.TKYGBM;
    }

    public void setTKYGBM(String TKYGBM) {
        this.TKYGBM = TKYGBM;
    }

    /**
     * TKSQR, DSZMSQID, ISSFZ and FKLX have no same-named field in TuiKuanInfoEntity's rows, so
     * copying values across by matching names leaves them untouched.
     */
    public String getTKSQR() {
        return this.TKSQR;
    }

    public void setTKSQR(String TKSQR) {
        this.TKSQR = TKSQR;
    }

    public String getDSZMSQID() {
        return this.DSZMSQID;
    }

    public void setDSZMSQID(String DSZMSQID) {
        this.DSZMSQID = DSZMSQID;
    }

    public String getYHKLB() {
        return this.YHKLB;
    }

    public void setYHKLB(String YHKLB) {
        this.YHKLB = YHKLB;
    }

    public String getSKRZH() {
        return this.SKRZH;
    }

    public void setSKRZH(String SKRZH) {
        this.SKRZH = SKRZH;
    }

    public String getSKRHM() {
        return this.SKRHM;
    }

    public void setSKRHM(String SKRHM) {
        this.SKRHM = SKRHM;
    }

    public String getKHHH() {
        return this.KHHH;
    }

    public void setKHHH(String KHHH) {
        this.KHHH = KHHH;
    }

    public String getKHHM() {
        return this.KHHM;
    }

    public void setKHHM(String KHHM) {
        this.KHHM = KHHM;
    }

    public String getTKLX() {
        return this.TKLX;
    }

    public void setTKLX(String TKLX) {
        this.TKLX = TKLX;
    }

    public String getTKLXMC() {
        return this.TKLXMC;
    }

    public void setTKLXMC(String TKLXMC) {
        this.TKLXMC = TKLXMC;
    }

    public String getTKSQLX() {
        return this.TKSQLX;
    }

    public void setTKSQLX(String TKSQLX) {
        this.TKSQLX = TKSQLX;
    }

    public String getKHXZ() {
        return this.KHXZ;
    }

    public void setKHXZ(String KHXZ) {
        this.KHXZ = KHXZ;
    }

    public String getSKXXLX() {
        return this.SKXXLX;
    }

    public void setSKXXLX(String SKXXLX) {
        this.SKXXLX = SKXXLX;
    }

    /**
     * ISSFZ, FKLX and SFYZ are Strings, not booleans. Whatever is stored is returned verbatim,
     * null included, and the caller decides how to compare it.
     */
    public String getISSFZ() {
        return this.ISSFZ;
    }

    public void setISSFZ(String ISSFZ) {
        this.ISSFZ = ISSFZ;
    }

    public String getFKLX() {
        return this.FKLX;
    }

    public void setFKLX(String FKLX) {
        this.FKLX = FKLX;
    }

    public String getSFYZ() {
        return this.SFYZ;
    }

    public void setSFYZ(String SFYZ) {
        this.SFYZ = SFYZ;
    }

    /**
     * The photo getters capitalise only the first letter of the lower-case field, giving
     * getZzcdlcbPhoto, so bean introspection reports the property as zzcdlcbPhoto.
     */
    public String getZzcdlcbPhoto() {
        return this.zzcdlcbPhoto;
    }

    public void setZzcdlcbPhoto(String zzcdlcbPhoto) {
        this.zzcdlcbPhoto = zzcdlcbPhoto;
    }

    public String getOaspzpPhoto() {
        return this.oaspzpPhoto;
    }

    public void setOaspzpPhoto(String oaspzpPhoto) {
        this.oaspzpPhoto = oaspzpPhoto;
    }

    public String getBzjyjsjPhoto() {
        return this.bzjyjsjPhoto;
    }

    public void setBzjyjsjPhoto(String bzjyjsjPhoto) {
        this.bzjyjsjPhoto = bzjyjsjPhoto;
    }

    public String getYhhzdPhoto() {
        return this.yhhzdPhoto;
    }

    public void setYhhzdPhoto(String yhhzdPhoto) {
        this.yhhzdPhoto = yhhzdPhoto;
    }

    public String getYhkPhoto() {
        return this.yhkPhoto;
    }

    public void setYhkPhoto(String yhkPhoto) {
        this.yhkPhoto = yhkPhoto;
    }

    public String getSfzzmPhoto() {
        return this.sfzzmPhoto;
    }

    public void setSfzzmPhoto(String sfzzmPhoto) {
        this.sfzzmPhoto = sfzzmPhoto;
    }

    public String getSfzfmPhoto() {
        return this.sfzfmPhoto;
    }

    public void setSfzfmPhoto(String sfzfmPhoto) {
        this.sfzfmPhoto = sfzfmPhoto;
    }

    public String getYyzzPhoto() {
        return this.yyzzPhoto;
    }

    public void setYyzzPhoto(String yyzzPhoto) {
        this.yyzzPhoto = yyzzPhoto;
    }

    public String getZmPhoto() {
        return this.zmPhoto;
    }

    /**
     * Like every setter here, this stores its argument without copying or validation, so the last
     * call wins.
     */
    public void setZmPhoto(String zmPhoto) {
        this.zmPhoto = zmPhoto;
    }
}
