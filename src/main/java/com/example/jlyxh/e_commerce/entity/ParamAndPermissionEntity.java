/*
 * Carries a parameter result: an ok string plus one bundle of seven lists. Most lists hold small
 * rows of two or three strings, and one holds permission rows. Every nested type is a plain holder
 * of string fields with paired accessors. No lookups, defaults or checks happen here, so a list
 * that was never set stays null and must be guarded before iterating. None of these classes
 * implements Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class ParamAndPermissionEntity {
    private OrderParameterDataBean orderParameterData;
    private String ok;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public OrderParameterDataBean getOrderParameterData() {
        return orderParameterData;
    }

    public void setOrderParameterData(OrderParameterDataBean orderParameterData) {
        this.orderParameterData = orderParameterData;
    }

    public static class OrderParameterDataBean {
        /**
         * List fields start with a capital, while their setters take lower-case parameters and
         * write through this. to the capitalized field. A mapper binding by field name looks for
         * keys such as DeliveryType. One binding through getters sees deliveryType, because only
         * the first letter is capital.
         */
        private List<DeliveryTypeBean> DeliveryType;
        private List<ShipTypeBean> ShipType;
        private List<DeliveryFactoryBean> DeliveryFactory;
        private List<GoodsTypeBean> GoodsType;
        private List<DeliveryWayBean> DeliveryWay;
        private List<DeliveryOfficeBean> DeliveryOffice;
        private List<UserPermissionsBean> UserPermissions;

        public List<DeliveryTypeBean> getDeliveryType() {
            return DeliveryType;
        }

        public void setDeliveryType(List<DeliveryTypeBean> deliveryType) {
            this.DeliveryType = deliveryType;
        }

        public List<ShipTypeBean> getShipType() {
            return ShipType;
        }

        public void setShipType(List<ShipTypeBean> shipType) {
            this.ShipType = shipType;
        }

        public List<DeliveryFactoryBean> getDeliveryFactory() {
            return DeliveryFactory;
        }

        public void setDeliveryFactory(List<DeliveryFactoryBean> deliveryFactory) {
            this.DeliveryFactory = deliveryFactory;
        }

        public List<GoodsTypeBean> getGoodsType() {
            return GoodsType;
        }

        public void setGoodsType(List<GoodsTypeBean> goodsType) {
            this.GoodsType = goodsType;
        }

        public List<DeliveryWayBean> getDeliveryWay() {
            return DeliveryWay;
        }

        public void setDeliveryWay(List<DeliveryWayBean> deliveryWay) {
            this.DeliveryWay = deliveryWay;
        }

        public List<DeliveryOfficeBean> getDeliveryOffice() {
            return DeliveryOffice;
        }

        public void setDeliveryOffice(List<DeliveryOfficeBean> deliveryOffice) {
            this.DeliveryOffice = deliveryOffice;
        }

        public List<UserPermissionsBean> getUserPermissions() {
            return UserPermissions;
        }

        public void setUserPermissions(List<UserPermissionsBean> userPermissions) {
            this.UserPermissions = userPermissions;
        }

        /**
         * Under JavaBeans rules, getDM and getMC keep the upper-case property names DM and MC,
         * because both leading letters are capitals.
         */
        public static class DeliveryTypeBean {
            private String DM;
            private String MC;

            public String getDM() {
                return DM;
            }

            public void setDM(String DM) {
                this.DM = DM;
            }

            public String getMC() {
                return MC;
            }

            public void setMC(String MC) {
                this.MC = MC;
            }
        }

        public static class ShipTypeBean {
            private String JYLX;
            private String JYLXMC;

            public String getJYLX() {
                return JYLX;
            }

            public void setJYLX(String JYLX) {
                this.JYLX = JYLX;
            }

            public String getJYLXMC() {
                return JYLXMC;
            }

            public void setJYLXMC(String JYLXMC) {
                this.JYLXMC = JYLXMC;
            }
        }

        /**
         * Unlike the other option rows, this one carries a third string, YGFHTS. Any numeric use
         * of it needs parsing by the caller, with null and malformed text in mind.
         */
        public static class DeliveryFactoryBean {
            private String FCDM;
            private String FCMC;
            private String YGFHTS;

            public String getFCDM() {
                return FCDM;
            }

            public void setFCDM(String FCDM) {
                this.FCDM = FCDM;
            }

            public String getFCMC() {
                return FCMC;
            }

            public void setFCMC(String FCMC) {
                this.FCMC = FCMC;
            }

            public String getYGFHTS() {
                return YGFHTS;
            }

            public void setYGFHTS(String YGFHTS) {
                this.YGFHTS = YGFHTS;
            }
        }

        /**
         * Uses BM rather than DM for its first field, so generic code reading these option rows
         * cannot assume one getter name across the classes.
         */
        public static class GoodsTypeBean {
            private String BM;
            private String MC;

            public String getBM() {
                return BM;
            }

            public void setBM(String BM) {
                this.BM = BM;
            }

            public String getMC() {
                return MC;
            }

            public void setMC(String MC) {
                this.MC = MC;
            }
        }

        /**
         * Declares the same two fields as DeliveryTypeBean but is a separate type. A List of one
         * cannot be passed to the other's setter, and code handling both must be written per type.
         */
        public static class DeliveryWayBean {
            private String DM;
            private String MC;

            public String getDM() {
                return DM;
            }

            public void setDM(String DM) {
                this.DM = DM;
            }

            public String getMC() {
                return MC;
            }

            public void setMC(String MC) {
                this.MC = MC;
            }
        }

        public static class DeliveryOfficeBean {
            private String FHBSCBM;
            private String FHBSCMC;

            public String getFHBSCBM() {
                return FHBSCBM;
            }

            public void setFHBSCBM(String FHBSCBM) {
                this.FHBSCBM = FHBSCBM;
            }

            public String getFHBSCMC() {
                return FHBSCMC;
            }

            public void setFHBSCMC(String FHBSCMC) {
                this.FHBSCMC = FHBSCMC;
            }
        }

        /**
         * Each of these five values is stored as a string rather than a boolean. Every check has
         * to compare text, and a null field, meaning never set, must be handled apart from any
         * real value. Declaration order differs from accessor order, which has no effect on
         * either.
         */
        public static class UserPermissionsBean {
            private String YFSFGSZF;
            private String SFSSHWLX;
            private String XZSBXXTS;
            private String SFXSFHFS;
            private String SFXZBH;

            public String getSFSSHWLX() {
                return SFSSHWLX;
            }

            public void setSFSSHWLX(String SFSSHWLX) {
                this.SFSSHWLX = SFSSHWLX;
            }

            public String getYFSFGSZF() {
                return YFSFGSZF;
            }

            public void setYFSFGSZF(String YFSFGSZF) {
                this.YFSFGSZF = YFSFGSZF;
            }

            public String getSFXSFHFS() {
                return SFXSFHFS;
            }

            public void setSFXSFHFS(String SFXSFHFS) {
                this.SFXSFHFS = SFXSFHFS;
            }

            public String getSFXZBH() {
                return SFXZBH;
            }

            public void setSFXZBH(String SFXZBH) {
                this.SFXZBH = SFXZBH;
            }

            public String getXZSBXXTS() {
                return XZSBXXTS;
            }

            public void setXZSBXXTS(String XZSBXXTS) {
                this.XZSBXXTS = XZSBXXTS;
            }
        }
    }
}
