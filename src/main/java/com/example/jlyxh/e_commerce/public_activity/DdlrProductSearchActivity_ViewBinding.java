/*
 * Wires DdlrProductSearchActivity to its layout. The search field and the result list are found by
 * id and stored in the activity. The cancel view is stored too and given a debounced click
 * listener that calls onViewClicked. The one-argument constructor roots the lookups at the
 * window's decor view.
 */
package com.example.jlyxh.e_commerce.public_activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class DdlrProductSearchActivity_ViewBinding implements Unbinder {
  private DdlrProductSearchActivity target;

  private View cancelSearchView;

  public DdlrProductSearchActivity_ViewBinding(DdlrProductSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DdlrProductSearchActivity_ViewBinding(final DdlrProductSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    // The cancel view is fetched untyped so the same view can be cast into cancelSearch and also
    // kept in cancelSearchView for listener removal.
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchView = view;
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
    DdlrProductSearchActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.cancelSearch = null;
    target.dataView = null;

    // Removing the listener drops the reference to the activity that the click callback holds.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
