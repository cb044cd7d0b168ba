/*
 * Binds the views of the archive-review detail screen to its activity's fields and routes both
 * button taps to one handler, then undoes all of it on unbind. The constructor looks up every view
 * by resource id under a root view. The two buttons are also stored here so their listeners can be
 * removed later. The activity must call unbind at most once: it nulls every bound field, detaches
 * both listeners and then refuses a second call.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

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

/**
 * Holds the activity whose fields it fills, plus the two clickable views whose listeners it owns.
 * Create it after the layout is set, because every lookup runs in the constructor.
 */
public class TWPDangAnShenHeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses null here to detect a second call.
   */
  private TWPDangAnShenHeInfoActivity target;

  /**
   * Kept only so unbind can detach the listener it set. The activity's own okBut field is cleared
   * separately.
   */
  private View okButView;


  /**
   * Same role as okButView, for the second button.
   */
  private View noButView;



  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be inflated. Otherwise each required lookup fails.
   */
  public TWPDangAnShenHeInfoActivity_ViewBinding(TWPDangAnShenHeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws if the id is absent under source or the view is not of the
   * requested class. So a layout that drops or retypes any of these ids fails here, at bind time,
   * not later at use. The quoted strings only label the field in that error message.
   */
  public TWPDangAnShenHeInfoActivity_ViewBinding(final TWPDangAnShenHeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Assigns straight into package-visible fields of the activity. Those fields must not be
    // private, and renaming one means changing both the activity and this line.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qdlbId = Utils.findRequiredViewAsType(source, R.id.qdlb_id, "field 'qdlbId'", TextView.class);
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_Layout, "field 'dqLayout'", LinearLayout.class);
    target.ssbscId = Utils.findRequiredViewAsType(source, R.id.ssbsc_id, "field 'ssbscId'", TextView.class);
    target.pssId = Utils.findRequiredViewAsType(source, R.id.pss_id, "field 'pssId'", TextView.class);
    target.sfId = Utils.findRequiredViewAsType(source, R.id.sf_id, "field 'sfId'", TextView.class);
    target.djsId = Utils.findRequiredViewAsType(source, R.id.djs_id, "field 'djsId'", TextView.class);
    target.xqId = Utils.findRequiredViewAsType(source, R.id.xq_id, "field 'xqId'", TextView.class);
    target.xzjdId = Utils.findRequiredViewAsType(source, R.id.xzjd_id, "field 'xzjdId'", TextView.class);
    target.mdmcId = Utils.findRequiredViewAsType(source, R.id.mdmc_id, "field 'mdmcId'", TextView.class);
    target.dzmcId = Utils.findRequiredViewAsType(source, R.id.dzmc_id, "field 'dzmcId'", TextView.class);
    target.mdlbId = Utils.findRequiredViewAsType(source, R.id.mdlb_id, "field 'mdlbId'", TextView.class);
    target.xxdzId = Utils.findRequiredViewAsType(source, R.id.xxdz_id, "field 'xxdzId'", TextView.class);
    target.wdmcLayout = Utils.findRequiredViewAsType(source, R.id.wdmc_layout, "field 'wdmcLayout'", LinearLayout.class);
    target.lxdhId = Utils.findRequiredViewAsType(source, R.id.lxdh_id, "field 'lxdhId'", TextView.class);
    target.jymjId = Utils.findRequiredViewAsType(source, R.id.jymj_id, "field 'jymjId'", TextView.class);
    target.clpxId = Utils.findRequiredViewAsType(source, R.id.clpx_id, "field 'clpxId'", TextView.class);
    target.clslId = Utils.findRequiredViewAsType(source, R.id.clsl_id, "field 'clslId'", TextView.class);
    target.ywryslId = Utils.findRequiredViewAsType(source, R.id.ywrysl_id, "field 'ywryslId'", TextView.class);
    target.psclId = Utils.findRequiredViewAsType(source, R.id.pscl_id, "field 'psclId'", TextView.class);
    target.ghfsId = Utils.findRequiredViewAsType(source, R.id.ghfs_id, "field 'ghfsId'", TextView.class);
    target.ghsId = Utils.findRequiredViewAsType(source, R.id.ghs_id, "field 'ghsId'", TextView.class);
    target.sjddsjId = Utils.findRequiredViewAsType(source, R.id.sjddsj_id, "field 'sjddsjId'", TextView.class);
    target.hzztId = Utils.findRequiredViewAsType(source, R.id.hzzt_id, "field 'hzztId'", TextView.class);
    target.jyztId = Utils.findRequiredViewAsType(source, R.id.jyzt_id, "field 'jyztId'", TextView.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", TextView.class);
    target.sfzmId = Utils.findRequiredViewAsType(source, R.id.sfzm_id, "field 'sfzmId'", TextView.class);
    target.jdrqId = Utils.findRequiredViewAsType(source, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", TextView.class);
    target.fxsfdbId = Utils.findRequiredViewAsType(source, R.id.fxsfdb_id, "field 'fxsfdbId'", TextView.class);
    target.sfxdzcldId = Utils.findRequiredViewAsType(source, R.id.sfxdzcld_id, "field 'sfxdzcldId'", TextView.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", TextView.class);
    target.xykssjId = Utils.findRequiredViewAsType(source, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    target.xyjssjId = Utils.findRequiredViewAsType(source, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", TextView.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", TextView.class);
    target.sfshmdmbId = Utils.findRequiredViewAsType(source, R.id.sfshmdmb_id, "field 'sfshmdmbId'", TextView.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", TextView.class);
    target.ztId = Utils.findRequiredViewAsType(source, R.id.zt_id, "field 'ztId'", TextView.class);
    target.yyzzId = Utils.findRequiredViewAsType(source, R.id.yyzz_id, "field 'yyzzId'", ImageView.class);
    target.jycsId = Utils.findRequiredViewAsType(source, R.id.jycs_id, "field 'jycsId'", ImageView.class);
    target.cpclId = Utils.findRequiredViewAsType(source, R.id.cpcl_id, "field 'cpclId'", ImageView.class);
    target.clztzpId = Utils.findRequiredViewAsType(source, R.id.clztzp_id, "field 'clztzpId'", ImageView.class);
    // Both lists are bound as plain RecyclerViews. Layout managers and adapters are left for the
    // activity to set.
    target.qtxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.qtxy_recyclerView, "field 'qtxyRecyclerView'", RecyclerView.class);
    target.clxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.clxy_recyclerView, "field 'clxyRecyclerView'", RecyclerView.class);
    target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", TextView.class);
    target.updateLocation = Utils.findRequiredViewAsType(source, R.id.update_location, "field 'updateLocation'", ImageView.class);
    target.gscpId = Utils.findRequiredViewAsType(source, R.id.gscp_id, "field 'gscpId'", TextView.class);
    target.shcpId = Utils.findRequiredViewAsType(source, R.id.shcp_id, "field 'shcpId'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast to Button for the field
    // and also kept in okButView. Those are two uses of one lookup.
    view = Utils.findRequiredView(source, R.id.ok_but, "field 'okBut' and method 'onViewClicked'");
    target.okBut = Utils.castView(view, R.id.ok_but, "field 'okBut'", Button.class);
    okButView = view;
    // The debouncing listener drops a tap that arrives while a previous one is still pending. Then
    // it forwards the tapped view, so the activity's onViewClicked must tell the two buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Wired exactly like the OK button. Both buttons share one handler method on the target.
    view = Utils.findRequiredView(source, R.id.no_but, "field 'noBut' and method 'onViewClicked'");
    target.noBut = Utils.castView(view, R.id.no_but, "field 'noBut'", Button.class);
    noButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zxcplb = Utils.findRequiredViewAsType(source, R.id.zxcplb, "field 'zxcplb'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so any later call sees null and
    // throws instead of nulling fields twice.
    TWPDangAnShenHeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from reaching views of a layout that is being torn
    // down. Code in the activity that runs after unbind will see null here.
    target.toobarTv = null;
    target.toolbar = null;
    target.qdlbId = null;
    target.dqLayout = null;
    target.ssbscId = null;
    target.pssId = null;
    target.sfId = null;
    target.djsId = null;
    target.xqId = null;
    target.xzjdId = null;
    target.mdmcId = null;
    target.dzmcId = null;
    target.mdlbId = null;
    target.xxdzId = null;
    target.wdmcLayout = null;
    target.lxdhId = null;
    target.jymjId = null;
    target.clpxId = null;
    target.clslId = null;
    target.ywryslId = null;
    target.psclId = null;
    target.ghfsId = null;
    target.ghsId = null;
    target.sjddsjId = null;
    target.hzztId = null;
    target.jyztId = null;
    target.bpztId = null;
    target.sfzmId = null;
    target.jdrqId = null;
    target.yjxsId = null;
    target.fxsfdbId = null;
    target.sfxdzcldId = null;
    target.xyqdfyId = null;
    target.xykssjId = null;
    target.xyjssjId = null;
    target.sfxtfyjId = null;
    target.sfxpxbqmdId = null;
    target.sfshmdmbId = null;
    target.bzId = null;
    target.ztId = null;
    target.yyzzId = null;
    target.jycsId = null;
    target.cpclId = null;
    target.clztzpId = null;
    target.qtxyRecyclerView = null;
    target.clxyRecyclerView = null;
    target.lxrId = null;
    target.updateLocation = null;
    target.gscpId = null;
    target.shcpId = null;
    target.okBut = null;
    target.noBut = null;
    target.zxcplb = null;

    // Removing the listeners breaks the reference from each button to an anonymous class that
    // captured the target. After this, the stored views are dropped too.
    okButView.setOnClickListener(null);
    okButView = null;
    noButView.setOnClickListener(null);
    noButView = null;
  }
}
