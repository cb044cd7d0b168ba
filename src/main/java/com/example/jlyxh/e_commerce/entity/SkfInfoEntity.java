/*
 * Holds a status string, a message string and a list of DataBean records, each carrying the payee
 * and bank-account fields noted beside them. Every method only reads or replaces one field, with
 * no validation or conversion.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * Neither this class nor DataBean implements Serializable, so an instance cannot be passed through
 * Java serialization as is.
 */
public class SkfInfoEntity {

    private String ok;
    /**
     * Kept separate from the per-record MSG field in DataBean. The two are independent, and
     * nothing here fills one from the other.
     */
    private String message;
    private List<DataBean> data;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record in which every field is a String that stays null until set. The
     * accessors appear in a different order from the field declarations, which does not affect
     * behaviour.
     */
    public static class DataBean {

        private String SKHM;    //收款人名单
        private String SKZH;    //收款账号
        private String FKLX;    //付款类型
        private String KHHH;    //开户银行行号
        private String KHHM;    //开户银行名称
        private String SKXXLX;  //收款信息类型
        /**
         * SFXYXJSKDA and MSG carry no notes, but they are stored and returned unchanged like the
         * other fields.
         */
        private String SFXYXJSKDA;
        private String MSG;
        private String KHXZ;    //开户行性质
        private String YHKLB;   //银行卡类别

        public String getYHKLB() {
            return YHKLB;
        }

        public void setYHKLB(String YHKLB) {
            this.YHKLB = YHKLB;
        }

        public String getKHXZ() {
            return KHXZ;
        }

        public void setKHXZ(String KHXZ) {
            this.KHXZ = KHXZ;
        }

        public String getFKLX() {
            return FKLX;
        }

        public void setFKLX(String FKLX) {
            this.FKLX = FKLX;
        }

        public String getSKHM() {
            return SKHM;
        }

        public void setSKHM(String SKHM) {
            this.SKHM = SKHM;
        }

        public String getSKZH() {
            return SKZH;
        }

        public void setSKZH(String SKZH) {
            this.SKZH = SKZH;
        }

        public String getKHHH() {
            return KHHH;
        }

        public void setKHHH(String KHHH) {
            this.KHHH = KHHH;
        }

        public String getKHHM() {
            return KHHM;
        }

        public void setKHHM(String KHHM) {
            this.KHHM = KHHM;
        }

        public String getSKXXLX() {
            return SKXXLX;
        }

        public void setSKXXLX(String SKXXLX) {
            this.SKXXLX = SKXXLX;
        }

        public String getSFXYXJSKDA() {
            return SFXYXJSKDA;
        }

        public void setSFXYXJSKDA(String SFXYXJSKDA) {
            this.SFXYXJSKDA = SFXYXJSKDA;
        }

        public String getMSG() {
            return MSG;
        }

        public void setMSG(String MSG) {
            this.MSG = MSG;
        }
    }
}
