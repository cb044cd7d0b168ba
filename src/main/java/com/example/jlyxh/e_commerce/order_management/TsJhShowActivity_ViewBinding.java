/*
 * Connects each view field of TsJhShowActivity to its view from the inflated layout, and clears
 * those fields again on unbind. Each field is looked up by its R.id in a source view and cast to
 * the field's type; the quoted field name is passed along for error reporting. unbind may run only
 * once per binding, because it clears the stored target first.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class TsJhShowActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private TsJhShowActivity target;

  /**
   * Uses the activity window's decor view as the root, so the activity's content view must already
   * be set.
   */
  public TsJhShowActivity_ViewBinding(TsJhShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TsJhShowActivity_ViewBinding(TsJhShowActivity target, View source) {
    this.target = target;

    // Each lookup is a required one: the view with this id must exist in source and be of the
    // given class.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jgsc = Utils.findRequiredViewAsType(source, R.id.jgsc, "field 'jgsc'", TextView.class);
    target.pss = Utils.findRequiredViewAsType(source, R.id.pss, "field 'pss'", TextView.class);
    target.jgkh = Utils.findRequiredViewAsType(source, R.id.jgkh, "field 'jgkh'", TextView.class);
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    target.jgfc = Utils.findRequiredViewAsType(source, R.id.jgfc, "field 'jgfc'", TextView.class);
    target.cpmc = Utils.findRequiredViewAsType(source, R.id.cpmc, "field 'cpmc'", TextView.class);
    target.cpbm = Utils.findRequiredViewAsType(source, R.id.cpbm, "field 'cpbm'", TextView.class);
    target.ggxh = Utils.findRequiredViewAsType(source, R.id.ggxh, "field 'ggxh'", TextView.class);
    target.jggg = Utils.findRequiredViewAsType(source, R.id.jggg, "field 'jggg'", TextView.class);
    target.jgsl = Utils.findRequiredViewAsType(source, R.id.jgsl, "field 'jgsl'", TextView.class);
    target.jgbz = Utils.findRequiredViewAsType(source, R.id.jgbz, "field 'jgbz'", TextView.class);
    target.jgqx = Utils.findRequiredViewAsType(source, R.id.jgqx, "field 'jgqx'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", TextView.class);
    target.fjRv = Utils.findRequiredViewAsType(source, R.id.fj_rv, "field 'fjRv'", RecyclerView.class);
    target.scrkRv = Utils.findRequiredViewAsType(source, R.id.scrk_rv, "field 'scrkRv'", RecyclerView.class);
    target.scfkRv = Utils.findRequiredViewAsType(source, R.id.scfk_rv, "field 'scfkRv'", RecyclerView.class);
    target.dqzt = Utils.findRequiredViewAsType(source, R.id.dqzt, "field 'dqzt'", TextView.class);
    target.fjState = Utils.findRequiredViewAsType(source, R.id.fj_state, "field 'fjState'", LinearLayout.class);
    target.jhmk = Utils.findRequiredViewAsType(source, R.id.jhmk, "field 'jhmk'", TextView.class);
    target.kcqkRv = Utils.findRequiredViewAsType(source, R.id.kcqk_rv, "field 'kcqkRv'", RecyclerView.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    TsJhShowActivity target = this.target;
    // A second unbind on the same binding throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so this binding marks itself as used up.
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.jgsc = null;
    target.pss = null;
    target.jgkh = null;
    target.dqLayout = null;
    target.jgfc = null;
    target.cpmc = null;
    target.cpbm = null;
    target.ggxh = null;
    target.jggg = null;
    target.jgsl = null;
    target.jgbz = null;
    target.jgqx = null;
    target.bz = null;
    target.fjRv = null;
    target.scrkRv = null;
    target.scfkRv = null;
    target.dqzt = null;
    target.fjState = null;
    target.jhmk = null;
    target.kcqkRv = null;
  }
}
