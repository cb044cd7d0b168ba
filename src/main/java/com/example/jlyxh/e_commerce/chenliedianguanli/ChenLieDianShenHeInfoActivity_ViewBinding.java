/*
 * Connects ChenLieDianShenHeInfoActivity's annotated fields to views found under a root view, and
 * routes clicks on tg_but and fj_but to the activity's onClick. The constructor looks up each view
 * through Utils with a description string used in its error message, and it stores both button
 * views. unbind later clears the target, every field and both listeners. After unbind, the binding
 * cannot be used again.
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

public class ChenLieDianShenHeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private ChenLieDianShenHeInfoActivity target;

  /**
   * The tg_but view is kept so unbind can remove its listener.
   */
  private View view2131297151;

  /**
   * The fj_but view is kept for the same reason as the tg_but view.
   */
  private View view2131296580;

  /**
   * Uses the window's decor view as the root, so the layout must already be set; the activity
   * calls ButterKnife.bind(this) after setContentView.
   */
  public ChenLieDianShenHeInfoActivity_ViewBinding(ChenLieDianShenHeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianShenHeInfoActivity_ViewBinding(final ChenLieDianShenHeInfoActivity target,
      View source) {
    this.target = target;

    // Reused for both buttons, which need the raw view for the listener and the cast view for the
    // field.
    View view;
    // Each required lookup fails with the quoted field description if the id is missing or the
    // view is not of the given class.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qyshr = Utils.findRequiredViewAsType(source, R.id.qyshr, "field 'qyshr'", TextView.class);
    target.qyshsj = Utils.findRequiredViewAsType(source, R.id.qyshsj, "field 'qyshsj'", TextView.class);
    target.qyshyj = Utils.findRequiredViewAsType(source, R.id.qyshyj, "field 'qyshyj'", TextView.class);
    target.qyLayout = Utils.findRequiredViewAsType(source, R.id.qy_layout, "field 'qyLayout'", LinearLayout.class);
    target.ksshr = Utils.findRequiredViewAsType(source, R.id.ksshr, "field 'ksshr'", TextView.class);
    target.ksshsj = Utils.findRequiredViewAsType(source, R.id.ksshsj, "field 'ksshsj'", TextView.class);
    target.ksshyj = Utils.findRequiredViewAsType(source, R.id.ksshyj, "field 'ksshyj'", TextView.class);
    target.ksLayout = Utils.findRequiredViewAsType(source, R.id.ks_layout, "field 'ksLayout'", LinearLayout.class);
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
    // The description names both the field and onClick, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tg_but, "field 'tgBut' and method 'onClick'");
    target.tgBut = Utils.castView(view, R.id.tg_but, "field 'tgBut'", Button.class);
    view2131297151 = view;
    // DebouncingOnClickListener ignores repeat taps that come in too quickly, so a double tap
    // opens one dialog. The click is passed on to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj_but, "field 'fjBut' and method 'onClick'");
    target.fjBut = Utils.castView(view, R.id.fj_but, "field 'fjBut'", Button.class);
    view2131296580 = view;
    // Same forwarding as tg_but; onClick tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.shState = Utils.findRequiredViewAsType(source, R.id.sh_state, "field 'shState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChenLieDianShenHeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated or nested unbind call fails the null
    // check above.
    this.target = null;

    // View fields are nulled; activity code that touches them after unbind would get a
    // NullPointerException.
    target.toobarTv = null;
    target.toolbar = null;
    target.qyshr = null;
    target.qyshsj = null;
    target.qyshyj = null;
    target.qyLayout = null;
    target.ksshr = null;
    target.ksshsj = null;
    target.ksshyj = null;
    target.ksLayout = null;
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
    target.tgBut = null;
    target.fjBut = null;
    target.shState = null;

    // Listeners are removed before the stored views are dropped, so the buttons no longer hold a
    // reference back to the activity.
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
