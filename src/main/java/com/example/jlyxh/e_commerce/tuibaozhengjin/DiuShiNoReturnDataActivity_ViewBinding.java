/*
 * Connects DiuShiNoReturnDataActivity to its layout. The constructor looks up each bound view by
 * id, casts it to the field's type and assigns it. It also attaches a DebouncingOnClickListener to
 * tj_but, shcl and zmcl that forwards each click to the activity's onClick. The activity must have
 * set its content view first, since lookup searches the window's decor view and a missing required
 * view throws an error naming the field. unbind reverses all of this and may run only once.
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

public class DiuShiNoReturnDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind clears it and uses the null value to detect a second
   * call.
   */
  private DiuShiNoReturnDataActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View tjButClickView;
  private View shclClickView;
  private View zmclClickView;

  @UiThread
  public DiuShiNoReturnDataActivity_ViewBinding(DiuShiNoReturnDataActivity target) {
    // The decor view is the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiuShiNoReturnDataActivity_ViewBinding(final DiuShiNoReturnDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // Lookup and cast are separate here so the same view can both fill the field and receive the
    // click listener; the message names both for the error text.
    view = Utils.findRequiredView(source, R.id.tj_but, "field 'tjBut' and method 'onClick'");
    target.tjBut = Utils.castView(view, R.id.tj_but, "field 'tjBut'", TextView.class);
    tjButClickView = view;
    // Each clickable view forwards to the same onClick, which then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dqzt = Utils.findRequiredViewAsType(source, R.id.dqzt, "field 'dqzt'", TextView.class);
    target.shr = Utils.findRequiredViewAsType(source, R.id.shr, "field 'shr'", TextView.class);
    target.shsj = Utils.findRequiredViewAsType(source, R.id.shsj, "field 'shsj'", TextView.class);
    target.shyj = Utils.findRequiredViewAsType(source, R.id.shyj, "field 'shyj'", TextView.class);
    target.shLayout = Utils.findRequiredViewAsType(source, R.id.sh_layout, "field 'shLayout'", LinearLayout.class);
    target.shclState = Utils.findRequiredViewAsType(source, R.id.shcl_state, "field 'shclState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shcl, "field 'shcl' and method 'onClick'");
    target.shcl = Utils.castView(view, R.id.shcl, "field 'shcl'", ImageView.class);
    shclClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shclLayout = Utils.findRequiredViewAsType(source, R.id.shcl_layout, "field 'shclLayout'", LinearLayout.class);
    target.bzjlsh = Utils.findRequiredViewAsType(source, R.id.bzjlsh, "field 'bzjlsh'", TextView.class);
    target.pssmc = Utils.findRequiredViewAsType(source, R.id.pssmc, "field 'pssmc'", TextView.class);
    target.khmc = Utils.findRequiredViewAsType(source, R.id.khmc, "field 'khmc'", TextView.class);
    target.ykhmc = Utils.findRequiredViewAsType(source, R.id.ykhmc, "field 'ykhmc'", TextView.class);
    target.mdmc = Utils.findRequiredViewAsType(source, R.id.mdmc, "field 'mdmc'", TextView.class);
    target.tkje = Utils.findRequiredViewAsType(source, R.id.tkje, "field 'tkje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zmcl, "field 'zmcl' and method 'onClick'");
    target.zmcl = Utils.castView(view, R.id.zmcl, "field 'zmcl'", ImageView.class);
    zmclClickView = view;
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
    DiuShiNoReturnDataActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no view references after unbinding.
    target.toobarTv = null;
    target.tjBut = null;
    target.toolbar = null;
    target.dqzt = null;
    target.shr = null;
    target.shsj = null;
    target.shyj = null;
    target.shLayout = null;
    target.shclState = null;
    target.shcl = null;
    target.shclLayout = null;
    target.bzjlsh = null;
    target.pssmc = null;
    target.khmc = null;
    target.ykhmc = null;
    target.mdmc = null;
    target.tkje = null;
    target.zmcl = null;

    // Listeners are removed before the view references are dropped, because each listener holds
    // the activity through the captured target.
    tjButClickView.setOnClickListener(null);
    tjButClickView = null;
    shclClickView.setOnClickListener(null);
    shclClickView = null;
    zmclClickView.setOnClickListener(null);
    zmclClickView = null;
  }
}
