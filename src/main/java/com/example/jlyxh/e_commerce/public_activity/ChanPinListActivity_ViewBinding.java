/*
 * Wires ChanPinListActivity to its layout. The one-argument constructor uses the window's decor
 * view as the root. The main constructor finds each required view by id, stores it in the
 * activity's field, and sends clicks on gwc and addbut to onViewClicked through debounced
 * listeners. The two clickable views are also kept here, so unbind can remove their listeners
 * after setting all ten fields to null.
 */
package com.example.jlyxh.e_commerce.public_activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class ChanPinListActivity_ViewBinding implements Unbinder {
  private ChanPinListActivity target;

  private View gwcView;

  private View addbutView;

  public ChanPinListActivity_ViewBinding(ChanPinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChanPinListActivity_ViewBinding(final ChanPinListActivity target, View source) {
    this.target = target;

    View view;
    // gwc is fetched untyped first because the same view is both cast into the activity's field
    // and kept in gwcView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.gwc, "field 'gwc' and method 'onViewClicked'");
    target.gwc = Utils.castView(view, R.id.gwc, "field 'gwc'", ImageView.class);
    gwcView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on gwc does not open
    // the drawer and reload the rows twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.llDeptNav = Utils.findRequiredViewAsType(source, R.id.ll_dept_nav, "field 'llDeptNav'", LinearLayout.class);
    target.hsvNav = Utils.findRequiredViewAsType(source, R.id.hsv_nav, "field 'hsvNav'", HorizontalScrollView.class);
    target.deptContent = Utils.findRequiredViewAsType(source, R.id.dept_content, "field 'deptContent'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // addbut follows the same pattern as gwc: it is cast into its field, kept in addbutView and
    // routed to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.addbut, "field 'addbut' and method 'onViewClicked'");
    target.addbut = Utils.castView(view, R.id.addbut, "field 'addbut'", TextView.class);
    addbutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChanPinListActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gwc = null;
    target.toolbar = null;
    target.appbar = null;
    target.llDeptNav = null;
    target.hsvNav = null;
    target.deptContent = null;
    target.recyclerView = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.addbut = null;

    // The listeners are removed as well as the fields cleared, so the kept views no longer reach
    // the activity through their click callbacks.
    gwcView.setOnClickListener(null);
    gwcView = null;
    addbutView.setOnClickListener(null);
    addbutView = null;
  }
}
