/*
 * Connects BrancheScreenActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each bound id under a root view and assigns it to the activity's
 * package-visible fields. Four of those views also get a DebouncingOnClickListener that forwards
 * to onViewClicked, and each of them is kept so the listener can be removed. unbind nulls every
 * field, detaches the four listeners, and refuses a second call.
 */
package com.example.jlyxh.e_commerce.branches_management;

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

public class BrancheScreenActivity_ViewBinding implements Unbinder {
  private BrancheScreenActivity target;

  private View nextClickView;
  private View selectDaquClickView;
  private View selectBscClickView;
  private View selectJxsClickView;

  @UiThread
  public BrancheScreenActivity_ViewBinding(BrancheScreenActivity target) {
    // The window's decor view is the search root here, so this binding must be created after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrancheScreenActivity_ViewBinding(final BrancheScreenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    // Kept only so unbind can remove this listener later.
    nextClickView = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked applies its own
    // per-id fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    selectDaquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_bsc, "field 'selectBsc' and method 'onViewClicked'");
    target.selectBsc = Utils.castView(view, R.id.select_bsc, "field 'selectBsc'", TextView.class);
    selectBscClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    selectJxsClickView = view;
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
    BrancheScreenActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.dqLayout = null;
    target.selectBsc = null;
    target.selectJxs = null;

    // Listeners are removed so the views no longer reference the activity through these anonymous
    // classes.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    selectDaquClickView.setOnClickListener(null);
    selectDaquClickView = null;
    selectBscClickView.setOnClickListener(null);
    selectBscClickView = null;
    selectJxsClickView.setOnClickListener(null);
    selectJxsClickView = null;
  }
}
