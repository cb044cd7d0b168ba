/*
 * Decodes, scales down, rotates and writes photos as JPEG, and can draw a watermark bitmap in the
 * lower-left corner. decode works in two passes: first it reads only the bounds to pick a
 * power-of-two sample size, then it decodes and applies an exact scale and an EXIF rotation. save
 * writes to a temporary file and then renames it. ImageCompressionUtil uses decode, decodeScaled
 * and save too, so changes here affect both classes.
 */
package com.example.jlyxh.e_commerce.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与水印（水印为一张 Bitmap，一般由水印布局 convertViewToBitmap 得到）
 */
public class WaterMaskUtil {

    private static final String TAG = "WaterMaskUtil";

    // 压缩后图片长边的最大像素
    private static final int MAX_SIDE = 1280;

    // 水印离图片左、下边的距离（像素）
    private static final int MARGIN = 10;

    /**
     * 压缩 srcPath 的图片，左下角画上水印 watermark，按 quality 存为 JPEG 到 targetPath
     *
     * @return 写成功时为 targetPath，原图读不出时为 srcPath
     */
    public static String compressImage(String srcPath, String targetPath, int quality, Context context, Bitmap watermark) {
        Bitmap bitmap = decodeScaled(srcPath);
        if (bitmap == null) {
            return srcPath;
        }
        if (watermark != null) {
            // A Canvas can only draw into a mutable bitmap, so an immutable decode result is
            // copied first.
            Bitmap mutable = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(mutable);
            // Example: a 960-pixel-high image with a 100-pixel watermark gives top = 850. A
            // watermark taller than the image is clamped to top = 0.
            float top = Math.max(0, mutable.getHeight() - watermark.getHeight() - MARGIN);
            canvas.drawBitmap(watermark, MARGIN, top, null);
            bitmap = mutable;
        }
        return save(bitmap, srcPath, targetPath, quality);
    }

    /**
     * 只压缩不加水印
     *
     * @return 写成功时为 targetPath，原图读不出时为 srcPath
     */
    public static String compressImage2(String srcPath, String targetPath, int quality, Context context) {
        Bitmap bitmap = decodeScaled(srcPath);
        if (bitmap == null) {
            return srcPath;
        }
        return save(bitmap, srcPath, targetPath, quality);
    }

    /**
     * 把 View（如未加到界面的水印布局）画成 Bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets a view with no parent take its natural size. Without measure and
        // layout, a detached view has zero size and draws nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The minimum of 1 keeps createBitmap from being asked for a zero width or height, which
        // it rejects.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 把 bitmap 缩放成 width × height
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        // x and y are scaled separately, so the aspect ratio changes unless width and height keep
        // it.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 按长边不超过 MAX_SIDE 读入图片，并按拍照方向（EXIF）转正（ImageCompressionUtil 也用）
     */
    static Bitmap decodeScaled(String path) {
        return decode(path, MAX_SIDE);
    }

    /**
     * 读入图片，maxSide > 0 时长边不超过 maxSide，并按拍照方向（EXIF）转正
     */
    static Bitmap decode(String path, int maxSide) {
        if (path == null || !new File(path).exists()) {
            Log.e(TAG, "图片不存在: " + path);
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the dimensions are read and no pixel memory is
        // allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Example: a 4000-pixel long side with maxSide 1280 gives 4000/2 = 2000 ≥ 1280, so the
        // sample size becomes 2. Then 4000/4 = 1000 < 1280 stops the loop. The decode yields 2000
        // px, which the matrix scales by 0.64.
        while (maxSide > 0 && side / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        // New options reset inJustDecodeBounds so the second decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            Log.e(TAG, "图片读取失败: " + path);
            return null;
        }
        Matrix matrix = new Matrix();
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Sampling only goes in powers of two, so this exact scale brings the long side down to
        // maxSide.
        if (maxSide > 0 && longSide > maxSide) {
            float scale = (float) maxSide / longSide;
            matrix.postScale(scale, scale);
        }
        int degree = readDegree(path);
        if (degree != 0) {
            // Rotation is applied after scaling. A 90 or 270 degree turn swaps the width and
            // height.
            matrix.postRotate(degree);
        }
        // When neither scaling nor rotation is needed, the decoded bitmap is returned as is,
        // without a copy.
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    private static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored and transposed orientations fall to default and are not corrected.
                default:
                    return 0;
            }
        } catch (IOException e) {
            // Unreadable EXIF data is treated as no rotation.
            return 0;
        }
    }

    /**
     * 存为 JPEG（目标目录不存在时先建立；先写临时文件再改名，源和目标同一文件时写失败也不损坏原图）
     */
    static String save(Bitmap bitmap, String srcPath, String targetPath, int quality) {
        File target = new File(targetPath);
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The temporary file sits in the target's directory, so the rename stays within one
        // directory.
        File temp = new File(targetPath + ".tmp");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(temp);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            out.close();
            out = null;
            // If the rename fails, the existing target is left as it was and the temporary file is
            // deleted below.
            if (!temp.renameTo(target)) {
                throw new IOException("不能写入 " + targetPath);
            }
            return targetPath;
        } catch (IOException e) {
            Log.e(TAG, "图片保存失败: " + targetPath, e);
            temp.delete();
            // A write failure returns srcPath, the same as an unreadable source, so callers cannot
            // tell the two cases apart from the result.
            return srcPath;
        } finally {
            // out is still non-null here only if an exception happened before the explicit close.
            // Setting it to null after close prevents a second close.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
