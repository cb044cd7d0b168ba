/*
 * Binds the four annotated views of SpecialPriceVetoActivity by id and clears them again on
 * unbind. The one-argument constructor searches the activity's whole window.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialPriceVetoActivity_ViewBinding implements Unbinder {
  private SpecialPriceVetoActivity target;

  @UiThread
  public SpecialPriceVetoActivity_ViewBinding(SpecialPriceVetoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialPriceVetoActivity_ViewBinding(SpecialPriceVetoActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field if the layout lacks that id or the
    // view has another type.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpecialPriceVetoActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference and every view field means the views can no longer be
    // reached through the activity after it goes away.
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
