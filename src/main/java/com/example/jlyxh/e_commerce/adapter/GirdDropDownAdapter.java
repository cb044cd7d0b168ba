/*
 * ListView adapter that shows one string per row, reuses convertView rows when offered, and
 * highlights the row at one index. The item id is simply the position.
 */
package com.example.jlyxh.e_commerce.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.R;

import java.util.List;

/**
 * 下拉菜单里的单列选项列表（ListView 适配器），setCheckItem 标出当前选中项。
 */
public class GirdDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Starts on the first item; a position outside the list, such as -1, highlights nothing.
     */
    private int checkItemPosition = 0;

    public GirdDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        // A full refresh is needed so the previously highlighted row is redrawn in the normal
        // color.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_gird_drop_down_item, parent, false);
        }
        // Looked up on every call, since no holder caches the view.
        TextView text = (TextView) convertView.findViewById(R.id.drop_down_text);
        text.setText(list.get(position));
        // 选中项用主题色，其余用黑色
        if (position == checkItemPosition) {
            text.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            // Both branches set a color because a recycled row may still carry the highlight from
            // the position it showed before.
            text.setTextColor(0xFF333333);
        }
        return convertView;
    }
}
