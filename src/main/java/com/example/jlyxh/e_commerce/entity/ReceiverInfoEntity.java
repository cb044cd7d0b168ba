/*
 * Holds a receiver list result: an ok string and a list of rows. Each row has the same five
 * strings as ReceiverCacheEntity, without its id.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class ReceiverInfoEntity {

    private String ok;

    /**
     * The field name must be kept exactly as written, because a field-based mapper binds by exact
     * name. The getter yields the same property name.
     */
    private List<SelectSpecialPriceReciverBean> selectSpecialPriceReciver;


    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<SelectSpecialPriceReciverBean> getSelectSpecialPriceReciver() {
        return selectSpecialPriceReciver;
    }

    public void setSelectSpecialPriceReciver(List<SelectSpecialPriceReciverBean> selectSpecialPriceReciver) {
        this.selectSpecialPriceReciver = selectSpecialPriceReciver;
    }

    /**
     * No conversion to ReceiverCacheEntity or PublicReceiverInfoEntity exists here. Moving a row
     * across means copying YGBM, XM, BMMC, ZWMC and C_BMBM one by one, and, for the cache entity,
     * supplying an id, which may be null.
     */
    public static class SelectSpecialPriceReciverBean {
        private String YGBM;
        private String XM;
        private String BMMC;
        private String ZWMC;
        private String C_BMBM;

        public String getYGBM() {
            return YGBM;
        }

        public void setYGBM(String YGBM) {
            this.YGBM = YGBM;
        }

        public String getXM() {
            return XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }

        public String getBMMC() {
            return BMMC;
        }

        public void setBMMC(String BMMC) {
            this.BMMC = BMMC;
        }

        public String getZWMC() {
            return ZWMC;
        }

        public void setZWMC(String ZWMC) {
            this.ZWMC = ZWMC;
        }

        /**
         * Under JavaBeans rules this getter names the property c_BMBM, with a lower-case c,
         * because the second character is an underscore, not a capital. Getter-based and
         * field-based mappers therefore see different keys for this column.
         */
        public String getC_BMBM() {
            return C_BMBM;
        }

        public void setC_BMBM(String C_BMBM) {
            this.C_BMBM = C_BMBM;
        }
    }

}
