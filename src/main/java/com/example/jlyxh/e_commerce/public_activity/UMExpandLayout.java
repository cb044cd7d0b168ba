/*
 * Shows or hides its children by animating its own layout height between 0 and the measured height
 * of its content. Every height change goes through setViewHeight, which writes the layout params,
 * so nothing happens until the view has params from a parent. isExpand holds the logical state and
 * flips before each animation starts. The single animator field is cancelled before any new
 * change, so only one animation drives the height at a time.
 */
package com.example.jlyxh.e_commerce.public_activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 可展开/收起的纵向容器：收起时高度为 0，展开时恢复为内容高度，高度变化带动画。
 * initExpand 设定初始状态（无动画），collapse / toggleExpand 切换，isExpand 查询当前状态。
 */
public class UMExpandLayout extends LinearLayout {
    private static final long ANIMATION_DURATION = 300;

    /**
     * Starts as expanded; initExpand makes it agree with the height the layout actually starts at.
     */
    private boolean isExpand = true;
    private ValueAnimator animator;

    public UMExpandLayout(Context context) {
        this(context, null);
    }

    public UMExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UMExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * 设定初始状态：true 展开，false 收起（高度 0），不带动画。
     */
    public void initExpand(boolean isExpand) {
        // Cancelling first stops a running animation from writing heights over the one set here.
        // Its end listener sees the cancel and skips its final step.
        cancelAnimation();
        this.isExpand = isExpand;
        setViewHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * This animates from the current height even when the view is already collapsed, so a repeated
     * call just runs from 0 to 0.
     */
    public void collapse() {
        isExpand = false;
        animateTo(0);
    }

    private void expand() {
        isExpand = true;
        // Expanding is only reachable through toggleExpand.
        animateTo(measureContentHeight());
    }

    public void toggleExpand() {
        if (isExpand) {
            collapse();
        } else {
            expand();
        }
    }

    private void animateTo(final int targetHeight) {
        cancelAnimation();
        // Starting from the height now on screen lets a reversal continue without a jump. For
        // example, toggling while a collapse from 300 has reached 120 animates from 120 up to the
        // content height.
        int startHeight = getHeight();
        animator = ValueAnimator.ofInt(startHeight, targetHeight);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setViewHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Each animation gets its own flag because cancel also calls onAnimationEnd. The
            // cancelled animation must not overwrite the height that the replacement is driving.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 展开结束后改回 wrap_content，内容变化时高度跟着变
                if (!canceled) {
                    setViewHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    // 按当前宽度量出内容展开后的高度
    private int measureContentHeight() {
        int width = getWidth();
        // Width is 0 before the first layout, so the parent's inner width is used. For example,
        // 1080 minus 24 and 24 of padding gives 1032.
        if (width <= 0 && getParent() instanceof View) {
            View parent = (View) getParent();
            width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        }
        // An exact width makes text wrap as it will on screen. With no width known, the children
        // measure at their natural width.
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // An unspecified height lets the content report its full height even while this view is
        // collapsed to 0.
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        setLayoutParams(params);
    }
}
