/*
 * Prepares photos by decoding them through WaterMaskUtil, stamping one line of text in the
 * lower-left corner with drawText, and writing a JPEG with WaterMaskUtil.save. compressImage and
 * compressImage2 decode scaled down and EXIF-rotated, while waterImage keeps the full size. Every
 * entry point returns srcPath when the source cannot be decoded, so callers can compare the result
 * with targetPath.
 */
package com.example.jlyxh.e_commerce.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩与文字水印（如 "配送商:yyyy-MM-dd HH:mm:ss" 写在图片左下角）
 */
public class ImageCompressionUtil {

    // compressImage2 输出文件的上限（5M），超过时逐步降低质量
    private static final int MAX_FILE_SIZE = 5 * 1024 * 1024;

    /**
     * 压缩（长边不超过 1280）并加文字水印，按 quality 存为 JPEG
     *
     * @return 写成功时为 targetPath，原图读不出时为 srcPath
     */
    public static String compressImage(String srcPath, String targetPath, int quality, Context context, String text) {
        Bitmap bitmap = WaterMaskUtil.decodeScaled(srcPath);
        if (bitmap == null) {
            return srcPath;
        }
        return WaterMaskUtil.save(drawText(bitmap, text), srcPath, targetPath, quality);
    }

    /**
     * 大图压缩：同 compressImage，写出的文件超过 5M 时每次降 10 的质量重压，直到不超过 5M（质量最低 10）
     *
     * @return 写成功时为 targetPath，原图读不出时为 srcPath
     */
    public static String compressImage2(String srcPath, String targetPath, int quality, Context context, String text) {
        Bitmap bitmap = WaterMaskUtil.decodeScaled(srcPath);
        if (bitmap == null) {
            return srcPath;
        }
        bitmap = drawText(bitmap, text);
        // The loop measures the size in memory only. Example: at quality 90 a 6 MB encode is
        // retried at 80, and if that gives 4 MB the loop stops with q = 80.
        int q = quality;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, q, bytes);
        while (bytes.size() > MAX_FILE_SIZE && q > 10) {
            q -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, q, bytes);
        }
        // save encodes the same bitmap again at the final q, so the written file matches the last
        // size measured.
        return WaterMaskUtil.save(bitmap, srcPath, targetPath, q);
    }

    /**
     * 不缩小，只加文字水印，按 quality 存为 JPEG
     *
     * @return 写成功时为 targetPath，原图读不出时为 srcPath
     */
    public static String waterImage(String srcPath, String targetPath, int quality, Context context, String text) {
        // A maxSide of 0 turns off downscaling in decode, but EXIF rotation is still applied.
        Bitmap bitmap = WaterMaskUtil.decode(srcPath, 0);
        if (bitmap == null) {
            return srcPath;
        }
        return WaterMaskUtil.save(drawText(bitmap, text), srcPath, targetPath, quality);
    }

    /**
     * 在图片左下角写文字（白字黑影，字号随图片宽度）
     */
    private static Bitmap drawText(Bitmap bitmap, String text) {
        if (text == null || text.length() == 0) {
            return bitmap;
        }
        // Decoded bitmaps may be immutable, and a Canvas needs a mutable one, so a copy is made
        // only when needed.
        Bitmap mutable = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutable);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Example: a 1280-pixel-wide image gives 1280/30 ≈ 42.7 px. Any image narrower than 360 px
        // uses the 12 px minimum.
        float textSize = Math.max(12, mutable.getWidth() / 30f);
        paint.setTextSize(textSize);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        // 文字过长时缩小字号，不超出图片宽度
        float margin = textSize / 2;
        float width = paint.measureText(text);
        // Example: width 600, text size 20 and margin 10 leave 580 px, so text measuring 700 px is
        // shrunk to 20 × 580 / 700 ≈ 16.6 px. The width > 0 check avoids dividing by zero.
        if (width > mutable.getWidth() - 2 * margin && width > 0) {
            paint.setTextSize(textSize * (mutable.getWidth() - 2 * margin) / width);
        }
        // The baseline is one margin above the bottom edge, so descenders stay inside the image.
        canvas.drawText(text, margin, mutable.getHeight() - margin, paint);
        return mutable;
    }
}
