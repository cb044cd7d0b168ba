/*
 * Carries a status string and a list of rows with five text values each, all set and read through
 * plain accessors with no validation. Neither class implements Serializable, and fields are null
 * until their setters run.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class FuJianNetInfoEntity {

    private String ok;
    private List<SpecialpricetFilesDataBean> specialpricetFilesData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<SpecialpricetFilesDataBean> getSpecialpricetFilesData() {
        return specialpricetFilesData;
    }

    /**
     * The list is stored by reference, so edits through the caller's reference or through
     * getSpecialpricetFilesData change this object.
     */
    public void setSpecialpricetFilesData(List<SpecialpricetFilesDataBean> specialpricetFilesData) {
        this.specialpricetFilesData = specialpricetFilesData;
    }

    public static class SpecialpricetFilesDataBean {

        private String FJID;
        private String FJMC;
        private String FJDZ;
        private String FJDX;
        /**
         * TJSQID is a String, unlike the similar int field in DiuShiFuJianEntity, and FJDX is also
         * text, so any numeric use of either needs parsing first.
         */
        private String TJSQID;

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

        public String getTJSQID() {
            return TJSQID;
        }

        public void setTJSQID(String TJSQID) {
            this.TJSQID = TJSQID;
        }
    }
}
