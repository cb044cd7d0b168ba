/*
 * Holds a list of XZQBM and XZQMC string pairs; with getters only and no constructor, the fields
 * stay null unless something fills them reflectively, such as Gson matching field names.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.util.List;

/**
 * 行政区划（lx 156）。
 */
public class TWPAreaInfoEntity {

    private List<AdministrativeAreaDataBean> administrativeAreaData;

    public List<AdministrativeAreaDataBean> getAdministrativeAreaData() {
        return administrativeAreaData;
    }

    public static class AdministrativeAreaDataBean {

        private String XZQBM;
        private String XZQMC;

        public String getXZQBM() {
            return XZQBM;
        }

        public String getXZQMC() {
            return XZQMC;
        }
    }
}
