/*
 * Connects DiuShiZmSelecteActivity's view fields to views in its layout by id, including the
 * review block and both image containers. It also routes clicks on the zmcl and shcl images to the
 * activity's onClick, and each of the two routes is a debounced listener. The constructor looks up
 * every field and keeps the two clickable views so their listeners can be detached later. unbind
 * must be called at most once. It nulls every field, removes both listeners and clears the target,
 * after which the activity's view fields can no longer be used.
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

public class DiuShiZmSelecteActivity_ViewBinding implements Unbinder {
  private DiuShiZmSelecteActivity target;

  /**
   * References to the two clickable images, kept so that unbind can detach their listeners.
   */
  private View zmclView;

  private View shclView;

  @UiThread
  public DiuShiZmSelecteActivity_ViewBinding(DiuShiZmSelecteActivity target) {
    // The one-argument form looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiuShiZmSelecteActivity_ViewBinding(final DiuShiZmSelecteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the layout has no view with that id or
    // the view is of another type, so the layout has to contain every id listed here.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dqzt = Utils.findRequiredViewAsType(source, R.id.dqzt, "field 'dqzt'", TextView.class);
    target.shr = Utils.findRequiredViewAsType(source, R.id.shr, "field 'shr'", TextView.class);
    target.shsj = Utils.findRequiredViewAsType(source, R.id.shsj, "field 'shsj'", TextView.class);
    target.shyj = Utils.findRequiredViewAsType(source, R.id.shyj, "field 'shyj'", TextView.class);
    target.shLayout = Utils.findRequiredViewAsType(source, R.id.sh_layout, "field 'shLayout'", LinearLayout.class);
    target.bzjlsh = Utils.findRequiredViewAsType(source, R.id.bzjlsh, "field 'bzjlsh'", TextView.class);
    target.pssmc = Utils.findRequiredViewAsType(source, R.id.pssmc, "field 'pssmc'", TextView.class);
    target.khmc = Utils.findRequiredViewAsType(source, R.id.khmc, "field 'khmc'", TextView.class);
    target.ykhmc = Utils.findRequiredViewAsType(source, R.id.ykhmc, "field 'ykhmc'", TextView.class);
    target.mdmc = Utils.findRequiredViewAsType(source, R.id.mdmc, "field 'mdmc'", TextView.class);
    target.tkje = Utils.findRequiredViewAsType(source, R.id.tkje, "field 'tkje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zmcl, "field 'zmcl' and method 'onClick'");
    target.zmcl = Utils.castView(view, R.id.zmcl, "field 'zmcl'", ImageView.class);
    zmclView = view;
    // Debounced click on the proof image; onClick opens the viewer only after the attachment URL
    // has been loaded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Container of the second image, kept hidden until showFj finds a type "12" attachment.
    target.shclState = Utils.findRequiredViewAsType(source, R.id.shcl_state, "field 'shclState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shcl, "field 'shcl' and method 'onClick'");
    target.shcl = Utils.castView(view, R.id.shcl, "field 'shcl'", ImageView.class);
    shclView = view;
    // Debounced click on the second image, handled by the same onClick, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shclLayout = Utils.findRequiredViewAsType(source, R.id.shcl_layout, "field 'shclLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiuShiZmSelecteActivity target = this.target;
    // Guards against unbinding twice: the target is cleared on the first call, so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.dqzt = null;
    target.shr = null;
    target.shsj = null;
    target.shyj = null;
    target.shLayout = null;
    target.bzjlsh = null;
    target.pssmc = null;
    target.khmc = null;
    target.ykhmc = null;
    target.mdmc = null;
    target.tkje = null;
    target.zmcl = null;
    target.shclState = null;
    target.shcl = null;
    target.shclLayout = null;

    // Detaching the listeners removes the last references these anonymous classes hold to the
    // activity.
    zmclView.setOnClickListener(null);
    zmclView = null;
    shclView.setOnClickListener(null);
    shclView = null;
  }
}
