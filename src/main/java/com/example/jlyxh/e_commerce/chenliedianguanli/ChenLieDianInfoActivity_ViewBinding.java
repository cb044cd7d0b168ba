/*
 * Connects ChenLieDianInfoActivity's annotated fields to the views of its layout and routes
 * delete-button clicks to its onClick. The constructor looks up each view by id under source and
 * casts it to the field's type; a missing or mistyped view stops binding with an exception. The
 * delete view is kept in a field so unbind can detach its listener. unbind nulls the target's
 * fields and this object's target, so a second call throws.
 */
package com.example.jlyxh.e_commerce.chenliedianguanli;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class ChenLieDianInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private ChenLieDianInfoActivity target;

  /**
   * Holds the delete button only so unbind can remove the click listener set below.
   */
  private View view2131296470;

  public ChenLieDianInfoActivity_ViewBinding(ChenLieDianInfoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianInfoActivity_ViewBinding(final ChenLieDianInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", TextView.class);
    target.wdqdId = Utils.findRequiredViewAsType(source, R.id.wdqd_id, "field 'wdqdId'", TextView.class);
    target.wdlxId = Utils.findRequiredViewAsType(source, R.id.wdlx_id, "field 'wdlxId'", TextView.class);
    target.jyzkId = Utils.findRequiredViewAsType(source, R.id.jyzk_id, "field 'jyzkId'", TextView.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", TextView.class);
    target.yymjId = Utils.findRequiredViewAsType(source, R.id.yymj_id, "field 'yymjId'", TextView.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", TextView.class);
    target.wdlxrId = Utils.findRequiredViewAsType(source, R.id.wdlxr_id, "field 'wdlxrId'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", TextView.class);
    target.sqxyfyId = Utils.findRequiredViewAsType(source, R.id.sqxyfy_id, "field 'sqxyfyId'", TextView.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", TextView.class);
    target.xykssjId = Utils.findRequiredViewAsType(source, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    target.xyjssjId = Utils.findRequiredViewAsType(source, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    target.spsjId = Utils.findRequiredViewAsType(source, R.id.spsj_id, "field 'spsjId'", TextView.class);
    target.jycsImage = Utils.findRequiredViewAsType(source, R.id.jycs_image, "field 'jycsImage'", ImageView.class);
    target.cpclImage = Utils.findRequiredViewAsType(source, R.id.cpcl_image, "field 'cpclImage'", ImageView.class);
    target.clztImage = Utils.findRequiredViewAsType(source, R.id.clzt_image, "field 'clztImage'", ImageView.class);
    target.qtphoneView = Utils.findRequiredViewAsType(source, R.id.qtphone_view, "field 'qtphoneView'", RecyclerView.class);
    target.qtlayout = Utils.findRequiredViewAsType(source, R.id.qtlayout, "field 'qtlayout'", LinearLayout.class);
    target.xyphoneView = Utils.findRequiredViewAsType(source, R.id.xyphone_view, "field 'xyphoneView'", RecyclerView.class);
    target.xylayout = Utils.findRequiredViewAsType(source, R.id.xylayout, "field 'xylayout'", LinearLayout.class);
    // Fetched as a plain View first so the same object can be cast for the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    view2131296470 = view;
    // The debouncing listener stops rapid repeated taps from triggering onClick more than once, so
    // one tap opens at most one delete dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChenLieDianInfoActivity target = this.target;
    // Reached on a second unbind because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.wdbhId = null;
    target.wdmcId = null;
    target.wdqdId = null;
    target.wdlxId = null;
    target.jyzkId = null;
    target.bpztId = null;
    target.yymjId = null;
    target.wddzId = null;
    target.wdlxrId = null;
    target.textView2 = null;
    target.lxfsId = null;
    target.sqxyfyId = null;
    target.xyqdfyId = null;
    target.xykssjId = null;
    target.xyjssjId = null;
    target.spsjId = null;
    target.jycsImage = null;
    target.cpclImage = null;
    target.clztImage = null;
    target.qtphoneView = null;
    target.qtlayout = null;
    target.xyphoneView = null;
    target.xylayout = null;
    target.delete = null;

    // Detaching the listener drops the button's reference to the target activity.
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
  }
}
