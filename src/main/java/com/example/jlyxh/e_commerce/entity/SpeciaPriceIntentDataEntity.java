/*
 * Holds ten values, nine Strings and one boolean, in a Serializable object with plain accessors
 * and no logic. An instance is filled through setters and read back through getters. Because it is
 * Serializable, it can be written out as a whole with Java serialization.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the fields. Adding or removing
 * a field makes copies serialized earlier fail to read back.
 */
public class SpeciaPriceIntentDataEntity implements Serializable {
    private String pssbm;
    private String khbm;
    /**
     * A primitive boolean, so it reads false until setPx(true) is called, whereas the String
     * fields read null. Under JavaBeans naming the isPx()/setPx pair exposes a property called px,
     * not isPx.
     */
    private boolean isPx;
    private String type;
    private String cplx;
    private String name;
    private String fcbm;
    private String jglx;
    private String jglxBm;
    private String bscbm;

    public String getFcbm() {
        return fcbm;
    }

    public void setFcbm(String fcbm) {
        this.fcbm = fcbm;
    }

    public String getJglx() {
        return jglx;
    }

    public void setJglx(String jglx) {
        this.jglx = jglx;
    }

    public String getJglxBm() {
        return jglxBm;
    }

    public void setJglxBm(String jglxBm) {
        this.jglxBm = jglxBm;
    }

    public String getBscbm() {
        return bscbm;
    }

    public void setBscbm(String bscbm) {
        this.bscbm = bscbm;
    }

    public String getPssbm() {
        return pssbm;
    }

    public void setPssbm(String pssbm) {
        this.pssbm = pssbm;
    }

    public String getKhbm() {
        return khbm;
    }

    public void setKhbm(String khbm) {
        this.khbm = khbm;
    }

    public boolean isPx() {
        return isPx;
    }

    public void setPx(boolean px) {
        isPx = px;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCplx() {
        return cplx;
    }

    public void setCplx(String cplx) {
        this.cplx = cplx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
