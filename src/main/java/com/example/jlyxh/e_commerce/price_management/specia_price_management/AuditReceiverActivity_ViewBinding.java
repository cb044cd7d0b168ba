/*
 * Connects AuditReceiverActivity's title text, toolbar, tabs and view pager to its fields. The
 * constructor throws if a required view is missing or has the wrong type. No click listeners are
 * set, so unbind only nulls the four fields, and it may run only once.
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

public class AuditReceiverActivity_ViewBinding implements Unbinder {
    private AuditReceiverActivity target;

    @UiThread
    public AuditReceiverActivity_ViewBinding(AuditReceiverActivity target) {
        // Searches the window's decor view, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditReceiverActivity_ViewBinding(AuditReceiverActivity target, View source) {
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
        AuditReceiverActivity target = this.target;
        // Nulling target first marks the binding as cleared, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toobarTv = null;
        target.toolbar = null;
        target.tabs = null;
        target.viewpager = null;
    }
}
