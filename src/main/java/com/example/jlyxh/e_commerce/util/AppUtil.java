/*
 * Static helpers shared across screens: click debouncing, conversion and comparison of yyyy-MM-dd
 * dates, and turning a content, document or file Uri into a filesystem path. The two
 * isFastDoubleClick overloads keep separate timestamps, so calling one never affects the other.
 * getPath and getRealPathFromURI both fall back to getDataColumn, which looks up the _data column
 * through the ContentResolver and returns null when no path is found.
 */
package com.example.jlyxh.e_commerce.util;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 通用工具类
 */
public class AppUtil {

    // 两次点击的最小间隔（毫秒）
    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Only updated when a click is accepted, so the gap is measured from the last accepted tap.
     * Example: a tap at 1000 is accepted, a tap at 1300 is rejected (300 < 500), and a tap at 1600
     * is accepted (600 ≥ 500).
     */
    private static long lastClickTime;

    private static int lastClickViewId;

    private static long lastViewClickTime;

    /**
     * 是否为快速重复点击（不区分控件）
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 同一控件（viewId）是否为快速重复点击
     */
    public static synchronized boolean isFastDoubleClick(int viewId) {
        long time = System.currentTimeMillis();
        // A different view id is always accepted and becomes the new reference, so tapping view A,
        // then B, then A in quick succession accepts all three taps.
        if (viewId == lastClickViewId && time - lastViewClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickViewId = viewId;
        lastViewClickTime = time;
        return false;
    }

    /**
     * 字符串是否为空（null 或 ""）
     */
    public static boolean isStringEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 把 "/Date(1533657600000+0800)/" 转成 yyyy-MM-dd（本机时区）；为空时返回 ""
     */
    public static String getFormatDate(String date) {
        if (isStringEmpty(date)) {
            return "";
        }
        String value = date.replace("/Date(", "").replace(")/", "").trim();
        // 去掉时区部分（+0800 / -0500）
        int zone = Math.max(value.lastIndexOf('+'), value.lastIndexOf('-'));
        if (zone > 0) {
            value = value.substring(0, zone);
        }
        try {
            long millis = Long.parseLong(value);
            // The offset has already been removed, so the millis are formatted in the device's
            // default time zone.
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
        } catch (NumberFormatException e) {
            // 不是 /Date()/ 格式，原样返回
            return date;
        }
    }

    /**
     * 某年某月（month 从 1 开始）最后一天 23:59:59 的毫秒数
     */
    public static long getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, including milliseconds, so the result ends at exactly second
        // 59 with no carry-over from the current time. MONTH is set before getActualMaximum, so
        // the maximum belongs to the target month; February in a leap year gives 29.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTimeInMillis();
    }

    /**
     * 结束日期是否早于开始日期（都按 yyyy-MM-dd 解析）；任一日期解析不了时返回 false
     */
    public static boolean isEndBeforeStart(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Equal dates return false because before is strict.
            return sdf.parse(end).before(sdf.parse(start));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getSystemTime() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 由 Uri 取文件路径（4.4 以上，含文档类 Uri）；取不到时返回 null
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPath(Context context, Uri uri) {
        // Document Uris are resolved by provider authority, and an unmatched authority or a
        // non-primary volume reaches the return null at the end of this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // 外部存储："primary:路径"
                String[] split = docId.split(":");
                // "primary:Download/a.pdf" gives the external storage directory +
                // "/Download/a.pdf".
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + (split.length > 1 ? split[1] : "");
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // 下载目录："raw:路径" 或 数字 id
                if (docId.startsWith("raw:")) {
                    // Drops the four-character "raw:" prefix and returns the rest as the path.
                    return docId.substring(4);
                }
                try {
                    // A non-numeric id throws NumberFormatException and yields null instead of a
                    // query.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // 媒体库："image:id" / "video:id" / "audio:id"
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // An unknown media type or a missing id after the colon returns null before any
                // query runs.
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * 由 Uri 取文件路径（4.4 以下）
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return getDataColumn(context, uri, null, null);
    }

    /**
     * 通过 ContentResolver 查 _data 列
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // The projection holds only the _data column, so the lookup below by name finds it
            // when the provider supplies it.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    // An empty path is returned as null, so callers have a single "not found"
                    // value.
                    return TextUtils.isEmpty(path) ? null : path;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
