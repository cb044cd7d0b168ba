/*
 * Holds a String flag ok and a list of nested two-field records, ID and ZPDZ, reached through
 * plain accessors, with every value starting as null.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class CustomerNetPhotosEntity {
    private String ok;
    private List<DzdPictureDataBean> dzdPictureData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<DzdPictureDataBean> getDzdPictureData() {
        return dzdPictureData;
    }

    public void setDzdPictureData(List<DzdPictureDataBean> dzdPictureData) {
        this.dzdPictureData = dzdPictureData;
    }

    /**
     * The field ID gives the accessor getID, whose JavaBeans property name stays ID because its
     * first two letters are capitals.
     */
    public static class DzdPictureDataBean {
        private String ID;
        private String ZPDZ;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
