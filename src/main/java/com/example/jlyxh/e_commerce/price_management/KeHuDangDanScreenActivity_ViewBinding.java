/*
 * Attaches the views of KeHuDangDanScreenActivity to its fields and click handling, and later
 * detaches them. The constructor looks up each id under the root view, casts it and stores it in
 * the activity. The four clickable views also get a listener that forwards to onViewClicked, and
 * they are kept here so unbind can remove those listeners. unbind may run only once.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class KeHuDangDanScreenActivity_ViewBinding implements Unbinder {
  private KeHuDangDanScreenActivity target;

  /**
   * These four fields keep the clickable views only so unbind can clear their listeners.
   */
  private View view2131296834;

  private View view2131296986;

  private View view2131296985;

  private View view2131296988;

  @UiThread
  public KeHuDangDanScreenActivity_ViewBinding(KeHuDangDanScreenActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeHuDangDanScreenActivity_ViewBinding(final KeHuDangDanScreenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted text goes into the message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // Clickable views are found and cast in two steps because the raw view is also kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131296834 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handed off, before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_bsc, "field 'selectBsc' and method 'onViewClicked'");
    target.selectBsc = Utils.castView(view, R.id.select_bsc, "field 'selectBsc'", TextView.class);
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KeHuDangDanScreenActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.selectBsc = null;
    target.selectJxs = null;
    target.dqLayout = null;

    // Removing the listeners drops their reference to the activity.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
  }
}
