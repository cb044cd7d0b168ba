package com.scwang.smartrefresh.layout.constant;

/**
 * Replacement of com.scwang.smartrefresh's RefreshState (not served by a registry): the states
 * SmartRefreshLayout passes to its header and footer.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
