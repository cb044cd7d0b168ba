/*
 * Caches row child views by id, so repeated binds of a recycled row skip the search of the view
 * tree.
 */
package com.example.jlyxh.e_commerce.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 通用 ViewHolder：按 id 查找行内控件并缓存，供 BaseRecycleAdapter 系列的 convert 使用。
 */
public class BaseRecycleHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public BaseRecycleHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * 取行内 id 为 viewId 的控件（itemView 本身的 id 也能取到），找到后缓存。
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: if the caller's target type does not match the real view class,
        // the ClassCastException surfaces at the call site, not here.
        return (V) view;
    }
}
