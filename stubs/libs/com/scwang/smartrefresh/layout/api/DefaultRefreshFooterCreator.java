package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Replacement of com.scwang.smartrefresh's DefaultRefreshFooterCreator (not served by a
 * registry): makes the footer of every SmartRefreshLayout.
 */
public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
