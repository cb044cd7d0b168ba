/*
 * Carries a status string and a list of rows, each a BMBM and BMMC pair, set and read unchanged;
 * neither class implements Serializable.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class FhBscEntity {

    private String ok;
    private List<SelectFhBscListBean> selectFhBscList;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<SelectFhBscListBean> getSelectFhBscList() {
        return selectFhBscList;
    }

    /**
     * Kept by reference; no copy is made, and a null argument leaves the field null.
     */
    public void setSelectFhBscList(List<SelectFhBscListBean> selectFhBscList) {
        this.selectFhBscList = selectFhBscList;
    }

    public static class SelectFhBscListBean {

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
