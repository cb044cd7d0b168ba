/*
 * Fills the four view fields of the approval list activity from a source view and clears them
 * again in unbind; no click listeners are involved. The one-argument constructor searches the
 * activity's decor view, so it must run after setContentView.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialPriceProcessApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null here and throws.
   */
  private SpecialPriceProcessApprovalActivity target;

  public SpecialPriceProcessApprovalActivity_ViewBinding(SpecialPriceProcessApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialPriceProcessApprovalActivity_ViewBinding(SpecialPriceProcessApprovalActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is of a different type.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpecialPriceProcessApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
