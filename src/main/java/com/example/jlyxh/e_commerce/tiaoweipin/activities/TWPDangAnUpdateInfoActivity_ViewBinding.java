/*
 * Binds the views of one form layout to fields of TWPDangAnUpdateInfoActivity and routes clicks on
 * twenty of those views to the activity's single onViewClicked handler, then undoes all of it in
 * unbind. The constructor looks up each view by resource id under a root view, checks and casts it
 * to the field's declared widget type, and stores it on the activity. The clickable views are also
 * kept in this object's own fields, so that unbind can still reach them to detach their listeners.
 * Binding must happen after the activity's layout is inflated, and unbind may run only once per
 * instance; afterwards all the activity's bound fields are null.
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

public class TWPDangAnUpdateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set by the constructor and cleared first in unbind, so a
   * non-null value means the bindings are still live.
   */
  private TWPDangAnUpdateInfoActivity target;

  /**
   * Each of these twenty fields holds a view that received a click listener, set once in the
   * constructor. Unbind needs these views to remove the listeners, because by then it has already
   * nulled the activity's own fields for them.
   */
  private View ssbscClickable;
  private View pssClickable;
  private View sfClickable;
  private View djsClickable;
  private View xqClickable;
  private View xzjdClickable;
  private View sjddsjClickable;
  private View jdrqClickable;
  private View xykssjClickable;
  private View xyjssjClickable;
  private View yyzzClickable;
  private View jycsClickable;
  private View cpclClickable;
  private View clztzpClickable;
  private View messageAddClickable;
  private View updateLocationClickable;
  private View gscpClickable;
  private View shcpClickable;
  private View zxcplbClickable;
  private View cldtjClickable;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content.
   * If this runs before the layout has been set, the lookups find nothing and the first
   * required-view check throws.
   */
  public TWPDangAnUpdateInfoActivity_ViewBinding(TWPDangAnUpdateInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in one pass. Every lookup is required: a missing id, or a view whose type
   * does not match the field, throws IllegalStateException with the quoted description naming the
   * field. A layout change that drops or retypes a view therefore fails here, not later with a
   * null. target is final because the click listeners below capture it.
   */
  public TWPDangAnUpdateInfoActivity_ViewBinding(final TWPDangAnUpdateInfoActivity target,
      View source) {
    this.target = target;

    // Plain lookups: these views are only stored on the activity and get no listener, so unbind
    // only has to null them.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qdlbId = Utils.findRequiredViewAsType(source, R.id.qdlb_id, "field 'qdlbId'", Spinner.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_Layout, "field 'dqLayout'", LinearLayout.class);
    // Scratch reference reused by every clickable block: find the view untyped, cast it for the
    // activity's field, keep the raw view in this object, then attach the listener.
    View view;
    // The description names both the field and the handler method, so a failed lookup reports both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.ssbsc_id, "field 'ssbscId' and method 'onViewClicked'");
    target.ssbscId = Utils.castView(view, R.id.ssbsc_id, "field 'ssbscId'", TextView.class);
    ssbscClickable = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap reaches onViewClicked once. The handler gets the clicked view
    // and must tell the twenty clickable views apart from that argument alone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pss_id, "field 'pssId' and method 'onViewClicked'");
    target.pssId = Utils.castView(view, R.id.pss_id, "field 'pssId'", TextView.class);
    pssClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sf_id, "field 'sfId' and method 'onViewClicked'");
    target.sfId = Utils.castView(view, R.id.sf_id, "field 'sfId'", TextView.class);
    sfClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.djs_id, "field 'djsId' and method 'onViewClicked'");
    target.djsId = Utils.castView(view, R.id.djs_id, "field 'djsId'", TextView.class);
    djsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xq_id, "field 'xqId' and method 'onViewClicked'");
    target.xqId = Utils.castView(view, R.id.xq_id, "field 'xqId'", TextView.class);
    xqClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xzjd_id, "field 'xzjdId' and method 'onViewClicked'");
    target.xzjdId = Utils.castView(view, R.id.xzjd_id, "field 'xzjdId'", TextView.class);
    xzjdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text inputs and Spinners for the form are bound by type only; reading or filling their
    // values is left to the activity.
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
    // Clickable TextView bound between plain fields; it follows the same four steps and shares the
    // one handler with every other clickable view.
    view = Utils.findRequiredView(source, R.id.sjddsj_id, "field 'sjddsjId' and method 'onViewClicked'");
    target.sjddsjId = Utils.castView(view, R.id.sjddsj_id, "field 'sjddsjId'", TextView.class);
    sjddsjClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hzztId = Utils.findRequiredViewAsType(source, R.id.hzzt_id, "field 'hzztId'", Spinner.class);
    target.jyztId = Utils.findRequiredViewAsType(source, R.id.jyzt_id, "field 'jyztId'", Spinner.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", Spinner.class);
    // Another clickable TextView; like sjddsjId above it gets a stored raw view so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onViewClicked'");
    target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    jdrqClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", EditText.class);
    target.fxsfdbId = Utils.findRequiredViewAsType(source, R.id.fxsfdb_id, "field 'fxsfdbId'", Spinner.class);
    target.sfxdzcldId = Utils.findRequiredViewAsType(source, R.id.sfxdzcld_id, "field 'sfxdzcldId'", Spinner.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
    // Two clickable TextViews in a row, each with its own listener instance; both still end in the
    // same onViewClicked call.
    view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onViewClicked'");
    target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    xykssjClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onViewClicked'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    xyjssjClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", Spinner.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", Spinner.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
    target.ztId = Utils.findRequiredViewAsType(source, R.id.zt_id, "field 'ztId'", TextView.class);
    // Four clickable ImageViews follow. castView checks the type, so if the layout declared one of
    // these ids as a different widget, binding stops here with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.yyzz_id, "field 'yyzzId' and method 'onViewClicked'");
    target.yyzzId = Utils.castView(view, R.id.yyzz_id, "field 'yyzzId'", ImageView.class);
    yyzzClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jycs_id, "field 'jycsId' and method 'onViewClicked'");
    target.jycsId = Utils.castView(view, R.id.jycs_id, "field 'jycsId'", ImageView.class);
    jycsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpcl_id, "field 'cpclId' and method 'onViewClicked'");
    target.cpclId = Utils.castView(view, R.id.cpcl_id, "field 'cpclId'", ImageView.class);
    cpclClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztzp_id, "field 'clztzpId' and method 'onViewClicked'");
    target.clztzpId = Utils.castView(view, R.id.clztzp_id, "field 'clztzpId'", ImageView.class);
    clztzpClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both RecyclerViews are bound only by reference; no adapter or layout manager is attached in
    // this class.
    target.qtxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.qtxy_recyclerView, "field 'qtxyRecyclerView'", RecyclerView.class);
    target.clxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.clxy_recyclerView, "field 'clxyRecyclerView'", RecyclerView.class);
    // Button bound with the same pattern; a Button click is delivered to the same handler as the
    // TextView and ImageView clicks above.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    messageAddClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", EditText.class);
    // Clickable ImageView, handled through the same onViewClicked entry point.
    view = Utils.findRequiredView(source, R.id.update_location, "field 'updateLocation' and method 'onViewClicked'");
    target.updateLocation = Utils.castView(view, R.id.update_location, "field 'updateLocation'", ImageView.class);
    updateLocationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gscp_id, "field 'gscpId' and method 'onViewClicked'");
    target.gscpId = Utils.castView(view, R.id.gscp_id, "field 'gscpId'", TextView.class);
    gscpClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shcp_id, "field 'shcpId' and method 'onViewClicked'");
    target.shcpId = Utils.castView(view, R.id.shcp_id, "field 'shcpId'", TextView.class);
    shcpClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mdbmId = Utils.findRequiredViewAsType(source, R.id.mdbm_id, "field 'mdbmId'", TextView.class);
    // These two ids have no _id suffix, unlike most others here; the lookup works the same way.
    view = Utils.findRequiredView(source, R.id.zxcplb, "field 'zxcplb' and method 'onViewClicked'");
    target.zxcplb = Utils.castView(view, R.id.zxcplb, "field 'zxcplb'", TextView.class);
    zxcplbClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding. After the constructor returns, every field that unbind clears is non-null and
    // every stored clickable view has a listener.
    view = Utils.findRequiredView(source, R.id.cldtj, "field 'cldtj' and method 'onViewClicked'");
    target.cldtj = Utils.castView(view, R.id.cldtj, "field 'cldtj'", Button.class);
    cldtjClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before anything else. A second call therefore
   * sees null and throws IllegalStateException instead of nulling fields or detaching listeners
   * twice.
   */
  @Override
  public void unbind() {
    TWPDangAnUpdateInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 52 view fields on the activity so it no longer holds references to its views
    // after unbinding. Any activity code that reads these fields afterwards gets null.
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
    target.mdbmId = null;
    target.zxcplb = null;
    target.cldtj = null;

    // Each anonymous listener holds the activity captured in the constructor, so a listener left
    // on a view would keep the activity reachable for as long as the view lives. The raw views
    // stored here are used because the activity's copies were nulled above. Each view field is
    // then nulled so this object drops its own reference too. A second unbind never reaches this
    // point, because the check at the top throws first.
    ssbscClickable.setOnClickListener(null);
    ssbscClickable = null;
    pssClickable.setOnClickListener(null);
    pssClickable = null;
    sfClickable.setOnClickListener(null);
    sfClickable = null;
    djsClickable.setOnClickListener(null);
    djsClickable = null;
    xqClickable.setOnClickListener(null);
    xqClickable = null;
    xzjdClickable.setOnClickListener(null);
    xzjdClickable = null;
    sjddsjClickable.setOnClickListener(null);
    sjddsjClickable = null;
    jdrqClickable.setOnClickListener(null);
    jdrqClickable = null;
    xykssjClickable.setOnClickListener(null);
    xykssjClickable = null;
    xyjssjClickable.setOnClickListener(null);
    xyjssjClickable = null;
    yyzzClickable.setOnClickListener(null);
    yyzzClickable = null;
    jycsClickable.setOnClickListener(null);
    jycsClickable = null;
    cpclClickable.setOnClickListener(null);
    cpclClickable = null;
    clztzpClickable.setOnClickListener(null);
    clztzpClickable = null;
    messageAddClickable.setOnClickListener(null);
    messageAddClickable = null;
    updateLocationClickable.setOnClickListener(null);
    updateLocationClickable = null;
    gscpClickable.setOnClickListener(null);
    gscpClickable = null;
    shcpClickable.setOnClickListener(null);
    shcpClickable = null;
    zxcplbClickable.setOnClickListener(null);
    zxcplbClickable = null;
    cldtjClickable.setOnClickListener(null);
    cldtjClickable = null;
  }
}
