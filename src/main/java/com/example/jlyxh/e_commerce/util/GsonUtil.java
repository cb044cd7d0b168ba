/*
 * Parses JSON text into any reflective Type through one shared Gson instance, so callers can get
 * generic collections back.
 */
package com.example.jlyxh.e_commerce.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson 解析工具类
 */
public class GsonUtil {

    /**
     * A single Gson is reused for every call. Gson instances are thread-safe, so concurrent calls
     * can share it.
     */
    private static final Gson gson = new Gson();

    /**
     * 把 json 字符串转成 type 指定的对象（type 一般由 TypeToken 得到）
     */
    public static <T> T gsonToBean(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
