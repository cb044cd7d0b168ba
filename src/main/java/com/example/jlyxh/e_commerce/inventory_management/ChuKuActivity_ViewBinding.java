/*
 * Connects a ChuKuActivity to its layout views and detaches them later, in the ButterKnife style.
 * The constructor looks up each view by resource ID under a root view and stores it in the
 * activity's package-visible fields. For six of those views it also installs a debouncing click
 * listener that forwards to the activity's single onViewClicked handler, which must tell the views
 * apart by ID. Those six views are also kept here so that unbind can remove their listeners.
 * unbind may run only once, and afterwards the activity's view fields are null.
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

public class ChuKuActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks a binding that has already
   * been released.
   */
  private ChuKuActivity target;

  /**
   * The clickable views are held here as well as in the activity, so unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View hsbmValueView;
  private View pssValueView;
  private View addIdView;
  private View submitButView;
  private View dqValueView;
  private View bscValueView;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * when this runs.
   */
  public ChuKuActivity_ViewBinding(ChuKuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuKuActivity_ViewBinding(final ChuKuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view has a different class. The
    // quoted text names the field in that error message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as a plain View first because the same view is also needed for the listener. The
    // quoted text names both the field and the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.hsbm_value, "field 'hsbmValue' and method 'onViewClicked'");
    target.hsbmValue = Utils.castView(view, R.id.hsbm_value, "field 'hsbmValue'", TextView.class);
    hsbmValueView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive right after one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pss_value, "field 'pssValue' and method 'onViewClicked'");
    target.pssValue = Utils.castView(view, R.id.pss_value, "field 'pssValue'", TextView.class);
    pssValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_id, "field 'addId' and method 'onViewClicked'");
    target.addId = Utils.castView(view, R.id.add_id, "field 'addId'", TextView.class);
    addIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bzValue = Utils.findRequiredViewAsType(source, R.id.bz_value, "field 'bzValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dq_value, "field 'dqValue' and method 'onViewClicked'");
    target.dqValue = Utils.castView(view, R.id.dq_value, "field 'dqValue'", TextView.class);
    dqValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bsc_value, "field 'bscValue' and method 'onViewClicked'");
    target.bscValue = Utils.castView(view, R.id.bsc_value, "field 'bscValue'", TextView.class);
    bscValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuKuActivity target = this.target;
    // A second call fails here instead of clearing already-released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.hsbmValue = null;
    target.pssValue = null;
    target.detailsLayout = null;
    target.addId = null;
    target.submitBut = null;
    target.bzValue = null;
    target.dqValue = null;
    target.dqLayout = null;
    target.bscValue = null;

    // The listeners are removed so these views no longer hold the anonymous classes that reference
    // the activity.
    hsbmValueView.setOnClickListener(null);
    hsbmValueView = null;
    pssValueView.setOnClickListener(null);
    pssValueView = null;
    addIdView.setOnClickListener(null);
    addIdView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
    dqValueView.setOnClickListener(null);
    dqValueView = null;
    bscValueView.setOnClickListener(null);
    bscValueView = null;
  }
}
