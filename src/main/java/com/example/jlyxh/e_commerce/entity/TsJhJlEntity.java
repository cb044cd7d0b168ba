/*
 * Groups three independent lists under one String ok flag: RkDataBean, FkDataBean and KcDataBean
 * records, each a flat set of String fields reached through getters and setters. No code links the
 * lists. RkDataBean and FkDataBean both carry a JHID field, but nothing here matches or filters
 * records by it. Each list starts null and is set and read as a whole, with no copying.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * This class is not Serializable, and only the implicit constructor exists, so all three lists are
 * null until their setters run.
 */
public class TsJhJlEntity {

    private String ok;
    private List<RkDataBean> rkData;
    /**
     * fkData and kcData are set independently of rkData. One list can be present while another
     * stays null, so each must be null-checked on its own.
     */
    private List<FkDataBean> fkData;
    private List<KcDataBean> kcData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the live list, as the other two getters do, so edits made through it affect this
     * object.
     */
    public List<RkDataBean> getRkData() {
        return rkData;
    }

    public void setRkData(List<RkDataBean> rkData) {
        this.rkData = rkData;
    }

    public List<FkDataBean> getFkData() {
        return fkData;
    }

    public void setFkData(List<FkDataBean> fkData) {
        this.fkData = fkData;
    }

    public List<KcDataBean> getKcData() {
        return kcData;
    }

    public void setKcData(List<KcDataBean> kcData) {
        this.kcData = kcData;
    }

    /**
     * The order of the nested classes has no effect. Each is static and can be created alone, e.g.
     * new TsJhJlEntity.KcDataBean().
     */
    public static class KcDataBean {

        /**
         * FCMC and CPKMC share their names with fields of RkDataBean, but the classes are separate
         * and nothing copies values between them.
         */
        private String FCMC;
        private String CPKMC;
        /**
         * ZL is text, not a number. Totalling ZL across kcData means parsing each entry: "3" and
         * "4.5" sum to 7.5 with Double.parseDouble, and a null entry throws.
         */
        private String ZL;

        public String getFCMC() {
            return FCMC;
        }

        public void setFCMC(String FCMC) {
            this.FCMC = FCMC;
        }

        public String getCPKMC() {
            return CPKMC;
        }

        public void setCPKMC(String CPKMC) {
            this.CPKMC = CPKMC;
        }

        public String getZL() {
            return ZL;
        }

        public void setZL(String ZL) {
            this.ZL = ZL;
        }
    }

    public static class FkDataBean {

        /**
         * FkDataBean keeps its own JHID next to the same-named field in RkDataBean. Any pairing of
         * these records by JHID has to be done by the caller.
         */
        private String FKID;
        private String JHID;
        private String FKSJ;
        private String FKR;
        private String FKNR;

        public String getFKID() {
            return FKID;
        }

        public void setFKID(String FKID) {
            this.FKID = FKID;
        }

        public String getJHID() {
            return JHID;
        }

        public void setJHID(String JHID) {
            this.JHID = JHID;
        }

        public String getFKSJ() {
            return FKSJ;
        }

        public void setFKSJ(String FKSJ) {
            this.FKSJ = FKSJ;
        }

        public String getFKR() {
            return FKR;
        }

        public void setFKR(String FKR) {
            this.FKR = FKR;
        }

        public String getFKNR() {
            return FKNR;
        }

        public void setFKNR(String FKNR) {
            this.FKNR = FKNR;
        }
    }

    public static class RkDataBean {

        private String RKSJ;//入库时间
        private String FCDM;
        private String CPKBM;//产品库编码
        private String CPKMC;//产品库名称
        private String CPBM;//产品编码
        private String CPMC;//产品名称
        private String GGXH;//规格型号
        private String RKSL;//入库数量
        private String PSSBM;//配送商编码
        private String KHBM;//客户编码
        private String JHID;
        private String XGID;//关联id
        private String PSSMC;
        private String KHMC;
        private String FCMC;

        /**
         * These accessors use RKID, which is declared further down. Java resolves a field by name
         * anywhere in its class, so the field's position does not affect them.
         */
        public String getRKID() {
            return RKID;
        }

        public void setRKID(String RKID) {
            this.RKID = RKID;
        }

        /**
         * This field is declared after its accessors. Nothing in this code depends on field order,
         * and reflection gives no guaranteed order anyway.
         */
        private String RKID;

        public String getRKSJ() {
            return RKSJ;
        }

        public void setRKSJ(String RKSJ) {
            this.RKSJ = RKSJ;
        }

        public String getFCDM() {
            return FCDM;
        }

        public void setFCDM(String FCDM) {
            this.FCDM = FCDM;
        }

        public String getCPKBM() {
            return CPKBM;
        }

        public void setCPKBM(String CPKBM) {
            this.CPKBM = CPKBM;
        }

        public String getCPKMC() {
            return CPKMC;
        }

        public void setCPKMC(String CPKMC) {
            this.CPKMC = CPKMC;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public void setCPMC(String CPMC) {
            this.CPMC = CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public void setGGXH(String GGXH) {
            this.GGXH = GGXH;
        }

        /**
         * The quantity is held as text. Arithmetic on it needs parsing first, e.g.
         * Integer.parseInt("12") gives 12, and null throws.
         */
        public String getRKSL() {
            return RKSL;
        }

        public void setRKSL(String RKSL) {
            this.RKSL = RKSL;
        }

        public String getPSSBM() {
            return PSSBM;
        }

        public void setPSSBM(String PSSBM) {
            this.PSSBM = PSSBM;
        }

        public String getKHBM() {
            return KHBM;
        }

        public void setKHBM(String KHBM) {
            this.KHBM = KHBM;
        }

        public String getJHID() {
            return JHID;
        }

        public void setJHID(String JHID) {
            this.JHID = JHID;
        }

        public String getXGID() {
            return XGID;
        }

        public void setXGID(String XGID) {
            this.XGID = XGID;
        }

        public String getPSSMC() {
            return PSSMC;
        }

        public void setPSSMC(String PSSMC) {
            this.PSSMC = PSSMC;
        }

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getFCMC() {
            return FCMC;
        }

        /**
         * No setter in RkDataBean validates or trims its input. Empty strings and null are both
         * stored as given.
         */
        public void setFCMC(String FCMC) {
            this.FCMC = FCMC;
        }
    }
}
