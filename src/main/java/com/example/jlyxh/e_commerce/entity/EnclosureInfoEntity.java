/*
 * Carries a status string and a list of rows with five text values each, with plain accessors and
 * no checks. Neither class implements Serializable, and all values are null until set.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class EnclosureInfoEntity {

    private String ok;
    private List<CustomerDepositFilesDataBean> customerDepositFilesData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<CustomerDepositFilesDataBean> getCustomerDepositFilesData() {
        return customerDepositFilesData;
    }

    /**
     * Stores the caller's list reference itself, so later changes to it are visible here and
     * through getCustomerDepositFilesData.
     */
    public void setCustomerDepositFilesData(List<CustomerDepositFilesDataBean> customerDepositFilesData) {
        this.customerDepositFilesData = customerDepositFilesData;
    }

    public static class CustomerDepositFilesDataBean {

        private String ID;
        private String FJMC;
        private String FJDZ;
        private String FJDX;
        /**
         * A String here, whereas DiuShiFuJianEntity holds SQID as an int, so copying between them
         * needs a conversion, and a non-numeric string would fail that parse.
         */
        private String SQID;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getFJMC() {
            return FJMC;
        }

        public void setFJMC(String FJMC) {
            this.FJMC = FJMC;
        }

        public String getFJDZ() {
            return FJDZ;
        }

        public void setFJDZ(String FJDZ) {
            this.FJDZ = FJDZ;
        }

        public String getFJDX() {
            return FJDX;
        }

        public void setFJDX(String FJDX) {
            this.FJDX = FJDX;
        }

        public String getSQID() {
            return SQID;
        }

        public void setSQID(String SQID) {
            this.SQID = SQID;
        }
    }
}
