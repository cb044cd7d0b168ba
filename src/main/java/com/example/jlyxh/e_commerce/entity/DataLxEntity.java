/*
 * Carries a status string and a list of two-field rows, BM and MC, each set and read back
 * unchanged; neither class implements Serializable.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class DataLxEntity {

    private String ok;
    private List<EnumDataBean> enumData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<EnumDataBean> getEnumData() {
        return enumData;
    }

    /**
     * No copy is made, and a null argument simply leaves the list null.
     */
    public void setEnumData(List<EnumDataBean> enumData) {
        this.enumData = enumData;
    }

    public static class EnumDataBean {

        private String BM;
        private String MC;

        public String getBM() {
            return BM;
        }

        public void setBM(String BM) {
            this.BM = BM;
        }

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }
    }
}
