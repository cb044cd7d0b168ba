/*
 * Generic list adapter that inflates the same layout for every row and hands each row, its item
 * and its position to the subclass's convert. Items are read from mDatas at bind time, so changes
 * to the held list show up after a notify call until setDatas swaps in another list. Click and
 * long-click listeners are attached to the row during bind, and only if they were set beforehand;
 * a listener set later reaches a row on its next bind.
 */
package com.example.jlyxh.e_commerce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 RecyclerView 适配器：每行用 layoutId 布局，由子类在 convert 中填充。
 * 持有调用方传入的 List 本身（不复制），调用方改动该 List 后 notifyDataSetChanged 即可刷新。
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private OnItemClickListener onItemClickListener;
    private OnLongItemClickListener onLongItemClickListener;

    public BaseRecycleAdapter(Context context, int layoutId) {
        // Starts with an empty, non-null list so counting and binding work before any setDatas.
        this(context, layoutId, new ArrayList<T>());
    }

    public BaseRecycleAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    public abstract void convert(BaseRecycleHolder holder, T item, int position);

    /**
     * 换成新的数据并刷新列表。
     */
    public void setDatas(List<T> datas) {
        // A null list is accepted here; getItemCount then reports 0.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public BaseRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new BaseRecycleHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseRecycleHolder holder, int position) {
        // 先挂整行点击，convert 里对行内控件（或整行）设置的监听优先
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's position at click time, so a row that has moved reports
                    // its current index, not the one it was bound at.
                    onItemClickListener.onClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        if (onLongItemClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLongItemClickListener.onLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning true consumes the long press, so no ordinary click fires when the
                    // finger lifts.
                    return true;
                }
            });
        }
        // position must index an existing element of mDatas; if the list shrank without a notify
        // call, this get throws.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemClickListener {
        void onClick(View itemView, int position);
    }

    public interface OnLongItemClickListener {
        void onLongClick(View itemView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setonLongItemClickListener(OnLongItemClickListener onLongItemClickListener) {
        this.onLongItemClickListener = onLongItemClickListener;
    }
}
