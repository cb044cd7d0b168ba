/*
 * Models a two-level reply: a text ok value, a Message string and a list of DataBean rows. Each
 * DataBean also carries its own list of BdinfoBean rows. Readers walk getData and then getBdinfo
 * on each row, and must allow for null at both levels because nothing initializes the lists. Every
 * value is a String, so any arithmetic needs parsing first.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class JpMxDetailEntity {

    private String ok;
    /**
     * As with the other capitalized fields, the bean property derived from getMessage is message
     * rather than Message, and getData likewise gives data.
     */
    private String Message;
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
        this.Data = Data;
    }

    /**
     * One row of Data. Its ten string fields and the bdinfo list are set separately, so a partly
     * filled row is possible.
     */
    public static class DataBean {

        private String CPMXID;
        private String CPMC;
        private String GGXH;
        private String CCDW;
        /**
         * This SCFC is a single string, unlike the SCFC list of SCFCBean in HtBdDataEntity. The
         * two share a name but not a type.
         */
        private String SCFC;
        private String SCSJ;
        /**
         * This value is separate from BdinfoBean.SL. It belongs to the row, while every BdinfoBean
         * keeps its own SL, and nothing here sums or reconciles them.
         */
        private String SL;
        private String QPJ;
        private String CPMS;
        private String TP;
        /**
         * Lowercase unlike its siblings, so both the field and the bean property are bdinfo. It
         * stays null, not an empty list, until setBdinfo is called.
         */
        private List<BdinfoBean> bdinfo;

        public String getCPMXID() {
            return CPMXID;
        }

        public void setCPMXID(String CPMXID) {
            this.CPMXID = CPMXID;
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

        public String getCCDW() {
            return CCDW;
        }

        public void setCCDW(String CCDW) {
            this.CCDW = CCDW;
        }

        public String getSCFC() {
            return SCFC;
        }

        public void setSCFC(String SCFC) {
            this.SCFC = SCFC;
        }

        public String getSCSJ() {
            return SCSJ;
        }

        public void setSCSJ(String SCSJ) {
            this.SCSJ = SCSJ;
        }

        public String getSL() {
            return SL;
        }

        public void setSL(String SL) {
            this.SL = SL;
        }

        public String getQPJ() {
            return QPJ;
        }

        public void setQPJ(String QPJ) {
            this.QPJ = QPJ;
        }

        public String getCPMS() {
            return CPMS;
        }

        public void setCPMS(String CPMS) {
            this.CPMS = CPMS;
        }

        public String getTP() {
            return TP;
        }

        public void setTP(String TP) {
            this.TP = TP;
        }

        public List<BdinfoBean> getBdinfo() {
            return bdinfo;
        }

        public void setBdinfo(List<BdinfoBean> bdinfo) {
            this.bdinfo = bdinfo;
        }

        /**
         * Referenced as JpMxDetailEntity.DataBean.BdinfoBean. Being static, it holds no link back
         * to the DataBean whose list contains it.
         */
        public static class BdinfoBean {

            private String BDID;
            private String BDMC;
            private String SL;
            private String DQBJ;
            private String KHBJ;

            public String getBDID() {
                return BDID;
            }

            public void setBDID(String BDID) {
                this.BDID = BDID;
            }

            public String getBDMC() {
                return BDMC;
            }

            public void setBDMC(String BDMC) {
                this.BDMC = BDMC;
            }

            public String getSL() {
                return SL;
            }

            public void setSL(String SL) {
                this.SL = SL;
            }

            public String getDQBJ() {
                return DQBJ;
            }

            public void setDQBJ(String DQBJ) {
                this.DQBJ = DQBJ;
            }

            public String getKHBJ() {
                return KHBJ;
            }

            public void setKHBJ(String KHBJ) {
                this.KHBJ = KHBJ;
            }
        }
    }
}
