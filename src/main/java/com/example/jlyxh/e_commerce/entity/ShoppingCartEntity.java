/*
 * Holds one record of thirty-five fields, a Long id plus thirty-four Strings, and does nothing
 * beyond storing and returning them. It can be built empty through the no-argument constructor and
 * then filled field by field with setters. It can also be built all at once through the full
 * constructor, whose parameter order follows the field list. Because it is Serializable with a
 * fixed serialVersionUID, its serialized form stays readable across compatible field changes.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;

public class ShoppingCartEntity implements Serializable {
    /**
     * Pinned so that adding a field does not change the stream identifier. Changing this number
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5555251942514410864L;


    /**
     * The only field that is not a String. As a boxed Long it can be null, which is its state
     * after the no-argument constructor.
     */
    private Long id;//id
    private String CPBM;
    private String CPMC;
    private String GGXH;
    private String JLDW;
    private String JLDWMC;
    private String HSBM;
    private String DHBS;
    private String PZZL;

    private String CPJG;
    private String ShuiLv;
    private String CPLX;
    private String LCCPLX;
    private String CPCPLX;
    private String DJ;
    private String LSDJ;
    private String XH;
    private String SFCXCP;
    private String CXXLZS;
    private String CXLX;
    private String SFXSLSDJ;
    private String SFXSSL;
    private String SFYXXGDJ;
    private String FPLX;
    private String FPLXMC;

    private String MDMC;
    private String ZDJG;
    private String YJDJ;
    private String CPSL;
    private String CPDJ;
    private String DZXXL;
    private String SFXSBZQ;
    private String ScDw;
    private String Bzq;
    private String SfJgJh;


    /**
     * Every parameter after id is a String, so swapping two arguments still compiles and silently
     * puts values into the wrong fields. Callers must pass the 34 strings in exactly this order;
     * for example, the third argument lands in CPMC and the last lands in SfJgJh.
     */
    public ShoppingCartEntity(Long id, String CPBM, String CPMC, String GGXH, String JLDW, String JLDWMC, String HSBM, String DHBS, String PZZL,
                              String CPJG, String shuiLv, String CPLX, String LCCPLX, String CPCPLX, String DJ, String LSDJ, String XH, String SFCXCP, String CXXLZS, String CXLX, String SFXSLSDJ, String SFXSSL, String SFYXXGDJ, String FPLX, String FPLXMC,
                              String MDMC, String ZDJG, String YJDJ, String CPSL, String CPDJ, String DZXXL, String SFXSBZQ, String scDw, String bzq, String sfJgJh) {
        this.id = id;
        this.CPBM = CPBM;
        this.CPMC = CPMC;
        this.GGXH = GGXH;
        this.JLDW = JLDW;
        this.JLDWMC = JLDWMC;
        this.HSBM = HSBM;
        this.DHBS = DHBS;
        this.PZZL = PZZL;
        this.CPJG = CPJG;
        this.ShuiLv = shuiLv;
        this.CPLX = CPLX;
        this.LCCPLX = LCCPLX;
        this.CPCPLX = CPCPLX;
        this.DJ = DJ;
        this.LSDJ = LSDJ;
        this.XH = XH;
        this.SFCXCP = SFCXCP;
        this.CXXLZS = CXXLZS;
        this.CXLX = CXLX;
        this.SFXSLSDJ = SFXSLSDJ;
        this.SFXSSL = SFXSSL;
        this.SFYXXGDJ = SFYXXGDJ;
        this.FPLX = FPLX;
        this.FPLXMC = FPLXMC;
        this.MDMC = MDMC;
        this.ZDJG = ZDJG;
        this.YJDJ = YJDJ;
        this.CPSL = CPSL;
        this.CPDJ = CPDJ;
        this.DZXXL = DZXXL;
        this.SFXSBZQ = SFXSBZQ;
        // ScDw, Bzq and SfJgJh are assigned without this., which reaches the fields only because
        // the parameters scDw, bzq and sfJgJh differ from them in the case of the first letter.
        // Renaming a parameter to match its field exactly would make the line assign the parameter
        // to itself and leave the field null.
        ScDw = scDw;
        Bzq = bzq;
        SfJgJh = sfJgJh;
    }

    /**
     * Leaves every field null, so an instance can be created first and filled later through the
     * setters.
     */
    public ShoppingCartEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getJLDW() {
        return JLDW;
    }

    public void setJLDW(String JLDW) {
        this.JLDW = JLDW;
    }

    public String getJLDWMC() {
        return JLDWMC;
    }

    public void setJLDWMC(String JLDWMC) {
        this.JLDWMC = JLDWMC;
    }

    public String getHSBM() {
        return HSBM;
    }

    public void setHSBM(String HSBM) {
        this.HSBM = HSBM;
    }

    public String getDHBS() {
        return DHBS;
    }

    public void setDHBS(String DHBS) {
        this.DHBS = DHBS;
    }

    public String getPZZL() {
        return PZZL;
    }

    public void setPZZL(String PZZL) {
        this.PZZL = PZZL;
    }

    public String getCPJG() {
        return CPJG;
    }

    public void setCPJG(String CPJG) {
        this.CPJG = CPJG;
    }

    /**
     * Under JavaBeans naming this getter exposes a property called shuiLv, while all-capital names
     * such as getCPBM keep CPBM unchanged. The two field styles in this class therefore map to
     * differently cased property names.
     */
    public String getShuiLv() {
        return ShuiLv;
    }

    public void setShuiLv(String shuiLv) {
        // The setter relies on the same first-letter case difference as the constructor; a
        // parameter named ShuiLv would shadow the field and the assignment would change nothing.
        ShuiLv = shuiLv;
    }

    public String getCPLX() {
        return CPLX;
    }

    public void setCPLX(String CPLX) {
        this.CPLX = CPLX;
    }

    public String getLCCPLX() {
        return LCCPLX;
    }

    public void setLCCPLX(String LCCPLX) {
        this.LCCPLX = LCCPLX;
    }

    public String getCPCPLX() {
        return CPCPLX;
    }

    public void setCPCPLX(String CPCPLX) {
        this.CPCPLX = CPCPLX;
    }

    public String getDJ() {
        return DJ;
    }

    public void setDJ(String DJ) {
        this.DJ = DJ;
    }

    public String getLSDJ() {
        return LSDJ;
    }

    public void setLSDJ(String LSDJ) {
        this.LSDJ = LSDJ;
    }

    public String getXH() {
        return XH;
    }

    public void setXH(String XH) {
        this.XH = XH;
    }

    public String getSFCXCP() {
        return SFCXCP;
    }

    public void setSFCXCP(String SFCXCP) {
        this.SFCXCP = SFCXCP;
    }

    public String getCXXLZS() {
        return CXXLZS;
    }

    public void setCXXLZS(String CXXLZS) {
        this.CXXLZS = CXXLZS;
    }

    public String getCXLX() {
        return CXLX;
    }

    public void setCXLX(String CXLX) {
        this.CXLX = CXLX;
    }

    public String getSFXSLSDJ() {
        return SFXSLSDJ;
    }

    public void setSFXSLSDJ(String SFXSLSDJ) {
        this.SFXSLSDJ = SFXSLSDJ;
    }

    public String getSFXSSL() {
        return SFXSSL;
    }

    public void setSFXSSL(String SFXSSL) {
        this.SFXSSL = SFXSSL;
    }

    public String getSFYXXGDJ() {
        return SFYXXGDJ;
    }

    public void setSFYXXGDJ(String SFYXXGDJ) {
        this.SFYXXGDJ = SFYXXGDJ;
    }

    public String getFPLX() {
        return FPLX;
    }

    public void setFPLX(String FPLX) {
        this.FPLX = FPLX;
    }

    public String getFPLXMC() {
        return FPLXMC;
    }

    public void setFPLXMC(String FPLXMC) {
        this.FPLXMC = FPLXMC;
    }

    public String getMDMC() {
        return MDMC;
    }

    public void setMDMC(String MDMC) {
        this.MDMC = MDMC;
    }

    public String getZDJG() {
        return ZDJG;
    }

    public void setZDJG(String ZDJG) {
        this.ZDJG = ZDJG;
    }

    public String getYJDJ() {
        return YJDJ;
    }

    public void setYJDJ(String YJDJ) {
        this.YJDJ = YJDJ;
    }

    public String getCPSL() {
        return CPSL;
    }

    public void setCPSL(String CPSL) {
        this.CPSL = CPSL;
    }

    public String getCPDJ() {
        return CPDJ;
    }

    public void setCPDJ(String CPDJ) {
        this.CPDJ = CPDJ;
    }

    public String getDZXXL() {
        return DZXXL;
    }

    public void setDZXXL(String DZXXL) {
        this.DZXXL = DZXXL;
    }

    public String getScDw() {
        return ScDw;
    }

    public void setScDw(String scDw) {
        ScDw = scDw;
    }

    public String getBzq() {
        return Bzq;
    }

    public void setBzq(String bzq) {
        Bzq = bzq;
    }

    public String getSfJgJh() {
        return SfJgJh;
    }

    public void setSfJgJh(String sfJgJh) {
        SfJgJh = sfJgJh;
    }

    /**
     * These accessors sit after SfJgJh rather than next to their field, which has no effect on
     * behaviour.
     */
    public String getSFXSBZQ() {
        return SFXSBZQ;
    }

    public void setSFXSBZQ(String SFXSBZQ) {
        this.SFXSBZQ = SFXSBZQ;
    }
}
