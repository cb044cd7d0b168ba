/*
 * Binds an activity's layout views to its fields and routes their clicks to its single onClick
 * method. The constructor looks up each view by resource ID under a root view, casts it to the
 * field's declared type and stores it on the activity. Clickable views also get a debounced
 * listener, and the binding keeps its own reference to each of them. unbind reverses this work: it
 * nulls every activity field, removes every listener this binding installed, and can run only once
 * per binding.
 */
package com.example.jlyxh.e_commerce.tiaolipin;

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

/**
 * Holds the activity between construction and unbind, plus the clickable views it wired up, so
 * that teardown can undo exactly what the constructor did.
 */
public class TlpWdlrActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private TlpWdlrActivity target;

  /**
   * These fields keep the raw clickable views separately from the activity's typed fields, so
   * unbind can still detach their listeners after it has nulled the activity's fields.
   */
  private View jxsIdView;
  private View dalxIdView;
  private View channelNameView;
  private View xtmcIdView;
  private View wdwzIdView;
  private View wdlxIdView;
  private View yymjIdView;
  private View updateLocationView;
  private View jyztIdView;
  private View bpztIdView;
  private View ghlyIdView;
  private View sfzmIdView;
  private View jdrqIdView;
  private View sfdbIdView;
  private View sfxdzclIdView;
  private View sfxtfyjIdView;
  private View sfxpxbqmdIdView;
  private View sfshmdmbIdView;
  private View xykssjIdView;
  private View xyjssjIdView;
  private View wddzImageIdView;
  private View bpclImageIdView;
  private View clztImageIdView;
  private View messageAddView;
  private View dqIdView;
  private View bscIdView;

  /**
   * Uses the window's decor view as the search root, so every bound ID must already be in the
   * activity's content; call this after the layout is set, or the first required lookup fails.
   */
  public TlpWdlrActivity_ViewBinding(TlpWdlrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and stop at the first missing or mistyped view, so a failure
   * part-way through leaves the earlier fields assigned and the later ones untouched.
   */
  public TlpWdlrActivity_ViewBinding(final TlpWdlrActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view; each one is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException, using the quoted description in its
    // message, when the ID is not under source or the view is not a TextView.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toobarTv2 = Utils.findRequiredViewAsType(source, R.id.toobar_tv2, "field 'toobarTv2'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
    // Clickable views take two steps, a lookup and then a cast, so the same untyped view can be
    // both cast into the activity field and kept here for later listener removal.
    view = Utils.findRequiredView(source, R.id.jxs_id, "field 'jxsId' and method 'onClick'");
    target.jxsId = Utils.castView(view, R.id.jxs_id, "field 'jxsId'", TextView.class);
    jxsIdView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending re-enable on the main thread, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same target.onClick, passing the clicked view, so
        // the activity has to tell the sources apart from v, for example by its ID.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dalx_id, "field 'dalxId' and method 'onClick'");
    target.dalxId = Utils.castView(view, R.id.dalx_id, "field 'dalxId'", TextView.class);
    dalxIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_name, "field 'channelName' and method 'onClick'");
    target.channelName = Utils.castView(view, R.id.channel_name, "field 'channelName'", TextView.class);
    channelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // EditText fields get no listener; they are only assigned here and cleared in unbind.
    target.ygbmId = Utils.findRequiredViewAsType(source, R.id.ygbm_id, "field 'ygbmId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xtmc_id, "field 'xtmcId' and method 'onClick'");
    target.xtmcId = Utils.castView(view, R.id.xtmc_id, "field 'xtmcId'", TextView.class);
    xtmcIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", EditText.class);
    // Layout containers get the same single-step typed lookup, with no click wiring.
    target.wdmcLayout = Utils.findRequiredViewAsType(source, R.id.wdmc_layout, "field 'wdmcLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wdwz_id, "field 'wdwzId' and method 'onClick'");
    target.wdwzId = Utils.castView(view, R.id.wdwz_id, "field 'wdwzId'", TextView.class);
    wdwzIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdlx_id, "field 'wdlxId' and method 'onClick'");
    target.wdlxId = Utils.castView(view, R.id.wdlx_id, "field 'wdlxId'", TextView.class);
    wdlxIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yymj_id, "field 'yymjId' and method 'onClick'");
    target.yymjId = Utils.castView(view, R.id.yymj_id, "field 'yymjId'", TextView.class);
    yymjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", EditText.class);
    // An ImageView can be clickable too; here the cast is to ImageView, so a different widget type
    // at this ID fails at bind time.
    view = Utils.findRequiredView(source, R.id.update_location, "field 'updateLocation' and method 'onClick'");
    target.updateLocation = Utils.castView(view, R.id.update_location, "field 'updateLocation'", ImageView.class);
    updateLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", EditText.class);
    target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jyzt_id, "field 'jyztId' and method 'onClick'");
    target.jyztId = Utils.castView(view, R.id.jyzt_id, "field 'jyztId'", TextView.class);
    jyztIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpzt_id, "field 'bpztId' and method 'onClick'");
    target.bpztId = Utils.castView(view, R.id.bpzt_id, "field 'bpztId'", TextView.class);
    bpztIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghly_id, "field 'ghlyId' and method 'onClick'");
    target.ghlyId = Utils.castView(view, R.id.ghly_id, "field 'ghlyId'", TextView.class);
    ghlyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzm_id, "field 'sfzmId' and method 'onClick'");
    target.sfzmId = Utils.castView(view, R.id.sfzm_id, "field 'sfzmId'", TextView.class);
    sfzmIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onClick'");
    target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    jdrqIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sfdb_id, "field 'sfdbId' and method 'onClick'");
    target.sfdbId = Utils.castView(view, R.id.sfdb_id, "field 'sfdbId'", TextView.class);
    sfdbIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfxdzcl_id, "field 'sfxdzclId' and method 'onClick'");
    target.sfxdzclId = Utils.castView(view, R.id.sfxdzcl_id, "field 'sfxdzclId'", TextView.class);
    sfxdzclIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfxtfyj_id, "field 'sfxtfyjId' and method 'onClick'");
    target.sfxtfyjId = Utils.castView(view, R.id.sfxtfyj_id, "field 'sfxtfyjId'", TextView.class);
    sfxtfyjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Another input bound with no listener, placed between two clickable rows.
    target.tfyjnum = Utils.findRequiredViewAsType(source, R.id.tfyjnum, "field 'tfyjnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId' and method 'onClick'");
    target.sfxpxbqmdId = Utils.castView(view, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", TextView.class);
    sfxpxbqmdIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfshmdmb_id, "field 'sfshmdmbId' and method 'onClick'");
    target.sfshmdmbId = Utils.castView(view, R.id.sfshmdmb_id, "field 'sfshmdmbId'", TextView.class);
    sfshmdmbIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only as a reference, like the other LinearLayout fields; nothing in this binding
    // changes its visibility.
    target.shmdLayout = Utils.findRequiredViewAsType(source, R.id.shmd_layout, "field 'shmdLayout'", LinearLayout.class);
    target.jdpxs = Utils.findRequiredViewAsType(source, R.id.jdpxs, "field 'jdpxs'", EditText.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onClick'");
    target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    xykssjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onClick'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    xyjssjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
    target.llbz = Utils.findRequiredViewAsType(source, R.id.llbz, "field 'llbz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wddzImage_id, "field 'wddzImageId' and method 'onClick'");
    target.wddzImageId = Utils.castView(view, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
    wddzImageIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpclImage_id, "field 'bpclImageId' and method 'onClick'");
    target.bpclImageId = Utils.castView(view, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
    bpclImageIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztImage_id, "field 'clztImageId' and method 'onClick'");
    target.clztImageId = Utils.castView(view, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
    clztImageIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // RecyclerView fields are bound only as references; anything that fills them depends on this
    // assignment having run in the constructor.
    target.yjPhoto = Utils.findRequiredViewAsType(source, R.id.yj_photo, "field 'yjPhoto'", RecyclerView.class);
    target.clxyPhoto = Utils.findRequiredViewAsType(source, R.id.clxy_photo, "field 'clxyPhoto'", RecyclerView.class);
    // The Button is cast to Button and forwards to the same onClick as the text and image views,
    // so it shares the debounce with them.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onClick'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    messageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fzywId = Utils.findRequiredViewAsType(source, R.id.fzyw_id, "field 'fzywId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dq_id, "field 'dqId' and method 'onClick'");
    target.dqId = Utils.castView(view, R.id.dq_id, "field 'dqId'", TextView.class);
    dqIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the final lookup; reaching the end means every required view was found with the
    // expected type.
    view = Utils.findRequiredView(source, R.id.bsc_id, "field 'bscId' and method 'onClick'");
    target.bscId = Utils.castView(view, R.id.bsc_id, "field 'bscId'", TextView.class);
    bscIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once and after the constructor finished; afterwards the activity's
   * bound fields are all null.
   */
  @Override
  public void unbind() {
    TlpWdlrActivity target = this.target;
    // A second call finds target already null and throws instead of running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked spent before any field is touched, so even a failure below leaves it
    // unusable for another unbind.
    this.target = null;

    // After this block, activity code that reads these fields gets null, so anything that can run
    // after unbind has to check for it.
    target.toobarTv = null;
    target.toobarTv2 = null;
    target.toolbar = null;
    target.wdbhId = null;
    target.jxsId = null;
    target.dalxId = null;
    target.channelName = null;
    target.ygbmId = null;
    target.xtmcId = null;
    target.wdmcId = null;
    target.wdmcLayout = null;
    target.wdwzId = null;
    target.wdlxId = null;
    target.yymjId = null;
    target.textView2 = null;
    target.wddzId = null;
    target.updateLocation = null;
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
    target.messageAdd = null;
    target.fzywId = null;
    target.dqId = null;
    target.bscId = null;

    // The anonymous listeners capture the final target parameter, so removing them cuts the path
    // from each view back to the activity even if a view outlives it.
    jxsIdView.setOnClickListener(null);
    // Nulling the binding's own reference after detaching keeps it from pointing at the view once
    // teardown is done.
    jxsIdView = null;
    dalxIdView.setOnClickListener(null);
    dalxIdView = null;
    channelNameView.setOnClickListener(null);
    channelNameView = null;
    xtmcIdView.setOnClickListener(null);
    xtmcIdView = null;
    wdwzIdView.setOnClickListener(null);
    wdwzIdView = null;
    wdlxIdView.setOnClickListener(null);
    wdlxIdView = null;
    yymjIdView.setOnClickListener(null);
    yymjIdView = null;
    updateLocationView.setOnClickListener(null);
    updateLocationView = null;
    jyztIdView.setOnClickListener(null);
    jyztIdView = null;
    bpztIdView.setOnClickListener(null);
    bpztIdView = null;
    ghlyIdView.setOnClickListener(null);
    ghlyIdView = null;
    sfzmIdView.setOnClickListener(null);
    sfzmIdView = null;
    jdrqIdView.setOnClickListener(null);
    jdrqIdView = null;
    sfdbIdView.setOnClickListener(null);
    sfdbIdView = null;
    sfxdzclIdView.setOnClickListener(null);
    sfxdzclIdView = null;
    sfxtfyjIdView.setOnClickListener(null);
    sfxtfyjIdView = null;
    sfxpxbqmdIdView.setOnClickListener(null);
    sfxpxbqmdIdView = null;
    sfshmdmbIdView.setOnClickListener(null);
    sfshmdmbIdView = null;
    xykssjIdView.setOnClickListener(null);
    xykssjIdView = null;
    xyjssjIdView.setOnClickListener(null);
    xyjssjIdView = null;
    wddzImageIdView.setOnClickListener(null);
    wddzImageIdView = null;
    bpclImageIdView.setOnClickListener(null);
    bpclImageIdView = null;
    clztImageIdView.setOnClickListener(null);
    clztImageIdView = null;
    messageAddView.setOnClickListener(null);
    messageAddView = null;
    dqIdView.setOnClickListener(null);
    dqIdView = null;
    // This is the last detach, matching the constructor's final clickable lookup, so every
    // listener the constructor installed is removed here.
    bscIdView.setOnClickListener(null);
    bscIdView = null;
  }
}
