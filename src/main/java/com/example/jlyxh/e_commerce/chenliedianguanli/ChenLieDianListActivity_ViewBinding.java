/*
 * Looks up the five views ChenLieDianListActivity uses (toolbar, list, refresh layout, search box
 * and search bar container) by id and assigns them to its fields. unbind sets those fields back to
 * null and throws if it is called a second time.
 */
package com.example.jlyxh.e_commerce.chenliedianguanli;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChenLieDianListActivity_ViewBinding implements Unbinder {
  private ChenLieDianListActivity target;

  public ChenLieDianListActivity_ViewBinding(ChenLieDianListActivity target) {
    // Searches from the window's decor view, so it must run after the activity's setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianListActivity_ViewBinding(ChenLieDianListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChenLieDianListActivity target = this.target;
    // target is cleared on the next line, so a repeated unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
