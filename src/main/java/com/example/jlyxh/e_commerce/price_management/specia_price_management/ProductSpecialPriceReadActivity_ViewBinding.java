/*
 * Binds views from ProductSpecialPriceReadActivity's layout into that activity's fields and sends
 * clicks on three of them to its onViewClicked method. The constructor finds each view by id,
 * checks its class, stores it on the target and keeps the clickable views here. unbind removes
 * those listeners and clears every field it set. A binding can be unbound only once.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductSpecialPriceReadActivity_ViewBinding implements Unbinder {
  private ProductSpecialPriceReadActivity target;

  /**
   * Each click-view field is kept only so unbind can remove the listener that was set on that
   * view.
   */
  private View editButClickView;

  private View selectAllClickView;

  private View btnYzClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the first required lookup throws.
   */
  public ProductSpecialPriceReadActivity_ViewBinding(ProductSpecialPriceReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductSpecialPriceReadActivity_ViewBinding(final ProductSpecialPriceReadActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id throws an exception naming this field and method, so the
    // field is never left null.
    view = Utils.findRequiredView(source, R.id.edit_but, "field 'editBut' and method 'onViewClicked'");
    target.editBut = Utils.castView(view, R.id.edit_but, "field 'editBut'", TextView.class);
    editButClickView = view;
    // After the debouncing wrapper filters rapid repeat taps, each click passes the clicked view
    // to the one shared onViewClicked handler, which must tell the buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onViewClicked'");
    target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
    selectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDialog = Utils.findRequiredViewAsType(source, R.id.edit_dialog, "field 'editDialog'", LinearLayout.class);
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // btn_yz gets a listener but no field on the target, so btnYzClickView is the only reference
    // used to detach it.
    view = Utils.findRequiredView(source, R.id.btn_yz, "method 'onViewClicked'");
    btnYzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductSpecialPriceReadActivity target = this.target;
    // Without this check, a second call would fail with a NullPointerException on the click-view
    // fields that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBut = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tv = null;
    target.tvSelectNum = null;
    target.selectAll = null;
    target.editDialog = null;
    target.toobarTv = null;

    // Each listener captures the target, so leaving it attached would keep the activity reachable
    // from its views.
    editButClickView.setOnClickListener(null);
    editButClickView = null;
    selectAllClickView.setOnClickListener(null);
    selectAllClickView = null;
    btnYzClickView.setOnClickListener(null);
    btnYzClickView = null;
  }
}
