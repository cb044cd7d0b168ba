/*
 * Replacement for com.lidong.photopicker.SelectModel (PhotoPicker library by lidong, not served by
 * any registry). The app only uses MULTI: pick up to the intent's maximum number of photos.
 */
package com.lidong.photopicker;

public enum SelectModel {
    MULTI
}
