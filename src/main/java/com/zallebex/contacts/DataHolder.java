/*
 * A process-wide singleton that passes a list reference to ContactsActivity. The reference is
 * stored as given and kept until replaced, so a launch without a fresh setData sees the previous
 * list.
 */
package com.zallebex.contacts;

import java.util.List;

/**
 * 把选择列表交给 ContactsActivity：调用方先 setData，再启动 ContactsActivity
 */
public class DataHolder {

    private static final DataHolder INSTANCE = new DataHolder();

    private List<SortModel> data;

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public void setData(List<SortModel> data) {
        this.data = data;
    }

    public List<SortModel> getData() {
        return data;
    }
}
