/*
 * Connects SpecialPriceProcessApprovalDetailActivity to its layout. The constructor looks up each
 * view by resource id, casts it to the field's type and writes it into the activity's fields. It
 * also wires jsrValue, foujueBut and submitBut to the activity's single onViewClicked handler.
 * unbind reverses this by nulling each field the constructor set and detaching those three
 * listeners. Lookups go through the given root view, so the views must already be inflated there,
 * and unbind may run only once per binding.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SpecialPriceProcessApprovalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SpecialPriceProcessApprovalDetailActivity target;

  /**
   * Raw references to the three clickable views, held apart from the activity's fields because
   * unbind nulls those fields before it detaches the listeners and needs these copies to reach the
   * views.
   */
  private View jsrValueView;
  private View foujueButView;
  private View submitButView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must have called
   * setContentView first; otherwise each required lookup below fails.
   */
  public SpecialPriceProcessApprovalDetailActivity_ViewBinding(
      SpecialPriceProcessApprovalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, with the quoted description in its message,
   * when the id is absent under source or the view has the wrong type, so binding either fills
   * every field or stops at the first mismatch.
   */
  public SpecialPriceProcessApprovalDetailActivity_ViewBinding(
      final SpecialPriceProcessApprovalDetailActivity target, View source) {
    this.target = target;

    // Reused by the three clickable views, which need both the uncast View (for the listener and
    // the saved reference) and the cast field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.Switch = Utils.findRequiredViewAsType(source, R.id._switch, "field 'Switch'", SwitchButton.class);
    target.sqjglxValue = Utils.findRequiredViewAsType(source, R.id.sqjglx_value, "field 'sqjglxValue'", TextView.class);
    target.htbhValue = Utils.findRequiredViewAsType(source, R.id.htbh_value, "field 'htbhValue'", TextView.class);
    target.htbhLayout = Utils.findRequiredViewAsType(source, R.id.htbh_layout, "field 'htbhLayout'", LinearLayout.class);
    target.kssjValue = Utils.findRequiredViewAsType(source, R.id.kssj_value, "field 'kssjValue'", TextView.class);
    target.jssjValue = Utils.findRequiredViewAsType(source, R.id.jssj_value, "field 'jssjValue'", TextView.class);
    target.yjxslValue = Utils.findRequiredViewAsType(source, R.id.yjxsl_value, "field 'yjxslValue'", TextView.class);
    target.yjxslLayout = Utils.findRequiredViewAsType(source, R.id.yjxsl_layout, "field 'yjxslLayout'", LinearLayout.class);
    target.bzValue = Utils.findRequiredViewAsType(source, R.id.bz_value, "field 'bzValue'", TextView.class);
    // Done in two steps, find then cast, so the plain View can be kept in jsrValueView and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.jsr_value, "field 'jsrValue' and method 'onViewClicked'");
    target.jsrValue = Utils.castView(view, R.id.jsr_value, "field 'jsrValue'", TextView.class);
    jsrValueView = view;
    // Debounced so a quick double tap does not trigger the handler twice; the anonymous listener
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three clickable views route to this one method and pass the tapped view, so the
        // activity can tell them apart.
        target.onViewClicked(clickedView);
      }
    });
    target.bscValue = Utils.findRequiredViewAsType(source, R.id.bsc_value, "field 'bscValue'", TextView.class);
    target.pssValue = Utils.findRequiredViewAsType(source, R.id.pss_value, "field 'pssValue'", TextView.class);
    target.khValue = Utils.findRequiredViewAsType(source, R.id.kh_value, "field 'khValue'", TextView.class);
    target.cpRecyclerView = Utils.findRequiredViewAsType(source, R.id.cp_recyclerView, "field 'cpRecyclerView'", RecyclerView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
    target.spyjState = Utils.findRequiredViewAsType(source, R.id.spyj_state, "field 'spyjState'", LinearLayout.class);
    target.dqjlspsjValue = Utils.findRequiredViewAsType(source, R.id.dqjlspsj_value, "field 'dqjlspsjValue'", TextView.class);
    target.dqjlsprValue = Utils.findRequiredViewAsType(source, R.id.dqjlspr_value, "field 'dqjlsprValue'", TextView.class);
    target.dqjlspyjValue = Utils.findRequiredViewAsType(source, R.id.dqjlspyj_value, "field 'dqjlspyjValue'", TextView.class);
    target.dqjlLayout = Utils.findRequiredViewAsType(source, R.id.dqjl_layout, "field 'dqjlLayout'", LinearLayout.class);
    target.xsbspsjValue = Utils.findRequiredViewAsType(source, R.id.xsbspsj_value, "field 'xsbspsjValue'", TextView.class);
    target.xsbsprValue = Utils.findRequiredViewAsType(source, R.id.xsbspr_value, "field 'xsbsprValue'", TextView.class);
    target.xsbspyjValue = Utils.findRequiredViewAsType(source, R.id.xsbspyj_value, "field 'xsbspyjValue'", TextView.class);
    target.xsbLayout = Utils.findRequiredViewAsType(source, R.id.xsb_layout, "field 'xsbLayout'", LinearLayout.class);
    target.xsbfzrspsjValue = Utils.findRequiredViewAsType(source, R.id.xsbfzrspsj_value, "field 'xsbfzrspsjValue'", TextView.class);
    target.xsbfzrsprValue = Utils.findRequiredViewAsType(source, R.id.xsbfzrspr_value, "field 'xsbfzrsprValue'", TextView.class);
    target.xsbfzrspyjValue = Utils.findRequiredViewAsType(source, R.id.xsbfzrspyj_value, "field 'xsbfzrspyjValue'", TextView.class);
    target.xsbfzrLayout = Utils.findRequiredViewAsType(source, R.id.xsbfzr_layout, "field 'xsbfzrLayout'", LinearLayout.class);
    target.sybfzrspsjValue = Utils.findRequiredViewAsType(source, R.id.sybfzrspsj_value, "field 'sybfzrspsjValue'", TextView.class);
    target.sybfzrsprValue = Utils.findRequiredViewAsType(source, R.id.sybfzrspr_value, "field 'sybfzrsprValue'", TextView.class);
    target.sybfzrspyjValue = Utils.findRequiredViewAsType(source, R.id.sybfzrspyj_value, "field 'sybfzrspyjValue'", TextView.class);
    target.sybfzrLayout = Utils.findRequiredViewAsType(source, R.id.sybfzr_layout, "field 'sybfzrLayout'", LinearLayout.class);
    // Same find, cast, save and listen pattern as jsrValue, with the reference kept in
    // foujueButView.
    view = Utils.findRequiredView(source, R.id.foujue_but, "field 'foujueBut' and method 'onViewClicked'");
    target.foujueBut = Utils.castView(view, R.id.foujue_but, "field 'foujueBut'", Button.class);
    foujueButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern again, with the reference kept in submitButView.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editDialog = Utils.findRequiredViewAsType(source, R.id.edit_dialog, "field 'editDialog'", LinearLayout.class);
    target.sqrbmValue = Utils.findRequiredViewAsType(source, R.id.sqrbm_value, "field 'sqrbmValue'", TextView.class);
    target.sqrmcValue = Utils.findRequiredViewAsType(source, R.id.sqrmc_value, "field 'sqrmcValue'", TextView.class);
    target.sqsjValue = Utils.findRequiredViewAsType(source, R.id.sqsj_value, "field 'sqsjValue'", TextView.class);
    target.jsrLayout = Utils.findRequiredViewAsType(source, R.id.jsr_layout, "field 'jsrLayout'", LinearLayout.class);
    target.cxlxValue = Utils.findRequiredViewAsType(source, R.id.cxlx_value, "field 'cxlxValue'", TextView.class);
    target.cxlxLayout = Utils.findRequiredViewAsType(source, R.id.cxlx_layout, "field 'cxlxLayout'", LinearLayout.class);
    target.fjRv = Utils.findRequiredViewAsType(source, R.id.fj_rv, "field 'fjRv'", RecyclerView.class);
    target.dhddValue = Utils.findRequiredViewAsType(source, R.id.dhdd_value, "field 'dhddValue'", TextView.class);
    target.dhddLayout = Utils.findRequiredViewAsType(source, R.id.dhdd_layout, "field 'dhddLayout'", LinearLayout.class);
    target.dhbzValue = Utils.findRequiredViewAsType(source, R.id.dhbz_value, "field 'dhbzValue'", TextView.class);
    target.dhbzLayout = Utils.findRequiredViewAsType(source, R.id.dhbz_layout, "field 'dhbzLayout'", LinearLayout.class);
  }

  /**
   * Clears in a fixed order: detach the target, null its fields, then drop the listeners through
   * the saved view references.
   */
  @Override
  public void unbind() {
    SpecialPriceProcessApprovalDetailActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity even if a later
    // step throws.
    this.target = null;

    target.toolbar = null;
    target.toobarTv = null;
    target.Switch = null;
    target.sqjglxValue = null;
    target.htbhValue = null;
    target.htbhLayout = null;
    target.kssjValue = null;
    target.jssjValue = null;
    target.yjxslValue = null;
    target.yjxslLayout = null;
    target.bzValue = null;
    target.jsrValue = null;
    target.bscValue = null;
    target.pssValue = null;
    target.khValue = null;
    target.cpRecyclerView = null;
    target.detailsLayout = null;
    target.spyjState = null;
    target.dqjlspsjValue = null;
    target.dqjlsprValue = null;
    target.dqjlspyjValue = null;
    target.dqjlLayout = null;
    target.xsbspsjValue = null;
    target.xsbsprValue = null;
    target.xsbspyjValue = null;
    target.xsbLayout = null;
    target.xsbfzrspsjValue = null;
    target.xsbfzrsprValue = null;
    target.xsbfzrspyjValue = null;
    target.xsbfzrLayout = null;
    target.sybfzrspsjValue = null;
    target.sybfzrsprValue = null;
    target.sybfzrspyjValue = null;
    target.sybfzrLayout = null;
    target.foujueBut = null;
    target.submitBut = null;
    target.editDialog = null;
    target.sqrbmValue = null;
    target.sqrmcValue = null;
    target.sqsjValue = null;
    target.jsrLayout = null;
    target.cxlxValue = null;
    target.cxlxLayout = null;
    target.fjRv = null;
    target.dhddValue = null;
    target.dhddLayout = null;
    target.dhbzValue = null;
    target.dhbzLayout = null;

    // The listeners hold the activity through their captured target, so they are removed here;
    // otherwise the views would keep the activity reachable after unbind.
    jsrValueView.setOnClickListener(null);
    jsrValueView = null;
    foujueButView.setOnClickListener(null);
    foujueButView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
  }
}
