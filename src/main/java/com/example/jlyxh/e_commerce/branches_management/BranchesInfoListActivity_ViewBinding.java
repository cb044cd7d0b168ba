/*
 * Binds the six view fields of BranchesInfoListActivity to the views with matching ids, and unbind
 * clears them again. The one-argument constructor searches the activity's decor view, so it must
 * run after setContentView, and a second call to unbind throws.
 */
package com.example.jlyxh.e_commerce.branches_management;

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

public class BranchesInfoListActivity_ViewBinding implements Unbinder {
  private BranchesInfoListActivity target;

  /**
   * Uses the window's decor view as the root of the search, which covers the whole content layout.
   */
  public BranchesInfoListActivity_ViewBinding(BranchesInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BranchesInfoListActivity_ViewBinding(BranchesInfoListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding with an
    // exception that names the field.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BranchesInfoListActivity target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toobarTv = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
