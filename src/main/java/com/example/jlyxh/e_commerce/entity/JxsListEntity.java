/*
 * Holds a text ok value, a Message string and a list of DataBean rows with three strings each,
 * storing and returning each reference as given.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class JxsListEntity {

    private String ok;
    /**
     * The getMessage accessor gives the bean property message, not the field's spelling Message.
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
     * Matches JxsInfoListEntity.DistributorDataBean field for field, yet the two are unrelated by
     * type. Converting between them means copying the three strings one by one.
     */
    public static class DataBean {

        private String JXSBM;
        private String JXSMC;
        private String JXSDZ;

        public String getJXSBM() {
            return JXSBM;
        }

        public void setJXSBM(String JXSBM) {
            this.JXSBM = JXSBM;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getJXSDZ() {
            return JXSDZ;
        }

        public void setJXSDZ(String JXSDZ) {
            this.JXSDZ = JXSDZ;
        }
    }
}
