/*
 * Connects the activity's annotated fields and its onViewClicked handler to views in the layout.
 * The constructor looks up each required view and assigns it to the target field. Clickable views
 * also get a DebouncingOnClickListener that forwards to onViewClicked and are kept so unbind can
 * detach them. unbind clears every field and listener and may run only once.
 */
package com.example.jlyxh.e_commerce.inventory_management;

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

public class KuCunTiaoZhengActivity_ViewBinding implements Unbinder {
  private KuCunTiaoZhengActivity target;

  /**
   * These hold the six views given click listeners, because unbind must remove those listeners
   * after the target's fields have been cleared.
   */
  private View hsbmClickView;
  private View dqClickView;
  private View bscClickView;
  private View pssClickView;
  private View addClickView;
  private View submitClickView;

  /**
   * Binds against the window's decor view, so all of the activity's content view is searched.
   */
  public KuCunTiaoZhengActivity_ViewBinding(KuCunTiaoZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required; a missing id or wrong type fails here at bind time, not later as a
   * null field in the activity.
   */
  public KuCunTiaoZhengActivity_ViewBinding(final KuCunTiaoZhengActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The same view serves as the hsbmValue field and as a click source, so it is looked up once,
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.hsbm_value, "field 'hsbmValue' and method 'onViewClicked'");
    target.hsbmValue = Utils.castView(view, R.id.hsbm_value, "field 'hsbmValue'", TextView.class);
    hsbmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dq_value, "field 'dqValue' and method 'onViewClicked'");
    target.dqValue = Utils.castView(view, R.id.dq_value, "field 'dqValue'", TextView.class);
    dqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsc_value, "field 'bscValue' and method 'onViewClicked'");
    target.bscValue = Utils.castView(view, R.id.bsc_value, "field 'bscValue'", TextView.class);
    bscClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pss_value, "field 'pssValue' and method 'onViewClicked'");
    target.pssValue = Utils.castView(view, R.id.pss_value, "field 'pssValue'", TextView.class);
    pssClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bzValue, detailsLayout and dqLayout are only assigned, with no listener, since they are not
    // among onViewClicked's ids.
    target.bzValue = Utils.findRequiredViewAsType(source, R.id.bz_value, "field 'bzValue'", EditText.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_id, "field 'addId' and method 'onViewClicked'");
    target.addId = Utils.castView(view, R.id.add_id, "field 'addId'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KuCunTiaoZhengActivity target = this.target;
    // A null target means bindings were already cleared, so a second call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.hsbmValue = null;
    target.dqValue = null;
    target.bscValue = null;
    target.pssValue = null;
    target.bzValue = null;
    target.detailsLayout = null;
    target.addId = null;
    target.submitBut = null;
    target.dqLayout = null;

    // Removing the listeners stops later clicks from calling onViewClicked on an activity whose
    // fields are now null.
    hsbmClickView.setOnClickListener(null);
    hsbmClickView = null;
    dqClickView.setOnClickListener(null);
    dqClickView = null;
    bscClickView.setOnClickListener(null);
    bscClickView = null;
    pssClickView.setOnClickListener(null);
    pssClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
