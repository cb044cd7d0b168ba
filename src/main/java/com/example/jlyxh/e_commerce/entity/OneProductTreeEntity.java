/*
 * Holds a status string and a list of rows, each row three String values with plain get/set pairs
 * and no logic. Neither class is Serializable, and every value, the list included, is returned
 * exactly as it was set.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * Response of the user's product category query.
 */
public class OneProductTreeEntity {

    private String ok;
    private List<UserProductTypeDataBean> userProductTypeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<UserProductTypeDataBean> getUserProductTypeData() {
        return userProductTypeData;
    }

    public void setUserProductTypeData(List<UserProductTypeDataBean> userProductTypeData) {
        this.userProductTypeData = userProductTypeData;
    }

    /**
     * Static, so each row can be built without an enclosing reply object; its three fields start
     * as null.
     */
    public static class UserProductTypeDataBean {

        private String LBBM;
        private String LBMC;
        private String CPLX;

        public String getLBBM() {
            return LBBM;
        }

        public void setLBBM(String LBBM) {
            this.LBBM = LBBM;
        }

        public String getLBMC() {
            return LBMC;
        }

        public void setLBMC(String LBMC) {
            this.LBMC = LBMC;
        }

        public String getCPLX() {
            return CPLX;
        }

        public void setCPLX(String CPLX) {
            this.CPLX = CPLX;
        }
    }
}
