package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Replacement of com.scwang.smartrefresh's RefreshHeader (not served by a registry): the view
 * SmartRefreshLayout shows above its content while pulling down and refreshing.
 */
public interface RefreshHeader {

    View getView();

    /**
     * [0] background colour, [1] text colour.
     */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);
}
