/*
 * Carries the fields of one submission as private Strings. They are filled only through setters
 * and read only by reflection when the object is turned into JSON; the class offers no getter to
 * read a value back.
 */
package com.example.jlyxh.e_commerce.entity;

/**
 * 退款申请提交（lx 210）的 datainfo，用 Gson 转成 JSON 发送。
 */
public class UploaDataJson {

    /**
     * Each field name, in uppercase as written, becomes the JSON key, so renaming a field changes
     * what is sent even though every setter still compiles.
     */
    private String CSLSH;
    private String LSH;
    private String BMBM;
    private String BMMC;
    private String KHBM;
    private String KHMC;
    private String MDMC;
    private String MDBH;
    private String JE;
    private String TKID;
    private String SFCZGZL;
    private String SFCZTKJL;
    private String KCBZJJE;
    private String TKSQR;
    private String TKYGBM;
    private String DSZMSQID;
    private String YHKLB;
    private String SKRZH;
    private String SKRHM;
    private String KHHH;
    private String KHHM;
    private String TKLX;
    private String TKSQLX;
    private String SKXXLX;
    private String SFYZ;

    /**
     * Setters store the value as given. A field that is never set stays null, and Gson by default
     * leaves null fields out of the JSON entirely instead of sending them as null.
     */
    public void setCSLSH(String CSLSH) {
        this.CSLSH = CSLSH;
    }

    public void setLSH(String LSH) {
        this.LSH = LSH;
    }

    public void setBMBM(String BMBM) {
        this.BMBM = BMBM;
    }

    public void setBMMC(String BMMC) {
        this.BMMC = BMMC;
    }

    public void setKHBM(String KHBM) {
        this.KHBM = KHBM;
    }

    public void setKHMC(String KHMC) {
        this.KHMC = KHMC;
    }

    public void setMDMC(String MDMC) {
        this.MDMC = MDMC;
    }

    public void setMDBH(String MDBH) {
        this.MDBH = MDBH;
    }

    public void setJE(String JE) {
        this.JE = JE;
    }

    public void setTKID(String TKID) {
        this.TKID = TKID;
    }

    public void setSFCZGZL(String SFCZGZL) {
        this.SFCZGZL = SFCZGZL;
    }

    public void setSFCZTKJL(String SFCZTKJL) {
        this.SFCZTKJL = SFCZTKJL;
    }

    public void setKCBZJJE(String KCBZJJE) {
        this.KCBZJJE = KCBZJJE;
    }

    public void setTKSQR(String TKSQR) {
        this.TKSQR = TKSQR;
    }

    public void setTKYGBM(String TKYGBM) {
        this.TKYGBM = TKYGBM;
    }

    public void setDSZMSQID(String DSZMSQID) {
        this.DSZMSQID = DSZMSQID;
    }

    public void setYHKLB(String YHKLB) {
        this.YHKLB = YHKLB;
    }

    public void setSKRZH(String SKRZH) {
        this.SKRZH = SKRZH;
    }

    public void setSKRHM(String SKRHM) {
        this.SKRHM = SKRHM;
    }

    public void setKHHH(String KHHH) {
        this.KHHH = KHHH;
    }

    public void setKHHM(String KHHM) {
        this.KHHM = KHHM;
    }

    public void setTKLX(String TKLX) {
        this.TKLX = TKLX;
    }

    public void setTKSQLX(String TKSQLX) {
        this.TKSQLX = TKSQLX;
    }

    public void setSKXXLX(String SKXXLX) {
        this.SKXXLX = SKXXLX;
    }

    public void setSFYZ(String SFYZ) {
        this.SFYZ = SFYZ;
    }
}
