/*
 * Groups photos into six lists, one per category, each element a ZPID and ZPDZ string pair; the
 * draft stores the whole object as JSON through TWPPhotoConverent, so these field names become the
 * JSON keys.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 调味品渠道照片（lx 159），按类别分组；草稿中也用它保存本地照片路径。
 */
public class TWPPhotoEntity implements Serializable {

    /**
     * TWYYZZ has a getter but no setter, unlike the other five lists, so code can fill it only
     * reflectively, such as through Gson, or by adding to the list it returns.
     */
    private List<TWYYZZBean> TWYYZZ;
    private List<TWJYMDBean> TWJYMD;
    private List<TWCPCLBean> TWCPCL;
    private List<TWCLZTBean> TWCLZT;
    private List<TWQTCLBean> TWQTCL;
    private List<TWCLXYBean> TWCLXY;

    public List<TWYYZZBean> getTWYYZZ() {
        return TWYYZZ;
    }

    public List<TWJYMDBean> getTWJYMD() {
        return TWJYMD;
    }

    /**
     * This stores the caller's list reference itself rather than a copy, so later changes to that
     * list show up here.
     */
    public void setTWJYMD(List<TWJYMDBean> TWJYMD) {
        this.TWJYMD = TWJYMD;
    }

    public List<TWCPCLBean> getTWCPCL() {
        return TWCPCL;
    }

    public void setTWCPCL(List<TWCPCLBean> TWCPCL) {
        this.TWCPCL = TWCPCL;
    }

    public List<TWCLZTBean> getTWCLZT() {
        return TWCLZT;
    }

    public void setTWCLZT(List<TWCLZTBean> TWCLZT) {
        this.TWCLZT = TWCLZT;
    }

    public List<TWQTCLBean> getTWQTCL() {
        return TWQTCL;
    }

    public void setTWQTCL(List<TWQTCLBean> TWQTCL) {
        this.TWQTCL = TWQTCL;
    }

    public List<TWCLXYBean> getTWCLXY() {
        return TWCLXY;
    }

    public void setTWCLXY(List<TWCLXYBean> TWCLXY) {
        this.TWCLXY = TWCLXY;
    }

    /**
     * TWYYZZBean has no setZPDZ, so its path can only come from deserialization, while the other
     * five bean types allow ZPDZ to be rewritten.
     */
    public static class TWYYZZBean implements Serializable {

        /**
         * Every nested type also implements Serializable, which a whole TWPPhotoEntity needs in
         * order to pass through an Intent.
         */
        private String ZPID;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }
    }

    /**
     * The six bean classes have identical fields but are distinct types, so an element cannot move
     * between lists without being copied.
     */
    public static class TWJYMDBean implements Serializable {

        private String ZPID;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        /**
         * This rewrites only the path and leaves ZPID as it was.
         */
        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    public static class TWCPCLBean implements Serializable {

        private String ZPID;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    public static class TWCLZTBean implements Serializable {

        private String ZPID;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    public static class TWQTCLBean implements Serializable {

        private String ZPID;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    public static class TWCLXYBean implements Serializable {

        private String ZPID;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
