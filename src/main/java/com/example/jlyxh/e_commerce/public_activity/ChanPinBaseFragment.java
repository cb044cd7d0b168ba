/*
 * Calls lazyLoad every time the fragment is marked visible, which can happen repeatedly and before
 * its view exists. The guard inside each subclass's lazyLoad therefore decides whether data loads.
 */
package com.example.jlyxh.e_commerce.public_activity;

import android.support.v4.app.Fragment;

/**
 * 产品选择页 Fragment 的基类：子类实现 initViews / setListeners / initData，
 * 并在 lazyLoad 中判断视图已就绪、尚未加载后再加载数据。
 * Fragment 对用户可见时（如在 ViewPager 中切到它）调用 lazyLoad。
 */
public abstract class ChanPinBaseFragment extends Fragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * 可见时加载数据；视图未就绪或已加载过时应直接返回。
     */
    protected abstract void lazyLoad();

    protected abstract void initViews();

    protected abstract void setListeners();

    protected abstract void initData();
}
