/*
 * Draws the theme's listDivider drawable as grid lines in a RecyclerView. getItemOffsets reserves
 * space to the right of and below each item, and onDraw paints the drawable along those edges of
 * every attached child. The span count comes from a grid or staggered layout manager and is 1 for
 * any other, so a plain list gets only bottom spacing. If the theme supplies no divider, no space
 * is reserved and nothing is drawn.
 */
package com.example.jlyxh.e_commerce.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 网格分割线：每个条目的右边和下边画主题的 listDivider，最后一列不画右边，最后一行不画下边。
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        // obtainStyledAttributes reads the attribute from the context's theme. recycle releases
        // the TypedArray once the drawable has been taken from it.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Only children currently attached to the RecyclerView are drawn, so off-screen items cost
        // nothing.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 下边
            int left = child.getLeft() - params.leftMargin;
            // The bottom line is extended by the divider's width past the right margin so it meets
            // the vertical line at the corner.
            int right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
            // 右边
            left = child.getRight() + params.rightMargin;
            right = left + mDivider.getIntrinsicWidth();
            // The right line spans the child's full height, including its top and bottom margins.
            top = child.getTop() - params.topMargin;
            bottom = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The offsets are worked out from the adapter position, not the child index, because
        // getItemOffsets runs per item and the visible children may start anywhere in the list.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        int spanCount = getSpanCount(parent);
        // This assumes items fill the spans in order, one span each. Example: with spanCount 3,
        // position 5 gives (5+1)%3 == 0, so position 5 is the last column and gets no right
        // offset.
        boolean lastColumn = (position + 1) % spanCount == 0;
        // Example: itemCount 7 and spanCount 3 give a remainder of 1, so lastRowStart is 6 and
        // only position 6 is in the last row. With itemCount 6 the remainder is 0, so lastRowStart
        // is 3 and positions 3 to 5 form the last row.
        int lastRowStart = itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        boolean lastRow = position >= lastRowStart;
        outRect.set(0, 0, lastColumn ? 0 : mDivider.getIntrinsicWidth(), lastRow ? 0 : mDivider.getIntrinsicHeight());
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager is treated as a single column.
        return 1;
    }
}
