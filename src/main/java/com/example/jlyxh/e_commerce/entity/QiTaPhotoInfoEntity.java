/*
 * The list sits under message here, not data, and each entry carries ID and ZPDZ strings. The
 * fields are read-only and filled only by reflection.
 */
package com.example.jlyxh.e_commerce.entity;

import java.util.List;

/**
 * 网点其它陈列照片（lx 53）。
 */
public class QiTaPhotoInfoEntity {

    private List<MessageBean> message;

    public List<MessageBean> getMessage() {
        return message;
    }

    public static class MessageBean {

        private String ID;
        private String ZPDZ;

        public String getID() {
            return ID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }
    }
}
