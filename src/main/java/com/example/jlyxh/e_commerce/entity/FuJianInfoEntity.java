/*
 * Mutable holder for one attachment row. All fields start as null, or 0 for type, so a row whose
 * type is never set counts as the first category in the list above.
 */
package com.example.jlyxh.e_commerce.entity;

/**
 * 附件/照片列表中的一项（本地使用）：type 为类别（0 图片、1 word、2 excel，3 多用作添加按钮），address 为本地路径或网址。
 */
public class FuJianInfoEntity {

    private String id;
    private String name;
    private String address;
    /**
     * Plain int, never null, defaults to 0.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
