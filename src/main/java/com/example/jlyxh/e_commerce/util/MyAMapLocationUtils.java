/*
 * Gets a one-off position from Android's LocationManager, turns it into an address with Geocoder
 * on a background thread, and publishes the parts through volatile static fields that the getters
 * read. startLocation passes the freshest cached fix to onLocation at once, then asks one provider
 * for a single new fix, delivered on the main looper. onLocation sets the time immediately but
 * fills the address fields later, so a getter called right after startLocation may still return
 * old or empty values. Each later fix overwrites the previous values for the whole process.
 */
package com.example.jlyxh.e_commerce.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 定位工具类。代替高德定位 SDK（本类以它命名）：用 Android 自带的 LocationManager 定位、Geocoder 解析地址。
 * startLocation 先取最近的已知位置，再请求一次新定位；结果存在静态字段里，由各 get 方法取出（没有时为 ""）。
 * 没有定位权限、没有可用的定位方式或解析不出地址时，不报错，只是没有（或只有经纬度的）结果。
 */
public class MyAMapLocationUtils {

    private static final String TAG = "MyAMapLocationUtils";

    // 详细地址
    private static volatile String myLocation = "";
    // 省份
    private static volatile String shengfen = "";
    // 城市
    private static volatile String chengshi = "";
    // 县区
    private static volatile String xianqu = "";
    // 定位时间 yyyy-MM-dd HH:mm:ss
    private static volatile String locationDate = "";

    /**
     * 开始定位
     */
    public static void startLocation(Context context) {
        // The application context is used so the pending listener and the geocoding thread keep no
        // Activity alive.
        final Context appContext = context.getApplicationContext();
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            Log.w(TAG, "没有定位服务");
            return;
        }
        // Either permission is enough to start. GPS is chosen only when fine permission is
        // granted.
        boolean fine = ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            Log.w(TAG, "没有定位权限");
            return;
        }
        try {
            // getProviders(true) lists only enabled providers. If the list is empty, there is no
            // cached fix and no provider, so the method logs and returns.
            List<String> providers = manager.getProviders(true);
            // 最近的已知位置
            Location last = null;
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                // The newest cached fix is kept by getTime. Example: a network fix from 10 minutes
                // ago loses to a GPS fix from 2 minutes ago.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                onLocation(appContext, last);
            }
            // 再定位一次（网络定位优先）
            String provider = null;
            // The network provider wins whenever it is enabled, even if GPS is also enabled.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER) && fine) {
                provider = LocationManager.GPS_PROVIDER;
            }
            if (provider == null) {
                Log.w(TAG, "没有可用的定位方式");
                return;
            }
            // requestSingleUpdate delivers one fix and then stops. Passing the main looper means
            // the calling thread needs no Looper of its own, and onLocation runs on the main
            // thread.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onLocation(appContext, location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "定位失败", e);
        }
    }

    /**
     * 记下定位时间，在子线程里把经纬度解析成地址
     */
    private static void onLocation(final Context context, final Location location) {
        if (location == null) {
            return;
        }
        // The time is formatted in the device's default time zone. It is set before geocoding
        // finishes, so a non-empty date does not mean the address fields are ready.
        locationDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(location.getTime()));
        // getFromLocation blocks on I/O, so it runs off the main thread. Each fix starts its own
        // thread, and two close fixes can finish in either order, with the last one to write
        // winning.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                // Without a geocoder backend, the code goes straight to the coordinate-only text
                // below.
                if (Geocoder.isPresent()) {
                    try {
                        List<Address> list = new Geocoder(context, Locale.CHINA)
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (list != null && !list.isEmpty()) {
                            address = list.get(0);
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        Log.w(TAG, "地址解析失败", e);
                    }
                }
                // When no address is found, the region fields are cleared so they cannot show a
                // place from an earlier fix next to new coordinates.
                if (address == null) {
                    shengfen = "";
                    chengshi = "";
                    xianqu = "";
                    myLocation = "经度:" + location.getLongitude() + ",纬度:" + location.getLatitude();
                    return;
                }
                shengfen = nonNull(address.getAdminArea());
                // 直辖市没有 locality 时用 subAdminArea
                chengshi = address.getLocality() != null ? address.getLocality() : nonNull(address.getSubAdminArea());
                xianqu = nonNull(address.getSubLocality());
                // getMaxAddressLineIndex returns -1 when the address has no lines, which leads to
                // the fallback below.
                String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
                if (line == null) {
                    // The fallback joins the parts that are present; any missing part contributes
                    // "".
                    line = shengfen + chengshi + xianqu + nonNull(address.getThoroughfare())
                            + nonNull(address.getSubThoroughfare());
                }
                myLocation = line;
            }
        }).start();
    }

    /**
     * This turns null into "" so the string concatenations above never produce the text "null".
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * 详细地址
     */
    public static String getMyLocation() {
        return myLocation;
    }

    /**
     * 省份
     */
    public static String getShengfen() {
        return shengfen;
    }

    /**
     * 城市
     */
    public static String getChengshi() {
        return chengshi;
    }

    /**
     * 县区
     */
    public static String getXianqu() {
        return xianqu;
    }

    /**
     * 定位时间
     */
    public static String getlocationDate() {
        return locationDate;
    }
}
