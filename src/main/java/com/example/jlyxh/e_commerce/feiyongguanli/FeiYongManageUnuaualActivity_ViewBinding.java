/*
 * Attaches the toolbar, title text, tabs and pager of FeiYongManageUnuaualActivity to its fields
 * and later detaches them. Construction performs typed lookups under a root view, and unbind
 * reverses them exactly once.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class FeiYongManageUnuaualActivity_ViewBinding implements Unbinder {
  private FeiYongManageUnuaualActivity target;

  public FeiYongManageUnuaualActivity_ViewBinding(FeiYongManageUnuaualActivity target) {
    // Delegates with the decor view as root. This is only valid once setContentView has run,
    // because before that the ids are not in the hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public FeiYongManageUnuaualActivity_ViewBinding(FeiYongManageUnuaualActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of a different class makes this throw IllegalStateException. The
    // field label string only makes that message readable.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The member is cleared before the fields. A second unbind therefore hits the null check and
    // throws rather than silently repeating.
    FeiYongManageUnuaualActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references keeps the activity from pinning views after its layout is gone.
    target.toobarTv = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
