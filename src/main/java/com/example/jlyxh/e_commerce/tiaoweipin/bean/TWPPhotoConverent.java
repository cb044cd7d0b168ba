/*
 * Stores a whole TWPPhotoEntity as one JSON text column for greenDAO and reads it back, with null
 * staying null in both directions.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.bean;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * greenDAO 转换器：草稿里的照片（TWPPhotoEntity，各类照片的本地路径）以 JSON 文本存入一列。
 */
public class TWPPhotoConverent implements PropertyConverter<TWPPhotoEntity, String> {

    @Override
    public TWPPhotoEntity convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // No TypeToken is needed because the class is not generic, and Gson takes each list's
        // element type from the field declarations.
        return new Gson().fromJson(databaseValue, TWPPhotoEntity.class);
    }

    @Override
    public String convertToDatabaseValue(TWPPhotoEntity entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
