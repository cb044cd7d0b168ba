/*
 * Lets a list row slide left to reveal a menu. onInterceptTouchEvent records the touched row and
 * takes over the gesture once it turns mostly horizontal. onTouchEvent then scrolls that row with
 * scrollTo, and on release a Scroller animates it fully open or closed, with computeScroll
 * applying each step. The row being moved or left open is the shared state flingView, and
 * menuWidth, read from that row's last child, bounds its scroll. The data observer registered in
 * setAdapter snaps an open row shut whenever the adapter reports a change.
 */
package com.example.jlyxh.e_commerce.public_activity;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 可左滑出“删除”的 RecyclerView。
 * 行布局约定：根布局为横向 ViewGroup，第一个子视图是内容（宽 match_parent），
 * 最后一个子视图是菜单（如删除按钮，固定宽度），平时在屏幕右侧之外；
 * 左滑时整行向左滚动露出菜单，松手按滑过一半（或快速甩动方向）决定展开或收回。
 * closeMenu() 收回已展开的行；点到别的行、或适配器数据变化时也会收回。
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * This is the length in milliseconds of every open or close animation given to
     * Scroller.startScroll.
     */
    private static final int SNAP_DURATION = 200;
    /**
     * Fling threshold in pixels per second, the unit produced by computeCurrentVelocity(1000). A
     * slower release falls back to the halfway rule.
     */
    private static final int SNAP_VELOCITY = 600;

    /**
     * Horizontal travel in pixels a drag must exceed before it counts as a slide rather than a
     * tap.
     */
    private int touchSlop;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    // 当前正在滑动或已展开的行
    private View flingView;
    /**
     * This is the largest scrollX the current row may reach. It is 0 when the row has no second
     * child or has not been laid out, and then no slide can start.
     */
    private int menuWidth;
    /**
     * firstX and firstY hold where the finger went down and decide the drag direction. lastX is
     * the previous x during a slide, so each move scrolls by the change since the last event.
     */
    private float firstX, firstY, lastX;
    /**
     * Set from the move that starts a slide until release. While it is true, onTouchEvent handles
     * every event instead of RecyclerView.
     */
    private boolean isSlide;

    /**
     * Every change callback resets the open row at once, with no animation.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            resetMenu();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            resetMenu();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            resetMenu();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            resetMenu();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            resetMenu();
        }
    };

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering from the old adapter first keeps its later changes from resetting this
        // list. It also lets the same adapter be set again, since registering one observer twice
        // with an adapter throws IllegalStateException.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A running open or close animation jumps to its end, so the new gesture starts
                // from a settled scrollX.
                finishSnap();
                firstX = x;
                firstY = y;
                lastX = x;
                // This is null when the touch lands on empty space. flingView then becomes null
                // and getMenuWidth returns 0, so no slide starts.
                View touched = findChildViewUnder(x, y);
                if (flingView != null && flingView != touched && flingView.getScrollX() != 0) {
                    // 点到别处：只收回已展开的行，这次触摸不再交给行内控件
                    closeMenu();
                    // Intercepting the down event keeps the rest of this gesture away from the
                    // rows. flingView stays on the open row, so computeScroll still animates that
                    // row shut.
                    return true;
                }
                flingView = touched;
                menuWidth = getMenuWidth(touched);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - firstX;
                float dy = y - firstY;
                // Drags in either direction count, so a rightward drag on an open row is taken
                // over too. A mostly vertical drag is left to the list's own scrolling.
                if (flingView != null && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    isSlide = true;
                    // Restarting lastX here keeps the first slide step from jumping by the
                    // distance already travelled past the slop.
                    lastX = x;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The tracker only sees events after the slide was taken over, so the release velocity
        // reflects just that part of the drag.
        if (isSlide && flingView != null) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(e);
            float x = e.getX();
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left raises scrollX. For example, scrollX 50, lastX 300 and
                    // x 260 give 90. The clamp keeps the row between its rest position and fully
                    // open.
                    int scrollX = (int) (flingView.getScrollX() + lastX - x);
                    flingView.scrollTo(Math.max(0, Math.min(scrollX, menuWidth)), 0);
                    lastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    int current = flingView.getScrollX();
                    int target;
                    // Negative x velocity is a leftward fling and opens the menu; a rightward
                    // fling closes it.
                    if (xVelocity < -SNAP_VELOCITY) {
                        target = menuWidth;
                    } else if (xVelocity > SNAP_VELOCITY) {
                        target = 0;
                    } else {
                        // With menuWidth 180 the threshold is 90. A release at scrollX 95 opens to
                        // 180, and a release at 80 closes to 0.
                        target = current >= menuWidth / 2 ? menuWidth : 0;
                    }
                    // startScroll only records the animation. invalidate leads to a redraw, in
                    // which computeScroll applies the steps.
                    scroller.startScroll(current, 0, target - current, 0, SNAP_DURATION);
                    invalidate();
                    velocityTracker.recycle();
                    velocityTracker = null;
                    isSlide = false;
                    break;
                default:
                    break;
            }
            // Consuming every event during a slide keeps RecyclerView from also scrolling
            // vertically.
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        // Each frame advances the Scroller, moves the row and invalidates again, until
        // computeScrollOffset returns false.
        if (scroller.computeScrollOffset() && flingView != null) {
            flingView.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * 收回已展开的行（带动画）。
     */
    public void closeMenu() {
        // Finishing any running animation first makes getScrollX a resting value, so the close
        // starts from where the row really is.
        finishSnap();
        if (flingView != null && flingView.getScrollX() != 0) {
            int current = flingView.getScrollX();
            scroller.startScroll(current, 0, -current, 0, SNAP_DURATION);
            invalidate();
        }
    }

    // 数据变化后行视图会被重新绑定，已展开的行立即复位，避免别的数据显示在展开状态
    private void resetMenu() {
        finishSnap();
        if (flingView != null) {
            flingView.scrollTo(0, 0);
        }
        isSlide = false;
    }

    // 未完成的展开/收回动画直接落到终点
    private void finishSnap() {
        // After abortAnimation, computeScroll no longer moves the row, so the end position is
        // applied here directly.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            if (flingView != null) {
                flingView.scrollTo(scroller.getFinalX(), 0);
            }
        }
    }

    private int getMenuWidth(View row) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            // This is the last child's laid-out width, which is 0 before layout.
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }
}
