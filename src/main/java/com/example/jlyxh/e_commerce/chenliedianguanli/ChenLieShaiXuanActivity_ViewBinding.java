/*
 * Binds ChenLieShaiXuanActivity's toolbar, title text and four clickable views from its layout,
 * and sends every click on qy, jxs, fylx and next_but to the activity's single onClick, which
 * picks the action by view id. Each clickable view is also held privately so that unbind can strip
 * its listener after nulling the activity's fields. unbind may run only once.
 */
package com.example.jlyxh.e_commerce.chenliedianguanli;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class ChenLieShaiXuanActivity_ViewBinding implements Unbinder {
  private ChenLieShaiXuanActivity target;

  private View qyView;

  private View jxsView;

  private View fylxView;

  private View nextButView;

  /**
   * Uses the window's decor view, which is why ButterKnife.bind(this) in onCreate must come after
   * setContentView.
   */
  public ChenLieShaiXuanActivity_ViewBinding(ChenLieShaiXuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieShaiXuanActivity_ViewBinding(final ChenLieShaiXuanActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A missing or wrongly typed view throws IllegalStateException naming the quoted field and
    // method, so the layout must contain all four clickable ids with matching types.
    view = Utils.findRequiredView(source, R.id.qy, "field 'qy' and method 'onClick'");
    target.qy = Utils.castView(view, R.id.qy, "field 'qy'", TextView.class);
    qyView = view;
    // The debouncing listener lets only one of several rapid taps through to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxs, "field 'jxs' and method 'onClick'");
    target.jxs = Utils.castView(view, R.id.jxs, "field 'jxs'", TextView.class);
    jxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fylx, "field 'fylx' and method 'onClick'");
    target.fylx = Utils.castView(view, R.id.fylx, "field 'fylx'", TextView.class);
    fylxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_but, "field 'nextBut' and method 'onClick'");
    target.nextBut = Utils.castView(view, R.id.next_but, "field 'nextBut'", Button.class);
    nextButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChenLieShaiXuanActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.qy = null;
    target.jxs = null;
    target.fylx = null;
    target.nextBut = null;
    target.toobarTv = null;

    // Detaching the listeners drops the reference to the activity that each one captured.
    qyView.setOnClickListener(null);
    qyView = null;
    jxsView.setOnClickListener(null);
    jxsView = null;
    fylxView.setOnClickListener(null);
    fylxView = null;
    nextButView.setOnClickListener(null);
    nextButView = null;
  }
}
