/*
 * Binds the list screen's toolbar, title, RecyclerView, refresh layout, search field and search
 * bar container to its fields by view ID, checking each type, and nulls them again in unbind(). No
 * click listeners are set, so unbind only has to clear the fields.
 */
package com.example.jlyxh.e_commerce.tiaolipin;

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

public class TlpWdShListActivity_ViewBinding implements Unbinder {
  private TlpWdShListActivity target;

  public TlpWdShListActivity_ViewBinding(TlpWdShListActivity target) {
    // With the window's decor view as the root, the lookups need the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public TlpWdShListActivity_ViewBinding(TlpWdShListActivity target, View source) {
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
    TlpWdShListActivity target = this.target;
    // A second unbind() call is rejected instead of silently nulling the fields again.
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
