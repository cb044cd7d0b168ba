/*
 * Connects OrderScreeningActivity's bound view fields and its click handler to views found under a
 * root view, and releases them again. The constructor looks up each required view by id and casts
 * it to the field's type. For the four clickable views, it installs a listener that forwards to
 * onViewClicked and keeps the view so unbind can detach it. unbind may run once; afterwards the
 * activity's view fields are null.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class OrderScreeningActivity_ViewBinding implements Unbinder {
  private OrderScreeningActivity target;

  private View viewNext;

  private View viewSelectDaqu;

  private View viewSelectBsc;

  private View viewSelectJxs;

  @UiThread
  public OrderScreeningActivity_ViewBinding(OrderScreeningActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderScreeningActivity_ViewBinding(final OrderScreeningActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The description string names the
    // field in that error.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    viewSelectDaqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_bsc, "field 'selectBsc' and method 'onViewClicked'");
    target.selectBsc = Utils.castView(view, R.id.select_bsc, "field 'selectBsc'", TextView.class);
    viewSelectBsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    viewSelectJxs = view;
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
    OrderScreeningActivity target = this.target;
    // target is nulled first, so a second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.dqLayout = null;
    target.selectBsc = null;
    target.selectJxs = null;

    // Detaching each listener drops the anonymous classes' reference to the activity held by the
    // views.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSelectDaqu.setOnClickListener(null);
    viewSelectDaqu = null;
    viewSelectBsc.setOnClickListener(null);
    viewSelectBsc = null;
    viewSelectJxs.setOnClickListener(null);
    viewSelectJxs = null;
  }
}
