/*
 * Carries a status string, a message string and a list of rows with seven values each, set and
 * read through plain accessors with no checks. Neither class implements Serializable. Unlike the
 * other row fields, SQID is a primitive int.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class DiuShiFuJianEntity {

    private String ok;
    /**
     * Stored and returned as given; it stays null until setMessage runs.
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

    public static class DataBean {

        private String FJID;
        private String FJMC;
        private String FJDZ;
        private String FJDX;
        /**
         * As an int, SQID reads 0 when it has never been set, so a missing value cannot be told
         * apart from a real 0. Other holders in this package keep SQID as a String, so moving a
         * value between them needs a conversion.
         */
        private int SQID;
        private String FJLX;
        private String FJLXMC;

        public String getFJID() {
            return FJID;
        }

        public void setFJID(String FJID) {
            this.FJID = FJID;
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

        public int getSQID() {
            return SQID;
        }

        /**
         * Any int is accepted, including zero and negatives.
         */
        public void setSQID(int SQID) {
            this.SQID = SQID;
        }

        public String getFJLX() {
            return FJLX;
        }

        public void setFJLX(String FJLX) {
            this.FJLX = FJLX;
        }

        public String getFJLXMC() {
            return FJLXMC;
        }

        public void setFJLXMC(String FJLXMC) {
            this.FJLXMC = FJLXMC;
        }
    }
}
