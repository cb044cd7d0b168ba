package com.scwang.smartrefresh.layout.listener;

/**
 * Replacement of com.scwang.smartrefresh's OnRefreshLoadMoreListener (not served by a registry):
 * both callbacks in one listener.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
