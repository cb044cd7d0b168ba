/*
 * Connects ChenLieDianLinQiInfoActivity's fields to the views of its layout. The two-argument
 * constructor looks up each required view under source by resource id, casts it to the widget type
 * the field expects and stores it in the activity. Four of those views (xykssjId, xyjssjId,
 * messageSubmit, delete) also get a debounced click listener that forwards to target.onClick.
 * Those four raw views are kept in this object so unbind can detach the listeners later. unbind
 * nulls every field it set and removes the listeners, and it may succeed only once.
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

public class ChenLieDianLinQiInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ChenLieDianLinQiInfoActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the activity keeps its own cast
   * reference in xykssjId.
   */
  private View xykssjClickedView;

  private View xyjssjClickedView;

  private View messageSubmitClickedView;

  private View deleteClickedView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content is
   * reachable; the content view must already be set or the lookups fail.
   */
  public ChenLieDianLinQiInfoActivity_ViewBinding(ChenLieDianLinQiInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianLinQiInfoActivity_ViewBinding(final ChenLieDianLinQiInfoActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which needs both the raw View for its listener and the cast
    // value for the activity field.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted text names the field in that error.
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
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
    // The description names both the field and the method, so an error for a missing id points at
    // the click handler as well.
    view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onClick'");
    target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    xykssjClickedView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this single handler, so target.onClick has to tell them
        // apart, for example by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onClick'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    xyjssjClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.spsjId = Utils.findRequiredViewAsType(source, R.id.spsj_id, "field 'spsjId'", TextView.class);
    target.jycsImage = Utils.findRequiredViewAsType(source, R.id.jycs_image, "field 'jycsImage'", ImageView.class);
    target.cpclImage = Utils.findRequiredViewAsType(source, R.id.cpcl_image, "field 'cpclImage'", ImageView.class);
    target.clztImage = Utils.findRequiredViewAsType(source, R.id.clzt_image, "field 'clztImage'", ImageView.class);
    target.qtphoneView = Utils.findRequiredViewAsType(source, R.id.qtphone_view, "field 'qtphoneView'", RecyclerView.class);
    target.qtlayout = Utils.findRequiredViewAsType(source, R.id.qtlayout, "field 'qtlayout'", LinearLayout.class);
    target.xyphoneView = Utils.findRequiredViewAsType(source, R.id.xyphone_view, "field 'xyphoneView'", RecyclerView.class);
    target.xylayout = Utils.findRequiredViewAsType(source, R.id.xylayout, "field 'xylayout'", LinearLayout.class);
    // The submit and delete buttons follow the same pattern as the two time fields above.
    view = Utils.findRequiredView(source, R.id.message_submit, "field 'messageSubmit' and method 'onClick'");
    target.messageSubmit = Utils.castView(view, R.id.message_submit, "field 'messageSubmit'", Button.class);
    messageSubmitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    deleteClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChenLieDianLinQiInfoActivity target = this.target;
    // Guards against a second unbind; target is cleared on the next line so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not use them.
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
    target.messageSubmit = null;
    target.delete = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target and so keep the activity reachable.
    xykssjClickedView.setOnClickListener(null);
    xykssjClickedView = null;
    xyjssjClickedView.setOnClickListener(null);
    xyjssjClickedView = null;
    messageSubmitClickedView.setOnClickListener(null);
    messageSubmitClickedView = null;
    deleteClickedView.setOnClickListener(null);
    deleteClickedView = null;
  }
}
