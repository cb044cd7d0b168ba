/*
 * Connects RuKuDanDetailActivity's annotated view fields to the views in its layout and releases
 * them again. The one-argument constructor uses the window's decor view as the root and delegates
 * to the two-argument one, which looks up each id and assigns the result to the matching field.
 * unbind sets every one of those fields and the stored target to null.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class RuKuDanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private RuKuDanDetailActivity target;

  @UiThread
  public RuKuDanDetailActivity_ViewBinding(RuKuDanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuKuDanDetailActivity_ViewBinding(RuKuDanDetailActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised if the id is missing from the layout
    // or the view is not of the requested class.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lshValue = Utils.findRequiredViewAsType(source, R.id.lsh_value, "field 'lshValue'", TextView.class);
    target.dqValue = Utils.findRequiredViewAsType(source, R.id.dq_value, "field 'dqValue'", TextView.class);
    target.bscValue = Utils.findRequiredViewAsType(source, R.id.bsc_value, "field 'bscValue'", TextView.class);
    target.pssValue = Utils.findRequiredViewAsType(source, R.id.pss_value, "field 'pssValue'", TextView.class);
    target.rklxValue = Utils.findRequiredViewAsType(source, R.id.rklx_value, "field 'rklxValue'", TextView.class);
    target.czyValue = Utils.findRequiredViewAsType(source, R.id.czy_value, "field 'czyValue'", TextView.class);
    target.czrqValue = Utils.findRequiredViewAsType(source, R.id.czrq_value, "field 'czrqValue'", TextView.class);
    target.cpRv = Utils.findRequiredViewAsType(source, R.id.cp_rv, "field 'cpRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RuKuDanDetailActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.lshValue = null;
    target.dqValue = null;
    target.bscValue = null;
    target.pssValue = null;
    target.rklxValue = null;
    target.czyValue = null;
    target.czrqValue = null;
    target.cpRv = null;
  }
}
