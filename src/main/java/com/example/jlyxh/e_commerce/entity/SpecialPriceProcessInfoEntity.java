/*
 * Wraps one response as a list of rows, each holding eight read-only Strings. The list getter is
 * the only entry point, and the rows expose getters without setters.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 特价流程待办列表（lx 109）。
 */
public class SpecialPriceProcessInfoEntity {

    /**
     * This list is null until filled, so callers must guard against null before iterating or
     * taking its size.
     */
    private List<SelectSpecialListBean> selectSpecialList;

    public List<SelectSpecialListBean> getSelectSpecialList() {
        return selectSpecialList;
    }

    /**
     * The row type is not Serializable. TJSQID and JSID also appear in the query list rows, and in
     * lower case in SpecialPriceReadEntity, so values can be carried across by those names.
     */
    public static class SelectSpecialListBean {

        private String TJSQID;
        private String JSID;
        private String DQJD;
        private String LCLXMC;
        private String JGLXMC;
        private String SQRXM;
        private String SQSJ;
        private String DQMC;

        public String getTJSQID() {
            return TJSQID;
        }

        public String getJSID() {
            return JSID;
        }

        public String getDQJD() {
            return DQJD;
        }

        public String getLCLXMC() {
            return LCLXMC;
        }

        public String getJGLXMC() {
            return JGLXMC;
        }

        public String getSQRXM() {
            return SQRXM;
        }

        public String getSQSJ() {
            return SQSJ;
        }

        public String getDQMC() {
            return DQMC;
        }
    }
}
