/*
 * Connects TWPDangAnSelectActivity's annotated fields and click handler to the views of a layout.
 * The constructor looks up each view by id, writes it into the matching field of the target, and
 * for the three clickable views registers a DebouncingOnClickListener whose doClick forwards to
 * onViewClicked. Those three views are also kept in private fields, so unbind can remove their
 * listeners later. unbind clears both the target's fields and the listeners, and it may run only
 * once.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class TWPDangAnSelectActivity_ViewBinding implements Unbinder {
  private TWPDangAnSelectActivity target;

  private View selectBscView;
  private View selectJxsView;
  private View submitButView;

  /**
   * With no explicit source view, the lookup runs over the activity window's decor view, so the
   * layout must already be set.
   */
  @UiThread
  public TWPDangAnSelectActivity_ViewBinding(TWPDangAnSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TWPDangAnSelectActivity_ViewBinding(final TWPDangAnSelectActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing or the view has the wrong type, and the quoted
    // text names the field in that failure.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_bsc, "field 'selectBsc' and method 'onViewClicked'");
    target.selectBsc = Utils.castView(view, R.id.select_bsc, "field 'selectBsc'", TextView.class);
    selectBscView = view;
    // All three listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    selectJxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TWPDangAnSelectActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.selectBsc = null;
    target.selectJxs = null;
    target.submitBut = null;

    // Clearing the listeners drops their references to the activity held through the final target
    // parameter.
    selectBscView.setOnClickListener(null);
    selectBscView = null;
    selectJxsView.setOnClickListener(null);
    selectJxsView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
  }
}
