/*
 * A LinearLayoutManager that catches an IndexOutOfBoundsException thrown during child layout, logs
 * it, and ends that layout pass instead of crashing. Other exceptions still propagate, and the
 * constructors only forward to the parent class.
 */
package com.example.jlyxh.e_commerce.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * LinearLayoutManager：列表数据在布局过程中被替换时（RecyclerView 报 Inconsistency detected），
 * 只记日志、不让程序崩溃。
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("MyLinearLayoutManager", "onLayoutChildren", e);
        }
    }
}
