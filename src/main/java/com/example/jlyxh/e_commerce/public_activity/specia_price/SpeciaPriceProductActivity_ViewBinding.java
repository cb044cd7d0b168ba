/*
 * Binds the special-price activity's ten annotated fields to views found by id under the window's
 * decor view or a given root, and routes clicks on gwc and addbut to onViewClicked through
 * debouncing listeners. The two clicked views are kept so unbind can detach their listeners after
 * nulling the fields; unbind works once and a second call throws.
 */
package com.example.jlyxh.e_commerce.public_activity.specia_price;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SpeciaPriceProductActivity_ViewBinding implements Unbinder {
  private SpeciaPriceProductActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View gwcClickedView;
  private View addbutClickedView;

  @UiThread
  public SpeciaPriceProductActivity_ViewBinding(SpeciaPriceProductActivity target) {
    // Searches the whole window, so every bound id must be present in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeciaPriceProductActivity_ViewBinding(final SpeciaPriceProductActivity target, View source) {
    this.target = target;

    View view;
    // gwc is found once and used both for the field and for its click listener; the message names
    // both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.gwc, "field 'gwc' and method 'onViewClicked'");
    target.gwc = Utils.castView(view, R.id.gwc, "field 'gwc'", ImageView.class);
    gwcClickedView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a double tap does not open the drawer or finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.llDeptNav = Utils.findRequiredViewAsType(source, R.id.ll_dept_nav, "field 'llDeptNav'", LinearLayout.class);
    target.hsvNav = Utils.findRequiredViewAsType(source, R.id.hsv_nav, "field 'hsvNav'", HorizontalScrollView.class);
    target.deptContent = Utils.findRequiredViewAsType(source, R.id.dept_content, "field 'deptContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.addbut, "field 'addbut' and method 'onViewClicked'");
    target.addbut = Utils.castView(view, R.id.addbut, "field 'addbut'", TextView.class);
    addbutClickedView = view;
    // Both clickable views call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeciaPriceProductActivity target = this.target;
    // target is set to null just after this check, so a repeated unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gwc = null;
    target.toolbar = null;
    target.appbar = null;
    target.llDeptNav = null;
    target.hsvNav = null;
    target.deptContent = null;
    target.addbut = null;
    target.recyclerView = null;
    target.drawerContent = null;
    target.drawerLayout = null;

    // Listeners are removed so the views no longer point back to the activity through their click
    // handlers.
    gwcClickedView.setOnClickListener(null);
    gwcClickedView = null;
    addbutClickedView.setOnClickListener(null);
    addbutClickedView = null;
  }
}
