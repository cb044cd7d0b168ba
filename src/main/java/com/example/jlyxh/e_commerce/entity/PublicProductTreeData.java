/*
 * Bundles string selections: a category code, type and name, plus the factory, dealer, customer,
 * delivery, contract and warehouse values described by the field comments. Every field is an
 * independent string with a getter and a setter, and an unset field stays null. It shares the
 * LBBM, CPLX and LBMC names with the rows of ProductTreeEntity. Being a separate class, it needs
 * those values copied across field by field.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;

public class PublicProductTreeData implements Serializable {
    private String LBBM;
    /**
     * 产品类型
     */
    private String CPLX;
    private String LBMC;

    private String sfzj;
    /*生产厂家编号*/
    private String scfcbm;
    /*是否添加*/
    private String sftj;
    /*经销商编码*/
    private String jxsbm;
    /*客户编码*/
    private String khbm;
    /*发货类型*/
    private String fhlx;
    /*合同编号*/
    private String htbh;

    /*发货厂家*/
    private String fcdm;
    /*发货方式*/
    private String fhfs;
    /*仓库编码*/
    private String fhbsc;
    public String getSfzj() {
        return sfzj;
    }

    public void setSfzj(String sfzj) {
        this.sfzj = sfzj;
    }


    public String getScfcbm() {
        return scfcbm;
    }

    public void setScfcbm(String scfcbm) {
        this.scfcbm = scfcbm;
    }

    /**
     * sftj holds a yes-or-no choice as a string rather than a boolean. Tests against it compare
     * text and must allow for null.
     */
    public String getSftj() {
        return sftj;
    }

    public void setSftj(String sftj) {
        this.sftj = sftj;
    }



    /**
     * Under JavaBeans rules, the getters for LBBM, CPLX and LBMC keep their upper-case property
     * names, while lower-case fields such as jxsbm give lower-case names. A getter-based mapper
     * therefore uses mixed key styles within one object.
     */
    public String getLBBM() {
        return LBBM;
    }

    public void setLBBM(String LBBM) {
        this.LBBM = LBBM;
    }

    public String getCPLX() {
        return CPLX;
    }

    public void setCPLX(String CPLX) {
        this.CPLX = CPLX;
    }

    public String getLBMC() {
        return LBMC;
    }

    public void setLBMC(String LBMC) {
        this.LBMC = LBMC;
    }

    public String getJxsbm() {
        return jxsbm;
    }

    public void setJxsbm(String jxsbm) {
        this.jxsbm = jxsbm;
    }

    public String getKhbm() {
        return khbm;
    }

    public void setKhbm(String khbm) {
        this.khbm = khbm;
    }

    public String getFhlx() {
        return fhlx;
    }

    public void setFhlx(String fhlx) {
        this.fhlx = fhlx;
    }

    public String getHtbh() {
        return htbh;
    }

    public void setHtbh(String htbh) {
        this.htbh = htbh;
    }

    public String getFcdm() {
        return fcdm;
    }

    public void setFcdm(String fcdm) {
        this.fcdm = fcdm;
    }

    public String getFhfs() {
        return fhfs;
    }

    public void setFhfs(String fhfs) {
        this.fhfs = fhfs;
    }

    public String getFhbsc() {
        return fhbsc;
    }

    public void setFhbsc(String fhbsc) {
        this.fhbsc = fhbsc;
    }
}
