/*
 * Switches the area of a FrameLayout between a loading prompt, an empty prompt and the child views
 * declared in XML. The two prompts are inflated in the constructor and hidden. onFinishInflate
 * then appends them after the XML children, so every child present at that moment is recorded as
 * content. showLoading, showEmpty and showSuccess all go through showState, which makes exactly
 * one of the three groups visible. Tapping the empty prompt calls the registered
 * OnRefreshListener, if there is one.
 */
package com.example.jlyxh.e_commerce.view.networkstateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.jlyxh.e_commerce.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的加载状态视图：showLoading 显示“加载中”，showEmpty 显示“暂无数据，点击重试”
 * （点击回调 OnRefreshListener.onRefresh），showSuccess 收起状态提示、显示内容。
 * 布局里写在它里面的子视图就是“内容”，状态提示显示时把内容隐藏。
 */
public class NetworkStateView extends FrameLayout {
    private View loadingView;
    private View emptyView;
    private List<View> contentViews = new ArrayList<>();
    private OnRefreshListener onRefreshListener;

    public NetworkStateView(Context context) {
        this(context, null);
    }

    public NetworkStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so the prompts are not children yet; attached here,
        // they would be counted as content in onFinishInflate.
        loadingView = inflater.inflate(R.layout.view_network_state_loading, this, false);
        emptyView = inflater.inflate(R.layout.view_network_state_empty, this, false);
        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on the empty prompt does nothing.
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 布局里写的子视图作为内容
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        // The prompts are added only after the loop has collected the XML children, so they never
        // land in contentViews; views added later with addView are not toggled by showState.
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void showLoading() {
        showState(loadingView);
    }

    public void showEmpty() {
        showState(emptyView);
    }

    public void showSuccess() {
        showState(null);
    }

    private void showState(View stateView) {
        // A null argument selects no prompt: both prompts go GONE and every content view becomes
        // VISIBLE. Showing either prompt hides all content.
        loadingView.setVisibility(stateView == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(stateView == emptyView ? VISIBLE : GONE);
        for (View content : contentViews) {
            content.setVisibility(stateView == null ? VISIBLE : GONE);
        }
    }
}
