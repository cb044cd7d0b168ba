/*
 * Connects OrderQueryListActivity to its layout. The constructor looks up each required view by id
 * and assigns it to the matching activity field. It also attaches click listeners to back_btn,
 * start_search and cancel_search, all forwarding to onViewClicked. unbind reverses this by nulling
 * the fields and detaching those listeners; it can run only once, and a second call throws
 * IllegalStateException.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.yyydjk.library.DropDownMenu;

public class OrderQueryListActivity_ViewBinding implements Unbinder {
  private OrderQueryListActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity fields are cleared.
   */
  private View backBtnView;
  private View startSearchView;
  private View cancelSearchView;

  @UiThread
  public OrderQueryListActivity_ViewBinding(OrderQueryListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderQueryListActivity_ViewBinding(final OrderQueryListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderQueryListActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toobarTv = null;
    target.startSearch = null;
    target.toolbarLayout = null;
    target.searchView = null;
    target.cancelSearch = null;
    target.searchGroup = null;
    target.toolbar = null;
    target.dropDownMenu = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
