/*
 * Wraps a String ok flag and a list of SpecialFilesDataBean records of five String fields each.
 * All of these are set and read only through plain getters and setters, with no checks or
 * defaults.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * Neither this class nor its nested class implements Serializable, so writing either through
 * ObjectOutputStream throws NotSerializableException.
 */
public class TsJhFJEntity {

    private String ok;
    private List<SpecialFilesDataBean> specialFilesData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<SpecialFilesDataBean> getSpecialFilesData() {
        return specialFilesData;
    }

    public void setSpecialFilesData(List<SpecialFilesDataBean> specialFilesData) {
        this.specialFilesData = specialFilesData;
    }

    public static class SpecialFilesDataBean {

        private String FJID;//附件id
        private String FJMC;//附件名称
        private String FJDZ;//附件地址
        /**
         * FJDX is stored as a String. A caller that needs a numeric value must parse it and handle
         * null.
         */
        private String FJDX;
        private String XGID;//关联id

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

        public String getXGID() {
            return XGID;
        }

        public void setXGID(String XGID) {
            this.XGID = XGID;
        }
    }
}
