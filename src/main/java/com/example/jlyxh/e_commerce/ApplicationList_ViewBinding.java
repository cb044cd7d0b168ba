/*
 * Binds views from a layout to the fields of an ApplicationList activity and sends clicks on
 * set_but to its onViewClicked method. The constructor looks up each required view under the
 * source root and assigns it, keeping the clickable view for later. Unbind undoes this by clearing
 * every field and the click listener, and it may run only once.
 */
package com.example.jlyxh.e_commerce;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApplicationList_ViewBinding implements Unbinder {
  private ApplicationList target;

  private View setButView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public ApplicationList_ViewBinding(ApplicationList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationList_ViewBinding(final ApplicationList target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.listDetail = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'listDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.set_but, "field 'setBut' and method 'onViewClicked'");
    target.setBut = Utils.castView(view, R.id.set_but, "field 'setBut'", ImageView.class);
    // Kept so unbind can detach the listener after target.setBut has been cleared.
    setButView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.logState = Utils.findRequiredViewAsType(source, R.id.log_state, "field 'logState'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplicationList target = this.target;
    // Target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.appbar = null;
    target.listDetail = null;
    target.setBut = null;
    target.logState = null;

    setButView.setOnClickListener(null);
    setButView = null;
  }
}
