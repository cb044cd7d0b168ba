/*
 * Connects RuKuDanScreenActivity's view fields and click handling to its inflated layout. The
 * constructor looks up each required view by id under the source view, assigns it to the
 * activity's field, and for six of them installs a debouncing listener that forwards to
 * onViewClicked. It must run before the activity touches those fields. unbind reverses every
 * assignment and listener once, and throws if called again.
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

public class RuKuDanScreenActivity_ViewBinding implements Unbinder {
  private RuKuDanScreenActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View nextView;

  private View selectDaquView;

  private View selectBscView;

  private View selectJxsView;

  private View startTimeView;

  private View endTimeView;

  public RuKuDanScreenActivity_ViewBinding(RuKuDanScreenActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RuKuDanScreenActivity_ViewBinding(final RuKuDanScreenActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // Found and cast in two steps because the same view needs both the field assignment and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    // The debouncing listener drops clicks on every debounced view until its posted re-enable runs
    // on the main thread, adding to the per-id check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    selectDaquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_bsc, "field 'selectBsc' and method 'onViewClicked'");
    target.selectBsc = Utils.castView(view, R.id.select_bsc, "field 'selectBsc'", TextView.class);
    selectBscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    selectJxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RuKuDanScreenActivity target = this.target;
    // A second unbind is rejected instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.dqLayout = null;
    target.selectBsc = null;
    target.selectJxs = null;
    target.startTime = null;
    target.endTime = null;

    // Clearing the listeners releases the anonymous classes that capture target, so the views no
    // longer reference the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    selectDaquView.setOnClickListener(null);
    selectDaquView = null;
    selectBscView.setOnClickListener(null);
    selectBscView = null;
    selectJxsView.setOnClickListener(null);
    selectJxsView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
