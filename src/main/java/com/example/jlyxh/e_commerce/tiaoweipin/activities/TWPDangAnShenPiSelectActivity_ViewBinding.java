/*
 * Connects the fields and click handling of TWPDangAnShenPiSelectActivity to views in its layout,
 * and unbind undoes that. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root the caller passes. Both start_search and cancel_search send
 * clicks to the activity's single onViewClicked, which tells them apart by view id. unbind may run
 * once; after it, the activity's bound fields are null and the two clickable views have no
 * listener.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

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

public class TWPDangAnShenPiSelectActivity_ViewBinding implements Unbinder {
  private TWPDangAnShenPiSelectActivity target;

  /**
   * The two clickable views are held here because unbind clears the activity's fields first and
   * still needs these views to remove their listeners.
   */
  private View startSearchView;
  private View cancelSearchView;

  public TWPDangAnShenPiSelectActivity_ViewBinding(TWPDangAnShenPiSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TWPDangAnShenPiSelectActivity_ViewBinding(final TWPDangAnShenPiSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent under source or the view is not of the given
    // class. The message names the field, so the layout and these fields must change together.
    target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    startSearchView = view;
    // A debouncing listener ignores a second click that arrives before the main thread's next
    // pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TWPDangAnShenPiSelectActivity target = this.target;
    // target doubles as the bound flag: it is null only after the first unbind, so a second call
    // fails here instead of touching cleared fields.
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

    // Removing the listeners drops the anonymous classes' hold on the activity through the
    // captured final target.
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
