/*
 * Passes one extra mode value to every bind: the three-argument convert only forwards to the
 * four-argument one, so subclasses implement only the latter.
 */
package com.example.jlyxh.e_commerce.adapter;

import android.content.Context;

/**
 * 带编辑（多选）模式的搜索列表适配器：convert 多收到当前 editMode（0 浏览，1 多选），
 * setEditMode 切换模式后整表刷新。
 */
public abstract class BaseSearchRecycleCheckboxAdapter<T> extends BaseSearchRecycleAdapter<T> {
    /**
     * Starts at 0 and is stored exactly as given, with no range check.
     */
    private int editMode = 0;

    public BaseSearchRecycleCheckboxAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public abstract void convert(BaseRecycleHolder holder, T item, int position, int editMode);

    @Override
    public void convert(BaseRecycleHolder holder, T item, int position) {
        convert(holder, item, position, editMode);
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        // Refreshes the whole list so every visible row rebinds with the new mode.
        notifyDataSetChanged();
    }
}
