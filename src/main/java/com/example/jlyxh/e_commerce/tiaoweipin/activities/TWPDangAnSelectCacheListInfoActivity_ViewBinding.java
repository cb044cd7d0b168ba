/*
 * Connects the fields of TWPDangAnSelectCacheListInfoActivity to the views of its layout, and
 * sends clicks from twenty of those views to the activity's single onViewClicked method. The
 * constructor looks up every id under one root view and casts each view to the field's declared
 * type. For each clickable view it also keeps the raw View in a private field here, so the
 * listener can be removed later. unbind undoes all of this: it clears the activity's view fields,
 * detaches each stored listener and drops the stored views, and it can succeed only once per
 * binding.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

/**
 * Holds the activity until unbind runs; a null target marks the binding as already cleared, and
 * unbind checks for that before doing anything else.
 */
public class TWPDangAnSelectCacheListInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled at the start of unbind; the anonymous listeners capture
   * the constructor's final parameter instead of reading this field.
   */
  private TWPDangAnSelectCacheListInfoActivity target;

  /**
   * One stored View per listener. unbind uses these rather than the activity's fields because it
   * has already nulled those fields when it clears the listeners, and because cldtj has no
   * activity field at all.
   */
  private View ssbscView;
  private View pssView;
  private View sfView;
  private View djsView;
  private View xqView;
  private View xzjdView;
  private View updateLocationView;
  private View sjddsjView;
  private View jdrqView;
  private View xykssjView;
  private View xyjssjView;
  private View gscpView;
  private View shcpView;
  private View yyzzView;
  private View jycsView;
  private View cpclView;
  private View clztzpView;
  private View messageAddView;
  private View zxcplbView;
  private View cldtjView;

  /**
   * Uses the window's decor view as the search root, so an id is found anywhere in the window; the
   * content view must already be set, or the first required lookup throws.
   */
  public TWPDangAnSelectCacheListInfoActivity_ViewBinding(TWPDangAnSelectCacheListInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence; if any id is absent or has the wrong type, a lookup throws
   * IllegalStateException naming the quoted field, binding stops there, and the later fields stay
   * unset.
   */
  public TWPDangAnSelectCacheListInfoActivity_ViewBinding(final TWPDangAnSelectCacheListInfoActivity target, View source) {
    this.target = target;

    // Shared holder for each clickable view, used from lookup through cast to listener
    // registration before the next lookup reuses it.
    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qdlbId = Utils.findRequiredViewAsType(source, R.id.qdlb_id, "field 'qdlbId'", Spinner.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_Layout, "field 'dqLayout'", LinearLayout.class);
    // A clickable view is found once as a plain View and then cast, so the field, ssbscView and
    // the listener all refer to the same instance; the description names both the field and the
    // method, so an error points at whichever the layout breaks.
    view = Utils.findRequiredView(source, R.id.ssbsc_id, "field 'ssbscId' and method 'onViewClicked'");
    target.ssbscId = Utils.castView(view, R.id.ssbsc_id, "field 'ssbscId'", TextView.class);
    ssbscView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled on the main thread, so a fast double tap calls onViewClicked
    // once. Because the anonymous class captures target, unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this handler, so onViewClicked has to tell them apart from
        // p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pss_id, "field 'pssId' and method 'onViewClicked'");
    target.pssId = Utils.castView(view, R.id.pss_id, "field 'pssId'", TextView.class);
    pssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sf_id, "field 'sfId' and method 'onViewClicked'");
    target.sfId = Utils.castView(view, R.id.sf_id, "field 'sfId'", TextView.class);
    sfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.djs_id, "field 'djsId' and method 'onViewClicked'");
    target.djsId = Utils.castView(view, R.id.djs_id, "field 'djsId'", TextView.class);
    djsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xq_id, "field 'xqId' and method 'onViewClicked'");
    target.xqId = Utils.castView(view, R.id.xq_id, "field 'xqId'", TextView.class);
    xqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xzjd_id, "field 'xzjdId' and method 'onViewClicked'");
    target.xzjdId = Utils.castView(view, R.id.xzjd_id, "field 'xzjdId'", TextView.class);
    xzjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups: these views get a field but no listener, so this class stores no View for
    // them and unbind only nulls their field.
    target.mdmcId = Utils.findRequiredViewAsType(source, R.id.mdmc_id, "field 'mdmcId'", EditText.class);
    target.mdlbId = Utils.findRequiredViewAsType(source, R.id.mdlb_id, "field 'mdlbId'", Spinner.class);
    target.xxdzId = Utils.findRequiredViewAsType(source, R.id.xxdz_id, "field 'xxdzId'", EditText.class);
    // update_location is cast to ImageView, not TextView, yet its clicks go to the same handler as
    // the text fields.
    view = Utils.findRequiredView(source, R.id.update_location, "field 'updateLocation' and method 'onViewClicked'");
    target.updateLocation = Utils.castView(view, R.id.update_location, "field 'updateLocation'", ImageView.class);
    updateLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wdmcLayout = Utils.findRequiredViewAsType(source, R.id.wdmc_layout, "field 'wdmcLayout'", LinearLayout.class);
    target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", EditText.class);
    target.lxdhId = Utils.findRequiredViewAsType(source, R.id.lxdh_id, "field 'lxdhId'", EditText.class);
    target.jymjId = Utils.findRequiredViewAsType(source, R.id.jymj_id, "field 'jymjId'", EditText.class);
    target.clpxId = Utils.findRequiredViewAsType(source, R.id.clpx_id, "field 'clpxId'", EditText.class);
    target.clslId = Utils.findRequiredViewAsType(source, R.id.clsl_id, "field 'clslId'", EditText.class);
    target.ywryslId = Utils.findRequiredViewAsType(source, R.id.ywrysl_id, "field 'ywryslId'", EditText.class);
    target.psclId = Utils.findRequiredViewAsType(source, R.id.pscl_id, "field 'psclId'", EditText.class);
    target.ghfsId = Utils.findRequiredViewAsType(source, R.id.ghfs_id, "field 'ghfsId'", Spinner.class);
    target.ghsId = Utils.findRequiredViewAsType(source, R.id.ghs_id, "field 'ghsId'", EditText.class);
    // The clickable TextViews here and below follow the same find, cast, store, listen sequence as
    // ssbsc_id.
    view = Utils.findRequiredView(source, R.id.sjddsj_id, "field 'sjddsjId' and method 'onViewClicked'");
    target.sjddsjId = Utils.castView(view, R.id.sjddsj_id, "field 'sjddsjId'", TextView.class);
    sjddsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Spinners are bound as views only; any selection listener has to be attached by the
    // activity itself.
    target.hzztId = Utils.findRequiredViewAsType(source, R.id.hzzt_id, "field 'hzztId'", Spinner.class);
    target.jyztId = Utils.findRequiredViewAsType(source, R.id.jyzt_id, "field 'jyztId'", Spinner.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onViewClicked'");
    target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    jdrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", EditText.class);
    target.fxsfdbId = Utils.findRequiredViewAsType(source, R.id.fxsfdb_id, "field 'fxsfdbId'", Spinner.class);
    target.sfxdzcldId = Utils.findRequiredViewAsType(source, R.id.sfxdzcld_id, "field 'sfxdzcldId'", Spinner.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onViewClicked'");
    target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    xykssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onViewClicked'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    xyjssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // More plain bindings: Spinners, the EditText bz_id and the TextView zt_id get no listener and
    // therefore no stored View.
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", Spinner.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", Spinner.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
    target.ztId = Utils.findRequiredViewAsType(source, R.id.zt_id, "field 'ztId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gscp_id, "field 'gscpId' and method 'onViewClicked'");
    target.gscpId = Utils.castView(view, R.id.gscp_id, "field 'gscpId'", TextView.class);
    gscpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shcp_id, "field 'shcpId' and method 'onViewClicked'");
    target.shcpId = Utils.castView(view, R.id.shcp_id, "field 'shcpId'", TextView.class);
    shcpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yyzz, jycs, cpcl and clztzp are cast to ImageView; if the layout declares any of them as
    // another type, castView throws.
    view = Utils.findRequiredView(source, R.id.yyzz_id, "field 'yyzzId' and method 'onViewClicked'");
    target.yyzzId = Utils.castView(view, R.id.yyzz_id, "field 'yyzzId'", ImageView.class);
    yyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jycs_id, "field 'jycsId' and method 'onViewClicked'");
    target.jycsId = Utils.castView(view, R.id.jycs_id, "field 'jycsId'", ImageView.class);
    jycsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpcl_id, "field 'cpclId' and method 'onViewClicked'");
    target.cpclId = Utils.castView(view, R.id.cpcl_id, "field 'cpclId'", ImageView.class);
    cpclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztzp_id, "field 'clztzpId' and method 'onViewClicked'");
    target.clztzpId = Utils.castView(view, R.id.clztzp_id, "field 'clztzpId'", ImageView.class);
    clztzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both RecyclerViews are only bound; their adapters and layout managers are left to the
    // activity.
    target.qtxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.qtxy_recyclerView, "field 'qtxyRecyclerView'", RecyclerView.class);
    target.clxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.clxy_recyclerView, "field 'clxyRecyclerView'", RecyclerView.class);
    // message_add is the only view cast to Button; its clicks still reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    messageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zxcplb uses its bare id name rather than an _id suffix, and it is still a TextView with a
    // field and a listener.
    view = Utils.findRequiredView(source, R.id.zxcplb, "field 'zxcplb' and method 'onViewClicked'");
    target.zxcplb = Utils.castView(view, R.id.zxcplb, "field 'zxcplb'", TextView.class);
    zxcplbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cldtj is bound only for its click: the activity has no field for it, so this binding reaches
    // it solely through cldtjView.
    view = Utils.findRequiredView(source, R.id.cldtj, "method 'onViewClicked'");
    cldtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is nulled before anything else; the
   * local copy lets the rest of the method still reach the activity.
   */
  @Override
  public void unbind() {
    TWPDangAnSelectCacheListInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity object no longer keeps these views
    // reachable; cldtj is absent from this list because it never had a field.
    target.toobarTv = null;
    target.toolbar = null;
    target.qdlbId = null;
    target.ll = null;
    target.dqLayout = null;
    target.ssbscId = null;
    target.pssId = null;
    target.sfId = null;
    target.djsId = null;
    target.xqId = null;
    target.xzjdId = null;
    target.mdmcId = null;
    target.mdlbId = null;
    target.xxdzId = null;
    target.updateLocation = null;
    target.wdmcLayout = null;
    target.lxrId = null;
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
    target.jdrqId = null;
    target.yjxsId = null;
    target.fxsfdbId = null;
    target.sfxdzcldId = null;
    target.xyqdfyId = null;
    target.xykssjId = null;
    target.xyjssjId = null;
    target.sfxtfyjId = null;
    target.sfxpxbqmdId = null;
    target.bzId = null;
    target.ztId = null;
    target.gscpId = null;
    target.shcpId = null;
    target.yyzzId = null;
    target.jycsId = null;
    target.cpclId = null;
    target.clztzpId = null;
    target.qtxyRecyclerView = null;
    target.clxyRecyclerView = null;
    target.messageAdd = null;
    target.zxcplb = null;

    // Listeners are cleared before the stored references are dropped. Each anonymous listener
    // holds the activity, so a view that outlived it would otherwise keep it reachable.
    ssbscView.setOnClickListener(null);
    ssbscView = null;
    pssView.setOnClickListener(null);
    pssView = null;
    sfView.setOnClickListener(null);
    sfView = null;
    djsView.setOnClickListener(null);
    djsView = null;
    xqView.setOnClickListener(null);
    xqView = null;
    xzjdView.setOnClickListener(null);
    xzjdView = null;
    // updateLocationView is handled like the others even though it is an ImageView, since
    // setOnClickListener belongs to View.
    updateLocationView.setOnClickListener(null);
    updateLocationView = null;
    sjddsjView.setOnClickListener(null);
    sjddsjView = null;
    jdrqView.setOnClickListener(null);
    jdrqView = null;
    xykssjView.setOnClickListener(null);
    xykssjView = null;
    xyjssjView.setOnClickListener(null);
    xyjssjView = null;
    gscpView.setOnClickListener(null);
    gscpView = null;
    shcpView.setOnClickListener(null);
    shcpView = null;
    yyzzView.setOnClickListener(null);
    yyzzView = null;
    jycsView.setOnClickListener(null);
    jycsView = null;
    cpclView.setOnClickListener(null);
    cpclView = null;
    clztzpView.setOnClickListener(null);
    clztzpView = null;
    // messageAddView is cleared the same way; the Button type matters only for the activity's
    // field, not for this call.
    messageAddView.setOnClickListener(null);
    messageAddView = null;
    zxcplbView.setOnClickListener(null);
    zxcplbView = null;
    // cldtj comes last; this stored View is the only reference the binding keeps to it, so
    // dropping it ends the binding's hold on every view.
    cldtjView.setOnClickListener(null);
    cldtjView = null;
  }
}
