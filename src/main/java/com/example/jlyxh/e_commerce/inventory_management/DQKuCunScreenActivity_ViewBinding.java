/*
 * Binds DQKuCunScreenActivity's views from its layout. Four of them (next, selectDaqu, selectBsc
 * and selectJxs) get debouncing click listeners that call the activity's onViewClicked, whose
 * switch tells them apart by ID. The other three fields, toobarTv, toolbar and dqLayout, are only
 * looked up. unbind nulls all seven activity fields and removes the four listeners, and it may be
 * called only once.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

/**
 * 地区库存查询条件
 */

public class DQKuCunScreenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private DQKuCunScreenActivity target;

  /**
   * Kept here so unbind can detach the listeners after it has already cleared the activity's
   * fields.
   */
  private View nextView;
  private View selectDaquView;
  private View selectBscView;
  private View selectJxsView;

  public DQKuCunScreenActivity_ViewBinding(DQKuCunScreenActivity target) {
    // The search starts from the window's decor view, which holds these views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public DQKuCunScreenActivity_ViewBinding(final DQKuCunScreenActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // findRequiredView throws if the ID is missing. The quoted text names the field and the method
    // for that message.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    // The debouncing listener drops clicks that arrive right after a handled one, which backs up
    // the activity's own fast-click checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    selectDaquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_bsc, "field 'selectBsc' and method 'onViewClicked'");
    target.selectBsc = Utils.castView(view, R.id.select_bsc, "field 'selectBsc'", TextView.class);
    selectBscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    selectJxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DQKuCunScreenActivity target = this.target;
    // A second unbind fails here rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.dqLayout = null;
    target.selectBsc = null;
    target.selectJxs = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    nextView.setOnClickListener(null);
    nextView = null;
    selectDaquView.setOnClickListener(null);
    selectDaquView = null;
    selectBscView.setOnClickListener(null);
    selectBscView = null;
    selectJxsView.setOnClickListener(null);
    selectJxsView = null;
  }
}
