/*
 * Carries a String flag ok, a String Message and a list of nested records holding twenty-four
 * String fields, with plain accessors and no logic. The outer class and its record class are both
 * Serializable, so an instance and its list can be written and read by Java serialization as long
 * as the list object itself is serializable. Every value is null until set and is returned exactly
 * as stored.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and any field
 * change stops older serialized data from being read.
 */
public class CtFyInfoEntity implements Serializable {
    private String ok;
    private String Message;
    /**
     * Null until setData runs, so code that loops over it must check for null first.
     */
    private List<DataBean> Data;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        // Stores the given list reference, not a copy.
        this.Data = Data;
    }

    /**
     * Kept Serializable and static so the elements of Data serialize with the outer object without
     * dragging an outer instance along.
     */
    public static class DataBean implements Serializable{
        /**
         * Some field names, such as FYID, also appear in other records of this package, but
         * nothing here links them, and any matching is left to the code that uses these objects.
         */
        private String FYID;
        private String JXSMC;
        private String WDBH;
        private String MDMC;
        private String MDDZ;
        private String DQBZ;
        private String WDMBXSE;
        /**
         * Fields with similar names, such as YSJDDPS and SJJDDPS, are stored independently, and no
         * relation between them is checked or computed.
         */
        private String YSJDDPS;
        private String SJJDDPS;
        private String CLSL;
        private String SJCLSL;
        private String YSCLGG;
        private String SJCLGG;
        private String CLZFY;
        /**
         * Being a String, this value is never summed or compared numerically in this class, so a
         * caller that needs a number must parse it and handle null or malformed text.
         */
        private String SJCLFY;
        private String GSCDFY;
        private String SJGSFY;
        private String FYQZSJ;
        private String FYHGQK;
        private String BZ;
        private String YWSHYJ;
        private String QYSHYJ;
        private String KSSHYJ;
        private String FYBM;

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getMDDZ() {
            return MDDZ;
        }

        public void setMDDZ(String MDDZ) {
            this.MDDZ = MDDZ;
        }

        public String getDQBZ() {
            return DQBZ;
        }

        public void setDQBZ(String DQBZ) {
            this.DQBZ = DQBZ;
        }

        public String getWDMBXSE() {
            return WDMBXSE;
        }

        public void setWDMBXSE(String WDMBXSE) {
            this.WDMBXSE = WDMBXSE;
        }

        public String getYSJDDPS() {
            return YSJDDPS;
        }

        public void setYSJDDPS(String YSJDDPS) {
            this.YSJDDPS = YSJDDPS;
        }

        public String getSJJDDPS() {
            return SJJDDPS;
        }

        public void setSJJDDPS(String SJJDDPS) {
            this.SJJDDPS = SJJDDPS;
        }

        public String getCLSL() {
            return CLSL;
        }

        public void setCLSL(String CLSL) {
            this.CLSL = CLSL;
        }

        public String getSJCLSL() {
            return SJCLSL;
        }

        public void setSJCLSL(String SJCLSL) {
            this.SJCLSL = SJCLSL;
        }

        public String getYSCLGG() {
            return YSCLGG;
        }

        public void setYSCLGG(String YSCLGG) {
            this.YSCLGG = YSCLGG;
        }

        public String getSJCLGG() {
            return SJCLGG;
        }

        public void setSJCLGG(String SJCLGG) {
            this.SJCLGG = SJCLGG;
        }

        public String getCLZFY() {
            return CLZFY;
        }

        public void setCLZFY(String CLZFY) {
            this.CLZFY = CLZFY;
        }

        public String getSJCLFY() {
            return SJCLFY;
        }

        public void setSJCLFY(String SJCLFY) {
            this.SJCLFY = SJCLFY;
        }

        public String getGSCDFY() {
            return GSCDFY;
        }

        public void setGSCDFY(String GSCDFY) {
            this.GSCDFY = GSCDFY;
        }

        public String getSJGSFY() {
            return SJGSFY;
        }

        public void setSJGSFY(String SJGSFY) {
            this.SJGSFY = SJGSFY;
        }

        public String getFYQZSJ() {
            return FYQZSJ;
        }

        public void setFYQZSJ(String FYQZSJ) {
            this.FYQZSJ = FYQZSJ;
        }

        public String getFYHGQK() {
            return FYHGQK;
        }

        public void setFYHGQK(String FYHGQK) {
            this.FYHGQK = FYHGQK;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getYWSHYJ() {
            return YWSHYJ;
        }

        public void setYWSHYJ(String YWSHYJ) {
            this.YWSHYJ = YWSHYJ;
        }

        public String getQYSHYJ() {
            return QYSHYJ;
        }

        public void setQYSHYJ(String QYSHYJ) {
            this.QYSHYJ = QYSHYJ;
        }

        public String getKSSHYJ() {
            return KSSHYJ;
        }

        public void setKSSHYJ(String KSSHYJ) {
            this.KSSHYJ = KSSHYJ;
        }

        public String getFYBM() {
            return FYBM;
        }

        public void setFYBM(String FYBM) {
            // Accepts null, which clears the field.
            this.FYBM = FYBM;
        }
    }
}
