/*
 * Holds a String status ok and a Data list of WDBH and MDMC pairs, filled by reflection from
 * matching JSON keys and read only through getters; Data is null, not empty, when the key is
 * missing.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 网点档案列表（lx 184）。
 */
public class WddaInfoEntity {

    private String ok;
    private List<DataBean> Data;

    public String getOk() {
        return ok;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String WDBH;
        private String MDMC;

        public String getWDBH() {
            return WDBH;
        }

        public String getMDMC() {
            return MDMC;
        }
    }
}
