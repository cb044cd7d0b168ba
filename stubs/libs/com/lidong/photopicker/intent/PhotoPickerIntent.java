/*
 * Replacement for com.lidong.photopicker.intent.PhotoPickerIntent (PhotoPicker library by lidong,
 * not served by any registry): the Intent that opens PhotoPickerActivity. The chosen paths come
 * back with RESULT_OK in the String ArrayList extra "select_result".
 */
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.SelectModel;

import java.util.ArrayList;

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    /**
     * 选择模式。只有 MULTI（最多选 setMaxTotal 张），这也是选择页唯一的工作方式，无需另存
     */
    public void setSelectModel(SelectModel model) {
    }

    /**
     * 是否显示拍照入口。调用方都传 false，选择页没有拍照入口，无需另存
     */
    public void setShowCarema(boolean showCamera) {
    }

    /**
     * 最多选择的照片数量
     */
    public void setMaxTotal(int total) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_TOTAL, total);
    }

    /**
     * 已选中的照片路径，打开时显示为选中状态
     */
    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PATHS, paths);
    }
}
