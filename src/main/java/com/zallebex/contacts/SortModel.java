/*
 * Represents one selectable entry: the name that is shown and searched, the values returned to the
 * caller, and the single-choice and checked flags. It is Parcelable so that ContactsActivity can
 * return selected items in an Intent. writeToParcel and the Parcel constructor must handle the
 * same seven fields in the same order; otherwise every later field shifts on the receiving side.
 */
package com.zallebex.contacts;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择列表中的一项。调用方用 DataHolder 交给 ContactsActivity，选中的项以 Parcelable 列表返回（extra "info"）
 */
public class SortModel implements Parcelable {

    /** 列表中显示、搜索用的名称 */
    private String name;
    /** 分组字母（调用方传 ""） */
    private String sortLetters;
    /** 返回给调用方的名称 */
    private String nameValue;
    /** 返回给调用方的编码 */
    private String id;
    /** true：单选，点一项即返回 */
    private boolean single;
    /** 是否已勾选 */
    private boolean checked;
    /** 备注，调用方原样取回 */
    private String bz;

    public SortModel(String name, String sortLetters, String nameValue, String id, boolean single, boolean checked) {
        // The six-argument form leaves bz null.
        this(name, sortLetters, nameValue, id, single, checked, null);
    }

    public SortModel(String name, String sortLetters, String nameValue, String id, boolean single, boolean checked, String bz) {
        this.name = name;
        this.sortLetters = sortLetters;
        this.nameValue = nameValue;
        this.id = id;
        this.single = single;
        this.checked = checked;
        this.bz = bz;
    }

    /**
     * The read order mirrors writeToParcel: four strings, two flag bytes, then bz.
     */
    protected SortModel(Parcel in) {
        name = in.readString();
        sortLetters = in.readString();
        nameValue = in.readString();
        id = in.readString();
        // Each boolean travels as one byte, written as 1 or 0, and any non-zero byte reads back as
        // true.
        single = in.readByte() != 0;
        checked = in.readByte() != 0;
        bz = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getNameValue() {
        return nameValue;
    }

    public String getId() {
        return id;
    }

    public boolean isSingle() {
        return single;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getBz() {
        return bz;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(sortLetters);
        dest.writeString(nameValue);
        dest.writeString(id);
        dest.writeByte((byte) (single ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(bz);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up to rebuild items, for example
     * when the caller reads the "info" list with getParcelableArrayListExtra.
     */
    public static final Creator<SortModel> CREATOR = new Creator<SortModel>() {
        @Override
        public SortModel createFromParcel(Parcel in) {
            return new SortModel(in);
        }

        @Override
        public SortModel[] newArray(int size) {
            return new SortModel[size];
        }
    };
}
