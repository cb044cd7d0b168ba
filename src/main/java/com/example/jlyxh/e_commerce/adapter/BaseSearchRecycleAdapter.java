/*
 * Generic adapter for lists that are replaced as a whole, such as search or paged results. Every
 * row uses the same layout, the subclass's convert fills it, and one optional whole-row click
 * listener is attached during bind. mDatas is never null: it starts as an empty list, and initData
 * puts an empty list in place of null. Because of that, the count and clearData need no null
 * check.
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
 * 搜索/分页列表用的通用适配器：数据由 initData 整体换入，clearData 清空。
 * 持有 initData 传入的 List 本身（不复制）。
 */
public abstract class BaseSearchRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseSearchRecycleAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
    }

    public abstract void convert(BaseRecycleHolder holder, T item, int position);

    /**
     * 换成新的数据并刷新；null 按空列表处理。
     */
    public void initData(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    /**
     * 清空当前数据并刷新。
     */
    public void clearData() {
        // Empties whatever list is held, which after initData is the caller's own list, so the
        // caller sees it emptied too. The list must be mutable; an unmodifiable list passed to
        // initData makes this throw UnsupportedOperationException.
        mDatas.clear();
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
        // 先挂整行点击，convert 里设置的监听优先
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read from the holder at click time, so moved rows report their
                    // current index.
                    onItemClickListener.onItemClickListener(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        // position must lie inside mDatas; a list changed without a notify call can make this get
        // throw.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClickListener(View itemView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
