/*
 * Holds a String flag ok and one nested parameter object that groups three separate lists, each of
 * single-String wrapper records. Reaching a value takes three steps: getDPStoreParameter, then a
 * list getter such as getSCDW, then an element getter such as getScDw. Each of these steps can
 * return null when that part was never set.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class CsListEntity {

    private String ok;
    /**
     * A single object, not a list, and the three lists inside it are independent and need not have
     * the same length.
     */
    private DPStoreParameterBean DPStoreParameter;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public DPStoreParameterBean getDPStoreParameter() {
        return DPStoreParameter;
    }

    public void setDPStoreParameter(DPStoreParameterBean DPStoreParameter) {
        this.DPStoreParameter = DPStoreParameter;
    }

    public static class DPStoreParameterBean {
        private List<SCDWBean> SCDW;
        private List<BZQBean> BZQ;
        private List<SFJGJHBean> SFJGJH;

        public List<SCDWBean> getSCDW() {
            return SCDW;
        }

        public void setSCDW(List<SCDWBean> SCDW) {
            this.SCDW = SCDW;
        }

        public List<BZQBean> getBZQ() {
            return BZQ;
        }

        public void setBZQ(List<BZQBean> BZQ) {
            this.BZQ = BZQ;
        }

        public List<SFJGJHBean> getSFJGJH() {
            return SFJGJH;
        }

        public void setSFJGJH(List<SFJGJHBean> SFJGJH) {
            this.SFJGJH = SFJGJH;
        }

        /**
         * The field ScDw yields the JavaBeans property scDw through getScDw, while the list field
         * SCDW above keeps the property name SCDW.
         */
        public static class SCDWBean {
            private String ScDw;

            public String getScDw() {
                return ScDw;
            }

            public void setScDw(String ScDw) {
                this.ScDw = ScDw;
            }
        }

        public static class BZQBean {
            private String Bzq;

            public String getBzq() {
                return Bzq;
            }

            public void setBzq(String Bzq) {
                this.Bzq = Bzq;
            }
        }

        public static class SFJGJHBean {
            private String SfJgJh;

            public String getSfJgJh() {
                return SfJgJh;
            }

            public void setSfJgJh(String SfJgJh) {
                this.SfJgJh = SfJgJh;
            }
        }
    }
}
