/*
 * Holds one receiver record with a Long id and five strings. Two constructors let it be built
 * either all at once or empty and then filled through setters. It implements Serializable with a
 * fixed serialVersionUID.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;

public class ReceiverCacheEntity implements Serializable {
    /**
     * A fixed UID keeps previously written instances readable after compatible edits. Without it,
     * the JVM derives a UID from the class shape, so adding a field would make reading old data
     * throw InvalidClassException.
     */
    private static final long serialVersionUID = 3217601400591565143L;

    /**
     * The type is Long rather than long, so a new instance has a null id until one is assigned.
     * Unboxing it before then throws NullPointerException.
     */
    private Long id;

    private String YGBM;    /*员工编码*/
    private String XM;
    private String BMMC;    /*部门名称*/
    private String ZWMC;
    private String C_BMBM;

    public ReceiverCacheEntity(Long id, String YGBM, String XM, String BMMC, String ZWMC, String C_BMBM) {
        this.id = id;
        this.YGBM = YGBM;
        this.XM = XM;
        this.BMMC = BMMC;
        this.ZWMC = ZWMC;
        this.C_BMBM = C_BMBM;
    }

    /**
     * Leaves every field null, including id. Reflective tools that instantiate a class before
     * calling its setters need such a constructor.
     */
    public ReceiverCacheEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getYGBM() {
        return this.YGBM;
    }

    public void setYGBM(String YGBM) {
        this.YGBM = YGBM;
    }

    public String getXM() {
        return this.XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getBMMC() {
        return this.BMMC;
    }

    public void setBMMC(String BMMC) {
        this.BMMC = BMMC;
    }

    public String getZWMC() {
        return this.ZWMC;
    }

    public void setZWMC(String ZWMC) {
        this.ZWMC = ZWMC;
    }

    public String getC_BMBM() {
        return this.C_BMBM;
    }

    public void setC_BMBM(String C_BMBM) {
        this.C_BMBM = C_BMBM;
    }
}
