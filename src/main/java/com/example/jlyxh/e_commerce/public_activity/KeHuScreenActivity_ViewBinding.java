// Written by hand in the shape butterknife-compiler 8.8.1 generates (no annotation processor runs),
// from the @BindView/@OnClick annotations of KeHuScreenActivity.
package com.example.jlyxh.e_commerce.public_activity;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * This object must be built after the activity has set its content.
 */
public class KeHuScreenActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose view fields get filled in. unbind sets it to null and uses that
   * null to refuse a second call.
   */
  private KeHuScreenActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's own field. That lets unbind
   * still reach the view and detach its listener after the activity's references have been
   * cleared.
   */
  private View selectDaquView;

  private View selectBscView;

  private View selectJxsView;

  private View nextView;

  @UiThread
  public KeHuScreenActivity_ViewBinding(KeHuScreenActivity target) {
    // The search root is the window's decor view, so setContentView must already have run. Without
    // the content, the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeHuScreenActivity_ViewBinding(final KeHuScreenActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException, quoting the description string,
    // if the id is absent or the view has another type. A layout change therefore breaks binding
    // at once instead of leaving a null field.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    selectDaquView = view;
    // Butter Knife's DebouncingOnClickListener drops any further click, on this or another such
    // listener, until a runnable it posts to the main thread has run. A quick double tap therefore
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked and pass the tapped view, so the activity
        // must tell them apart by view id.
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
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeHuScreenActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.dqLayout = null;
    target.selectBsc = null;
    target.selectJxs = null;
    target.next = null;

    // The anonymous listeners hold the activity. Clearing them stops a view that outlives the
    // activity from keeping it reachable.
    selectDaquView.setOnClickListener(null);
    selectDaquView = null;
    selectBscView.setOnClickListener(null);
    selectBscView = null;
    selectJxsView.setOnClickListener(null);
    selectJxsView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
