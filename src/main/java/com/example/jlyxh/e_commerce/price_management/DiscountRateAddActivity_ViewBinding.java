/*
 * Connects DiscountRateAddActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's field, and routes clicks on the five clickable views to onViewClicked. The
 * clickable views are also kept here so that unbind can detach their listeners and clear the
 * activity's fields, which may be done only once.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

/**
 * Holds the target and each view that received a listener, since unbind needs them after the
 * activity's fields are nulled.
 */
public class DiscountRateAddActivity_ViewBinding implements Unbinder {
  private DiscountRateAddActivity target;

  private View fcValueView;
  private View bscValueView;
  private View pssValueView;
  private View khValueView;
  private View cplxValueView;
  private View submitButView;

  @UiThread
  public DiscountRateAddActivity_ViewBinding(DiscountRateAddActivity target) {
    // Searches from the window's decor view, so the content view must already be set; onCreate
    // calls setContentView before bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountRateAddActivity_ViewBinding(final DiscountRateAddActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type. The quoted text names
    // the field in that exception message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.fc_value, "field 'fcValue' and method 'onViewClicked'");
    target.fcValue = Utils.castView(view, R.id.fc_value, "field 'fcValue'", TextView.class);
    fcValueView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // re-enabled, on top of the activity's own per-view fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsc_value, "field 'bscValue' and method 'onViewClicked'");
    target.bscValue = Utils.castView(view, R.id.bsc_value, "field 'bscValue'", TextView.class);
    bscValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pss_value, "field 'pssValue' and method 'onViewClicked'");
    target.pssValue = Utils.castView(view, R.id.pss_value, "field 'pssValue'", TextView.class);
    pssValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kh_value, "field 'khValue' and method 'onViewClicked'");
    target.khValue = Utils.castView(view, R.id.kh_value, "field 'khValue'", TextView.class);
    khValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cplx_value, "field 'cplxValue' and method 'onViewClicked'");
    target.cplxValue = Utils.castView(view, R.id.cplx_value, "field 'cplxValue'", TextView.class);
    cplxValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ratio field only needs lookup, not a listener, so no view reference is kept for it.
    target.zkblValue = Utils.findRequiredViewAsType(source, R.id.zkbl_value, "field 'zkblValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountRateAddActivity target = this.target;
    // The nulled target doubles as the "already unbound" marker, so a second call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.fcValue = null;
    target.bscValue = null;
    target.pssValue = null;
    target.khValue = null;
    target.cplxValue = null;
    target.zkblValue = null;
    target.submitBut = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // click classes.
    fcValueView.setOnClickListener(null);
    fcValueView = null;
    bscValueView.setOnClickListener(null);
    bscValueView = null;
    pssValueView.setOnClickListener(null);
    pssValueView = null;
    khValueView.setOnClickListener(null);
    khValueView = null;
    cplxValueView.setOnClickListener(null);
    cplxValueView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
  }
}
