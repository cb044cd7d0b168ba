/*
 * Binding that ButterKnife.bind(this) finds by the target's class name. Its constructor looks up
 * six views by id and assigns them straight into the activity's package-private fields, and unbind
 * clears them again. Those fields must therefore stay non-private and in this package.
 */
package com.example.jlyxh.e_commerce.inventory_management;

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

public class DQKunCunListActivity_ViewBinding implements Unbinder {
  private DQKunCunListActivity target;

  @UiThread
  public DQKunCunListActivity_ViewBinding(DQKunCunListActivity target) {
    // The one-argument form searches the window's decor view, so the ids must exist in the content
    // view set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DQKunCunListActivity_ViewBinding(DQKunCunListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout mismatch fails at bind time.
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
    DQKunCunListActivity target = this.target;
    // Clearing target first makes a second unbind throw. Overrides must call super, as @CallSuper
    // requires.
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
