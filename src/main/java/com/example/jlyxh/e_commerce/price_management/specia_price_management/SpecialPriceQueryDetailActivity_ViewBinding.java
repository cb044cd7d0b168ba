/*
 * Binds the views of SpecialPriceQueryDetailActivity into the activity's fields and clears them on
 * unbind. These include two RecyclerViews and a SwitchButton. Every binding is a required lookup
 * under one root view, so a layout missing any id makes construction throw. No listeners are
 * attached, so unbind only resets fields and guards against a second call.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds the activity between construction and unbind; the instance is not meant to be bound again
 * afterward.
 */
public class SpecialPriceQueryDetailActivity_ViewBinding implements Unbinder {
  private SpecialPriceQueryDetailActivity target;

  /**
   * Searches from the window's decor view, which holds views only once the activity's content view
   * has been set. Calling it earlier makes the first lookup fail.
   */
  public SpecialPriceQueryDetailActivity_ViewBinding(SpecialPriceQueryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException with the quoted field name if its id is missing under
   * source or has the wrong class. Fields assigned before a failure remain set on the activity.
   */
  public SpecialPriceQueryDetailActivity_ViewBinding(SpecialPriceQueryDetailActivity target,
      View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sqrbmValue = Utils.findRequiredViewAsType(source, R.id.sqrbm_value, "field 'sqrbmValue'", TextView.class);
    target.sqrmcValue = Utils.findRequiredViewAsType(source, R.id.sqrmc_value, "field 'sqrmcValue'", TextView.class);
    target.sqsjValue = Utils.findRequiredViewAsType(source, R.id.sqsj_value, "field 'sqsjValue'", TextView.class);
    // The id _switch is bound to the field named Switch. The view in the layout must be a
    // SwitchButton or a subclass, or the class check throws.
    target.Switch = Utils.findRequiredViewAsType(source, R.id._switch, "field 'Switch'", SwitchButton.class);
    target.sqjglxValue = Utils.findRequiredViewAsType(source, R.id.sqjglx_value, "field 'sqjglxValue'", TextView.class);
    target.htbhValue = Utils.findRequiredViewAsType(source, R.id.htbh_value, "field 'htbhValue'", TextView.class);
    target.htbhLayout = Utils.findRequiredViewAsType(source, R.id.htbh_layout, "field 'htbhLayout'", LinearLayout.class);
    target.kssjValue = Utils.findRequiredViewAsType(source, R.id.kssj_value, "field 'kssjValue'", TextView.class);
    target.jssjValue = Utils.findRequiredViewAsType(source, R.id.jssj_value, "field 'jssjValue'", TextView.class);
    target.yjxslValue = Utils.findRequiredViewAsType(source, R.id.yjxsl_value, "field 'yjxslValue'", TextView.class);
    target.yjxslLayout = Utils.findRequiredViewAsType(source, R.id.yjxsl_layout, "field 'yjxslLayout'", LinearLayout.class);
    target.bzValue = Utils.findRequiredViewAsType(source, R.id.bz_value, "field 'bzValue'", TextView.class);
    target.bscValue = Utils.findRequiredViewAsType(source, R.id.bsc_value, "field 'bscValue'", TextView.class);
    target.pssValue = Utils.findRequiredViewAsType(source, R.id.pss_value, "field 'pssValue'", TextView.class);
    target.khValue = Utils.findRequiredViewAsType(source, R.id.kh_value, "field 'khValue'", TextView.class);
    // cpRecyclerView and fjRv are bound only as views. The activity still has to give each a
    // layout manager and an adapter before any items appear.
    target.cpRecyclerView = Utils.findRequiredViewAsType(source, R.id.cp_recyclerView, "field 'cpRecyclerView'", RecyclerView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
    // spyjState is bound as a LinearLayout, not a TextView, despite not ending in Layout.
    target.spyjState = Utils.findRequiredViewAsType(source, R.id.spyj_state, "field 'spyjState'", LinearLayout.class);
    // Four groups follow: dqjl, xsb, xsbfzr and sybfzr. Each group has spsj, spr and spyj
    // TextViews and a Layout container with the group's prefix, so adding a group means adding
    // four lines here and four in unbind.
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
    // cxlx, dhdd and ddbz follow the same Value-plus-Layout pairing as the rows above them.
    target.cxlxValue = Utils.findRequiredViewAsType(source, R.id.cxlx_value, "field 'cxlxValue'", TextView.class);
    target.cxlxLayout = Utils.findRequiredViewAsType(source, R.id.cxlx_layout, "field 'cxlxLayout'", LinearLayout.class);
    target.fjRv = Utils.findRequiredViewAsType(source, R.id.fj_rv, "field 'fjRv'", RecyclerView.class);
    target.dhddValue = Utils.findRequiredViewAsType(source, R.id.dhdd_value, "field 'dhddValue'", TextView.class);
    target.dhddLayout = Utils.findRequiredViewAsType(source, R.id.dhdd_layout, "field 'dhddLayout'", LinearLayout.class);
    target.ddbzValue = Utils.findRequiredViewAsType(source, R.id.ddbz_value, "field 'ddbzValue'", TextView.class);
    target.ddbzLayout = Utils.findRequiredViewAsType(source, R.id.ddbz_layout, "field 'ddbzLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy and the early clear of this.target make a second unbind throw "Bindings
    // already cleared." instead of acting on stale state.
    SpecialPriceQueryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are reset in constructor order. With no listeners registered, clearing these
    // references is all that is needed for the activity to stop holding its views.
    target.toobarTv = null;
    target.toolbar = null;
    target.sqrbmValue = null;
    target.sqrmcValue = null;
    target.sqsjValue = null;
    target.Switch = null;
    target.sqjglxValue = null;
    target.htbhValue = null;
    target.htbhLayout = null;
    target.kssjValue = null;
    target.jssjValue = null;
    target.yjxslValue = null;
    target.yjxslLayout = null;
    target.bzValue = null;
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
    target.cxlxValue = null;
    target.cxlxLayout = null;
    target.fjRv = null;
    target.dhddValue = null;
    target.dhddLayout = null;
    target.ddbzValue = null;
    target.ddbzLayout = null;
  }
}
