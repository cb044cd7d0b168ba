/*
 * Looks up the activity's views by ID, assigns them into its package-visible fields, and wires the
 * floating button to onViewClicked. The lookup fails if a required view is missing or has the
 * wrong type. unbind reverses this by nulling each field and removing the click listener, and it
 * may be called only once.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscountRateActivity_ViewBinding implements Unbinder {
  private DiscountRateActivity target;

  private View fabView;

  public DiscountRateActivity_ViewBinding(DiscountRateActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DiscountRateActivity_ViewBinding(final DiscountRateActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // Keeps the button so unbind can still remove its listener after the target's fields are
    // cleared.
    fabView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscountRateActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.fab = null;
    target.tvSearch = null;
    target.llSearch = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
