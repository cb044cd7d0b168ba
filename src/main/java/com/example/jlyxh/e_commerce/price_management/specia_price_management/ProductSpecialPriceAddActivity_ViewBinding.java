/*
 * Connects ProductSpecialPriceAddActivity's title text, toolbar, tabs and view pager to its
 * fields. A missing or wrongly typed view makes the constructor throw. No listeners are attached,
 * so unbind only nulls these four fields, and a second unbind call throws.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class ProductSpecialPriceAddActivity_ViewBinding implements Unbinder {
    private ProductSpecialPriceAddActivity target;

    @UiThread
    public ProductSpecialPriceAddActivity_ViewBinding(ProductSpecialPriceAddActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductSpecialPriceAddActivity_ViewBinding(ProductSpecialPriceAddActivity target, View source) {
        this.target = target;

        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv,
                "field 'toobarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs,
                "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager,
                "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ProductSpecialPriceAddActivity target = this.target;
        // The target reference is the only state, and clearing it makes any later unbind fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toobarTv = null;
        target.toolbar = null;
        target.tabs = null;
        target.viewpager = null;
    }
}
