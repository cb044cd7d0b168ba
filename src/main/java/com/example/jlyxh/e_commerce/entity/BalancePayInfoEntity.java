/*
 * Carries the ok string and a list of ToPayOrderDataBean records. The outer class and the nested
 * record both implement Serializable, so the whole object can go through Java serialization as
 * long as the List placed in toPayOrderData is itself serializable. The record mixes two double
 * fields with ten String fields, and every accessor simply reads or writes its own field.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 门店余额支付订单信息
 */
public class BalancePayInfoEntity implements Serializable {

    private String ok;
    /**
     * setToPayOrderData stores the caller's list reference and getToPayOrderData returns that same
     * object, so edits to the list are seen by both sides.
     */
    private List<ToPayOrderDataBean> toPayOrderData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ToPayOrderDataBean> getToPayOrderData() {
        return toPayOrderData;
    }

    public void setToPayOrderData(List<ToPayOrderDataBean> toPayOrderData) {
        this.toPayOrderData = toPayOrderData;
    }

    /**
     * Implements Serializable separately from the outer class, because an outer class that is
     * serializable does not make its list elements serializable.
     */
    public static class ToPayOrderDataBean implements Serializable{

        private String DDBH;
        /**
         * SL and JE are doubles and read 0.0 when unset, while the String fields in this record
         * read null when unset. A zero here cannot be told apart from a missing value.
         */
        private double SL;
        private double JE;
        private String FCDM;
        private String MDMC;
        private String SFFP;
        private String FCMC;
        /**
         * Deposit, Discount, Balance, ServiceFee and Isoption are held as text, not numbers. A
         * caller that needs to compute with them must parse them itself and deal with null or
         * unparsable content.
         */
        private String Deposit;
        private String Discount;
        private String Balance;
        private String ServiceFee;
        /**
         * Isoption is a String, not a boolean, so any yes/no reading of it is left to the caller's
         * own comparison.
         */
        private String Isoption;

        public String getDDBH() {
            return DDBH;
        }

        public void setDDBH(String DDBH) {
            this.DDBH = DDBH;
        }

        public double getSL() {
            return SL;
        }

        public void setSL(double SL) {
            this.SL = SL;
        }

        public double getJE() {
            return JE;
        }

        public void setJE(double JE) {
            this.JE = JE;
        }

        public String getFCDM() {
            return FCDM;
        }

        public void setFCDM(String FCDM) {
            this.FCDM = FCDM;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getSFFP() {
            return SFFP;
        }

        public void setSFFP(String SFFP) {
            this.SFFP = SFFP;
        }

        public String getFCMC() {
            return FCMC;
        }

        public void setFCMC(String FCMC) {
            this.FCMC = FCMC;
        }

        public String getDeposit() {
            return Deposit;
        }

        public void setDeposit(String Deposit) {
            this.Deposit = Deposit;
        }

        public String getDiscount() {
            return Discount;
        }

        public void setDiscount(String Discount) {
            this.Discount = Discount;
        }

        public String getBalance() {
            return Balance;
        }

        public void setBalance(String Balance) {
            this.Balance = Balance;
        }

        public String getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(String ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public String getIsoption() {
            return Isoption;
        }

        public void setIsoption(String Isoption) {
            this.Isoption = Isoption;
        }
    }
}
