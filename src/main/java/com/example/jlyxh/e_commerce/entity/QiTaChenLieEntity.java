/*
 * Holds an ok string and two image lists, message and Product. Rows in both lists carry a ZPDZ
 * string and an ID string, with plain accessors and no checks.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

public class QiTaChenLieEntity {

    private String ok;
    private List<MessageBean> message;

    private List<ProductBean> Product;    /*服务器陈列图片*/

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }


    public List<ProductBean> getProduct() {
        return Product;
    }

    /**
     * The parameter is lower-case and the field upper-case, so this assignment needs no this.
     * qualifier. Renaming the field to product would make the line assign the parameter to itself
     * and leave the field unset.
     */
    public void setProduct(List<ProductBean> product) {
        Product = product;
    }

    /**
     * ProductBean and MessageBean have the same two fields but are distinct types. A list of one
     * cannot be passed where the other is expected, so shared handling must map each separately.
     */
    public static class ProductBean {

        private String ZPDZ;
        private String ID;

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }

    public static class MessageBean {

        private String ZPDZ;
        private String ID;

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }
}
