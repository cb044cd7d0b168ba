/*
 * Binds the detail screen's twenty views to fields of KuCunBianDongDetailActivity and later
 * releases them. ButterKnife.bind in the activity's onCreate reaches this class, and the
 * constructor assigns every field by resource id. unbind nulls the same fields so the activity no
 * longer holds its views, and a binding can be unbound only once.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class KuCunBianDongDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private KuCunBianDongDetailActivity target;

  public KuCunBianDongDetailActivity_ViewBinding(KuCunBianDongDetailActivity target) {
    // Searches the whole window by starting from the decor view, so it works only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public KuCunBianDongDetailActivity_ViewBinding(KuCunBianDongDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: if source has no view with the id, or the view is not of
    // the given class, the lookup fails and names the field in its message. A new view field on
    // the activity needs its lookup here and its reset in unbind.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dqValue = Utils.findRequiredViewAsType(source, R.id.dq_value, "field 'dqValue'", TextView.class);
    target.bscValue = Utils.findRequiredViewAsType(source, R.id.bsc_value, "field 'bscValue'", TextView.class);
    target.pssValue = Utils.findRequiredViewAsType(source, R.id.pss_value, "field 'pssValue'", TextView.class);
    target.shengValue = Utils.findRequiredViewAsType(source, R.id.sheng_value, "field 'shengValue'", TextView.class);
    target.cpbmValue = Utils.findRequiredViewAsType(source, R.id.cpbm_value, "field 'cpbmValue'", TextView.class);
    target.cpmcValue = Utils.findRequiredViewAsType(source, R.id.cpmc_value, "field 'cpmcValue'", TextView.class);
    target.ggxhValue = Utils.findRequiredViewAsType(source, R.id.ggxh_value, "field 'ggxhValue'", TextView.class);
    target.jldwValue = Utils.findRequiredViewAsType(source, R.id.jldw_value, "field 'jldwValue'", TextView.class);
    target.sqkcValue = Utils.findRequiredViewAsType(source, R.id.sqkc_value, "field 'sqkcValue'", TextView.class);
    target.sqjeValue = Utils.findRequiredViewAsType(source, R.id.sqje_value, "field 'sqjeValue'", TextView.class);
    target.rkslValue = Utils.findRequiredViewAsType(source, R.id.rksl_value, "field 'rkslValue'", TextView.class);
    target.rkjeValue = Utils.findRequiredViewAsType(source, R.id.rkje_value, "field 'rkjeValue'", TextView.class);
    target.ckslValue = Utils.findRequiredViewAsType(source, R.id.cksl_value, "field 'ckslValue'", TextView.class);
    target.ckjeValue = Utils.findRequiredViewAsType(source, R.id.ckje_value, "field 'ckjeValue'", TextView.class);
    target.tzslValue = Utils.findRequiredViewAsType(source, R.id.tzsl_value, "field 'tzslValue'", TextView.class);
    target.tzjeValue = Utils.findRequiredViewAsType(source, R.id.tzje_value, "field 'tzjeValue'", TextView.class);
    target.bqkcValue = Utils.findRequiredViewAsType(source, R.id.bqkc_value, "field 'bqkcValue'", TextView.class);
    target.bqjeValue = Utils.findRequiredViewAsType(source, R.id.bqje_value, "field 'bqjeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    KuCunBianDongDetailActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets every view field of the activity reads null again, so the activity no
    // longer holds views from its layout.
    target.toobarTv = null;
    target.toolbar = null;
    target.dqValue = null;
    target.bscValue = null;
    target.pssValue = null;
    target.shengValue = null;
    target.cpbmValue = null;
    target.cpmcValue = null;
    target.ggxhValue = null;
    target.jldwValue = null;
    target.sqkcValue = null;
    target.sqjeValue = null;
    target.rkslValue = null;
    target.rkjeValue = null;
    target.ckslValue = null;
    target.ckjeValue = null;
    target.tzslValue = null;
    target.tzjeValue = null;
    target.bqkcValue = null;
    target.bqjeValue = null;
  }
}
