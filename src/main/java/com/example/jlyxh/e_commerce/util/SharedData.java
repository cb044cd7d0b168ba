/*
 * Stores the logged-in user's details as strings in the private "user_info" SharedPreferences
 * file, one key per item, through AppContext.applicationContext. Every save uses apply, which
 * updates the in-memory values at once and writes to disk in the background, so a get right after
 * a save sees the new value. removeSharedPreference wipes every key in that file.
 */
package com.example.jlyxh.e_commerce.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.jlyxh.e_commerce.base.AppContext;

/**
 * 登录用户信息的本地保存（SharedPreferences）。未保存过的项取出为 null。
 */
public class SharedData {

    private static final String PREFERENCE_NAME = "user_info";

    private static final String KEY_ACCOUNT = "account";      // 用户名
    private static final String KEY_PWD = "pwd";              // 密码
    private static final String KEY_HSBMBM = "hsbmbm";        // 核算部门
    private static final String KEY_YHZ = "yhz";              // 用户组
    private static final String KEY_JXSBM = "jxsbm";          // 经销商
    private static final String KEY_MS = "ms";                // 用户名称
    private static final String KEY_KHLX = "khlx";            // 客户类型
    private static final String KEY_SFDQJL = "sfdqjl";        // 当前经理

    /**
     * Fetching the preferences on every call needs no cached field, because Android returns the
     * same instance for the same file name.
     */
    private static SharedPreferences getPreferences() {
        return AppContext.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static void save(String key, String value) {
        // apply is used instead of commit, so the call does not block on disk and reports no
        // success or failure.
        getPreferences().edit().putString(key, value).apply();
    }

    private static String get(String key) {
        // The null default means a key that was never saved and a key that has been cleared look
        // the same.
        return getPreferences().getString(key, null);
    }

    public static void saveUseAccount(String account) {
        save(KEY_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return get(KEY_ACCOUNT);
    }

    public static void saveUserPwd(String pwd) {
        save(KEY_PWD, pwd);
    }

    public static String getUserPwd() {
        return get(KEY_PWD);
    }

    public static void saveHSBMBM(String hsbmbm) {
        save(KEY_HSBMBM, hsbmbm);
    }

    public static void saveUserYHZ(String yhz) {
        save(KEY_YHZ, yhz);
    }

    public static String getUserYHZ() {
        return get(KEY_YHZ);
    }

    public static void saveJxsbm(String jxsbm) {
        save(KEY_JXSBM, jxsbm);
    }

    public static String getJxsbm() {
        return get(KEY_JXSBM);
    }

    public static void saveUserMs(String ms) {
        save(KEY_MS, ms);
    }

    public static String getUserMs() {
        return get(KEY_MS);
    }

    public static void saveKhlx(String khlx) {
        save(KEY_KHLX, khlx);
    }

    public static String getKhlx() {
        return get(KEY_KHLX);
    }

    public static void saveSfdqjl(String sfdqjl) {
        save(KEY_SFDQJL, sfdqjl);
    }

    public static String getSfdqjl() {
        return get(KEY_SFDQJL);
    }

    /**
     * 注销：清除保存的登录信息
     */
    public static void removeSharedPreference() {
        // clear removes every key in "user_info", including any not listed above, not only the
        // login fields.
        getPreferences().edit().clear().apply();
    }
}
