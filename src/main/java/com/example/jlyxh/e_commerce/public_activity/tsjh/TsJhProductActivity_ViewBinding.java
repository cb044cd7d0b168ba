/*
 * Connects TsJhProductActivity to its layout by finding seven views under a root and assigning
 * them to the activity's fields. unbind nulls the same seven fields and detaches the activity. No
 * click listeners are set here, so unbinding has no listeners to remove.
 */
package com.example.jlyxh.e_commerce.public_activity.tsjh;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class TsJhProductActivity_ViewBinding implements Unbinder {
  private TsJhProductActivity target;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public TsJhProductActivity_ViewBinding(TsJhProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TsJhProductActivity_ViewBinding(TsJhProductActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has another type.
    // The quoted field name appears in that message.
    target.gwc = Utils.findRequiredViewAsType(source, R.id.gwc, "field 'gwc'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llDeptNav = Utils.findRequiredViewAsType(source, R.id.ll_dept_nav, "field 'llDeptNav'", LinearLayout.class);
    target.hsvNav = Utils.findRequiredViewAsType(source, R.id.hsv_nav, "field 'hsvNav'", HorizontalScrollView.class);
    target.deptContent = Utils.findRequiredViewAsType(source, R.id.dept_content, "field 'deptContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TsJhProductActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a detached
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from the discarded layout.
    target.gwc = null;
    target.toolbar = null;
    target.appbar = null;
    target.tvSearch = null;
    target.llDeptNav = null;
    target.hsvNav = null;
    target.deptContent = null;
  }
}
