/*
 * Binds the views of a TSOrderLrActivity layout to the activity's fields and wires eight of them
 * to the activity's single onClick method, then undoes all of it in unbind. The constructor looks
 * up each required view under the given root, assigns it to the target field, and for clickable
 * views keeps a private reference so unbind can detach the listener later. The target field
 * doubles as a bound/unbound flag: unbind may run once per binding, and a second call throws.
 * Constructing must come first, and unbind should follow before the activity is discarded.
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

public class TSOrderLrActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value here means the bindings are
   * already cleared.
   */
  private TSOrderLrActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the view after target.jgsc has
   * been nulled.
   */
  private View jgscView;

  private View jgkhView;

  private View jgfcView;

  private View cpmcView;

  private View jgqxView;

  private View submitButView;

  private View pssView;

  private View jhmkView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must be found somewhere in
   * the activity's whole window hierarchy.
   */
  public TSOrderLrActivity_ViewBinding(TSOrderLrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and throw on the first missing id or wrong type, so a failure
   * part-way leaves the earlier target fields assigned and no Unbinder returned to clear them.
   */
  public TSOrderLrActivity_ViewBinding(final TSOrderLrActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fetched as a plain View first so the same instance can be cast into the field, stored in
    // jgscView and given the listener.
    view = Utils.findRequiredView(source, R.id.jgsc, "field 'jgsc' and method 'onClick'");
    target.jgsc = Utils.castView(view, R.id.jgsc, "field 'jgsc'", TextView.class);
    jgscView = view;
    // Debouncing collapses rapid repeat taps into one call; the anonymous listener holds the final
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as the argument, so the activity's
        // onClick receives all eight sources.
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
    target.cpbm = Utils.findRequiredViewAsType(source, R.id.cpbm, "field 'cpbm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cpmc, "field 'cpmc' and method 'onClick'");
    target.cpmc = Utils.castView(view, R.id.cpmc, "field 'cpmc'", TextView.class);
    cpmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The submit button is bound as a Button rather than a TextView, so a layout that changes its
    // widget type makes castView throw.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onClick'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.jggg = Utils.findRequiredViewAsType(source, R.id.jggg, "field 'jggg'", EditText.class);
    target.ggxh = Utils.findRequiredViewAsType(source, R.id.ggxh, "field 'ggxh'", TextView.class);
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
    // Copied to a local so the fields can be cleared after this.target is nulled.
    TSOrderLrActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-null stored views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.jgsc = null;
    target.jgkh = null;
    target.dqLayout = null;
    target.jgfc = null;
    target.cpbm = null;
    target.cpmc = null;
    target.jgsl = null;
    target.jgbz = null;
    target.jgqx = null;
    target.bz = null;
    target.fjRv = null;
    target.submitBut = null;
    target.pss = null;
    target.jggg = null;
    target.ggxh = null;
    target.jhmk = null;

    // Removing each listener drops the view tree's path back to the activity held by the anonymous
    // listener.
    jgscView.setOnClickListener(null);
    jgscView = null;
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
    pssView.setOnClickListener(null);
    pssView = null;
    jhmkView.setOnClickListener(null);
    jhmkView = null;
  }
}
