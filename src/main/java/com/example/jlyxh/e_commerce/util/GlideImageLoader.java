/*
 * Loads an image into an ImageView with Glide. A path starting with "http" is loaded as a URL with
 * Glide's default caching. Anything else is loaded as a local File with both the memory and disk
 * caches turned off.
 */
package com.example.jlyxh.e_commerce.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * 用 Glide 加载图片到 ImageView：网络地址直接加载，本地路径按文件加载
 */
public class GlideImageLoader {

    public void displayImage(Context context, String path, ImageView imageView) {
        // The "http" prefix test also matches "https" addresses.
        if (path != null && path.startsWith("http")) {
            Glide.with(context).load(path).into(imageView);
        } else {
            // 本地照片会在原路径上被压缩、加水印后重写，所以不走缓存
            File file = path == null || path.length() == 0 ? null : new File(path);
            Glide.with(context)
                    .load(file)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }
}
