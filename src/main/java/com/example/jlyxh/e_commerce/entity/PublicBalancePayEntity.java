/*
 * Carries a set of string values: the dealer, customer and factory codes, an invoice amount, sffp,
 * and a begin and end date. Each field has one accessor pair, and there is no check or conversion.
 * It is serializable, so an instance can be written out as a whole.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;

public class PublicBalancePayEntity implements Serializable {

    /**
     * 经销商
     */
    private String jxsbm;

    /**
     * 客户编码
     */
    private String khbm;

    /**
     * 厂家（子公司）
     */
    private String fcbm;

    /**
     * 发票金额
     */
    private String fpje;

    /**
     * A plain string with no allowed set of values enforced here; null means it was never set.
     */
    private String sffp;

    /**
     * 开始时间
     */
    private String beginDate;
    /**
     * 结束时间
     */
    private String endDate;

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

    /**
     * Dates are kept as strings, so nothing checks that beginDate precedes endDate or that both
     * share a format. A caller building a range must verify that before use.
     */
    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The amount is text as well, so arithmetic needs parsing, for example new
     * BigDecimal("12.50"). Null or malformed input fails at that parse, not when stored here.
     */
    public String getFpje() {
        return fpje;
    }

    public void setFpje(String fpje) {
        this.fpje = fpje;
    }

    public String getSffp() {
        return sffp;
    }

    public void setSffp(String sffp) {
        this.sffp = sffp;
    }

    public String getFcbm() {
        return fcbm;
    }

    public void setFcbm(String fcbm) {
        this.fcbm = fcbm;
    }
}
