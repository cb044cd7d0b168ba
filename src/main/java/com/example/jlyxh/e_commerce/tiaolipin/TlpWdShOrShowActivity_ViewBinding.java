/*
 * Looks up each view the activity's layout needs by resource id, checks its type and stores it
 * into the matching field of the target activity, then hooks five of them (three images and two
 * buttons) to a debounced click listener that forwards to the activity's single onClick(View).
 * Binding must happen before the activity reads any of these fields. unbind reverses the work
 * exactly once, nulling every field and detaching the five listeners; a second unbind call throws
 * IllegalStateException.
 */
package com.example.jlyxh.e_commerce.tiaolipin;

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

public class TlpWdShOrShowActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private TlpWdShOrShowActivity target;

  /**
   * Separate references to the five clickable views, kept so unbind can still remove their
   * listeners after it has nulled the activity's own fields.
   */
  private View wddzImageViewRef;
  private View bpclImageViewRef;
  private View clztImageViewRef;
  private View tgButViewRef;
  private View fjButViewRef;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  public TlpWdShOrShowActivity_ViewBinding(TlpWdShOrShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes ButterKnife throw
   * IllegalStateException quoting the field description, so binding stops at the first mismatch
   * between layout and fields.
   */
  public TlpWdShOrShowActivity_ViewBinding(final TlpWdShOrShowActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the raw View just long enough to cast it into the
    // field, keep a reference and register the listener.
    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
    target.jxsId = Utils.findRequiredViewAsType(source, R.id.jxs_id, "field 'jxsId'", TextView.class);
    target.dalxId = Utils.findRequiredViewAsType(source, R.id.dalx_id, "field 'dalxId'", TextView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", TextView.class);
    target.fzywId = Utils.findRequiredViewAsType(source, R.id.fzyw_id, "field 'fzywId'", TextView.class);
    target.ygbmId = Utils.findRequiredViewAsType(source, R.id.ygbm_id, "field 'ygbmId'", TextView.class);
    target.xtmcId = Utils.findRequiredViewAsType(source, R.id.xtmc_id, "field 'xtmcId'", TextView.class);
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", TextView.class);
    target.wdmcLayout = Utils.findRequiredViewAsType(source, R.id.wdmc_layout, "field 'wdmcLayout'", LinearLayout.class);
    target.wdwzId = Utils.findRequiredViewAsType(source, R.id.wdwz_id, "field 'wdwzId'", TextView.class);
    target.wdlxId = Utils.findRequiredViewAsType(source, R.id.wdlx_id, "field 'wdlxId'", TextView.class);
    target.yymjId = Utils.findRequiredViewAsType(source, R.id.yymj_id, "field 'yymjId'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", TextView.class);
    target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", TextView.class);
    target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", TextView.class);
    target.jyztId = Utils.findRequiredViewAsType(source, R.id.jyzt_id, "field 'jyztId'", TextView.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", TextView.class);
    target.ghlyId = Utils.findRequiredViewAsType(source, R.id.ghly_id, "field 'ghlyId'", TextView.class);
    target.sfzmId = Utils.findRequiredViewAsType(source, R.id.sfzm_id, "field 'sfzmId'", TextView.class);
    target.jdrqId = Utils.findRequiredViewAsType(source, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", TextView.class);
    target.sfdbId = Utils.findRequiredViewAsType(source, R.id.sfdb_id, "field 'sfdbId'", TextView.class);
    target.sfxdzclId = Utils.findRequiredViewAsType(source, R.id.sfxdzcl_id, "field 'sfxdzclId'", TextView.class);
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", TextView.class);
    target.tfyjnum = Utils.findRequiredViewAsType(source, R.id.tfyjnum, "field 'tfyjnum'", TextView.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", TextView.class);
    target.sfshmdmbId = Utils.findRequiredViewAsType(source, R.id.sfshmdmb_id, "field 'sfshmdmbId'", TextView.class);
    target.shmdLayout = Utils.findRequiredViewAsType(source, R.id.shmd_layout, "field 'shmdLayout'", LinearLayout.class);
    target.jdpxs = Utils.findRequiredViewAsType(source, R.id.jdpxs, "field 'jdpxs'", TextView.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", TextView.class);
    target.xykssjId = Utils.findRequiredViewAsType(source, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    target.xyjssjId = Utils.findRequiredViewAsType(source, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", TextView.class);
    target.llbz = Utils.findRequiredViewAsType(source, R.id.llbz, "field 'llbz'", LinearLayout.class);
    // Clickable views are fetched untyped first so one instance can go to the typed field, the
    // kept reference and the listener; the description names both the field and onClick for error
    // messages.
    view = Utils.findRequiredView(source, R.id.wddzImage_id, "field 'wddzImageId' and method 'onClick'");
    target.wddzImageId = Utils.castView(view, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
    wddzImageViewRef = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has moved on from the last accepted one, then calls doClick, which passes the tapped view so
    // onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpclImage_id, "field 'bpclImageId' and method 'onClick'");
    target.bpclImageId = Utils.castView(view, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
    bpclImageViewRef = view;
    // Same debounced forwarding as the address image; onClick receives this view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztImage_id, "field 'clztImageId' and method 'onClick'");
    target.clztImageId = Utils.castView(view, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
    clztImageViewRef = view;
    // Third image forwarding to the same onClick; all clickable views share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two RecyclerViews are bound only as plain fields; no adapter or layout manager is set
    // here.
    target.yjPhoto = Utils.findRequiredViewAsType(source, R.id.yj_photo, "field 'yjPhoto'", RecyclerView.class);
    target.clxyPhoto = Utils.findRequiredViewAsType(source, R.id.clxy_photo, "field 'clxyPhoto'", RecyclerView.class);
    // The two buttons follow the image pattern, so onClick is reached from five ids in total.
    view = Utils.findRequiredView(source, R.id.tg_but, "field 'tgBut' and method 'onClick'");
    target.tgBut = Utils.castView(view, R.id.tg_but, "field 'tgBut'", Button.class);
    tgButViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj_but, "field 'fjBut' and method 'onClick'");
    target.fjBut = Utils.castView(view, R.id.fj_but, "field 'fjBut'", Button.class);
    fjButViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Layout containers from here on carry no listeners; they are bound only as fields.
    target.butLayout = Utils.findRequiredViewAsType(source, R.id.but_layout, "field 'butLayout'", LinearLayout.class);
    target.xyLayout = Utils.findRequiredViewAsType(source, R.id.xy_layout, "field 'xyLayout'", LinearLayout.class);
    target.cldXm = Utils.findRequiredViewAsType(source, R.id.cld_xm, "field 'cldXm'", LinearLayout.class);
    target.shState = Utils.findRequiredViewAsType(source, R.id.sh_state, "field 'shState'", LinearLayout.class);
    target.qyshsj = Utils.findRequiredViewAsType(source, R.id.qyshsj, "field 'qyshsj'", TextView.class);
    target.qyshr = Utils.findRequiredViewAsType(source, R.id.qyshr, "field 'qyshr'", TextView.class);
    target.qyshyj = Utils.findRequiredViewAsType(source, R.id.qyshyj, "field 'qyshyj'", TextView.class);
    target.qyLayout = Utils.findRequiredViewAsType(source, R.id.qy_layout, "field 'qyLayout'", LinearLayout.class);
    target.xsbshsj = Utils.findRequiredViewAsType(source, R.id.xsbshsj, "field 'xsbshsj'", TextView.class);
    target.xsbshr = Utils.findRequiredViewAsType(source, R.id.xsbshr, "field 'xsbshr'", TextView.class);
    target.xsbshyj = Utils.findRequiredViewAsType(source, R.id.xsbshyj, "field 'xsbshyj'", TextView.class);
    target.xsbLayout = Utils.findRequiredViewAsType(source, R.id.xsb_layout, "field 'xsbLayout'", LinearLayout.class);
    target.dqbz = Utils.findRequiredViewAsType(source, R.id.dqbz, "field 'dqbz'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first makes any later unbind fail fast with
    // IllegalStateException instead of nulling the activity's fields again.
    TlpWdShOrShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; activity code that
    // touches these fields after unbind gets a NullPointerException.
    target.toobarTv = null;
    target.toolbar = null;
    target.wdbhId = null;
    target.jxsId = null;
    target.dalxId = null;
    target.channelName = null;
    target.fzywId = null;
    target.ygbmId = null;
    target.xtmcId = null;
    target.wdmcId = null;
    target.wdmcLayout = null;
    target.wdwzId = null;
    target.wdlxId = null;
    target.yymjId = null;
    target.textView2 = null;
    target.wddzId = null;
    target.lxrId = null;
    target.lxfsId = null;
    target.jyztId = null;
    target.bpztId = null;
    target.ghlyId = null;
    target.sfzmId = null;
    target.jdrqId = null;
    target.yjxsId = null;
    target.sfdbId = null;
    target.sfxdzclId = null;
    target.sfxtfyjId = null;
    target.tfyjnum = null;
    target.sfxpxbqmdId = null;
    target.sfshmdmbId = null;
    target.shmdLayout = null;
    target.jdpxs = null;
    target.xyqdfyId = null;
    target.xykssjId = null;
    target.xyjssjId = null;
    target.bzId = null;
    target.llbz = null;
    target.wddzImageId = null;
    target.bpclImageId = null;
    target.clztImageId = null;
    target.yjPhoto = null;
    target.clxyPhoto = null;
    target.tgBut = null;
    target.fjBut = null;
    target.butLayout = null;
    target.xyLayout = null;
    target.cldXm = null;
    target.shState = null;
    target.qyshsj = null;
    target.qyshr = null;
    target.qyshyj = null;
    target.qyLayout = null;
    target.xsbshsj = null;
    target.xsbshr = null;
    target.xsbshyj = null;
    target.xsbLayout = null;
    target.dqbz = null;

    // Listeners are detached through the kept references because the activity's fields are already
    // null; each anonymous listener holds the activity, so leaving it attached would keep the
    // activity reachable from its views.
    wddzImageViewRef.setOnClickListener(null);
    wddzImageViewRef = null;
    bpclImageViewRef.setOnClickListener(null);
    bpclImageViewRef = null;
    clztImageViewRef.setOnClickListener(null);
    clztImageViewRef = null;
    tgButViewRef.setOnClickListener(null);
    tgButViewRef = null;
    fjButViewRef.setOnClickListener(null);
    fjButViewRef = null;
  }
}
