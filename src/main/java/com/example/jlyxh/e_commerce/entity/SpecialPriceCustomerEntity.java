/*
 * Groups three independent lists from one response, each read through its own getter. The rows of
 * every list hold two read-only Strings and have no setters.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 特价申请的办事处、配送商、客户（lx 111）。
 */
public class SpecialPriceCustomerEntity {

    /**
     * Each list is filled separately, so any one of them may be null while the others are present;
     * check each one before use.
     */
    private List<SelectSpecialBscBean> selectSpecialBsc;
    private List<SelectSpecialPssBean> selectSpecialPss;
    private List<SelectSpecialKhBean> selectSpecialKh;

    public List<SelectSpecialBscBean> getSelectSpecialBsc() {
        return selectSpecialBsc;
    }

    public List<SelectSpecialPssBean> getSelectSpecialPss() {
        return selectSpecialPss;
    }

    public List<SelectSpecialKhBean> getSelectSpecialKh() {
        return selectSpecialKh;
    }

    /**
     * None of the three row types implements Serializable, unlike the product rows in this
     * package, so these rows cannot be written with Java serialization as they stand.
     */
    public static class SelectSpecialBscBean {

        private String BSCBM;
        private String BSCMC;

        public String getBSCBM() {
            return BSCBM;
        }

        public String getBSCMC() {
            return BSCMC;
        }
    }

    public static class SelectSpecialPssBean {

        private String PSSBM;
        private String PSSMC;

        public String getPSSBM() {
            return PSSBM;
        }

        public String getPSSMC() {
            return PSSMC;
        }
    }

    public static class SelectSpecialKhBean {

        private String KHBM;
        private String KHMC;

        public String getKHBM() {
            return KHBM;
        }

        public String getKHMC() {
            return KHMC;
        }
    }
}
