/*
 * Binds OrderQueryDetailActivity's toolbar, its title TextView and twenty value TextViews to views
 * found by ID, and releases them on unbind under Butter Knife's Unbinder contract. The constructor
 * fills every field in one pass and attaches no listeners. Because of that, unbind only has to
 * null the same twenty-two fields. Each binding instance can be unbound once, and a second call
 * throws.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class OrderQueryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it before anything else, so a null value means the
   * bindings were already released.
   */
  private OrderQueryDetailActivity target;

  public OrderQueryDetailActivity_ViewBinding(OrderQueryDetailActivity target) {
    // Searches from the decor view, so this works only after the activity's content view is set;
    // otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public OrderQueryDetailActivity_ViewBinding(OrderQueryDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is absent under source or the view is not
    // the requested class, so the layout must contain all twenty-two IDs; the quoted text names
    // the field in that message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The twenty value views are assigned to the activity as they are; nothing in this class
    // writes text into them.
    target.fpValue = Utils.findRequiredViewAsType(source, R.id.fp_value, "field 'fpValue'", TextView.class);
    target.xsdqValue = Utils.findRequiredViewAsType(source, R.id.xsdq_value, "field 'xsdqValue'", TextView.class);
    target.bscValue = Utils.findRequiredViewAsType(source, R.id.bsc_value, "field 'bscValue'", TextView.class);
    target.pssValue = Utils.findRequiredViewAsType(source, R.id.pss_value, "field 'pssValue'", TextView.class);
    target.mdmcValue = Utils.findRequiredViewAsType(source, R.id.mdmc_value, "field 'mdmcValue'", TextView.class);
    target.xdrqValue = Utils.findRequiredViewAsType(source, R.id.xdrq_value, "field 'xdrqValue'", TextView.class);
    target.cjrqValue = Utils.findRequiredViewAsType(source, R.id.cjrq_value, "field 'cjrqValue'", TextView.class);
    target.fhrqValue = Utils.findRequiredViewAsType(source, R.id.fhrq_value, "field 'fhrqValue'", TextView.class);
    target.qsrqValue = Utils.findRequiredViewAsType(source, R.id.qsrq_value, "field 'qsrqValue'", TextView.class);
    target.ddlxValue = Utils.findRequiredViewAsType(source, R.id.ddlx_value, "field 'ddlxValue'", TextView.class);
    target.ddztValue = Utils.findRequiredViewAsType(source, R.id.ddzt_value, "field 'ddztValue'", TextView.class);
    target.sfzfValue = Utils.findRequiredViewAsType(source, R.id.sfzf_value, "field 'sfzfValue'", TextView.class);
    target.jskhValue = Utils.findRequiredViewAsType(source, R.id.jskh_value, "field 'jskhValue'", TextView.class);
    target.czyValue = Utils.findRequiredViewAsType(source, R.id.czy_value, "field 'czyValue'", TextView.class);
    target.sfbhValue = Utils.findRequiredViewAsType(source, R.id.sfbh_value, "field 'sfbhValue'", TextView.class);
    target.yskValue = Utils.findRequiredViewAsType(source, R.id.ysk_value, "field 'yskValue'", TextView.class);
    target.qsyjValue = Utils.findRequiredViewAsType(source, R.id.qsyj_value, "field 'qsyjValue'", TextView.class);
    target.qsbzValue = Utils.findRequiredViewAsType(source, R.id.qsbz_value, "field 'qsbzValue'", TextView.class);
    target.zxrValue = Utils.findRequiredViewAsType(source, R.id.zxr_value, "field 'zxrValue'", TextView.class);
    target.zfjeValue = Utils.findRequiredViewAsType(source, R.id.zfje_value, "field 'zfjeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderQueryDetailActivity target = this.target;
    // Stops a second unbind on the same instance instead of letting it null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of these fields by the activity, such as toolbar in initUI,
    // would throw NullPointerException.
    target.toobarTv = null;
    target.toolbar = null;
    target.fpValue = null;
    target.xsdqValue = null;
    target.bscValue = null;
    target.pssValue = null;
    target.mdmcValue = null;
    target.xdrqValue = null;
    target.cjrqValue = null;
    target.fhrqValue = null;
    target.qsrqValue = null;
    target.ddlxValue = null;
    target.ddztValue = null;
    target.sfzfValue = null;
    target.jskhValue = null;
    target.czyValue = null;
    target.sfbhValue = null;
    target.yskValue = null;
    target.qsyjValue = null;
    target.qsbzValue = null;
    target.zxrValue = null;
    target.zfjeValue = null;
  }
}
