/*
 * Binds the six view fields of KeHuDangAnListActivity to views under a source view and fails on
 * any missing id or wrong type. unbind nulls those fields again, and a second unbind throws
 * because target is cleared on the first.
 */
package com.example.jlyxh.e_commerce.price_management;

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

public class KeHuDangAnListActivity_ViewBinding implements Unbinder {
  private KeHuDangAnListActivity target;

  /**
   * Uses the window decor view, so setContentView must already have run, as it does in onCreate
   * before ButterKnife.bind.
   */
  public KeHuDangAnListActivity_ViewBinding(KeHuDangAnListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeHuDangAnListActivity_ViewBinding(KeHuDangAnListActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KeHuDangAnListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached by this binding, so unbinding only drops the six view references.
    target.toobarTv = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
