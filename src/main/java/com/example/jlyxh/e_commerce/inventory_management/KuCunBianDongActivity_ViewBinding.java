/*
 * Binds the inventory-change list screen's six views to fields of KuCunBianDongActivity and later
 * releases them. The two-argument constructor looks each view up by resource id under a root view
 * and assigns it straight to the activity's field. unbind clears those fields and the stored
 * target, so each binding can be unbound once.
 */
package com.example.jlyxh.e_commerce.inventory_management;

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

public class KuCunBianDongActivity_ViewBinding implements Unbinder {
  private KuCunBianDongActivity target;

  public KuCunBianDongActivity_ViewBinding(KuCunBianDongActivity target) {
    // Starts the search at the window's decor view, so any view in the activity's content can be
    // found once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public KuCunBianDongActivity_ViewBinding(KuCunBianDongActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: an absent id or a view of another class makes it fail,
    // and the quoted field name says which binding broke.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KuCunBianDongActivity target = this.target;
    // A second unbind lands here because the first one already set target to null.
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
