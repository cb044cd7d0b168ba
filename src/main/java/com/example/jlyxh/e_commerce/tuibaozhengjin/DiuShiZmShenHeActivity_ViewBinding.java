/*
 * Wires DiuShiZmShenHeActivity to its layout: each bound field gets the matching view found in a
 * source view, and the zmcl, shfj, tg_but and fj_but views get click listeners forwarding to
 * target.onClick. The one-argument constructor uses the activity window's decor view as that
 * source. The four clickable views are kept in fields so unbind can remove their listeners, after
 * first clearing the activity's view fields. unbind may be called only once, since it clears
 * target and throws if target is already null.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class DiuShiZmShenHeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private DiuShiZmShenHeActivity target;

  private View zmclView;

  private View tgButView;

  private View shfjView;

  private View fjButView;

  @UiThread
  public DiuShiZmShenHeActivity_ViewBinding(DiuShiZmShenHeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiuShiZmShenHeActivity_ViewBinding(final DiuShiZmShenHeActivity target, View source) {
    this.target = target;

    View view;
    // Each quoted string names the field or method that needs the view, for the error ButterKnife
    // raises when a required view is missing or has the wrong type.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bzjlsh = Utils.findRequiredViewAsType(source, R.id.bzjlsh, "field 'bzjlsh'", TextView.class);
    target.pssmc = Utils.findRequiredViewAsType(source, R.id.pssmc, "field 'pssmc'", TextView.class);
    target.khmc = Utils.findRequiredViewAsType(source, R.id.khmc, "field 'khmc'", TextView.class);
    target.ykhmc = Utils.findRequiredViewAsType(source, R.id.ykhmc, "field 'ykhmc'", TextView.class);
    target.mdmc = Utils.findRequiredViewAsType(source, R.id.mdmc, "field 'mdmc'", TextView.class);
    target.tkje = Utils.findRequiredViewAsType(source, R.id.tkje, "field 'tkje'", TextView.class);
    // zmcl is both a field and a click target: it is found once, cast to ImageView, stored in the
    // activity, kept here and given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.zmcl, "field 'zmcl' and method 'onClick'");
    target.zmcl = Utils.castView(view, R.id.zmcl, "field 'zmcl'", ImageView.class);
    zmclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shclState = Utils.findRequiredViewAsType(source, R.id.shcl_state, "field 'shclState'", LinearLayout.class);
    // shfj follows the same pattern as zmcl, so its tap reaches onClick and picks the image or
    // viewer branch there.
    view = Utils.findRequiredView(source, R.id.shfj, "field 'shfj' and method 'onClick'");
    target.shfj = Utils.castView(view, R.id.shfj, "field 'shfj'", ImageView.class);
    shfjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shclLayout = Utils.findRequiredViewAsType(source, R.id.shcl_layout, "field 'shclLayout'", LinearLayout.class);
    // tg_but and fj_but have no field in the activity; only their listeners are set and the views
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tg_but, "method 'onClick'");
    tgButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj_but, "method 'onClick'");
    fjButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiuShiZmShenHeActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding references to its views.
    target.toobarTv = null;
    target.toolbar = null;
    target.bzjlsh = null;
    target.pssmc = null;
    target.khmc = null;
    target.ykhmc = null;
    target.mdmc = null;
    target.tkje = null;
    target.zmcl = null;
    target.shclState = null;
    target.shfj = null;
    target.shclLayout = null;

    // Removing each listener stops these views from calling back into the activity after unbind.
    zmclView.setOnClickListener(null);
    zmclView = null;
    shfjView.setOnClickListener(null);
    shfjView = null;
    tgButView.setOnClickListener(null);
    tgButView = null;
    fjButView.setOnClickListener(null);
    fjButView = null;
  }
}
