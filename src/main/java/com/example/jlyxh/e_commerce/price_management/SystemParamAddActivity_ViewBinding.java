/*
 * Connects SystemParamAddActivity's views to its fields and sends taps on four of them to its
 * onViewClicked method. The constructor finds each view by id under a source view, which defaults
 * to the window's decor view. It fails at once if a required view is missing or has the wrong
 * type. It keeps the four clickable views so unbind can detach their listeners after nulling the
 * activity's fields. Unbind may run only once, and a second call throws.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.example.jlyxh.e_commerce.R;

public class SystemParamAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. It is set to null in unbind, which is how a
     * repeated unbind is detected.
     */
    private SystemParamAddActivity target;
    /**
     * These four clickable views are held here apart from the activity's fields, so unbind can
     * still reach them to clear listeners after those fields are nulled.
     */
    private View startTimeViewRef;
    private View endTimeViewRef;
    private View submitButViewRef;
    private View sblxLayoutViewRef;

    @UiThread
    public SystemParamAddActivity_ViewBinding(SystemParamAddActivity target) {
        // Binds against the whole window, so setContentView must already have run, or the required
        // lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemParamAddActivity_ViewBinding(final SystemParamAddActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.tagValue = Utils.findRequiredViewAsType(source, R.id.tag_value,
                "field 'tagValue'", TagContainerLayout.class);
        View view;
        // The description names both the field and the handler, so an error for a missing
        // start_time view reports both uses.
        view = Utils.findRequiredView(source, R.id.start_time,
                "field 'startTime' and method 'onViewClicked'");
        target.startTime = Utils.castView(view, R.id.start_time,
                "field 'startTime'", TextView.class);
        startTimeViewRef = view;
        // All four views share one handler, so onViewClicked must tell them apart by the clicked
        // view's id. The debouncing listener drops a repeat click that arrives before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time,
                "field 'endTime' and method 'onViewClicked'");
        target.endTime = Utils.castView(view, R.id.end_time,
                "field 'endTime'", TextView.class);
        endTimeViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_but,
                "field 'submitBut' and method 'onViewClicked'");
        target.submitBut = Utils.castView(view, R.id.submit_but,
                "field 'submitBut'", Button.class);
        submitButViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sblx_layout,
                "field 'sblxLayout' and method 'onViewClicked'");
        target.sblxLayout = Utils.castView(view, R.id.sblx_layout,
                "field 'sblxLayout'", RelativeLayout.class);
        sblxLayoutViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SystemParamAddActivity target = this.target;
        // The binding is one-shot. Once target has been nulled, any further unbind call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tagValue = null;
        target.startTime = null;
        target.endTime = null;
        target.submitBut = null;
        target.sblxLayout = null;

        // Detaching the listeners drops the anonymous classes that reference the activity, so the
        // views no longer keep it reachable.
        startTimeViewRef.setOnClickListener(null);
        startTimeViewRef = null;
        endTimeViewRef.setOnClickListener(null);
        endTimeViewRef = null;
        submitButViewRef.setOnClickListener(null);
        submitButViewRef = null;
        sblxLayoutViewRef.setOnClickListener(null);
        sblxLayoutViewRef = null;
    }
}
