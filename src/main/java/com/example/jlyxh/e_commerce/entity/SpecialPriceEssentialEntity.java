/*
 * Wraps one response as a list of detail rows, each a flat record of String values plus a single
 * boolean. The wrapper exposes the list, and each row exposes one getter per field and no setters.
 * The object can therefore only be filled reflectively by field name, and callers cannot change
 * it.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 特价申请基本信息与审批意见（lx 110）。
 */
public class SpecialPriceEssentialEntity {

    /**
     * This list is null until filled, so a missing list reads as null while a list with no rows
     * reads as empty.
     */
    private List<SelectSpecialDetailBean> selectSpecialDetail;

    public List<SelectSpecialDetailBean> getSelectSpecialDetail() {
        return selectSpecialDetail;
    }

    /**
     * The row type is not Serializable, so a row cannot be written with Java serialization as it
     * stands.
     */
    public static class SelectSpecialDetailBean {

        /**
         * Every field except SFYTHFC is a String, so values are kept verbatim in whatever format
         * the source uses. Any conversion or validation is left to the reader.
         */
        private String SQR;
        private String SQRXM;
        private String SQSJ;
        private String LCLX;
        private String JGLX;
        private String JGLXMC;
        private String CXLX;
        private String CXLXMC;
        private String KSSJ;
        private String JSSJ;
        private String BZ;
        /**
         * A primitive boolean defaults to false, so a row where this value was never supplied
         * cannot be told apart from an explicit false.
         */
        private boolean SFYTHFC;
        private String HTBH;
        private String YJXSL;
        private String DHDD;
        private String DDBZ;
        private String JSZ;
        private String JSZXM;
        private String FJRXM;
        private String FJYJ;
        private String DQJLXM;
        private String DQJLSJ;
        private String DQJLYJ;
        private String XSBXM;
        private String XSBSJ;
        private String XSBYJ;
        private String XSBFZRXM;
        private String XSBFZRSJ;
        private String XSBFZRYJ;
        private String SSBFZRXM;
        private String SSBFZRSJ;
        private String SSBFZRYJ;

        public String getSQR() {
            return SQR;
        }

        public String getSQRXM() {
            return SQRXM;
        }

        public String getSQSJ() {
            return SQSJ;
        }

        public String getLCLX() {
            return LCLX;
        }

        public String getJGLX() {
            return JGLX;
        }

        public String getJGLXMC() {
            return JGLXMC;
        }

        public String getCXLX() {
            return CXLX;
        }

        public String getCXLXMC() {
            return CXLXMC;
        }

        public String getKSSJ() {
            return KSSJ;
        }

        public String getJSSJ() {
            return JSSJ;
        }

        public String getBZ() {
            return BZ;
        }

        /**
         * The getter uses the is-prefix because the field is a primitive boolean. Bean
         * introspection reports the property as SFYTHFC, because a name whose first two letters
         * are capitals keeps its case.
         */
        public boolean isSFYTHFC() {
            return SFYTHFC;
        }

        public String getHTBH() {
            return HTBH;
        }

        public String getYJXSL() {
            return YJXSL;
        }

        public String getDHDD() {
            return DHDD;
        }

        public String getDDBZ() {
            return DDBZ;
        }

        public String getJSZ() {
            return JSZ;
        }

        public String getJSZXM() {
            return JSZXM;
        }

        public String getFJRXM() {
            return FJRXM;
        }

        public String getFJYJ() {
            return FJYJ;
        }

        public String getDQJLXM() {
            return DQJLXM;
        }

        public String getDQJLSJ() {
            return DQJLSJ;
        }

        public String getDQJLYJ() {
            return DQJLYJ;
        }

        public String getXSBXM() {
            return XSBXM;
        }

        public String getXSBSJ() {
            return XSBSJ;
        }

        public String getXSBYJ() {
            return XSBYJ;
        }

        public String getXSBFZRXM() {
            return XSBFZRXM;
        }

        public String getXSBFZRSJ() {
            return XSBFZRSJ;
        }

        public String getXSBFZRYJ() {
            return XSBFZRYJ;
        }

        public String getSSBFZRXM() {
            return SSBFZRXM;
        }

        public String getSSBFZRSJ() {
            return SSBFZRSJ;
        }

        public String getSSBFZRYJ() {
            return SSBFZRYJ;
        }
    }
}
