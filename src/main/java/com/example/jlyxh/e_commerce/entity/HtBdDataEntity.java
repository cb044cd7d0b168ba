/*
 * Wraps a text ok value and one HtBscORScfcDataBean, which in turn holds two independent lists:
 * SCFC of FCDM/FCMC pairs and FHBSC of BMBM/BMMC pairs. Reaching a row takes two steps,
 * getHtBscORScfcData and then getSCFC or getFHBSC. Either step yields null if its setter was never
 * called.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class HtBdDataEntity {

    private String ok;
    /**
     * The field starts with a capital, but JavaBeans naming turns getHtBscORScfcData into the
     * property htBscORScfcData. Binding by field name and binding by accessor therefore see
     * different spellings.
     */
    private HtBscORScfcDataBean HtBscORScfcData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public HtBscORScfcDataBean getHtBscORScfcData() {
        return HtBscORScfcData;
    }

    public void setHtBscORScfcData(HtBscORScfcDataBean HtBscORScfcData) {
        this.HtBscORScfcData = HtBscORScfcData;
    }

    /**
     * Holds no state beyond its two lists. Whether SCFC is empty or null says nothing about FHBSC.
     */
    public static class HtBscORScfcDataBean {
        private List<SCFCBean> SCFC;
        private List<FHBSCBean> FHBSC;

        public List<SCFCBean> getSCFC() {
            return SCFC;
        }

        public void setSCFC(List<SCFCBean> SCFC) {
            this.SCFC = SCFC;
        }

        public List<FHBSCBean> getFHBSC() {
            return FHBSC;
        }

        public void setFHBSC(List<FHBSCBean> FHBSC) {
            this.FHBSC = FHBSC;
        }

        public static class SCFCBean {

            private String FCDM;
            private String FCMC;

            public String getFCDM() {
                return FCDM;
            }

            public void setFCDM(String FCDM) {
                this.FCDM = FCDM;
            }

            public String getFCMC() {
                return FCMC;
            }

            public void setFCMC(String FCMC) {
                this.FCMC = FCMC;
            }
        }

        public static class FHBSCBean {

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
}
