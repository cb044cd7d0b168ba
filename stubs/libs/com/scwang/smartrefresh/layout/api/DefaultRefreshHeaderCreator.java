package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Replacement of com.scwang.smartrefresh's DefaultRefreshHeaderCreator (not served by a
 * registry): makes the header of every SmartRefreshLayout.
 */
public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
