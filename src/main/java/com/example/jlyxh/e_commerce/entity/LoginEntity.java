/*
 * Holds a status string and a list of rows with thirteen values each, exposed through plain
 * get/set pairs. Unlike the other rows, two of these values are primitives, so a value that was
 * never set reads as 0 or false rather than null.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * Response of the login request.
 */
public class LoginEntity {

    private String ok;
    /**
     * Stored and returned as the same list object; null until set, and the type allows any number
     * of rows, including none.
     */
    private List<UserInfoBean> userInfo;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserInfoBean> userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Not Serializable, so rows cannot be written with Java serialization; static, so a mapper can
     * create rows without an outer instance.
     */
    public static class UserInfoBean {

        private String SFDQJL;
        private String PSSBM;
        private String KHLX;
        private String YHM;
        private String XSM;
        private String MM;
        private String RYFL;
        private String YHZ;
        private String SFTZMMXG;
        /**
         * Primitive int, so it can never hold null; a value that was never set reads as 0 and
         * cannot be told apart from an explicit 0.
         */
        private int MMTXCS;
        private String JTLX;
        private String YHHSBM;
        /**
         * The field name starts with a capital, and its accessors are isIsOAUser and setIsOAUser.
         * Under java.beans naming the property those accessors define is isOAUser, so field-based
         * and accessor-based mapping look for different keys. A value never set reads as false.
         */
        private boolean IsOAUser;

        public String getSFDQJL() {
            return SFDQJL;
        }

        public void setSFDQJL(String SFDQJL) {
            this.SFDQJL = SFDQJL;
        }

        public String getPSSBM() {
            return PSSBM;
        }

        public void setPSSBM(String PSSBM) {
            this.PSSBM = PSSBM;
        }

        public String getKHLX() {
            return KHLX;
        }

        public void setKHLX(String KHLX) {
            this.KHLX = KHLX;
        }

        public String getYHM() {
            return YHM;
        }

        public void setYHM(String YHM) {
            this.YHM = YHM;
        }

        public String getXSM() {
            return XSM;
        }

        public void setXSM(String XSM) {
            this.XSM = XSM;
        }

        public String getMM() {
            return MM;
        }

        public void setMM(String MM) {
            this.MM = MM;
        }

        public String getRYFL() {
            return RYFL;
        }

        public void setRYFL(String RYFL) {
            this.RYFL = RYFL;
        }

        public String getYHZ() {
            return YHZ;
        }

        public void setYHZ(String YHZ) {
            this.YHZ = YHZ;
        }

        public String getSFTZMMXG() {
            return SFTZMMXG;
        }

        public void setSFTZMMXG(String SFTZMMXG) {
            this.SFTZMMXG = SFTZMMXG;
        }

        public int getMMTXCS() {
            return MMTXCS;
        }

        public void setMMTXCS(int MMTXCS) {
            this.MMTXCS = MMTXCS;
        }

        public String getJTLX() {
            return JTLX;
        }

        public void setJTLX(String JTLX) {
            this.JTLX = JTLX;
        }

        public String getYHHSBM() {
            return YHHSBM;
        }

        public void setYHHSBM(String YHHSBM) {
            this.YHHSBM = YHHSBM;
        }

        public boolean isIsOAUser() {
            return IsOAUser;
        }

        public void setIsOAUser(boolean IsOAUser) {
            this.IsOAUser = IsOAUser;
        }
    }
}
