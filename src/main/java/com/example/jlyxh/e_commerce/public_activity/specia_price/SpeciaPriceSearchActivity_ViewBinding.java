/*
 * Connects SpeciaPriceSearchActivity to its layout: it looks up the three bound views under a root
 * view and routes cancel-button clicks to onViewClicked. unbind reverses all of this once.
 */
package com.example.jlyxh.e_commerce.public_activity.specia_price;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class SpeciaPriceSearchActivity_ViewBinding implements Unbinder {
  private SpeciaPriceSearchActivity target;

  private View cancelSearchView;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public SpeciaPriceSearchActivity_ViewBinding(SpeciaPriceSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpeciaPriceSearchActivity_ViewBinding(final SpeciaPriceSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    // Throws if the view is absent. The description string names both the field and the click
    // method in that error.
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    // Kept so unbind can detach the click listener later.
    cancelSearchView = view;
    // The debouncing listener drops a click that follows another too quickly, so finish is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpeciaPriceSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.cancelSearch = null;
    target.dataView = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
