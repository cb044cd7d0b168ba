/*
 * Read-only photo grid in which every position is a photo from the caller's list, loaded with
 * centerCrop. Only a tap is reported, with the photo's index and path. The count is read live from
 * photoList.size(), so the grid follows the list after each notify.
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
 * 只读照片网格：只显示 photoList 里的照片（本地路径或网址），点照片回调 OnItemClickListener2(位置, 路径)。
 * 持有调用方的 photoList 本身，调用方填入后 notifyDataSetChanged 即可。
 */
public class PhotoSelectAdapter2 extends RecyclerView.Adapter<PhotoSelectAdapter2.PhotoHolder> {
    private Context context;
    private List<PhotoInfo> photoList;
    private OnItemClickListener2 onItemClickListener2;

    public PhotoSelectAdapter2(Context context, List<PhotoInfo> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, String path);
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_photo_select_item, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        // position must be below photoList.size(); nothing here guards the get.
        Glide.with(context).load(photoList.get(position).getPhotoPath()).centerCrop().into(holder.photo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                // The size check covers a click that lands after the list has shrunk but before
                // the grid rebinds.
                if (onItemClickListener2 != null && pos < photoList.size()) {
                    onItemClickListener2.onItemClick(pos, photoList.get(pos).getPhotoPath());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No extra tile, so an empty list shows nothing.
        return photoList.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        PhotoHolder(View view) {
            super(view);
            photo = (ImageView) view.findViewById(R.id.photo_select_image);
        }
    }
}
