/*
 * Connects DiuShiZhengMingActivity's view fields to views in its layout by id and sends clicks on
 * the tj_but and zmcl views to the activity's onClick. The two-argument constructor does all the
 * lookups and keeps the two clickable views. unbind reverses this: it nulls every field, detaches
 * the listeners and drops the target, and it may run only once.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class DiuShiZhengMingActivity_ViewBinding implements Unbinder {
  private DiuShiZhengMingActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View tjButView;

  private View zmclView;

  @UiThread
  public DiuShiZhengMingActivity_ViewBinding(DiuShiZhengMingActivity target) {
    // Uses the window's decor view as the root under which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiuShiZhengMingActivity_ViewBinding(final DiuShiZhengMingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tj_but, "field 'tjBut' and method 'onClick'");
    target.tjBut = Utils.castView(view, R.id.tj_but, "field 'tjBut'", TextView.class);
    tjButView = view;
    // The debouncing listener ignores a click that comes right after another, then passes the view
    // to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bzjlsh = Utils.findRequiredViewAsType(source, R.id.bzjlsh, "field 'bzjlsh'", TextView.class);
    target.pssmc = Utils.findRequiredViewAsType(source, R.id.pssmc, "field 'pssmc'", TextView.class);
    target.khmc = Utils.findRequiredViewAsType(source, R.id.khmc, "field 'khmc'", TextView.class);
    target.ykhmc = Utils.findRequiredViewAsType(source, R.id.ykhmc, "field 'ykhmc'", TextView.class);
    target.mdmc = Utils.findRequiredViewAsType(source, R.id.mdmc, "field 'mdmc'", TextView.class);
    target.tkje = Utils.findRequiredViewAsType(source, R.id.tkje, "field 'tkje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zmcl, "field 'zmcl' and method 'onClick'");
    target.zmcl = Utils.castView(view, R.id.zmcl, "field 'zmcl'", ImageView.class);
    zmclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiuShiZhengMingActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.tjBut = null;
    target.toolbar = null;
    target.bzjlsh = null;
    target.pssmc = null;
    target.khmc = null;
    target.ykhmc = null;
    target.mdmc = null;
    target.tkje = null;
    target.zmcl = null;

    // Removing the listeners drops the anonymous classes that still hold a reference to the
    // activity.
    tjButView.setOnClickListener(null);
    tjButView = null;
    zmclView.setOnClickListener(null);
    zmclView = null;
  }
}
