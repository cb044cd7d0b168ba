/*
 * Holds a list of BSCBM and BSCMC string pairs; with no setters or constructors, the fields stay
 * null unless a JSON library fills them by name.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.util.List;

/**
 * 用户所属办事处（lx 154）。
 */
public class TWPBscInfoEntity {

    private List<AgencyOfficeDataBean> agencyOfficeData;

    public List<AgencyOfficeDataBean> getAgencyOfficeData() {
        return agencyOfficeData;
    }

    public static class AgencyOfficeDataBean {

        private String BSCBM;
        private String BSCMC;

        public String getBSCBM() {
            return BSCBM;
        }

        public String getBSCMC() {
            return BSCMC;
        }
    }
}
