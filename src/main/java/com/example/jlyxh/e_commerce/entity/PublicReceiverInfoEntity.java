/*
 * Holds one receiver row as five strings plus a boolean isCollect flag, with accessors for each.
 * It repeats the fields of ReceiverInfoEntity rows and ReceiverCacheEntity and adds the flag.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;

public class PublicReceiverInfoEntity implements Serializable {

    private String YGBM;
    private String XM;
    private String BMMC;
    private String ZWMC;
    private String C_BMBM;

    /**
     * The explicit false matches the Java default. The accessors isCollect and setCollect form a
     * JavaBeans property named collect, while the field itself is named isCollect. Field-based and
     * getter-based mapping therefore use different keys for this flag.
     */
    private boolean isCollect = false;

    public String getYGBM() {
        return YGBM;
    }

    public void setYGBM(String YGBM) {
        this.YGBM = YGBM;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getBMMC() {
        return BMMC;
    }

    public void setBMMC(String BMMC) {
        this.BMMC = BMMC;
    }

    public String getZWMC() {
        return ZWMC;
    }

    public void setZWMC(String ZWMC) {
        this.ZWMC = ZWMC;
    }

    public String getC_BMBM() {
        return C_BMBM;
    }

    public void setC_BMBM(String C_BMBM) {
        this.C_BMBM = C_BMBM;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }


}
