/*
 * Wraps the ok string and a list of SelectUnDoCountBean records, each holding three int fields
 * with getters and setters and no logic linking them.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class AgencyNumEntity {

    private String ok;
    /**
     * The setter keeps the caller's list reference and the getter returns it unchanged, so the
     * list is shared rather than copied.
     */
    private List<SelectUnDoCountBean> selectUnDoCount;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<SelectUnDoCountBean> getSelectUnDoCount() {
        return selectUnDoCount;
    }

    public void setSelectUnDoCount(List<SelectUnDoCountBean> selectUnDoCount) {
        this.selectUnDoCount = selectUnDoCount;
    }

    public static class SelectUnDoCountBean {

        /**
         * DTJSL, DSPSL and DQSSL are primitive ints that start at 0, so an unset record cannot be
         * told apart from one whose values are all set to zero.
         */
        private int DTJSL;
        private int DSPSL;
        private int DQSSL;

        public int getDTJSL() {
            return DTJSL;
        }

        public void setDTJSL(int DTJSL) {
            this.DTJSL = DTJSL;
        }

        public int getDSPSL() {
            return DSPSL;
        }

        public void setDSPSL(int DSPSL) {
            this.DSPSL = DSPSL;
        }

        public int getDQSSL() {
            return DQSSL;
        }

        public void setDQSSL(int DQSSL) {
            this.DQSSL = DQSSL;
        }
    }
}
