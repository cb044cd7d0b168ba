/*
 * Connects BalanceQueryFilteringActivity to its layout. Each required view is looked up by id,
 * cast and stored in the activity's field. next, select_bsc, select_pss and select_kh each get a
 * DebouncingOnClickListener that forwards every tap to onViewClicked. The clickable views are also
 * kept here so that unbind can detach their listeners, and unbind may run only once.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class BalanceQueryFilteringActivity_ViewBinding implements Unbinder {
  private BalanceQueryFilteringActivity target;

  /**
   * These view fields are kept only so that unbind can remove each view's click listener.
   */
  private View viewSelectBsc;

  private View viewNext;

  private View viewSelectPss;

  private View viewSelectKh;

  @UiThread
  public BalanceQueryFilteringActivity_ViewBinding(BalanceQueryFilteringActivity target) {
    // Without an explicit root, views are searched from the window's decor view, which contains
    // the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceQueryFilteringActivity_ViewBinding(final BalanceQueryFilteringActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field in that error.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, in
    // addition to the activity's own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_bsc, "field 'selectBsc' and method 'onViewClicked'");
    target.selectBsc = Utils.castView(view, R.id.select_bsc, "field 'selectBsc'", TextView.class);
    viewSelectBsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_pss, "field 'selectPss' and method 'onViewClicked'");
    target.selectPss = Utils.castView(view, R.id.select_pss, "field 'selectPss'", TextView.class);
    viewSelectPss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_kh, "field 'selectKh' and method 'onViewClicked'");
    target.selectKh = Utils.castView(view, R.id.select_kh, "field 'selectKh'", TextView.class);
    viewSelectKh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceQueryFilteringActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.selectBsc = null;
    target.selectPss = null;
    target.selectKh = null;

    // Listeners are removed as well as the fields being nulled, because each listener holds a
    // reference to target.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSelectBsc.setOnClickListener(null);
    viewSelectBsc = null;
    viewSelectPss.setOnClickListener(null);
    viewSelectPss = null;
    viewSelectKh.setOnClickListener(null);
    viewSelectKh = null;
  }
}
