/*
 * Connects YingJianChaXunActivity to its layout. The constructor looks up each view by id in the
 * given root and stores it in the matching activity field. For the nine clickable views it also
 * registers a debouncing listener that forwards to the activity's onClick. Those nine views are
 * kept in this object's own fields, so unbind can detach their listeners after clearing the
 * activity's references. Construction must follow setting the layout, and unbind may run only
 * once.
 */
package com.example.jlyxh.e_commerce.ying_jian;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class YingJianChaXunActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind is detected.
     */
    private YingJianChaXunActivity target;

    /**
     * Kept so unbind can still remove the click listeners after the activity's fields have been
     * nulled.
     */
    private View viewNext;
    private View viewCxlx;
    private View viewKssj;
    private View viewJssj;
    private View viewDaqu;
    private View viewBsc;
    private View viewJxs;
    private View viewWdmc;
    private View viewZt;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public YingJianChaXunActivity_ViewBinding(YingJianChaXunActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A required view that is missing from source makes the lookup throw, with the quoted
     * description naming the field and method that needed it.
     */
    public YingJianChaXunActivity_ViewBinding(final YingJianChaXunActivity target, View source) {
        this.target = target;

        View view;
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
        // Clickable views are found as a raw View first, so that reference can receive the
        // listener, and then cast, which checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        viewNext = view;
        // The debouncing listener drops repeat clicks that arrive before it re-arms, so a fast
        // double tap cannot open two dialogs or start the list screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The toolbar and the title view are only assigned, with no listener here; the activity
        // sets the navigation click itself in initUI.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.cxlx, "field 'cxlx' and method 'onClick'");
        target.cxlx = Utils.castView(view, R.id.cxlx, "field 'cxlx'", TextView.class);
        viewCxlx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kssj, "field 'kssj' and method 'onClick'");
        target.kssj = Utils.castView(view, R.id.kssj, "field 'kssj'", TextView.class);
        viewKssj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jssj, "field 'jssj' and method 'onClick'");
        target.jssj = Utils.castView(view, R.id.jssj, "field 'jssj'", TextView.class);
        viewJssj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.daqu, "field 'daqu' and method 'onClick'");
        target.daqu = Utils.castView(view, R.id.daqu, "field 'daqu'", TextView.class);
        viewDaqu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bsc, "field 'bsc' and method 'onClick'");
        target.bsc = Utils.castView(view, R.id.bsc, "field 'bsc'", TextView.class);
        viewBsc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jxs, "field 'jxs' and method 'onClick'");
        target.jxs = Utils.castView(view, R.id.jxs, "field 'jxs'", TextView.class);
        viewJxs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wdmc, "field 'wdmc' and method 'onClick'");
        target.wdmc = Utils.castView(view, R.id.wdmc, "field 'wdmc'", TextView.class);
        viewWdmc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zt, "field 'zt' and method 'onClick'");
        target.zt = Utils.castView(view, R.id.zt, "field 'zt'", TextView.class);
        viewZt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reads and nulls target first, so a second call throws IllegalStateException instead of
     * clearing twice.
     */
    @Override
    public void unbind() {
        YingJianChaXunActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views.
        target.toobarTv = null;
        target.next = null;
        target.toolbar = null;
        target.cxlx = null;
        target.kssj = null;
        target.jssj = null;
        target.daqu = null;
        target.bsc = null;
        target.jxs = null;
        target.wdmc = null;
        target.zt = null;

        // Detaching each listener removes the view's hold on the forwarding listener, which itself
        // references the activity.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewCxlx.setOnClickListener(null);
        viewCxlx = null;
        viewKssj.setOnClickListener(null);
        viewKssj = null;
        viewJssj.setOnClickListener(null);
        viewJssj = null;
        viewDaqu.setOnClickListener(null);
        viewDaqu = null;
        viewBsc.setOnClickListener(null);
        viewBsc = null;
        viewJxs.setOnClickListener(null);
        viewJxs = null;
        viewWdmc.setOnClickListener(null);
        viewWdmc = null;
        viewZt.setOnClickListener(null);
        viewZt = null;
    }
}
