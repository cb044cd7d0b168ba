/*
 * Holds a product category list result: an ok string and a flat list of serializable rows. Each
 * row carries its own ID, PARENTID, category strings, a child count and a depth.
 */
package com.example.jlyxh.e_commerce.entity;

import java.io.Serializable;
import java.util.List;

public class ProductTreeEntity implements Serializable {

    private String ok;
    private List<ProductTypeListTreeDataBean> productTypeListTreeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ProductTypeListTreeDataBean> getProductTypeListTreeData() {
        return productTypeListTreeData;
    }

    public void setProductTypeListTreeData(List<ProductTypeListTreeDataBean> productTypeListTreeData) {
        this.productTypeListTreeData = productTypeListTreeData;
    }

    public static class ProductTypeListTreeDataBean implements Serializable {

        /**
         * Rows hold no references to other rows. Any hierarchy has to be assembled by the caller,
         * matching ID against PARENTID across the list.
         */
        private String ID;
        private String PARENTID;
        private String LBBM;
        private String LBMC;
        private String CPLX;
        /**
         * ChildCount is the only primitive here, so when never set it reads 0 rather than null. A
         * caller cannot tell a missing value from a real zero.
         */
        private int ChildCount;
        /**
         * DEPTH is a String, so ordering depths needs parsing first. Compared as text, "10" sorts
         * before "9".
         */
        private String DEPTH;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPARENTID() {
            return PARENTID;
        }

        public void setPARENTID(String PARENTID) {
            this.PARENTID = PARENTID;
        }

        public String getLBBM() {
            return LBBM;
        }

        public void setLBBM(String LBBM) {
            this.LBBM = LBBM;
        }

        public String getLBMC() {
            return LBMC;
        }

        public void setLBMC(String LBMC) {
            this.LBMC = LBMC;
        }

        public String getCPLX() {
            return CPLX;
        }

        public void setCPLX(String CPLX) {
            this.CPLX = CPLX;
        }

        public int getChildCount() {
            return ChildCount;
        }

        public void setChildCount(int ChildCount) {
            this.ChildCount = ChildCount;
        }

        public String getDEPTH() {
            return DEPTH;
        }

        public void setDEPTH(String DEPTH) {
            this.DEPTH = DEPTH;
        }
    }
}
