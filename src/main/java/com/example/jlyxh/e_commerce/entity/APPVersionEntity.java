/*
 * Carries the ok string and a list of AndroidVersionBean records, each holding an int ID, a
 * boolean SFQZGX and the strings BBH, DZ and BZ. All state is plain mutable fields behind getters
 * and setters, with no validation or derived values. Neither class implements Serializable.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * APP版本信息实体
 */
public class APPVersionEntity {

    private String ok;
    /**
     * Stays null until setAndroidVersion is called. The getter hands back the stored list object
     * itself, so changes made through it show up in this entity too.
     */
    private List<AndroidVersionBean> androidVersion;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<AndroidVersionBean> getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(List<AndroidVersionBean> androidVersion) {
        this.androidVersion = androidVersion;
    }

    public static class AndroidVersionBean {

        /**
         * ID and SFQZGX are primitives that start as 0 and false. A record whose values were never
         * set therefore reads the same as one explicitly set to those values.
         */
        private int ID;
        private String BBH;
        private String DZ;
        private boolean SFQZGX;
        private String BZ;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getBBH() {
            return BBH;
        }

        public void setBBH(String BBH) {
            this.BBH = BBH;
        }

        public String getDZ() {
            return DZ;
        }

        public void setDZ(String DZ) {
            this.DZ = DZ;
        }

        public boolean isSFQZGX() {
            return SFQZGX;
        }

        public void setSFQZGX(boolean SFQZGX) {
            this.SFQZGX = SFQZGX;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }
    }
}
