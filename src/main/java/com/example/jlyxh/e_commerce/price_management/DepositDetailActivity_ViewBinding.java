/*
 * Binds the deposit-detail screen's views to a DepositDetailActivity by resource id and sends
 * clicks from seven of them, including the submit button, to that activity's onViewClicked.
 * Binding runs entirely in the constructor, which stops with an exception at the first view that
 * is missing or of the wrong class. The clickable views are remembered here so that unbind can
 * clear their listeners. unbind also nulls the activity's bound fields, and it may run only once.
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

public class DepositDetailActivity_ViewBinding implements Unbinder {
  private DepositDetailActivity target;

  /**
   * These references outlive the activity's fields during unbind, which is why listeners can still
   * be removed after those fields are set to null.
   */
  private View bscValueView;

  private View pssValueView;

  private View khValueView;

  private View ckfcValueView;

  private View sjckrqValueView;

  private View yhValueView;

  private View submitButView;

  /**
   * The decor view covers the whole window, so binding through this constructor only works once
   * the layout has been inflated into the activity.
   */
  public DepositDetailActivity_ViewBinding(DepositDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositDetailActivity_ViewBinding(final DepositDetailActivity target, View source) {
    this.target = target;

    // Plain lookups like this throw on a missing or wrongly typed view instead of leaving the
    // field null.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView returns the raw view so it can be both cast into the field and kept for
    // listener cleanup.
    view = Utils.findRequiredView(source, R.id.bsc_value, "field 'bscValue' and method 'onViewClicked'");
    target.bscValue = Utils.castView(view, R.id.bsc_value, "field 'bscValue'", TextView.class);
    bscValueView = view;
    // All seven listeners forward to one handler, so the activity has to branch on the clicked
    // view's id; rapid repeated taps are filtered by the debouncing base class.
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
    // The amount and note fields and the list have no click binding and are only assigned.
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
    // Submit follows the same pattern as the clickable value fields and is handled by the same
    // method.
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
    // Nulling this.target first means a second unbind finds null and throws instead of clearing
    // twice.
    DepositDetailActivity target = this.target;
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

    // Each listener captures the activity, so detaching them stops the views from keeping it
    // reachable.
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
