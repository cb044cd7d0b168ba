/*
 * Connects the activity's annotated view fields and its click handler to views in the activity's
 * layout, and releases them again. The constructor looks up each view by id, failing with the
 * field's name if a required view is missing or has the wrong type, and sends clicks on both
 * search controls to onViewClicked through debouncing listeners. unbind nulls every field and
 * listener and may be called only once.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.view.networkstateview.NetworkStateView;

public class TWPDangAnUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private TWPDangAnUpdateActivity target;

  /**
   * Kept so unbind can remove the click listeners from the same view objects.
   */
  private View startSearchView;
  private View cancelSearchView;

  @UiThread
  public TWPDangAnUpdateActivity_ViewBinding(TWPDangAnUpdateActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TWPDangAnUpdateActivity_ViewBinding(final TWPDangAnUpdateActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has a different
    // type.
    target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The clickable views are found as plain views first, so the same object both fills the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    startSearchView = view;
    // The debouncing listener ignores a click that arrives before the previous one's re-enable has
    // run, so quick repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TWPDangAnUpdateActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvStateView = null;
    target.rv = null;
    target.swf = null;
    target.toobarTv = null;
    target.toolbar = null;
    target.startSearch = null;
    target.searchView = null;
    target.cancelSearch = null;
    target.searchGroup = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click classes.
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
