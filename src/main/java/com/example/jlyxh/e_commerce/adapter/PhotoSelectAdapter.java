/*
 * Photo grid with one extra tile: positions 0 to photoList.size()-1 are photos and position
 * photoList.size() is the add tile. The count and the tile kind are worked out from
 * photoList.size() on every call, so they follow the caller's list after each notify. Each bind
 * sets its own click and long-click handlers, so a recycled holder never keeps the handler of its
 * previous tile kind. Listeners are checked for null only when a click happens, so they can be set
 * at any time.
 */
package com.example.jlyxh.e_commerce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;

import java.util.List;

/**
 * 可添加的照片网格：前面是 photoList 里的照片（本地路径或网址），最后一格固定是“添加”格。
 * 点添加格回调 OnItemClickListener，点照片回调 OnItemClickListener2(位置, 路径)，
 * 长按照片回调 OnItemLongClickListener(位置)；位置即 photoList 的下标。
 * 持有调用方的 photoList 本身，调用方增删后 notifyDataSetChanged 即可。
 */
public class PhotoSelectAdapter extends RecyclerView.Adapter<PhotoSelectAdapter.PhotoHolder> {
    private Context context;
    private List<PhotoInfo> photoList;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener2 onItemClickListener2;
    private OnItemLongClickListener onItemLongClickListener;

    public PhotoSelectAdapter(Context context, List<PhotoInfo> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, String path);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_photo_select_item, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        // Example: with 3 photos, positions 0–2 are photos and position 3 is the add tile, for a
        // count of 4.
        if (position == photoList.size()) {
            // 添加格
            Glide.clear(holder.photo);
            holder.photo.setImageResource(R.mipmap.tp);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick();
                    }
                }
            });
            // The holder may have shown a photo before, so its long-press handler is removed and
            // long press turned off for the add tile.
            holder.itemView.setOnLongClickListener(null);
            holder.itemView.setLongClickable(false);
        } else {
            // Loads photoPath, a local path or a web address, cropped to fill the tile.
            Glide.with(context).load(photoList.get(position).getPhotoPath()).centerCrop().into(holder.photo);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time; the size check stops a click on a holder
                    // whose list has shrunk, or one now at the add-tile index, from reading past
                    // the end.
                    int pos = holder.getLayoutPosition();
                    if (onItemClickListener2 != null && pos < photoList.size()) {
                        onItemClickListener2.onItemClick(pos, photoList.get(pos).getPhotoPath());
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    if (onItemLongClickListener != null && pos < photoList.size()) {
                        onItemLongClickListener.onItemLongClick(pos);
                        return true;
                    }
                    // Returning false leaves the press unconsumed, so the ordinary click can still
                    // follow.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 照片数 + 添加格
        return photoList.size() + 1;
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        PhotoHolder(View view) {
            super(view);
            photo = (ImageView) view.findViewById(R.id.photo_select_image);
        }
    }
}
