/*
 * Shows shopping-cart entries in a RecyclerView, one row per entry with name and spec, quantity,
 * unit price, order multiple and line total, and lets the user step the quantity down or up by
 * that entry's order multiple. Each step rewrites the row's quantity and total, stores the new
 * quantity on the entity, writes it through the greenDAO ShoppingCartEntityDao taken from
 * AppContext's session, and then tells the reduce or add listener. Data comes from the
 * two-argument constructor or initData. The item-click listener is checked at bind time, while the
 * delete, reduce and add listeners are read only when tapped.
 */
package com.example.jlyxh.e_commerce.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.ShoppingCartEntity;

import greendao.ShoppingCartEntityDao;

import java.math.BigDecimal;
import java.util.List;

public class OrderCpListListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    private List<ShoppingCartEntity> entities;
    public OnItemDeleteListener onItemDeleteListener;
    public OnItemClickListener onItemClickListener;
    public OnReduceClickListener onReduceClickListener;
    public OnAddClickListener onAddClickListener;

    public OrderCpListListAdapter(Activity activity, List<ShoppingCartEntity> entities) {
        this.activity = activity;
        this.entities = entities;
    }

    public OrderCpListListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null list is ignored and the current list stays in place; otherwise the list is kept by
     * reference and every row is redrawn.
     */
    public void initData(List<ShoppingCartEntity> entities) {
        if (entities == null)
            return;
        this.entities = entities;
        notifyDataSetChanged();
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ShoppingCartEntity entity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //减少数量的监听
    public interface OnReduceClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnReduceClickListener(OnReduceClickListener onReduceClickListener) {
        this.onReduceClickListener = onReduceClickListener;
    }

    //增加数量的监听
    public interface OnAddClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.cpdd_list_item, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final viewHolder itemHolder = (viewHolder) holder;
        itemHolder.name_cp.setText(entities.get(position).getCPMC() + ", " + entities.get(position).getGGXH());
        // An empty quantity is shown as "0" so that the BigDecimal built from the field text below
        // gets a number to parse.
        if (entities.get(position).getCPSL().equals("")) {
            itemHolder.sl_value.setText("0");
        } else {
            itemHolder.sl_value.setText(entities.get(position).getCPSL());
        }
        itemHolder.dj_value.setText(entities.get(position).getCPDJ() + "元/" + entities.get(position).getJLDWMC());
        itemHolder.dhbs_value.setText("订货倍数:" + entities.get(position).getDHBS());
        // The line total is unit price times the quantity read back from the field; for example
        // CPDJ "2.5" and quantity "4" give "10.0".
        final BigDecimal dj = new BigDecimal(entities.get(position).getCPDJ());
        final BigDecimal quantity = new BigDecimal(itemHolder.sl_value.getText().toString());
        itemHolder.jg_value.setText((dj.multiply(quantity)).toPlainString());
        // The row-click handler is attached only if a listener was set before this row was bound,
        // and it reports the position captured at bind time.
        if (onItemClickListener != null) {
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(itemHolder.itemView, position, entities.get(position));
                }
            });
        }
        // The delete listener is read at tap time with no null check, so it must be set before a
        // delete tap; it receives the total view jg_value, not the tapped view.
        itemHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemDeleteListener.onItemDelete(itemHolder.jg_value, position);
            }
        });
        // The DAO comes from the AppContext singleton's session, and reduce and add both use it to
        // persist quantity changes immediately.
        final ShoppingCartEntityDao shoppingCartDao = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao();
        // The order multiple bs is the step size for both reduce and add.
        final BigDecimal bs = new BigDecimal(entities.get(position).getDHBS());
        itemHolder.reduce.setOnClickListener(new View.OnClickListener() {    //订货量减少
            @Override
            public void onClick(View view) {
                if (!itemHolder.sl_value.getText().toString().equals("")) {
                    BigDecimal changeDh = new BigDecimal(itemHolder.sl_value.getText().toString());  //得到订货数量
                    // The quantity is reduced only when it is strictly greater than the multiple,
                    // so the result stays positive; for example 6 with multiple 3 becomes 3, while
                    // 3 stays at 3 and no listener fires.
                    if (changeDh.compareTo(bs) == 1) {
                        BigDecimal subtractDh = changeDh.subtract(bs);  //减去一次,订货数量减少后的新数量
                        itemHolder.sl_value.setText(subtractDh.toPlainString());
                        itemHolder.jg_value.setText(dj.multiply(subtractDh).toPlainString());
                        ShoppingCartEntity entity = entities.get(position);
                        // The entity is updated before the DAO write so that the stored row
                        // matches the field.
                        entity.setCPSL(subtractDh + "");
                        shoppingCartDao.update(entity);  //更新数据库
                        // The reduce listener is called only after a successful step and must be
                        // set, because it is read without a null check.
                        onReduceClickListener.onItemClick(view, position);
                    }
                }
            }
        });
        itemHolder.add.setOnClickListener(new View.OnClickListener() {    //订货量增加
            @Override
            public void onClick(View view) {
                if (!itemHolder.sl_value.getText().toString().equals("")) {
                    // Adding has no upper bound; for example 6 with multiple 3 becomes 9 and the
                    // total is recomputed from the same unit price.
                    BigDecimal changeDh = new BigDecimal(itemHolder.sl_value.getText().toString()).add(bs);
                    itemHolder.sl_value.setText(changeDh.toPlainString());
                    itemHolder.jg_value.setText(dj.multiply(changeDh).toPlainString());
                    ShoppingCartEntity entity = entities.get(position);
                    entity.setCPSL(changeDh + "");
                    shoppingCartDao.update(entity);  //更新数据库
                    // Like reduce, the add listener is read without a null check and is called
                    // after the database update.
                    onAddClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return entities == null ? 0 : entities.size();
    }

    /**
     * Holds the views of one cpdd_list_item row, looked up once when the holder is created.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView name_cp, dj_value, dhbs_value, jg_value, tv_delete;
        ImageView reduce, add;
        EditText sl_value;

        public viewHolder(View view) {
            super(view);
            name_cp = (TextView) view.findViewById(R.id.name_cp);
            dj_value = (TextView) view.findViewById(R.id.dj_value);
            dhbs_value = (TextView) view.findViewById(R.id.dhbs_value);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            reduce = (ImageView) view.findViewById(R.id.reduce);
            add = (ImageView) view.findViewById(R.id.add);
            sl_value = (EditText) view.findViewById(R.id.sl_value);
            jg_value = (TextView) view.findViewById(R.id.jg_value);
        }
    }
}
