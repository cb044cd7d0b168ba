package com.scwang.smartrefresh.layout.api;

/**
 * Replacement of com.scwang.smartrefresh's RefreshLayout (not served by a registry): only what
 * this app calls.
 */
public interface RefreshLayout {

    /**
     * Header/footer colours from colour resources: [0] background, [1] text.
     */
    void setPrimaryColorsId(int... primaryColorId);

    /**
     * Ends a running refresh and hides the header.
     */
    void finishRefresh();

    /**
     * Ends a running load-more and hides the footer.
     */
    void finishLoadMore();
}
