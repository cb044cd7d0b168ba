/*
 * Mutable row with one Long key and forty string columns. It has a constructor taking every field
 * in declaration order and a no-argument one, plus a getter and setter per field. Every column is
 * a String, including the ones paired with a Bm partner, so values are stored exactly as given,
 * with no parsing or validation. Implementing Serializable lets an instance go through Java object
 * serialization.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;

/**
 * 特价申请产品篮子的本地缓存行（greenDAO 表 SPECIA_PRICE_PRODUCT_CACHE_ENTITY，见 SpeciaPriceProductCacheEntityDao）。
 */
public class SpeciaPriceProductCacheEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes;
     * changing it makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so it can be null before a key is assigned; both the constructor and the setter
     * accept null.
     */
    private Long id;
    private String cplx;
    private String cpbm;
    private String cpmc;
    private String jldwbm;
    private String jldwmc;
    private String ggxh;
    private String cplb;
    private String zdjg;
    private String sqjg;
    private String jc;
    private String sqsl;
    private String ddbs;
    private String tjzcje;
    private String sqbl;
    private String cxfyl;
    private String zjpgsmc;
    private String zjplsj;
    private String sqhlsj;
    private String tjqrjxl;
    private String ygrjxl;
    private String zjjhl;
    private String yfsfgszf;
    /**
     * yfsfgszf, sfzxcxzc, fhfs, scfc, fhfc and fhbsc each have a Bm partner that is set on its
     * own; nothing here keeps a name and its partner in step.
     */
    private String yfsfgszfBm;
    private String sfzxcxzc;
    private String sfzxcxzcBm;
    private String fhfs;
    private String fhfsBm;
    private String scfc;
    /**
     * Spelled with a lower-case bm, unlike the other partners, so its accessors are getScfcbm and
     * setScfcbm.
     */
    private String scfcbm;
    private String fhfc;
    private String fhfcBm;
    private String fhbsc;
    private String fhbscBm;
    private String cbkyfdj;
    private String yfdj;
    private String sfxszdj;
    private String lccplx;
    private String pjzl;
    private String bzq;
    private String sfjgjh;

    /**
     * Each argument goes to the field of the same name, in declaration order. With forty-one
     * parameters, forty of them String, swapped arguments still compile, so check the order
     * against the field list when calling.
     */
    public SpeciaPriceProductCacheEntity(Long id, String cplx, String cpbm, String cpmc, String jldwbm, String jldwmc, String ggxh, String cplb, String zdjg, String sqjg, String jc, String sqsl, String ddbs, String tjzcje, String sqbl, String cxfyl, String zjpgsmc, String zjplsj, String sqhlsj, String tjqrjxl, String ygrjxl, String zjjhl, String yfsfgszf, String yfsfgszfBm, String sfzxcxzc, String sfzxcxzcBm, String fhfs, String fhfsBm, String scfc, String scfcbm, String fhfc, String fhfcBm, String fhbsc, String fhbscBm, String cbkyfdj, String yfdj, String sfxszdj, String lccplx, String pjzl, String bzq, String sfjgjh) {
        this.id = id;
        this.cplx = cplx;
        this.cpbm = cpbm;
        this.cpmc = cpmc;
        this.jldwbm = jldwbm;
        this.jldwmc = jldwmc;
        this.ggxh = ggxh;
        this.cplb = cplb;
        this.zdjg = zdjg;
        this.sqjg = sqjg;
        this.jc = jc;
        this.sqsl = sqsl;
        this.ddbs = ddbs;
        this.tjzcje = tjzcje;
        this.sqbl = sqbl;
        this.cxfyl = cxfyl;
        this.zjpgsmc = zjpgsmc;
        this.zjplsj = zjplsj;
        this.sqhlsj = sqhlsj;
        this.tjqrjxl = tjqrjxl;
        this.ygrjxl = ygrjxl;
        this.zjjhl = zjjhl;
        this.yfsfgszf = yfsfgszf;
        this.yfsfgszfBm = yfsfgszfBm;
        this.sfzxcxzc = sfzxcxzc;
        this.sfzxcxzcBm = sfzxcxzcBm;
        this.fhfs = fhfs;
        this.fhfsBm = fhfsBm;
        this.scfc = scfc;
        this.scfcbm = scfcbm;
        this.fhfc = fhfc;
        this.fhfcBm = fhfcBm;
        this.fhbsc = fhbsc;
        this.fhbscBm = fhbscBm;
        this.cbkyfdj = cbkyfdj;
        this.yfdj = yfdj;
        this.sfxszdj = sfxszdj;
        this.lccplx = lccplx;
        this.pjzl = pjzl;
        this.bzq = bzq;
        this.sfjgjh = sfjgjh;
    }

    /**
     * Leaves every field null, including id; fill the row through the setters.
     */
    public SpeciaPriceProductCacheEntity() {
    }

    /**
     * Getters return the stored value as is, null for any field never set.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCplx() {
        return this.cplx;
    }

    public void setCplx(String cplx) {
        this.cplx = cplx;
    }

    public String getCpbm() {
        return this.cpbm;
    }

    public void setCpbm(String cpbm) {
        this.cpbm = cpbm;
    }

    public String getCpmc() {
        return this.cpmc;
    }

    public void setCpmc(String cpmc) {
        this.cpmc = cpmc;
    }

    public String getJldwbm() {
        return this.jldwbm;
    }

    public void setJldwbm(String jldwbm) {
        this.jldwbm = jldwbm;
    }

    public String getJldwmc() {
        return this.jldwmc;
    }

    public void setJldwmc(String jldwmc) {
        this.jldwmc = jldwmc;
    }

    public String getGgxh() {
        return this.ggxh;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh;
    }

    public String getCplb() {
        return this.cplb;
    }

    public void setCplb(String cplb) {
        this.cplb = cplb;
    }

    public String getZdjg() {
        return this.zdjg;
    }

    public void setZdjg(String zdjg) {
        this.zdjg = zdjg;
    }

    public String getSqjg() {
        return this.sqjg;
    }

    public void setSqjg(String sqjg) {
        this.sqjg = sqjg;
    }

    public String getJc() {
        return this.jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getSqsl() {
        return this.sqsl;
    }

    public void setSqsl(String sqsl) {
        this.sqsl = sqsl;
    }

    public String getDdbs() {
        return this.ddbs;
    }

    public void setDdbs(String ddbs) {
        this.ddbs = ddbs;
    }

    public String getTjzcje() {
        return this.tjzcje;
    }

    public void setTjzcje(String tjzcje) {
        this.tjzcje = tjzcje;
    }

    public String getSqbl() {
        return this.sqbl;
    }

    public void setSqbl(String sqbl) {
        this.sqbl = sqbl;
    }

    public String getCxfyl() {
        return this.cxfyl;
    }

    public void setCxfyl(String cxfyl) {
        this.cxfyl = cxfyl;
    }

    public String getZjpgsmc() {
        return this.zjpgsmc;
    }

    public void setZjpgsmc(String zjpgsmc) {
        this.zjpgsmc = zjpgsmc;
    }

    public String getZjplsj() {
        return this.zjplsj;
    }

    public void setZjplsj(String zjplsj) {
        this.zjplsj = zjplsj;
    }

    public String getSqhlsj() {
        return this.sqhlsj;
    }

    public void setSqhlsj(String sqhlsj) {
        this.sqhlsj = sqhlsj;
    }

    public String getTjqrjxl() {
        return this.tjqrjxl;
    }

    public void setTjqrjxl(String tjqrjxl) {
        this.tjqrjxl = tjqrjxl;
    }

    public String getYgrjxl() {
        return this.ygrjxl;
    }

    public void setYgrjxl(String ygrjxl) {
        this.ygrjxl = ygrjxl;
    }

    public String getZjjhl() {
        return this.zjjhl;
    }

    public void setZjjhl(String zjjhl) {
        this.zjjhl = zjjhl;
    }

    public String getYfsfgszf() {
        return this.yfsfgszf;
    }

    public void setYfsfgszf(String yfsfgszf) {
        this.yfsfgszf = yfsfgszf;
    }

    public String getYfsfgszfBm() {
        return this.yfsfgszfBm;
    }

    public void setYfsfgszfBm(String yfsfgszfBm) {
        this.yfsfgszfBm = yfsfgszfBm;
    }

    public String getSfzxcxzc() {
        return this.sfzxcxzc;
    }

    public void setSfzxcxzc(String sfzxcxzc) {
        this.sfzxcxzc = sfzxcxzc;
    }

    public String getSfzxcxzcBm() {
        return this.sfzxcxzcBm;
    }

    public void setSfzxcxzcBm(String sfzxcxzcBm) {
        this.sfzxcxzcBm = sfzxcxzcBm;
    }

    public String getFhfs() {
        return this.fhfs;
    }

    public void setFhfs(String fhfs) {
        this.fhfs = fhfs;
    }

    public String getFhfsBm() {
        return this.fhfsBm;
    }

    public void setFhfsBm(String fhfsBm) {
        this.fhfsBm = fhfsBm;
    }

    public String getScfc() {
        return this.scfc;
    }

    public void setScfc(String scfc) {
        this.scfc = scfc;
    }

    public String getScfcbm() {
        return this.scfcbm;
    }

    public void setScfcbm(String scfcbm) {
        this.scfcbm = scfcbm;
    }

    public String getFhfc() {
        return this.fhfc;
    }

    public void setFhfc(String fhfc) {
        this.fhfc = fhfc;
    }

    public String getFhfcBm() {
        return this.fhfcBm;
    }

    public void setFhfcBm(String fhfcBm) {
        this.fhfcBm = fhfcBm;
    }

    public String getFhbsc() {
        return this.fhbsc;
    }

    public void setFhbsc(String fhbsc) {
        this.fhbsc = fhbsc;
    }

    public String getFhbscBm() {
        return this.fhbscBm;
    }

    public void setFhbscBm(String fhbscBm) {
        this.fhbscBm = fhbscBm;
    }

    public String getCbkyfdj() {
        return this.cbkyfdj;
    }

    public void setCbkyfdj(String cbkyfdj) {
        this.cbkyfdj = cbkyfdj;
    }

    public String getYfdj() {
        return this.yfdj;
    }

    public void setYfdj(String yfdj) {
        this.yfdj = yfdj;
    }

    public String getSfxszdj() {
        return this.sfxszdj;
    }

    public void setSfxszdj(String sfxszdj) {
        this.sfxszdj = sfxszdj;
    }

    public String getLccplx() {
        return this.lccplx;
    }

    public void setLccplx(String lccplx) {
        this.lccplx = lccplx;
    }

    public String getPjzl() {
        return this.pjzl;
    }

    public void setPjzl(String pjzl) {
        this.pjzl = pjzl;
    }

    public String getBzq() {
        return this.bzq;
    }

    public void setBzq(String bzq) {
        this.bzq = bzq;
    }

    public String getSfjgjh() {
        return this.sfjgjh;
    }

    public void setSfjgjh(String sfjgjh) {
        this.sfjgjh = sfjgjh;
    }
}
