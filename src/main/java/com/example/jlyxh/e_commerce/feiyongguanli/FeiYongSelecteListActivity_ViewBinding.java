/*
 * Looks up the five views the fee list activity uses by id under a given root view and stores them
 * in the activity's fields; unbind nulls them and throws if it is called again. The one-argument
 * constructor searches the activity window's decor view. No listeners are attached here: the
 * activity sets up its own search watcher, load-more and scroll handling.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeiYongSelecteListActivity_ViewBinding implements Unbinder {
  private FeiYongSelecteListActivity target;

  public FeiYongSelecteListActivity_ViewBinding(FeiYongSelecteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeiYongSelecteListActivity_ViewBinding(FeiYongSelecteListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeiYongSelecteListActivity target = this.target;
    // Because target is cleared first, a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
