/*
 * Binds BalancePaymentQueryActivity's view fields by id and routes clicks to its onViewClicked.
 * The constructor looks up each required view and casts it into the matching target field. Seven
 * clickable views get a DebouncingOnClickListener, and their references are kept so unbind can
 * detach them. unbind nulls every field it assigned and can be called only once.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class BalancePaymentQueryActivity_ViewBinding implements Unbinder {
    /**
     * The target is set to null by unbind, and unbind uses that null to detect a second call.
     */
    private BalancePaymentQueryActivity target;

    private View viewNext;
    private View viewKssjValue;
    private View viewJssjValue;
    private View viewBscValue;
    private View viewPssValue;
    private View viewKhValue;
    private View viewFhfcValue;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's content view
     * can be found.
     */
    public BalancePaymentQueryActivity_ViewBinding(BalancePaymentQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BalancePaymentQueryActivity_ViewBinding(final BalancePaymentQueryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // missing from the layout or the view has a different class.
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
        // next is looked up as a plain View first, because it serves both as a field and as a
        // click source; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        viewNext = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks on any bound view until the
        // current click has finished posting. This works on top of AppUtil.isFastDoubleClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // kssjValue and jssjValue are clickable, and onViewClicked opens a date picker for each of
        // them.
        view = Utils.findRequiredView(source, R.id.kssj_value, "field 'kssjValue' and method 'onViewClicked'");
        target.kssjValue = Utils.castView(view, R.id.kssj_value, "field 'kssjValue'", TextView.class);
        viewKssjValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jssj_value, "field 'jssjValue' and method 'onViewClicked'");
        target.jssjValue = Utils.castView(view, R.id.jssj_value, "field 'jssjValue'", TextView.class);
        viewJssjValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bsc_value, "field 'bscValue' and method 'onViewClicked'");
        target.bscValue = Utils.castView(view, R.id.bsc_value, "field 'bscValue'", TextView.class);
        viewBscValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pss_value, "field 'pssValue' and method 'onViewClicked'");
        target.pssValue = Utils.castView(view, R.id.pss_value, "field 'pssValue'", TextView.class);
        viewPssValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // fpjeValue and fpjeLayout are bound without listeners, because showDialog only toggles
        // their visibility and text.
        target.fpjeValue = Utils.findRequiredViewAsType(source, R.id.fpje_value, "field 'fpjeValue'", EditText.class);
        target.fpjeLayout = Utils.findRequiredViewAsType(source, R.id.fpje_layout, "field 'fpjeLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.kh_value, "field 'khValue' and method 'onViewClicked'");
        target.khValue = Utils.castView(view, R.id.kh_value, "field 'khValue'", TextView.class);
        viewKhValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fhfc_value, "field 'fhfcValue' and method 'onViewClicked'");
        target.fhfcValue = Utils.castView(view, R.id.fhfc_value, "field 'fhfcValue'", TextView.class);
        viewFhfcValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears everything the constructor assigned, so the activity and its views can be released. A
     * second call throws, because target is already null.
     */
    @Override
    public void unbind() {
        BalancePaymentQueryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toobarTv = null;
        target.next = null;
        target.toolbar = null;
        target.kssjValue = null;
        target.jssjValue = null;
        target.bscValue = null;
        target.pssValue = null;
        target.fpjeValue = null;
        target.fpjeLayout = null;
        target.khValue = null;
        target.fhfcValue = null;

        // Removing each listener breaks the reference from the view through the anonymous listener
        // back to the activity.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewKssjValue.setOnClickListener(null);
        viewKssjValue = null;
        viewJssjValue.setOnClickListener(null);
        viewJssjValue = null;
        viewBscValue.setOnClickListener(null);
        viewBscValue = null;
        viewPssValue.setOnClickListener(null);
        viewPssValue = null;
        viewKhValue.setOnClickListener(null);
        viewKhValue = null;
        viewFhfcValue.setOnClickListener(null);
        viewFhfcValue = null;
    }
}
