/*
 * Binds TWPDangAnSelectCacheListActivity's four annotated fields to views of a layout by id. It
 * registers no listeners. unbind nulls the same four fields and throws if called a second time.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TWPDangAnSelectCacheListActivity_ViewBinding implements Unbinder {
  private TWPDangAnSelectCacheListActivity target;

  @UiThread
  public TWPDangAnSelectCacheListActivity_ViewBinding(TWPDangAnSelectCacheListActivity target) {
    // The decor view of the activity's window is the source, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TWPDangAnSelectCacheListActivity_ViewBinding(TWPDangAnSelectCacheListActivity target,
      View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TWPDangAnSelectCacheListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
