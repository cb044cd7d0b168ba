/*
 * Wires the views of a fragment's layout into that fragment's fields and sends clicks on twelve of
 * them to its one onViewClicked method. The constructor looks up each view by id under the source
 * view and casts it to the field's type; a view that is missing or of the wrong type raises an
 * exception whose message names the field. The twelve clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind is meant to be called once
 * after binding: it nulls every field the constructor set, removes the listeners, and a second
 * call throws.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management.fragment;

import android.support.v7.widget.RecyclerView;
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

/**
 * Binder made per bind call; it holds the fragment only until unbind, and holds the clickable
 * views so their listeners can be removed then.
 */
public class ProductSpeciaPriceAddLayoutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private ProductSpeciaPriceAddLayoutFragment target;

  /**
   * Each of these twelve views is stored only in the constructor and read only in unbind, so
   * unbind can call setOnClickListener(null) without looking the ids up again.
   */
  private View sqjglxValueView;
  private View kssjValueView;
  private View jssjValueView;
  private View dqValueView;
  private View bscValueView;
  private View pssValueView;
  private View khValueView;
  private View cpdlValueView;
  private View addIdView;
  private View submitButView;
  private View jsrValueView;
  private View cxlxValueView;

  /**
   * source is the root view the ids are searched under; every lookup below is required, so a
   * layout lacking any of these ids stops binding at that point with an exception.
   */
  public ProductSpeciaPriceAddLayoutFragment_ViewBinding(ProductSpeciaPriceAddLayoutFragment target,
      View source) {
    this.target = target;

    // Scratch holder reused for each clickable view so the same uncast View can be both cast into
    // the fragment field and kept for unbind.
    View view;
    // Fields without a click handler use the combined find-and-cast call; the string argument only
    // feeds the exception message.
    target.ythSwitch = Utils.findRequiredViewAsType(source, R.id.yth_switch, "field 'ythSwitch'", SwitchButton.class);
    // Clickable views are found and cast in two steps, because the raw View is needed afterwards
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.sqjglx_value, "field 'sqjglxValue' and method 'onViewClicked'");
    target.sqjglxValue = Utils.castView(view, R.id.sqjglx_value, "field 'sqjglxValue'", TextView.class);
    sqjglxValueView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first
    // click's post to the main thread re-enables clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All twelve listeners call the same method with the clicked view, so the fragment must
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.htbhValue = Utils.findRequiredViewAsType(source, R.id.htbh_value, "field 'htbhValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kssj_value, "field 'kssjValue' and method 'onViewClicked'");
    target.kssjValue = Utils.castView(view, R.id.kssj_value, "field 'kssjValue'", TextView.class);
    kssjValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jssj_value, "field 'jssjValue' and method 'onViewClicked'");
    target.jssjValue = Utils.castView(view, R.id.jssj_value, "field 'jssjValue'", TextView.class);
    jssjValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.yjxslValue = Utils.findRequiredViewAsType(source, R.id.yjxsl_value, "field 'yjxslValue'", EditText.class);
    target.bzValue = Utils.findRequiredViewAsType(source, R.id.bz_value, "field 'bzValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dq_value, "field 'dqValue' and method 'onViewClicked'");
    target.dqValue = Utils.castView(view, R.id.dq_value, "field 'dqValue'", TextView.class);
    dqValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsc_value, "field 'bscValue' and method 'onViewClicked'");
    target.bscValue = Utils.castView(view, R.id.bsc_value, "field 'bscValue'", TextView.class);
    bscValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pss_value, "field 'pssValue' and method 'onViewClicked'");
    target.pssValue = Utils.castView(view, R.id.pss_value, "field 'pssValue'", TextView.class);
    pssValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kh_value, "field 'khValue' and method 'onViewClicked'");
    target.khValue = Utils.castView(view, R.id.kh_value, "field 'khValue'", TextView.class);
    khValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pxSwitch = Utils.findRequiredViewAsType(source, R.id.px_switch, "field 'pxSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.cpdl_value, "field 'cpdlValue' and method 'onViewClicked'");
    target.cpdlValue = Utils.castView(view, R.id.cpdl_value, "field 'cpdlValue'", TextView.class);
    cpdlValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The product list is bound as SlideRecyclerView, so the layout must use that class at this
    // id, not a plain RecyclerView.
    target.cpRecyclerView = Utils.findRequiredViewAsType(source, R.id.cp_recyclerView, "field 'cpRecyclerView'", SlideRecyclerView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_id, "field 'addId' and method 'onViewClicked'");
    target.addId = Utils.castView(view, R.id.add_id, "field 'addId'", TextView.class);
    addIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.priceSum = Utils.findRequiredViewAsType(source, R.id.price_sum, "field 'priceSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editDialog = Utils.findRequiredViewAsType(source, R.id.edit_dialog, "field 'editDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jsr_value, "field 'jsrValue' and method 'onViewClicked'");
    target.jsrValue = Utils.castView(view, R.id.jsr_value, "field 'jsrValue'", TextView.class);
    jsrValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zgxtSwitch = Utils.findRequiredViewAsType(source, R.id.zgxt_switch, "field 'zgxtSwitch'", SwitchButton.class);
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    target.bscLayout = Utils.findRequiredViewAsType(source, R.id.bsc_layout, "field 'bscLayout'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.htbhLayout = Utils.findRequiredViewAsType(source, R.id.htbh_layout, "field 'htbhLayout'", LinearLayout.class);
    target.yjxslLayout = Utils.findRequiredViewAsType(source, R.id.yjxsl_layout, "field 'yjxslLayout'", LinearLayout.class);
    target.ythState = Utils.findRequiredViewAsType(source, R.id.yth_state, "field 'ythState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cxlx_value, "field 'cxlxValue' and method 'onViewClicked'");
    target.cxlxValue = Utils.castView(view, R.id.cxlx_value, "field 'cxlxValue'", TextView.class);
    cxlxValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cxlxLayout = Utils.findRequiredViewAsType(source, R.id.cxlx_layout, "field 'cxlxLayout'", LinearLayout.class);
    // This list is bound as the support-library RecyclerView type, unlike the product list above.
    target.fjRv = Utils.findRequiredViewAsType(source, R.id.fj_rv, "field 'fjRv'", RecyclerView.class);
    target.dhddValue = Utils.findRequiredViewAsType(source, R.id.dhdd_value, "field 'dhddValue'", EditText.class);
    target.dhbzValue = Utils.findRequiredViewAsType(source, R.id.dhbz_value, "field 'dhbzValue'", EditText.class);
    target.dpxzLayout = Utils.findRequiredViewAsType(source, R.id.dpxz_layout, "field 'dpxzLayout'", LinearLayout.class);
  }

  /**
   * Releases the fragment's view references and the click listeners so neither keeps the old view
   * hierarchy alive after the fragment's view is gone.
   */
  @Override
  public void unbind() {
    // Copied to a local and the field cleared first, so a repeated or nested call sees null and
    // throws instead of clearing twice.
    ProductSpeciaPriceAddLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order; a field added to
    // the constructor needs a matching line here.
    target.ythSwitch = null;
    target.sqjglxValue = null;
    target.htbhValue = null;
    target.kssjValue = null;
    target.jssjValue = null;
    target.yjxslValue = null;
    target.bzValue = null;
    target.dqValue = null;
    target.bscValue = null;
    target.pssValue = null;
    target.khValue = null;
    target.pxSwitch = null;
    target.cpdlValue = null;
    target.cpRecyclerView = null;
    target.detailsLayout = null;
    target.addId = null;
    target.priceSum = null;
    target.submitBut = null;
    target.editDialog = null;
    target.jsrValue = null;
    target.zgxtSwitch = null;
    target.dqLayout = null;
    target.bscLayout = null;
    target.tv = null;
    target.htbhLayout = null;
    target.yjxslLayout = null;
    target.ythState = null;
    target.cxlxValue = null;
    target.cxlxLayout = null;
    target.fjRv = null;
    target.dhddValue = null;
    target.dhbzValue = null;
    target.dpxzLayout = null;

    // Listeners are removed only after the fragment fields are cleared; this works because these
    // views are still held by this object's own fields.
    sqjglxValueView.setOnClickListener(null);
    sqjglxValueView = null;
    kssjValueView.setOnClickListener(null);
    kssjValueView = null;
    jssjValueView.setOnClickListener(null);
    jssjValueView = null;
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
    jsrValueView.setOnClickListener(null);
    jsrValueView = null;
    cxlxValueView.setOnClickListener(null);
    cxlxValueView = null;
  }
}
