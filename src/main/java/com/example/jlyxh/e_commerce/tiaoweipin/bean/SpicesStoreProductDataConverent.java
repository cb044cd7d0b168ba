/*
 * Turns a list of SpicesStoreProductDataBean into one JSON text column for greenDAO and back,
 * mapping null to null both ways and building a fresh Gson on every call.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * greenDAO 转换器：草稿里的产品列表（listgs 挂牌 / listsh 售卖）以 JSON 文本存入一列。
 */
public class SpicesStoreProductDataConverent implements PropertyConverter<List<SpicesStoreProductDataBean>, String> {

    @Override
    public List<SpicesStoreProductDataBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the element type that erasure drops; without it Gson would build
        // maps instead of beans, and malformed text throws JsonSyntaxException.
        return new Gson().fromJson(databaseValue, new TypeToken<List<SpicesStoreProductDataBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<SpicesStoreProductDataBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
