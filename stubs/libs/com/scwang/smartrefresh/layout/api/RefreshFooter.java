package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Replacement of com.scwang.smartrefresh's RefreshFooter (not served by a registry): the view
 * SmartRefreshLayout shows below its content while pulling up and loading more.
 */
public interface RefreshFooter {

    View getView();

    /**
     * [0] background colour, [1] text colour.
     */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);
}
