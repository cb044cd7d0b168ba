/*
 * Holds a reply made of a text ok value and a list of CheckDepartmentDataBean rows with two
 * strings each. Nothing is validated, computed or copied, so getters return exactly what the
 * setters stored, and null until a setter runs.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class HeSuanBuMenInfoEntity {

    private String ok;
    private List<CheckDepartmentDataBean> checkDepartmentData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<CheckDepartmentDataBean> getCheckDepartmentData() {
        return checkDepartmentData;
    }

    public void setCheckDepartmentData(List<CheckDepartmentDataBean> checkDepartmentData) {
        this.checkDepartmentData = checkDepartmentData;
    }

    /**
     * One row of checkDepartmentData. BMBM and BMMC are set on their own, and nothing checks that
     * one is present when the other is.
     */
    public static class CheckDepartmentDataBean {

        private String BMBM;
        private String BMMC;

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getBMMC() {
            return BMMC;
        }

        public void setBMMC(String BMMC) {
            this.BMMC = BMMC;
        }
    }
}
