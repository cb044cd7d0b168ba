/*
 * Wraps one response as a list of rows, each holding three read-only Strings.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 系统参数列表（lx 61）。
 */
public class SystemParamEntity {

    /**
     * This list is null until filled. All row values are Strings, so comparing XZSBKSSJ or
     * XZSBJSSJ with anything depends on the reader's own parsing.
     */
    private List<ParameterDataBean> parameterData;

    public List<ParameterDataBean> getParameterData() {
        return parameterData;
    }

    public static class ParameterDataBean {

        private String XZSBCPLXMC;
        private String XZSBKSSJ;
        private String XZSBJSSJ;

        public String getXZSBCPLXMC() {
            return XZSBCPLXMC;
        }

        public String getXZSBKSSJ() {
            return XZSBKSSJ;
        }

        public String getXZSBJSSJ() {
            return XZSBJSSJ;
        }
    }
}
