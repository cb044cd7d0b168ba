/*
 * Connects BalancePaymentActivity's view fields to layout views by id and routes taps on the pay
 * and select-all views to its onViewClicked. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches the given source. unbind clears every field and
 * both listeners, and may run only once.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class BalancePaymentActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private BalancePaymentActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131296350;
    private View view2131296984;

    public BalancePaymentActivity_ViewBinding(BalancePaymentActivity target) {
        // Using the decor view requires the activity's content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public BalancePaymentActivity_ViewBinding(final BalancePaymentActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description if the id is missing or the
        // view has the wrong type.
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ckjeValue = Utils.findRequiredViewAsType(source, R.id.ckje_value, "field 'ckjeValue'", TextView.class);
        target.zkjeValue = Utils.findRequiredViewAsType(source, R.id.zkje_value, "field 'zkjeValue'", TextView.class);
        target.ckyeValue = Utils.findRequiredViewAsType(source, R.id.ckye_value, "field 'ckyeValue'", TextView.class);
        target.fwfValue = Utils.findRequiredViewAsType(source, R.id.fwf_value, "field 'fwfValue'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.priceSum = Utils.findRequiredViewAsType(source, R.id.price_sum, "field 'priceSum'", TextView.class);
        // The view is looked up and cast separately so the same instance can both fill the field
        // and get the click listener.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        view2131296350 = view;
        // DebouncingOnClickListener ignores taps arriving in quick succession, which limits
        // repeated pay submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onViewClicked'");
        target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
        view2131296984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editDialog = Utils.findRequiredViewAsType(source, R.id.edit_dialog, "field 'editDialog'", LinearLayout.class);
        target.fpjeValue = Utils.findRequiredViewAsType(source, R.id.fpje_value, "field 'fpjeValue'", TextView.class);
        target.fpjeLayout = Utils.findRequiredViewAsType(source, R.id.fpje_layout, "field 'fpjeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BalancePaymentActivity target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toobarTv = null;
        target.toolbar = null;
        target.ckjeValue = null;
        target.zkjeValue = null;
        target.ckyeValue = null;
        target.fwfValue = null;
        target.recyclerView = null;
        target.tv = null;
        target.priceSum = null;
        target.btnPay = null;
        target.selectAll = null;
        target.editDialog = null;
        target.fpjeValue = null;
        target.fpjeLayout = null;

        // Removing the listeners drops their references to the activity they forward clicks to.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
    }
}
