/*
 * Holds a text ok value and a list of ArrivalPlaceDataBean rows with three strings each. Setters
 * store the given references and getters return them as stored, with no checks.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class JieSuanDiEntity {

    private String ok;
    private List<ArrivalPlaceDataBean> arrivalPlaceData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ArrivalPlaceDataBean> getArrivalPlaceData() {
        return arrivalPlaceData;
    }

    public void setArrivalPlaceData(List<ArrivalPlaceDataBean> arrivalPlaceData) {
        this.arrivalPlaceData = arrivalPlaceData;
    }

    /**
     * DHDBM, DHDMC and JTDZ are kept independently. A row may have any of them null, because no
     * constructor or setter requires a value.
     */
    public static class ArrivalPlaceDataBean {

        private String DHDBM;
        private String DHDMC;
        private String JTDZ;

        public String getDHDBM() {
            return DHDBM;
        }

        public void setDHDBM(String DHDBM) {
            this.DHDBM = DHDBM;
        }

        public String getDHDMC() {
            return DHDMC;
        }

        public void setDHDMC(String DHDMC) {
            this.DHDMC = DHDMC;
        }

        public String getJTDZ() {
            return JTDZ;
        }

        public void setJTDZ(String JTDZ) {
            this.JTDZ = JTDZ;
        }
    }
}
