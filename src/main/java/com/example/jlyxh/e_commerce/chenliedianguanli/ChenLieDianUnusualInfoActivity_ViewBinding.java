/*
 * Connects ChenLieDianUnusualInfoActivity's view fields to the widgets of its inflated layout and
 * sends clicks on three of them to the activity's onClick. The constructor looks up each id in the
 * source view, casts the view to the field's declared type and assigns it straight into the
 * target's non-private fields, so the layout must already be in place before construction. The
 * xykssjId and xyjssjId text views and the messageSubmit button are also kept in private fields so
 * that unbind can detach their listeners. unbind reverses all of this once: it nulls every target
 * field, clears the three listeners and throws on a second call.
 */
package com.example.jlyxh.e_commerce.chenliedianguanli;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class ChenLieDianUnusualInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private ChenLieDianUnusualInfoActivity target;

  /**
   * Held only so unbind can remove the click listener installed on this view. The two View fields
   * below serve the same purpose for their views.
   */
  private View xykssjView;

  private View xyjssjView;

  private View messageSubmitView;

  /**
   * Binds against the window's decor view, so it is only valid after the activity has called
   * setContentView. Before that, the required lookups find nothing and throw.
   */
  public ChenLieDianUnusualInfoActivity_ViewBinding(ChenLieDianUnusualInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianUnusualInfoActivity_ViewBinding(final ChenLieDianUnusualInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field when
    // the id is absent from source or the view has another type. A layout that lacks any of these
    // ids therefore fails here rather than later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qysprId = Utils.findRequiredViewAsType(source, R.id.qyspr_id, "field 'qysprId'", TextView.class);
    target.qyspyjId = Utils.findRequiredViewAsType(source, R.id.qyspyj_id, "field 'qyspyjId'", TextView.class);
    target.qyspsjId = Utils.findRequiredViewAsType(source, R.id.qyspsj_id, "field 'qyspsjId'", TextView.class);
    target.dqsprId = Utils.findRequiredViewAsType(source, R.id.dqspr_id, "field 'dqsprId'", TextView.class);
    target.dqspyjId = Utils.findRequiredViewAsType(source, R.id.dqspyj_id, "field 'dqspyjId'", TextView.class);
    target.lldqspyj = Utils.findRequiredViewAsType(source, R.id.lldqspyj, "field 'lldqspyj'", LinearLayout.class);
    target.dqspsjId = Utils.findRequiredViewAsType(source, R.id.dqspsj_id, "field 'dqspsjId'", TextView.class);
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
    // xyqdfyId is the only EditText in this set. The neighbouring fields are bound as plain
    // TextView.
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
    // For clickable views, the view is first fetched untyped so that the same reference can be
    // cast into the field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onClick'");
    target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    xykssjView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on the
    // main thread, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onClick'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    xyjssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jycsImage = Utils.findRequiredViewAsType(source, R.id.jycs_image, "field 'jycsImage'", ImageView.class);
    target.cpclImage = Utils.findRequiredViewAsType(source, R.id.cpcl_image, "field 'cpclImage'", ImageView.class);
    target.clztImage = Utils.findRequiredViewAsType(source, R.id.clzt_image, "field 'clztImage'", ImageView.class);
    // qtphoneView and xyphoneView are bound as references only. This binding sets no adapter or
    // layout manager on them.
    target.qtphoneView = Utils.findRequiredViewAsType(source, R.id.qtphone_view, "field 'qtphoneView'", RecyclerView.class);
    target.qtlayout = Utils.findRequiredViewAsType(source, R.id.qtlayout, "field 'qtlayout'", LinearLayout.class);
    target.xyphoneView = Utils.findRequiredViewAsType(source, R.id.xyphone_view, "field 'xyphoneView'", RecyclerView.class);
    target.xylayout = Utils.findRequiredViewAsType(source, R.id.xylayout, "field 'xylayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.message_submit, "field 'messageSubmit' and method 'onClick'");
    target.messageSubmit = Utils.castView(view, R.id.message_submit, "field 'messageSubmit'", Button.class);
    messageSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.ksLayout = Utils.findRequiredViewAsType(source, R.id.ks_layout, "field 'ksLayout'", LinearLayout.class);
    target.qyLayout = Utils.findRequiredViewAsType(source, R.id.qy_Layout, "field 'qyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChenLieDianUnusualInfoActivity target = this.target;
    // target is cleared before any field is touched, so a second call sees null and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity instance outlives its
    // layout.
    target.toolbar = null;
    target.qysprId = null;
    target.qyspyjId = null;
    target.qyspsjId = null;
    target.dqsprId = null;
    target.dqspyjId = null;
    target.lldqspyj = null;
    target.dqspsjId = null;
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
    target.jycsImage = null;
    target.cpclImage = null;
    target.clztImage = null;
    target.qtphoneView = null;
    target.qtlayout = null;
    target.xyphoneView = null;
    target.xylayout = null;
    target.messageSubmit = null;
    target.toobarTv = null;
    target.ksLayout = null;
    target.qyLayout = null;

    // Each listener captures target. Removing the listeners keeps the views from holding the
    // activity after unbind.
    xykssjView.setOnClickListener(null);
    xykssjView = null;
    xyjssjView.setOnClickListener(null);
    xyjssjView = null;
    messageSubmitView.setOnClickListener(null);
    messageSubmitView = null;
  }
}
