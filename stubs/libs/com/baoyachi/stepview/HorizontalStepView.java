/*
 * Replacement for com.baoyachi.stepview.HorizontalStepView (StepView library by baoyachi, not
 * served by any registry): a row of steps, each an icon (completed / current / not reached) on a
 * line joining it to its neighbours, with its label below. Built from plain views in code.
 */
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends LinearLayout {

    private final List<StepBean> steps = new ArrayList<>();
    private int textSize = 14;
    private int completedLineColor = Color.WHITE;
    private int unCompletedLineColor = Color.GRAY;
    private int completedTextColor = Color.WHITE;
    private int unCompletedTextColor = Color.GRAY;
    private Drawable completeIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;

    public HorizontalStepView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * 全部步骤，从左到右
     */
    public HorizontalStepView setStepViewTexts(List<StepBean> stepsBeanList) {
        steps.clear();
        if (stepsBeanList != null) {
            steps.addAll(stepsBeanList);
        }
        rebuild();
        return this;
    }

    /**
     * 文字大小（sp）
     */
    public HorizontalStepView setTextSize(int textSize) {
        this.textSize = textSize;
        rebuild();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        rebuild();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        rebuild();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        rebuild();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        rebuild();
        return this;
    }

    /** 已完成步骤的图标 */
    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        rebuild();
        return this;
    }

    /** 未到达步骤的图标 */
    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        rebuild();
        return this;
    }

    /** 当前步骤的图标 */
    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        rebuild();
        return this;
    }

    /**
     * 每一步一列：上面是 左线-图标-右线，下面是名称。连到某一步的线在该步已到达（完成或当前）时用完成色
     */
    private void rebuild() {
        removeAllViews();
        int iconSize = dp(20);
        int lineHeight = dp(2);
        for (int i = 0; i < steps.size(); i++) {
            StepBean step = steps.get(i);
            boolean reached = step.getState() != StepBean.STEP_UNDO;

            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);

            LinearLayout indicator = new LinearLayout(getContext());
            indicator.setOrientation(HORIZONTAL);
            indicator.setGravity(Gravity.CENTER_VERTICAL);

            View leftLine = new View(getContext());
            leftLine.setBackgroundColor(reached ? completedLineColor : unCompletedLineColor);
            leftLine.setVisibility(i == 0 ? INVISIBLE : VISIBLE);
            indicator.addView(leftLine, new LayoutParams(0, lineHeight, 1f));

            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(copyOf(iconFor(step.getState())));
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            indicator.addView(icon, new LayoutParams(iconSize, iconSize));

            View rightLine = new View(getContext());
            boolean nextReached = i < steps.size() - 1 && steps.get(i + 1).getState() != StepBean.STEP_UNDO;
            rightLine.setBackgroundColor(nextReached ? completedLineColor : unCompletedLineColor);
            rightLine.setVisibility(i == steps.size() - 1 ? INVISIBLE : VISIBLE);
            indicator.addView(rightLine, new LayoutParams(0, lineHeight, 1f));

            column.addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            TextView label = new TextView(getContext());
            label.setText(step.getName());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            label.setTextColor(reached ? completedTextColor : unCompletedTextColor);
            label.setGravity(Gravity.CENTER);
            LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            labelParams.topMargin = dp(4);
            column.addView(label, labelParams);

            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private Drawable iconFor(int state) {
        if (state == StepBean.STEP_COMPLETED) {
            return completeIcon;
        } else if (state == StepBean.STEP_CURRENT) {
            return attentionIcon;
        }
        return defaultIcon;
    }

    /**
     * 同一个 Drawable 不能同时放进几个 ImageView，每个图标用一份拷贝
     */
    private static Drawable copyOf(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
