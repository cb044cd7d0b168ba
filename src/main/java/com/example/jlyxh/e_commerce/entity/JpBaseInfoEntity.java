/*
 * Holds a reply of three parts: a text ok value, a Message string and a list of DataBean rows with
 * five strings each. It does nothing but store those references and hand them back.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class JpBaseInfoEntity {

    private String ok;
    /**
     * The field is Message, but the JavaBeans property derived from getMessage is message. Data
     * and getData split the same way, so field-based and accessor-based binding use different
     * keys.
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
     * All five values are unparsed strings, and no relation between any two of them is checked.
     */
    public static class DataBean {

        private String KSSJ;
        private String JSSJ;
        private String KHBM;
        private String KHMC;
        private String DW;

        public String getKSSJ() {
            return KSSJ;
        }

        public void setKSSJ(String KSSJ) {
            this.KSSJ = KSSJ;
        }

        public String getJSSJ() {
            return JSSJ;
        }

        public void setJSSJ(String JSSJ) {
            this.JSSJ = JSSJ;
        }

        public String getKHBM() {
            return KHBM;
        }

        public void setKHBM(String KHBM) {
            this.KHBM = KHBM;
        }

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getDW() {
            return DW;
        }

        public void setDW(String DW) {
            this.DW = DW;
        }
    }
}
