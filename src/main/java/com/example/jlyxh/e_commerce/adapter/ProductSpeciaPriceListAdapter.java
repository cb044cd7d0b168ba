/*
 * Shows product name strings below a fixed search header row, where position 0 is the header and
 * product i sits at position i + 1. Typing in the header's EditText reports the full text to
 * OnTextChangedListener after each change. Tapping a product row reports the position and the
 * whole list. setEditMode shows or hides a checkbox image on every product row and redraws them.
 */
package com.example.jlyxh.e_commerce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.R;

import java.util.List;

public class ProductSpeciaPriceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> products;
    /**
     * A value of 0, which equals MYLIVE_MODE_CHECK, hides the checkbox; any other value shows it.
     */
    int mEditMode = 0;
    private com.example.jlyxh.e_commerce.adapter.ProductSpeciaPriceListAdapter.OnTextChangedListener onTextChangedListener;

    public interface OnTextChangedListener {
        void onTextChangedListener(String from);
    }

    public void setOnTextChangedListener(com.example.jlyxh.e_commerce.adapter.ProductSpeciaPriceListAdapter.OnTextChangedListener onChangedListener) {
        this.onTextChangedListener = onChangedListener;
    }

    public ProductSpeciaPriceListAdapter(Context context) {
        this.context = context;
    }

    private com.example.jlyxh.e_commerce.adapter.ProductSpeciaPriceListAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position, List<String> products);
    }

    public void setOnItemClickListener(com.example.jlyxh.e_commerce.adapter.ProductSpeciaPriceListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void initData(List<String> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * The header's view type is 0, and getItemViewType returns 1 for product rows.
     */
    private int HEADLAYOUT = MYLIVE_MODE_CHECK;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header uses search_head_item and product rows use product_price_item, chosen by the
        // type from getItemViewType.
        if (viewType == HEADLAYOUT) {
            View HeadView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_head_item, parent, false);//头布局，要跟onBindViewHolder里的头布局的一致
            ViewHolderHead holder = new ViewHolderHead(HeadView);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_price_item, parent, false);
            ViewHolderLayout holder = new ViewHolderLayout(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == HEADLAYOUT) {
            // The header holder can be bound again, for example after notifyDataSetChanged from
            // initData or setEditMode; the flag keeps the watcher from being added twice, which
            // would fire the listener several times for one keystroke.
            if (((ProductSpeciaPriceListAdapter.ViewHolderHead) holder).watcherAdded) {
                return;
            }
            ((ProductSpeciaPriceListAdapter.ViewHolderHead) holder).watcherAdded = true;
            ((ProductSpeciaPriceListAdapter.ViewHolderHead) holder).rearchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Passes the whole current text after each edit; the listener is read without
                    // a null check, so it must be set before the user types.
                    onTextChangedListener.onTextChangedListener(editable.toString());
                }
            });
        } else {
            ProductSpeciaPriceListAdapter.ViewHolderLayout layoutHolder = (ProductSpeciaPriceListAdapter.ViewHolderLayout) holder;
            // Subtracting 1 skips the header; for example position 1 shows products.get(0).
            layoutHolder.productName.setText(products.get(position - 1));
            // In the default mode the image is also reset to ic_uncheck; in other modes it is only
            // made visible and its image is left unchanged.
            if (mEditMode == MYLIVE_MODE_CHECK) {
                layoutHolder.checkBox.setVisibility(View.GONE);
                layoutHolder.checkBox.setImageResource(R.mipmap.ic_uncheck);
            } else {
                layoutHolder.checkBox.setVisibility(View.VISIBLE);
            }
            layoutHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reported position still counts the header, so the matching product index
                    // is position - 1.
                    mOnItemClickListener.onItemClickListener(v, position, products);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a product row.
        if (position == 0) {
            return HEADLAYOUT;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so a null list still shows just the header.
        return products != null ? products.size() + 1 : 1;
    }

    public static class ViewHolderLayout extends RecyclerView.ViewHolder {
        ImageView checkBox;
        TextView productName, productPrice, startTime, endTime;

        public ViewHolderLayout(View view) {
            super(view);
            checkBox = (ImageView) view.findViewById(R.id.check_box);
            productName = (TextView) view.findViewById(R.id.product_name);
            productPrice = (TextView) view.findViewById(R.id.product_price);
            startTime = (TextView) view.findViewById(R.id.start_time);
            endTime = (TextView) view.findViewById(R.id.end_time);
        }
    }

    /**
     * watcherAdded is stored per holder, so each header holder gets its TextWatcher only once.
     */
    public static class ViewHolderHead extends RecyclerView.ViewHolder { //在头布局里定义就行
        EditText rearchEdit;
        boolean watcherAdded;

        public ViewHolderHead(View headview) {
            super(headview);
            rearchEdit = (EditText) headview.findViewById(R.id.tv_search);
        }
    }

    /**
     * Redraws every row so that each product row applies the new checkbox visibility.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }
}
