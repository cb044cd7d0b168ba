/*
 * Binds the deposit-adding screen's layout views to fields of a DepositAddctivity and routes
 * clicks on seven of them to that activity's single onViewClicked method. The constructor looks up
 * every view by resource id in a fixed order, and any missing or mistyped view aborts binding with
 * an exception. References to the clickable views are kept in this object so that unbind can later
 * detach their listeners. After unbind the object is spent, and a second call throws.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class DepositAddctivity_ViewBinding implements Unbinder {
  private DepositAddctivity target;

  /**
   * Kept only for views that get a click listener, because unbind needs them after the activity's
   * own fields have been nulled.
   */
  private View bscValueView;

  private View pssValueView;

  private View khValueView;

  private View ckfcValueView;

  private View sjckrqValueView;

  private View yhValueView;

  private View submitButView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public DepositAddctivity_ViewBinding(DepositAddctivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositAddctivity_ViewBinding(final DepositAddctivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text names the field in that error message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Looked up and cast in two steps because the uncast view is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.bsc_value, "field 'bscValue' and method 'onViewClicked'");
    target.bscValue = Utils.castView(view, R.id.bsc_value, "field 'bscValue'", TextView.class);
    bscValueView = view;
    // The debouncing listener suppresses rapid repeat clicks, and every clickable view calls the
    // same onViewClicked, which must tell the views apart by v's id.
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
    view = Utils.findRequiredView(source, R.id.ckfc_value, "field 'ckfcValue' and method 'onViewClicked'");
    target.ckfcValue = Utils.castView(view, R.id.ckfc_value, "field 'ckfcValue'", TextView.class);
    ckfcValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Entry fields and the list below get no listener, so no view reference is kept for them.
    target.ckjeValue = Utils.findRequiredViewAsType(source, R.id.ckje_value, "field 'ckjeValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sjckrq_value, "field 'sjckrqValue' and method 'onViewClicked'");
    target.sjckrqValue = Utils.castView(view, R.id.sjckrq_value, "field 'sjckrqValue'", TextView.class);
    sjckrqValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yh_value, "field 'yhValue' and method 'onViewClicked'");
    target.yhValue = Utils.castView(view, R.id.yh_value, "field 'yhValue'", TextView.class);
    yhValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hkjeValue = Utils.findRequiredViewAsType(source, R.id.hkje_value, "field 'hkjeValue'", EditText.class);
    target.smValue = Utils.findRequiredViewAsType(source, R.id.sm_value, "field 'smValue'", EditText.class);
    target.fjRv = Utils.findRequiredViewAsType(source, R.id.fj_rv, "field 'fjRv'", RecyclerView.class);
    // The submit button is bound last and shares the same click handler as the value fields.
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
  public void unbind() {
    // Clearing this.target before any other work makes the null check catch a repeated unbind.
    DepositAddctivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.bscValue = null;
    target.pssValue = null;
    target.khValue = null;
    target.ckfcValue = null;
    target.ckjeValue = null;
    target.sjckrqValue = null;
    target.yhValue = null;
    target.hkjeValue = null;
    target.smValue = null;
    target.fjRv = null;
    target.submitBut = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the captured target.
    bscValueView.setOnClickListener(null);
    bscValueView = null;
    pssValueView.setOnClickListener(null);
    pssValueView = null;
    khValueView.setOnClickListener(null);
    khValueView = null;
    ckfcValueView.setOnClickListener(null);
    ckfcValueView = null;
    sjckrqValueView.setOnClickListener(null);
    sjckrqValueView = null;
    yhValueView.setOnClickListener(null);
    yhValueView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
  }
}
