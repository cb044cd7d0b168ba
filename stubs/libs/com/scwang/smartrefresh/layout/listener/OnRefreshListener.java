package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Replacement of com.scwang.smartrefresh's OnRefreshListener (not served by a registry).
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
