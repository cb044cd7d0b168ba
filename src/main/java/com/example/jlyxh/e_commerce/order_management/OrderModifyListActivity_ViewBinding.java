/*
 * Wires OrderModifyListActivity's toolbar, search controls and DropDownMenu to views found by ID,
 * and clears them again on unbind under Butter Knife's Unbinder contract. The constructor looks up
 * nine views and stores them into the activity's fields. It also attaches debounced click
 * listeners to three of them, and each listener forwards to the activity's onViewClicked. unbind
 * reverses this exactly once: it nulls the fields and then detaches the listeners, and a second
 * call throws.
 */
package com.example.jlyxh.e_commerce.order_management;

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

public class OrderModifyListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null first, so a null value marks the bindings as
   * already cleared.
   */
  private OrderModifyListActivity target;

  /**
   * Kept so unbind can detach this view's click listener after the activity's own field for it has
   * been nulled; the other two View fields serve the same purpose.
   */
  private View backBtnView;

  private View startSearchView;

  private View cancelSearchView;

  public OrderModifyListActivity_ViewBinding(OrderModifyListActivity target) {
    // Uses the window's decor view as the search root, so any ID in the activity's content view
    // can be found; the content view must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderModifyListActivity_ViewBinding(final OrderModifyListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with back_btn exists under source; the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method, so onViewClicked must tell the views apart by
        // the View passed in, for example by its ID.
        target.onViewClicked(v);
      }
    });
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    OrderModifyListActivity target = this.target;
    // Allows only one unbind per binding instance; because the target is cleared first, any repeat
    // call stops here.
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

    // Removing the listener drops each anonymous class's reference to the activity, which the view
    // would otherwise keep holding.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
