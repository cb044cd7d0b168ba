/*
 * Connects the six view fields of TsOrderSelectActivity to views in its layout, and clears them
 * again. The one-argument constructor searches the activity's decor view. Each lookup goes through
 * findRequiredViewAsType, which fails with the quoted field description if the id is missing or
 * has another type.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TsOrderSelectActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null.
   */
  private TsOrderSelectActivity target;

  @UiThread
  public TsOrderSelectActivity_ViewBinding(TsOrderSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TsOrderSelectActivity_ViewBinding(TsOrderSelectActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TsOrderSelectActivity target = this.target;
    // A second unbind throws, because target is nulled the first time. After unbind, every one of
    // the six view fields in the activity is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
