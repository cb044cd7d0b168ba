/*
 * Wraps one response as a list of rows whose seven String values are read-only. The only writable
 * member is the boolean written through setSelecte.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 特价流程查询列表（lx 118）；selecte 为本地勾选状态。
 */
public class SpecialPriceQueryListEntity {

    /**
     * This list is null until filled; check it before iterating.
     */
    private List<SelectDoneSpecialListBean> selectDoneSpecialList;

    public List<SelectDoneSpecialListBean> getSelectDoneSpecialList() {
        return selectDoneSpecialList;
    }

    public static class SelectDoneSpecialListBean {

        private String TJSQID;
        private String JSID;
        private String LCLXMC;
        private String JGLXMC;
        private String SQRXM;
        private String SQSJ;
        private String FXZT;
        /**
         * The flag defaults to false, so every row starts unchecked. Its value lives only in this
         * object, so a freshly built list starts unchecked again.
         */
        private boolean selecte;

        public String getTJSQID() {
            return TJSQID;
        }

        public String getJSID() {
            return JSID;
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

        public String getFXZT() {
            return FXZT;
        }

        public boolean isSelecte() {
            return selecte;
        }

        public void setSelecte(boolean selecte) {
            this.selecte = selecte;
        }
    }
}
