package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Replacement of com.scwang.smartrefresh's SmartRefreshLayout (not served by a registry): only
 * what this app calls. Holds one content child (the list) between a header and a footer.
 * Pulling down at the top of the content starts a refresh (onRefresh); pulling up at its end, or
 * scrolling a RecyclerView content to its end, starts a load-more (onLoadMore). The state lasts
 * until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private int[] primaryColors;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private final int triggerHeight;
    private float downY;
    /** 1 = pulling down (refresh), -1 = pulling up (load more), 0 = not pulling */
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        if (primaryColors != null) {
            header.setPrimaryColors(primaryColors);
        }
        header.getView().setVisibility(GONE);
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, triggerHeight));
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the child from the layout file sits between header and footer and takes the free height
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header.getView()) {
                content = getChildAt(i);
                break;
            }
        }
        footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
        if (primaryColors != null) {
            footer.setPrimaryColors(primaryColors);
        }
        footer.getView().setVisibility(GONE);
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, triggerHeight));
        if (content != null) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            if (content instanceof RecyclerView) {
                ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // scrolled to the end of the list: load the next page
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore()) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setPrimaryColorsId(int... primaryColorId) {
        primaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        if (header != null) {
            header.setPrimaryColors(primaryColors);
        }
        if (footer != null) {
            footer.setPrimaryColors(primaryColors);
        }
    }

    @Override
    public void finishRefresh() {
        if (state == RefreshState.Refreshing) {
            reset();
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == RefreshState.Loading) {
            reset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - downY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0 && !startPull(ev.getY() - downY)) {
                    return true;
                }
                int distance = (int) Math.min(Math.abs(ev.getY() - downY) / 2, triggerHeight * 2);
                if (pull > 0 && ev.getY() > downY) {
                    setState(distance >= triggerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh, distance);
                } else if (pull < 0 && ev.getY() < downY) {
                    setState(distance >= triggerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad, distance);
                } else {
                    setState(pull > 0 ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadMore();
                } else if (state != RefreshState.Refreshing && state != RefreshState.Loading) {
                    reset();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Decides whether a move of dy starts a pull: down at the top of the content for a refresh,
     * up at its end for a load-more.
     */
    private boolean startPull(float dy) {
        if (state != RefreshState.None) {
            return false;
        }
        if (dy > touchSlop && enableRefresh && refreshListener != null && !contentCanScroll(-1)) {
            pull = 1;
        } else if (dy < -touchSlop && canLoadMore() && !contentCanScroll(1)) {
            pull = -1;
        }
        return pull != 0;
    }

    private boolean canLoadMore() {
        if (!enableLoadMore || loadMoreListener == null || state != RefreshState.None) {
            return false;
        }
        // content that does not fill the screen can not scroll either way
        return enableLoadMoreWhenContentNotFull || contentCanScroll(-1) || contentCanScroll(1);
    }

    private boolean contentCanScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing, triggerHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading, triggerHeight);
        loadMoreListener.onLoadMore(this);
    }

    private void reset() {
        setState(RefreshState.None, 0);
    }

    private void setState(RefreshState newState, int height) {
        state = newState;
        boolean top = newState == RefreshState.PullDownToRefresh || newState == RefreshState.ReleaseToRefresh
                || newState == RefreshState.Refreshing;
        boolean bottom = newState == RefreshState.PullUpToLoad || newState == RefreshState.ReleaseToLoad
                || newState == RefreshState.Loading;
        show(header.getView(), top, height);
        show(footer.getView(), bottom, height);
        header.onStateChanged(top ? newState : RefreshState.None);
        footer.onStateChanged(bottom ? newState : RefreshState.None);
        if (newState == RefreshState.Loading && content instanceof RecyclerView) {
            // keep the last rows in sight above the footer
            final RecyclerView list = (RecyclerView) content;
            list.post(new Runnable() {
                @Override
                public void run() {
                    list.scrollBy(0, list.getHeight());
                }
            });
        }
    }

    private void show(View view, boolean visible, int height) {
        if (visible && height > 0) {
            view.getLayoutParams().height = height;
            view.setVisibility(VISIBLE);
            view.requestLayout();
        } else {
            view.setVisibility(GONE);
        }
    }
}
