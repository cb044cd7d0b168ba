/*
 * Binds the views of a TSOrderYCActivity layout to the activity's fields, wiring eight of them to
 * the activity's onClick and binding the rest, including the extra spyj text view, without
 * listeners. The constructor resolves every required id under the given root in order, casting
 * each to its declared widget type; clickable views are also stored privately for later cleanup.
 * unbind reverses the work: it nulls the nineteen target fields, then removes and forgets each
 * stored listener. The target field marks whether the binding is live, so unbind can succeed only
 * once.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.v7.widget.RecyclerView;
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

public class TSOrderYCActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which the guard in unbind checks.
   */
  private TSOrderYCActivity target;

  /**
   * Private copies of the eight clickable views, needed because unbind nulls the activity's own
   * fields before detaching listeners.
   */
  private View jgscView;

  private View pssView;

  private View jgkhView;

  private View jgfcView;

  private View cpmcView;

  private View jgqxView;

  private View submitButView;

  private View jhmkView;

  /**
   * Roots the search at the window decor view, so views anywhere in the activity's window satisfy
   * the lookups.
   */
  public TSOrderYCActivity_ViewBinding(TSOrderYCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched widget type throws at the first failing lookup, after earlier
   * fields have already been written.
   */
  public TSOrderYCActivity_ViewBinding(final TSOrderYCActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched once, then cast into the field, remembered for unbind and given its
    // listener, so all three refer to the same instance.
    view = Utils.findRequiredView(source, R.id.jgsc, "field 'jgsc' and method 'onClick'");
    target.jgsc = Utils.castView(view, R.id.jgsc, "field 'jgsc'", TextView.class);
    jgscView = view;
    // Each listener keeps a reference to the final target, so the activity stays reachable from
    // the view until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views funnel into one method, passing the clicked view as the argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pss, "field 'pss' and method 'onClick'");
    target.pss = Utils.castView(view, R.id.pss, "field 'pss'", TextView.class);
    pssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jgkh, "field 'jgkh' and method 'onClick'");
    target.jgkh = Utils.castView(view, R.id.jgkh, "field 'jgkh'", TextView.class);
    jgkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jgfc, "field 'jgfc' and method 'onClick'");
    target.jgfc = Utils.castView(view, R.id.jgfc, "field 'jgfc'", TextView.class);
    jgfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpmc, "field 'cpmc' and method 'onClick'");
    target.cpmc = Utils.castView(view, R.id.cpmc, "field 'cpmc'", TextView.class);
    cpmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Product and spec fields are bound without listeners; only views in the click set get one.
    target.cpbm = Utils.findRequiredViewAsType(source, R.id.cpbm, "field 'cpbm'", TextView.class);
    target.ggxh = Utils.findRequiredViewAsType(source, R.id.ggxh, "field 'ggxh'", TextView.class);
    target.jggg = Utils.findRequiredViewAsType(source, R.id.jggg, "field 'jggg'", EditText.class);
    target.jgsl = Utils.findRequiredViewAsType(source, R.id.jgsl, "field 'jgsl'", EditText.class);
    target.jgbz = Utils.findRequiredViewAsType(source, R.id.jgbz, "field 'jgbz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jgqx, "field 'jgqx' and method 'onClick'");
    target.jgqx = Utils.castView(view, R.id.jgqx, "field 'jgqx'", TextView.class);
    jgqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", EditText.class);
    target.fjRv = Utils.findRequiredViewAsType(source, R.id.fj_rv, "field 'fjRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onClick'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // spyj is bound for display only and is cleared in unbind like the other plain fields.
    target.spyj = Utils.findRequiredViewAsType(source, R.id.spyj, "field 'spyj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jhmk, "field 'jhmk' and method 'onClick'");
    target.jhmk = Utils.castView(view, R.id.jhmk, "field 'jhmk'", TextView.class);
    jhmkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first because this.target is nulled before the fields are cleared.
    TSOrderYCActivity target = this.target;
    // A second call throws here instead of failing on the already-null stored views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the field clearing means any re-entrant unbind would also hit the guard.
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.jgsc = null;
    target.pss = null;
    target.jgkh = null;
    target.dqLayout = null;
    target.jgfc = null;
    target.cpmc = null;
    target.cpbm = null;
    target.ggxh = null;
    target.jggg = null;
    target.jgsl = null;
    target.jgbz = null;
    target.jgqx = null;
    target.bz = null;
    target.fjRv = null;
    target.submitBut = null;
    target.spyj = null;
    target.jhmk = null;

    // Detaching each listener breaks the view-to-activity reference; nulling the stored view then
    // lets it be collected independently of the binding.
    jgscView.setOnClickListener(null);
    jgscView = null;
    pssView.setOnClickListener(null);
    pssView = null;
    jgkhView.setOnClickListener(null);
    jgkhView = null;
    jgfcView.setOnClickListener(null);
    jgfcView = null;
    cpmcView.setOnClickListener(null);
    cpmcView = null;
    jgqxView.setOnClickListener(null);
    jgqxView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
    jhmkView.setOnClickListener(null);
    jhmkView = null;
  }
}
