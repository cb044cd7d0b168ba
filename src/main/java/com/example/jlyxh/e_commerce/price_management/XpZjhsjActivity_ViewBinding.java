/*
 * Connects XpZjhsjActivity's toolbar, title text, lsjl list and zjh button to its fields, and
 * sends debounced taps on zjh to the activity's no-argument onClick. Unbind nulls those fields,
 * detaches the listener and may run only once.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class XpZjhsjActivity_ViewBinding implements Unbinder {
    private XpZjhsjActivity target;
    /**
     * Keeps the zjh view so unbind can remove its listener after target.zjh has been nulled.
     */
    private View zjhViewRef;

    @UiThread
    public XpZjhsjActivity_ViewBinding(XpZjhsjActivity target) {
        // Looks up views under the decor view, so the layout must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XpZjhsjActivity_ViewBinding(final XpZjhsjActivity target, View source) {
        this.target = target;

        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv,
                "field 'toobarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.lsjl = Utils.findRequiredViewAsType(source, R.id.lsjl,
                "field 'lsjl'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.zjh,
                "field 'zjh' and method 'onClick'");
        target.zjh = Utils.castView(view, R.id.zjh,
                "field 'zjh'", TextView.class);
        zjhViewRef = view;
        // onClick takes no arguments, so the clicked view passed here is not forwarded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        XpZjhsjActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toobarTv = null;
        target.toolbar = null;
        target.lsjl = null;
        target.zjh = null;

        zjhViewRef.setOnClickListener(null);
        zjhViewRef = null;
    }
}
