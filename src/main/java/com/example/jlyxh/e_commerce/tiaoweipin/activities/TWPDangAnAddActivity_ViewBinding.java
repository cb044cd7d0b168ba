/*
 * Connects a TWPDangAnAddActivity to the views in its layout and routes twenty clickable views to
 * the activity's single onViewClicked handler. The constructor looks up each view by resource id,
 * casts it to the declared widget type and stores it in the matching activity field. For clickable
 * views it also keeps its own reference and attaches a debouncing listener. unbind reverses this:
 * it clears the activity's fields, then detaches every listener through the kept references, and
 * it may run only once per binding.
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
 * Implements Unbinder so the caller can hold this object and later call unbind to release what the
 * constructor attached; the binding and the activity share state only through the activity's view
 * fields and the listeners set on the views.
 */
public class TWPDangAnAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private TWPDangAnAddActivity target;

  /**
   * Kept for a click-bound view because unbind nulls the activity field first, so this reference
   * is how the listener is later removed; the same holds for each View field below.
   */
  private View ssbscIdView;

  private View pssIdView;

  private View sfIdView;

  private View djsIdView;

  private View xqIdView;

  private View xzjdIdView;

  private View sjddsjIdView;

  private View jdrqIdView;

  private View xykssjIdView;

  private View xyjssjIdView;

  private View yyzzIdView;

  private View jycsIdView;

  private View cpclIdView;

  private View clztzpIdView;

  private View messageAddIdView;

  private View updateLocationIdView;

  private View gscpIdView;

  private View shcpIdView;

  private View zxcplbIdView;

  private View cldtjIdView;

  /**
   * Uses the window's decor view as the search root, so every id must be findable somewhere in the
   * activity's window; if the content view has not been set yet, the required lookups below fail
   * and throw.
   */
  public TWPDangAnAddActivity_ViewBinding(TWPDangAnAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Steps run in order, and a missing or wrongly typed view throws where it fails, so fields and
   * listeners set before that point stay assigned while later ones stay untouched; nothing is
   * rolled back.
   */
  public TWPDangAnAddActivity_ViewBinding(final TWPDangAnAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it in one step; the quoted
    // text is used only in the exception message when the view is absent or of another type.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // Toolbar is the support-library class imported above, so the view under this id must be that
    // class or a subclass, or the cast check throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.qdlbId = Utils.findRequiredViewAsType(source, R.id.qdlb_id, "field 'qdlbId'", Spinner.class);
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_Layout, "field 'dqLayout'", LinearLayout.class);
    // Reused for each click-bound view so the found view can be cast into the activity field and
    // also kept in this binding's own field.
    View view;
    // The description names both the field and the method because a failure here breaks both the
    // field assignment and the click routing.
    view = Utils.findRequiredView(source, R.id.ssbsc_id, "field 'ssbscId' and method 'onViewClicked'");
    // castView checks the found view against TextView before assigning it; a view of an unrelated
    // type under this id throws instead.
    target.ssbscId = Utils.castView(view, R.id.ssbsc_id, "field 'ssbscId'", TextView.class);
    ssbscIdView = view;
    // Captures target, which is why the constructor parameter is final; from here on the view
    // holds a path back to the activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener calls doClick only while its shared enabled flag is set and
      // re-enables it on a later pass of the main thread, so a second tap arriving before that
      // pass, on this or any other debounced view, is dropped.
      @Override
      public void doClick(View p0) {
        // Every click-bound view forwards to this same method with the clicked view as the
        // argument, so that argument is the only thing that tells the twenty controls apart.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as the block above: find the view, cast it to the field type, keep the View
    // here, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.pss_id, "field 'pssId' and method 'onViewClicked'");
    target.pssId = Utils.castView(view, R.id.pss_id, "field 'pssId'", TextView.class);
    pssIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sf_id, "field 'sfId' and method 'onViewClicked'");
    target.sfId = Utils.castView(view, R.id.sf_id, "field 'sfId'", TextView.class);
    sfIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.djs_id, "field 'djsId' and method 'onViewClicked'");
    target.djsId = Utils.castView(view, R.id.djs_id, "field 'djsId'", TextView.class);
    djsIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xq_id, "field 'xqId' and method 'onViewClicked'");
    target.xqId = Utils.castView(view, R.id.xq_id, "field 'xqId'", TextView.class);
    xqIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xzjd_id, "field 'xzjdId' and method 'onViewClicked'");
    target.xzjdId = Utils.castView(view, R.id.xzjd_id, "field 'xzjdId'", TextView.class);
    xzjdIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: no listener is attached, so no View reference is kept in this class
    // and unbind only nulls the activity field.
    target.mdmcId = Utils.findRequiredViewAsType(source, R.id.mdmc_id, "field 'mdmcId'", EditText.class);
    target.mdlbId = Utils.findRequiredViewAsType(source, R.id.mdlb_id, "field 'mdlbId'", Spinner.class);
    target.xxdzId = Utils.findRequiredViewAsType(source, R.id.xxdz_id, "field 'xxdzId'", EditText.class);
    target.wdmcLayout = Utils.findRequiredViewAsType(source, R.id.wdmc_layout, "field 'wdmcLayout'", LinearLayout.class);
    target.lxdhId = Utils.findRequiredViewAsType(source, R.id.lxdh_id, "field 'lxdhId'", EditText.class);
    target.jymjId = Utils.findRequiredViewAsType(source, R.id.jymj_id, "field 'jymjId'", EditText.class);
    target.clpxId = Utils.findRequiredViewAsType(source, R.id.clpx_id, "field 'clpxId'", EditText.class);
    target.clslId = Utils.findRequiredViewAsType(source, R.id.clsl_id, "field 'clslId'", EditText.class);
    target.ywryslId = Utils.findRequiredViewAsType(source, R.id.ywrysl_id, "field 'ywryslId'", EditText.class);
    target.psclId = Utils.findRequiredViewAsType(source, R.id.pscl_id, "field 'psclId'", EditText.class);
    target.ghfsId = Utils.findRequiredViewAsType(source, R.id.ghfs_id, "field 'ghfsId'", Spinner.class);
    target.ghsId = Utils.findRequiredViewAsType(source, R.id.ghs_id, "field 'ghsId'", EditText.class);
    // Click bindings are interleaved with plain ones; each lookup is independent, so reordering
    // these blocks changes only which failure surfaces first when several ids are missing.
    view = Utils.findRequiredView(source, R.id.sjddsj_id, "field 'sjddsjId' and method 'onViewClicked'");
    target.sjddsjId = Utils.castView(view, R.id.sjddsj_id, "field 'sjddsjId'", TextView.class);
    sjddsjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hzztId = Utils.findRequiredViewAsType(source, R.id.hzzt_id, "field 'hzztId'", Spinner.class);
    target.jyztId = Utils.findRequiredViewAsType(source, R.id.jyzt_id, "field 'jyztId'", Spinner.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onViewClicked'");
    target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    jdrqIdView = view;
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
    xykssjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onViewClicked'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    xyjssjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", Spinner.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", Spinner.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
    target.ztId = Utils.findRequiredViewAsType(source, R.id.zt_id, "field 'ztId'", TextView.class);
    // From here four click targets are cast to ImageView rather than TextView, so the activity
    // fields receiving them must accept an ImageView for the assignment to compile.
    view = Utils.findRequiredView(source, R.id.yyzz_id, "field 'yyzzId' and method 'onViewClicked'");
    target.yyzzId = Utils.castView(view, R.id.yyzz_id, "field 'yyzzId'", ImageView.class);
    yyzzIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jycs_id, "field 'jycsId' and method 'onViewClicked'");
    target.jycsId = Utils.castView(view, R.id.jycs_id, "field 'jycsId'", ImageView.class);
    jycsIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpcl_id, "field 'cpclId' and method 'onViewClicked'");
    target.cpclId = Utils.castView(view, R.id.cpcl_id, "field 'cpclId'", ImageView.class);
    cpclIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztzp_id, "field 'clztzpId' and method 'onViewClicked'");
    target.clztzpId = Utils.castView(view, R.id.clztzp_id, "field 'clztzpId'", ImageView.class);
    clztzpIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both RecyclerView fields use the support-library class imported above; a different
    // RecyclerView class under these ids would fail the type check.
    target.qtxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.qtxy_recyclerView, "field 'qtxyRecyclerView'", RecyclerView.class);
    target.clxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.clxy_recyclerView, "field 'clxyRecyclerView'", RecyclerView.class);
    // One of two Button click targets, the other being cldtj; its kept reference is
    // messageAddIdView, which unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    messageAddIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_location, "field 'updateLocation' and method 'onViewClicked'");
    target.updateLocation = Utils.castView(view, R.id.update_location, "field 'updateLocation'", ImageView.class);
    updateLocationIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gscp_id, "field 'gscpId' and method 'onViewClicked'");
    target.gscpId = Utils.castView(view, R.id.gscp_id, "field 'gscpId'", TextView.class);
    gscpIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shcp_id, "field 'shcpId' and method 'onViewClicked'");
    target.shcpId = Utils.castView(view, R.id.shcp_id, "field 'shcpId'", TextView.class);
    shcpIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxcplb, "field 'zxcplb' and method 'onViewClicked'");
    target.zxcplb = Utils.castView(view, R.id.zxcplb, "field 'zxcplb'", TextView.class);
    zxcplbIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cldtj, "field 'cldtj' and method 'onViewClicked'");
    target.cldtj = Utils.castView(view, R.id.cldtj, "field 'cldtj'", Button.class);
    cldtjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings once; a second call throws IllegalStateException because target is
   * already null by then.
   */
  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the lines below can still reach the
    // activity while the binding itself already reads as cleared.
    TWPDangAnAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field assigned in the constructor is nulled here, plain and click-bound alike,
    // in the same order they were bound, so the activity no longer holds these views after
    // unbinding.
    target.toobarTv = null;
    target.toolbar = null;
    target.ll = null;
    target.qdlbId = null;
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
    target.yyzzId = null;
    target.jycsId = null;
    target.cpclId = null;
    target.clztzpId = null;
    target.qtxyRecyclerView = null;
    target.clxyRecyclerView = null;
    target.messageAdd = null;
    target.lxrId = null;
    target.updateLocation = null;
    target.gscpId = null;
    target.shcpId = null;
    target.zxcplb = null;
    target.cldtj = null;

    // Listeners are removed through the kept references because the activity fields were just
    // nulled; clearing them drops each view's reference to the captured activity.
    ssbscIdView.setOnClickListener(null);
    ssbscIdView = null;
    pssIdView.setOnClickListener(null);
    pssIdView = null;
    sfIdView.setOnClickListener(null);
    sfIdView = null;
    djsIdView.setOnClickListener(null);
    djsIdView = null;
    xqIdView.setOnClickListener(null);
    xqIdView = null;
    xzjdIdView.setOnClickListener(null);
    xzjdIdView = null;
    sjddsjIdView.setOnClickListener(null);
    sjddsjIdView = null;
    jdrqIdView.setOnClickListener(null);
    jdrqIdView = null;
    xykssjIdView.setOnClickListener(null);
    xykssjIdView = null;
    xyjssjIdView.setOnClickListener(null);
    xyjssjIdView = null;
    yyzzIdView.setOnClickListener(null);
    yyzzIdView = null;
    jycsIdView.setOnClickListener(null);
    jycsIdView = null;
    cpclIdView.setOnClickListener(null);
    cpclIdView = null;
    clztzpIdView.setOnClickListener(null);
    clztzpIdView = null;
    messageAddIdView.setOnClickListener(null);
    messageAddIdView = null;
    updateLocationIdView.setOnClickListener(null);
    updateLocationIdView = null;
    gscpIdView.setOnClickListener(null);
    gscpIdView = null;
    shcpIdView.setOnClickListener(null);
    shcpIdView = null;
    zxcplbIdView.setOnClickListener(null);
    zxcplbIdView = null;
    // Last of the twenty detach pairs; a new click binding needs a View field, a constructor block
    // and a pair here, or its listener keeps the activity reachable from the view after unbind.
    cldtjIdView.setOnClickListener(null);
    cldtjIdView = null;
  }
}
