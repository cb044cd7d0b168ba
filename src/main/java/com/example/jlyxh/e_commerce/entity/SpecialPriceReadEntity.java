/*
 * A fully mutable row: all seven fields have plain getters and setters. The default constructor
 * leaves the Strings null and selecte false until something sets them.
 */
package com.example.jlyxh.e_commerce.entity;

/**
 * 特价流程阅知列表的一行（本地使用）；selecte 为勾选状态。
 */
public class SpecialPriceReadEntity {

    /**
     * jsid and tjsqid mirror JSID and TJSQID in the rows of SpecialPriceProcessInfoEntity and
     * SpecialPriceQueryListEntity, but with different casing. Copying between them therefore needs
     * explicit getter-to-setter calls rather than matching by name.
     */
    private String jsid;
    private String tjsqid;
    private String lclcmc;
    private String jglx;
    private String sqrmc;
    private String sqsj;
    private boolean selecte;

    public String getJsid() {
        return jsid;
    }

    public void setJsid(String jsid) {
        this.jsid = jsid;
    }

    public String getTjsqid() {
        return tjsqid;
    }

    public void setTjsqid(String tjsqid) {
        this.tjsqid = tjsqid;
    }

    public String getLclcmc() {
        return lclcmc;
    }

    public void setLclcmc(String lclcmc) {
        this.lclcmc = lclcmc;
    }

    public String getJglx() {
        return jglx;
    }

    public void setJglx(String jglx) {
        this.jglx = jglx;
    }

    public String getSqrmc() {
        return sqrmc;
    }

    public void setSqrmc(String sqrmc) {
        this.sqrmc = sqrmc;
    }

    public String getSqsj() {
        return sqsj;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public boolean isSelecte() {
        return selecte;
    }

    public void setSelecte(boolean selecte) {
        this.selecte = selecte;
    }
}
