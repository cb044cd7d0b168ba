/*
 * Connects the layout of SpecialPriceVetoDetailActivity to that activity's fields. The constructor
 * finds each view by id, checks its type and stores it in the activity. Thirteen of those views
 * also get a click listener that forwards to the activity's single onViewClicked method. The
 * lookups run immediately against the view tree, so the binding must be created after the
 * activity's content view is set. unbind reverses both steps: it first empties the activity's
 * fields, then removes the listeners from the views it kept for that purpose.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.support.annotation.UiThread;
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
import com.example.jlyxh.e_commerce.public_activity.SlideRecyclerView;
import com.kyleduo.switchbutton.SwitchButton;

public class SpecialPriceVetoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means unbind has already run.
   */
  private SpecialPriceVetoDetailActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, because unbind must detach its
   * listener after the activity's fields have been set to null.
   */
  private View sqjglxValueView;
  private View kssjValueView;
  private View jssjValueView;
  private View jsrValueView;
  private View dqValueView;
  private View bscValueView;
  private View pssValueView;
  private View khValueView;
  private View cpdlValueView;
  private View addIdView;
  private View submitButView;
  private View fctjButView;
  private View cxlxValueView;

  @UiThread
  public SpecialPriceVetoDetailActivity_ViewBinding(SpecialPriceVetoDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialPriceVetoDetailActivity_ViewBinding(final SpecialPriceVetoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fjsjValue = Utils.findRequiredViewAsType(source, R.id.fjsj_value, "field 'fjsjValue'", TextView.class);
    target.fjyjValue = Utils.findRequiredViewAsType(source, R.id.fjyj_value, "field 'fjyjValue'", TextView.class);
    target.fjrValue = Utils.findRequiredViewAsType(source, R.id.fjr_value, "field 'fjrValue'", TextView.class);
    // The SwitchButton fields come from the switchbutton library, so the layout must use that
    // class at yth_switch, zgxt_switch and px_switch.
    target.ythSwitch = Utils.findRequiredViewAsType(source, R.id.yth_switch, "field 'ythSwitch'", SwitchButton.class);
    // Clickable views are looked up and cast in two steps so the same View can be stored, cast
    // into the field and given a listener. The description names both the field and the method, so
    // an error from a missing id reports both.
    view = Utils.findRequiredView(source, R.id.sqjglx_value, "field 'sqjglxValue' and method 'onViewClicked'");
    target.sqjglxValue = Utils.castView(view, R.id.sqjglx_value, "field 'sqjglxValue'", TextView.class);
    sqjglxValueView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, then forwards to the shared
    // onViewClicked. That method has to tell the thirteen sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields get a single typed lookup. A missing id or a view of another class throws
    // during construction, before the activity can use any field.
    target.htbhValue = Utils.findRequiredViewAsType(source, R.id.htbh_value, "field 'htbhValue'", EditText.class);
    target.htbhLayout = Utils.findRequiredViewAsType(source, R.id.htbh_layout, "field 'htbhLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kssj_value, "field 'kssjValue' and method 'onViewClicked'");
    target.kssjValue = Utils.castView(view, R.id.kssj_value, "field 'kssjValue'", TextView.class);
    kssjValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jssj_value, "field 'jssjValue' and method 'onViewClicked'");
    target.jssjValue = Utils.castView(view, R.id.jssj_value, "field 'jssjValue'", TextView.class);
    jssjValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // yjxsl_value is an editable field; no listener is attached to it here.
    target.yjxslValue = Utils.findRequiredViewAsType(source, R.id.yjxsl_value, "field 'yjxslValue'", EditText.class);
    target.yjxslLayout = Utils.findRequiredViewAsType(source, R.id.yjxsl_layout, "field 'yjxslLayout'", LinearLayout.class);
    target.bzValue = Utils.findRequiredViewAsType(source, R.id.bz_value, "field 'bzValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jsr_value, "field 'jsrValue' and method 'onViewClicked'");
    target.jsrValue = Utils.castView(view, R.id.jsr_value, "field 'jsrValue'", TextView.class);
    jsrValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zgxtSwitch = Utils.findRequiredViewAsType(source, R.id.zgxt_switch, "field 'zgxtSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.dq_value, "field 'dqValue' and method 'onViewClicked'");
    target.dqValue = Utils.castView(view, R.id.dq_value, "field 'dqValue'", TextView.class);
    dqValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bsc_value, "field 'bscValue' and method 'onViewClicked'");
    target.bscValue = Utils.castView(view, R.id.bsc_value, "field 'bscValue'", TextView.class);
    bscValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bscLayout = Utils.findRequiredViewAsType(source, R.id.bsc_layout, "field 'bscLayout'", LinearLayout.class);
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
    target.pxSwitch = Utils.findRequiredViewAsType(source, R.id.px_switch, "field 'pxSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.cpdl_value, "field 'cpdlValue' and method 'onViewClicked'");
    target.cpdlValue = Utils.castView(view, R.id.cpdl_value, "field 'cpdlValue'", TextView.class);
    cpdlValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cp_recyclerView must be a SlideRecyclerView in the layout, not a plain RecyclerView, or the
    // type check fails.
    target.cpRecyclerView = Utils.findRequiredViewAsType(source, R.id.cp_recyclerView, "field 'cpRecyclerView'", SlideRecyclerView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
    // add_id is bound as a TextView and is also routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_id, "field 'addId' and method 'onViewClicked'");
    target.addId = Utils.castView(view, R.id.add_id, "field 'addId'", TextView.class);
    addIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.priceSum = Utils.findRequiredViewAsType(source, R.id.price_sum, "field 'priceSum'", TextView.class);
    // submit_but and fctj_but are both Buttons sent to the same onViewClicked handler as the field
    // views.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edit_dialog is found from the same root as every other field, not from a separate dialog
    // window.
    target.editDialog = Utils.findRequiredViewAsType(source, R.id.edit_dialog, "field 'editDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fctj_but, "field 'fctjBut' and method 'onViewClicked'");
    target.fctjBut = Utils.castView(view, R.id.fctj_but, "field 'fctjBut'", Button.class);
    fctjButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cxlx_value, "field 'cxlxValue' and method 'onViewClicked'");
    target.cxlxValue = Utils.castView(view, R.id.cxlx_value, "field 'cxlxValue'", TextView.class);
    cxlxValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cxlxLayout = Utils.findRequiredViewAsType(source, R.id.cxlx_layout, "field 'cxlxLayout'", LinearLayout.class);
    // fj_rv, unlike cp_recyclerView, is an ordinary RecyclerView.
    target.fjRv = Utils.findRequiredViewAsType(source, R.id.fj_rv, "field 'fjRv'", RecyclerView.class);
    target.dhddValue = Utils.findRequiredViewAsType(source, R.id.dhdd_value, "field 'dhddValue'", EditText.class);
    target.dhbzValue = Utils.findRequiredViewAsType(source, R.id.dhbz_value, "field 'dhbzValue'", EditText.class);
    // dpxz_layout is the last lookup. If any earlier one threw, none of the fields after it were
    // assigned.
    target.dpxzLayout = Utils.findRequiredViewAsType(source, R.id.dpxz_layout, "field 'dpxzLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialPriceVetoDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, since the stored view fields would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling the activity's fields ends its hold on the views. The activity must not use these
    // fields once unbind has run.
    target.toobarTv = null;
    target.toolbar = null;
    target.fjsjValue = null;
    target.fjyjValue = null;
    target.fjrValue = null;
    target.ythSwitch = null;
    target.sqjglxValue = null;
    target.htbhValue = null;
    target.htbhLayout = null;
    target.kssjValue = null;
    target.jssjValue = null;
    target.yjxslValue = null;
    target.yjxslLayout = null;
    target.bzValue = null;
    target.jsrValue = null;
    target.zgxtSwitch = null;
    target.dqValue = null;
    target.dqLayout = null;
    target.bscValue = null;
    target.bscLayout = null;
    target.pssValue = null;
    target.khValue = null;
    target.pxSwitch = null;
    target.cpdlValue = null;
    target.cpRecyclerView = null;
    target.detailsLayout = null;
    target.addId = null;
    target.tv = null;
    target.priceSum = null;
    target.submitBut = null;
    target.editDialog = null;
    target.fctjBut = null;
    target.cxlxValue = null;
    target.cxlxLayout = null;
    target.fjRv = null;
    target.dhddValue = null;
    target.dhbzValue = null;
    target.dpxzLayout = null;

    // Removing each listener is needed too. The listeners hold the captured target, so without
    // this a click on a still-attached view would call onViewClicked on an unbound activity. Every
    // stored view is non-null here, because the constructor either assigned all thirteen or threw.
    sqjglxValueView.setOnClickListener(null);
    sqjglxValueView = null;
    kssjValueView.setOnClickListener(null);
    kssjValueView = null;
    jssjValueView.setOnClickListener(null);
    jssjValueView = null;
    jsrValueView.setOnClickListener(null);
    jsrValueView = null;
    dqValueView.setOnClickListener(null);
    dqValueView = null;
    bscValueView.setOnClickListener(null);
    bscValueView = null;
    pssValueView.setOnClickListener(null);
    pssValueView = null;
    khValueView.setOnClickListener(null);
    khValueView = null;
    cpdlValueView.setOnClickListener(null);
    cpdlValueView = null;
    addIdView.setOnClickListener(null);
    addIdView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
    fctjButView.setOnClickListener(null);
    fctjButView = null;
    cxlxValueView.setOnClickListener(null);
    cxlxValueView = null;
  }
}
