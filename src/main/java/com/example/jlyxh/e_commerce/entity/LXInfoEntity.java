/*
 * Holds a status string plus a list of two-field rows, each with plain get/set pairs. Neither
 * class implements Serializable, so unlike some sibling replies it cannot go through Java
 * serialization.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * Response of a parameter list query: code/name pairs.
 */
public class LXInfoEntity {

    private String ok;
    private List<ParameterDataBean> parameterData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ParameterDataBean> getParameterData() {
        return parameterData;
    }

    public void setParameterData(List<ParameterDataBean> parameterData) {
        this.parameterData = parameterData;
    }

    /**
     * Static, so list elements can be built without an outer instance.
     */
    public static class ParameterDataBean {

        private String DM;
        private String MC;

        public String getDM() {
            return DM;
        }

        public void setDM(String DM) {
            this.DM = DM;
        }

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }
    }
}
