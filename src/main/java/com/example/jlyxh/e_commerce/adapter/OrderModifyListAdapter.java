/*
 * Lists orders from OrderModifyEntity.AllowModifyOrderDataBean entries, one row each, filling four
 * text views from getDDBH, getDDZTMC, getMDMC and getSFZFMC. Row taps and delete taps are passed
 * to listeners together with the position that was bound. The list comes from the two-argument
 * constructor or initData.
 */
package com.example.jlyxh.e_commerce.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.OrderModifyEntity;

import java.util.List;

public class OrderModifyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    private List<OrderModifyEntity.AllowModifyOrderDataBean> orders;
    public OnItemDeleteListener onItemDeleteListener;
    public OnItemClickListener onItemClickListener;

    public OrderModifyListAdapter(Activity activity, List<OrderModifyEntity.AllowModifyOrderDataBean> orders) {
        this.activity = activity;
        this.orders = orders;
    }

    public OrderModifyListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the cart adapter, this accepts null, and getItemCount then reports zero rows.
     */
    public void initData(List<OrderModifyEntity.AllowModifyOrderDataBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, OrderModifyEntity.AllowModifyOrderDataBean order);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from item_inventroy without attaching it to the parent, as
        // RecyclerView requires.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_inventroy, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final viewHolder itemHolder = (viewHolder) holder;
        itemHolder.tv_ddh.setText(orders.get(position).getDDBH());
        itemHolder.tv_state.setText(orders.get(position).getDDZTMC());
        itemHolder.tv_mdmc.setText(orders.get(position).getMDMC());
        itemHolder.tv_zf.setText(orders.get(position).getSFZFMC());
        // The click handler is attached only if the listener was set before binding, so a listener
        // set later affects only rows bound after that.
        if (onItemClickListener != null) {
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(itemHolder.itemView, position, orders.get(position));
                }
            });
        }
        // The delete listener is read at tap time with no null check and receives the tapped
        // delete view and the bound position.
        itemHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemDeleteListener.onItemDelete(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return orders == null ? 0 : orders.size();
    }

    /**
     * Caches the five text views of an item_inventroy row.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv_state, tv_ddh, tv_mdmc, tv_zf, tv_delete;

        public viewHolder(View view) {
            super(view);
            tv_state = (TextView) view.findViewById(R.id.tv_state);
            tv_ddh = (TextView) view.findViewById(R.id.tv_ddh);
            tv_mdmc = (TextView) view.findViewById(R.id.tv_mdmc);
            tv_zf = (TextView) view.findViewById(R.id.tv_zf);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }
}
