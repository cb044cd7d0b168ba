/*
 * Answers connectivity questions from ConnectivityManager's active network, using the application
 * context stored in AppContext. That context must be set before the first call. Both checks return
 * false when there is no connectivity service or no active network.
 */
package com.example.jlyxh.e_commerce.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.jlyxh.e_commerce.base.AppContext;

/**
 * 网络状态工具类
 */
public class NetWorkUtil {

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        return manager.getActiveNetworkInfo();
    }

    /**
     * 是否有网络连接
     */
    public static boolean isNetWorkConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 当前连接是否为 WIFI
     */
    public static boolean isWIFIConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // A connected mobile-data network returns false here but true from isNetWorkConnected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
