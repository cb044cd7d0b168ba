/*
 * Looks up each view the discount-rate entry screen needs under a root view and stores it in the
 * activity's fields. Clicks on seven of those views are sent to the activity's single
 * onViewClicked handler through debouncing listeners. The one-argument constructor uses the
 * window's decor view as that root. The two-argument constructor must run before the activity
 * reads those fields. unbind undoes this exactly once: it nulls the activity's fields, detaches
 * the seven listeners and drops its own view references.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.kyleduo.switchbutton.SwitchButton;

public class DiscountRateAddTLPActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null marks the
   * bindings as already cleared.
   */
  private DiscountRateAddTLPActivity target;

  /**
   * Each of these saved views is one that got a click listener. They are kept so unbind can remove
   * the listeners after the activity's own fields are nulled.
   */
  private View fcValueView;

  private View pssValueView;

  private View bscValueView;

  private View khValueView;

  private View zkksrqValueView;

  private View zkjsrqValueView;

  private View submitButView;

  public DiscountRateAddTLPActivity_ViewBinding(DiscountRateAddTLPActivity target) {
    // Using the decor view as the root lets lookups reach the toolbar and the content views
    // anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public DiscountRateAddTLPActivity_ViewBinding(final DiscountRateAddTLPActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A clickable view is looked up once and then cast, so the same instance goes into the field
    // and gets the listener.
    view = Utils.findRequiredView(source, R.id.fc_value, "field 'fcValue' and method 'onViewClicked'");
    target.fcValue = Utils.castView(view, R.id.fc_value, "field 'fcValue'", TextView.class);
    fcValueView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onViewClicked only once. The handler tells the views apart by the
    // id of v.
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
    // These four views, and rqLayout below, get no listener here, so the activity reads or toggles
    // them itself.
    target.cplxValue = Utils.findRequiredViewAsType(source, R.id.cplx_value, "field 'cplxValue'", TextView.class);
    target.zkblValue = Utils.findRequiredViewAsType(source, R.id.zkbl_value, "field 'zkblValue'", EditText.class);
    target.mbSwitch = Utils.findRequiredViewAsType(source, R.id.mb_switch, "field 'mbSwitch'", SwitchButton.class);
    target.qjzkblValue = Utils.findRequiredViewAsType(source, R.id.qjzkbl_value, "field 'qjzkblValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zkksrq_value, "field 'zkksrqValue' and method 'onViewClicked'");
    target.zkksrqValue = Utils.castView(view, R.id.zkksrq_value, "field 'zkksrqValue'", TextView.class);
    zkksrqValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zkjsrq_value, "field 'zkjsrqValue' and method 'onViewClicked'");
    target.zkjsrqValue = Utils.castView(view, R.id.zkjsrq_value, "field 'zkjsrqValue'", TextView.class);
    zkjsrqValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rqLayout = Utils.findRequiredViewAsType(source, R.id.rq_layout, "field 'rqLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a second unbind call
    // throws IllegalStateException instead of touching views that were already released.
    DiscountRateAddTLPActivity target = this.target;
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
    target.mbSwitch = null;
    target.qjzkblValue = null;
    target.zkksrqValue = null;
    target.zkjsrqValue = null;
    target.submitBut = null;
    target.rqLayout = null;

    // Clearing each listener detaches the anonymous listener, which holds a reference to the
    // activity, from a view that may outlive it.
    fcValueView.setOnClickListener(null);
    fcValueView = null;
    bscValueView.setOnClickListener(null);
    bscValueView = null;
    pssValueView.setOnClickListener(null);
    pssValueView = null;
    khValueView.setOnClickListener(null);
    khValueView = null;
    zkksrqValueView.setOnClickListener(null);
    zkksrqValueView = null;
    zkjsrqValueView.setOnClickListener(null);
    zkjsrqValueView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
  }
}
