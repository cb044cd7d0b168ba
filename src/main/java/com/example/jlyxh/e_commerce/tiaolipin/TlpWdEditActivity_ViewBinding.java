// Written by hand in the shape butterknife-compiler 8.8.1 generates (no annotation processor runs),
// from the @BindView/@OnClick annotations of TlpWdEditActivity.
package com.example.jlyxh.e_commerce.tiaolipin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class TlpWdEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets this to null and uses that null to refuse a second
   * call.
   */
  private TlpWdEditActivity target;

  /**
   * All 24 clickable views are kept in fields of their own, one per listener. unbind can then
   * reach each view after the activity's references to it have been cleared.
   */
  private View jxsIdView;

  private View dalxIdView;

  private View channelNameView;

  private View xtmcIdView;

  private View wdlxIdView;

  private View yymjIdView;

  private View wdwzIdView;

  private View jyztIdView;

  private View bpztIdView;

  private View ghlyIdView;

  private View sfzmIdView;

  private View jdrqIdView;

  private View updateLocationView;

  private View messageAddView;

  private View wddzImageIdView;

  private View bpclImageIdView;

  private View clztImageIdView;

  private View sfdbIdView;

  private View sfxdzclIdView;

  private View sfxtfyjIdView;

  private View sfxpxbqmdIdView;

  private View sfshmdmbIdView;

  private View xykssjIdView;

  private View xyjssjIdView;

  @UiThread
  public TlpWdEditActivity_ViewBinding(TlpWdEditActivity target) {
    // The window's decor view is the search root, so the activity must have called setContentView
    // first. Without its content, the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TlpWdEditActivity_ViewBinding(final TlpWdEditActivity target, View source) {
    this.target = target;

    View view;
    // A plain binding only stores the view. The class argument is checked, so changing an
    // element's type in the layout means changing the field type to match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toobarTv2 = Utils.findRequiredViewAsType(source, R.id.toobar_tv2, "field 'toobarTv2'", TextView.class);
    target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
    // A clickable view is first found as a plain View. That one reference is then cast into the
    // activity field, kept for unbind and given a listener. The quoted text appears only in error
    // messages.
    view = Utils.findRequiredView(source, R.id.jxs_id, "field 'jxsId' and method 'onClick'");
    target.jxsId = Utils.castView(view, R.id.jxs_id, "field 'jxsId'", TextView.class);
    jxsIdView = view;
    // Every clickable view on this screen calls the same onClick and passes itself, so the
    // activity has to branch on the view's id. A new clickable view needs both a binding here and
    // a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dalx_id, "field 'dalxId' and method 'onClick'");
    target.dalxId = Utils.castView(view, R.id.dalx_id, "field 'dalxId'", TextView.class);
    dalxIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If the layout gives this id to a non-TextView element, castView turns the ClassCastException
    // into an IllegalStateException that names 'channelName'.
    view = Utils.findRequiredView(source, R.id.channel_name, "field 'channelName' and method 'onClick'");
    target.channelName = Utils.castView(view, R.id.channel_name, "field 'channelName'", TextView.class);
    channelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fzywId and ygbmId get no listener, so their text reaches the activity only when it reads the
    // fields.
    target.fzywId = Utils.findRequiredViewAsType(source, R.id.fzyw_id, "field 'fzywId'", EditText.class);
    target.ygbmId = Utils.findRequiredViewAsType(source, R.id.ygbm_id, "field 'ygbmId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xtmc_id, "field 'xtmcId' and method 'onClick'");
    target.xtmcId = Utils.castView(view, R.id.xtmc_id, "field 'xtmcId'", TextView.class);
    xtmcIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wdmcId and wddzId are bound the same plain way and must be EditText elements in the layout.
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", EditText.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wdlx_id, "field 'wdlxId' and method 'onClick'");
    target.wdlxId = Utils.castView(view, R.id.wdlx_id, "field 'wdlxId'", TextView.class);
    wdlxIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yymj_id, "field 'yymjId' and method 'onClick'");
    target.yymjId = Utils.castView(view, R.id.yymj_id, "field 'yymjId'", TextView.class);
    yymjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdwz_id, "field 'wdwzId' and method 'onClick'");
    target.wdwzId = Utils.castView(view, R.id.wdwz_id, "field 'wdwzId'", TextView.class);
    wdwzIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lxrId and lxfsId likewise carry no listener; only the views found through findRequiredView
    // get one.
    target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", EditText.class);
    target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jyzt_id, "field 'jyztId' and method 'onClick'");
    target.jyztId = Utils.castView(view, R.id.jyzt_id, "field 'jyztId'", TextView.class);
    jyztIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpzt_id, "field 'bpztId' and method 'onClick'");
    target.bpztId = Utils.castView(view, R.id.bpzt_id, "field 'bpztId'", TextView.class);
    bpztIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghly_id, "field 'ghlyId' and method 'onClick'");
    target.ghlyId = Utils.castView(view, R.id.ghly_id, "field 'ghlyId'", TextView.class);
    ghlyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzm_id, "field 'sfzmId' and method 'onClick'");
    target.sfzmId = Utils.castView(view, R.id.sfzm_id, "field 'sfzmId'", TextView.class);
    sfzmIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jdrqId follows the same find, cast, keep and listen steps, and its kept field jdrqIdView is
    // what unbind later clears.
    view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onClick'");
    target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    jdrqIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // yjxsId is bound plain between two clickable views, so it has no kept field and nothing to
    // detach on unbind.
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_location, "field 'updateLocation' and method 'onClick'");
    // updateLocation is the first clickable view here that is not a TextView, so the layout must
    // keep an ImageView under this id.
    target.updateLocation = Utils.castView(view, R.id.update_location, "field 'updateLocation'", ImageView.class);
    updateLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onClick'");
    // messageAdd is bound as a Button. Its taps pass through the same debouncer, so a second tap
    // before the posted re-enable is dropped.
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    messageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // yjPhoto is stored with no adapter or listener attached, so everything about its contents
    // happens in the activity.
    target.yjPhoto = Utils.findRequiredViewAsType(source, R.id.yjPhoto, "field 'yjPhoto'", RecyclerView.class);
    // wddzImageId, bpclImageId and clztImageId also share onClick and differ only by view id.
    view = Utils.findRequiredView(source, R.id.wddzImage_id, "field 'wddzImageId' and method 'onClick'");
    target.wddzImageId = Utils.castView(view, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
    wddzImageIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpclImage_id, "field 'bpclImageId' and method 'onClick'");
    target.bpclImageId = Utils.castView(view, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
    bpclImageIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztImage_id, "field 'clztImageId' and method 'onClick'");
    target.clztImageId = Utils.castView(view, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
    clztImageIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clxyPhoto, like yjPhoto, is stored as a bare RecyclerView.
    target.clxyPhoto = Utils.findRequiredViewAsType(source, R.id.clxy_photo, "field 'clxyPhoto'", RecyclerView.class);
    // shState, shLayout, wdmcLayout and llbz are stored as LinearLayout, so these ids must stay on
    // LinearLayout elements or binding fails.
    target.shState = Utils.findRequiredViewAsType(source, R.id.sh_state, "field 'shState'", LinearLayout.class);
    // shr, shsj and shyj are plain TextView bindings with no click handling.
    target.shr = Utils.findRequiredViewAsType(source, R.id.shr, "field 'shr'", TextView.class);
    target.shsj = Utils.findRequiredViewAsType(source, R.id.shsj, "field 'shsj'", TextView.class);
    target.shyj = Utils.findRequiredViewAsType(source, R.id.shyj, "field 'shyj'", TextView.class);
    target.shLayout = Utils.findRequiredViewAsType(source, R.id.sh_layout, "field 'shLayout'", LinearLayout.class);
    target.wdmcLayout = Utils.findRequiredViewAsType(source, R.id.wdmc_layout, "field 'wdmcLayout'", LinearLayout.class);
    target.llbz = Utils.findRequiredViewAsType(source, R.id.ll_bz, "field 'llbz'", LinearLayout.class);
    // sfdbId, sfxdzclId, sfxtfyjId, sfxpxbqmdId and sfshmdmbId repeat the clickable pattern, each
    // with its own kept field.
    view = Utils.findRequiredView(source, R.id.sfdb_id, "field 'sfdbId' and method 'onClick'");
    target.sfdbId = Utils.castView(view, R.id.sfdb_id, "field 'sfdbId'", TextView.class);
    sfdbIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfxdzcl_id, "field 'sfxdzclId' and method 'onClick'");
    target.sfxdzclId = Utils.castView(view, R.id.sfxdzcl_id, "field 'sfxdzclId'", TextView.class);
    sfxdzclIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfxtfyj_id, "field 'sfxtfyjId' and method 'onClick'");
    target.sfxtfyjId = Utils.castView(view, R.id.sfxtfyj_id, "field 'sfxtfyjId'", TextView.class);
    sfxtfyjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the clickable views on either side of it, tfyjnum is bound with no listener.
    target.tfyjnum = Utils.findRequiredViewAsType(source, R.id.tfyjnum, "field 'tfyjnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId' and method 'onClick'");
    target.sfxpxbqmdId = Utils.castView(view, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", TextView.class);
    sfxpxbqmdIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfshmdmb_id, "field 'sfshmdmbId' and method 'onClick'");
    target.sfshmdmbId = Utils.castView(view, R.id.sfshmdmb_id, "field 'sfshmdmbId'", TextView.class);
    sfshmdmbIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shmdLayout and xyLayout are LinearLayout bindings, while textView2 is a plain TextView; none
    // gets a handler.
    target.shmdLayout = Utils.findRequiredViewAsType(source, R.id.shmd_layout, "field 'shmdLayout'", LinearLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // jdpxs, and xyqdfyId after it, are EditText bindings without listeners.
    target.jdpxs = Utils.findRequiredViewAsType(source, R.id.jdpxs, "field 'jdpxs'", EditText.class);
    target.xyLayout = Utils.findRequiredViewAsType(source, R.id.xy_layout, "field 'xyLayout'", LinearLayout.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
    // xykssjId and xyjssjId are the last two clickable views, bringing the count of kept views and
    // listeners to 24.
    view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onClick'");
    target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    xykssjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onClick'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    xyjssjIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If cldXm or bz_id is missing, the failure comes after all 24 listeners are attached, and
    // they stay in place because no object is returned to unbind them.
    target.cldXm = Utils.findRequiredViewAsType(source, R.id.cldXm, "field 'cldXm'", LinearLayout.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method can
    // still reach it while this binding already counts as cleared.
    TlpWdEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 52 view fields are nulled, so the activity keeps no reference to the old view tree.
    target.toolbar = null;
    target.toobarTv = null;
    target.toobarTv2 = null;
    target.wdbhId = null;
    target.jxsId = null;
    target.dalxId = null;
    target.channelName = null;
    target.fzywId = null;
    target.ygbmId = null;
    target.xtmcId = null;
    target.wdmcId = null;
    target.wddzId = null;
    target.wdlxId = null;
    target.yymjId = null;
    target.wdwzId = null;
    target.lxrId = null;
    target.lxfsId = null;
    target.jyztId = null;
    target.bpztId = null;
    target.ghlyId = null;
    target.sfzmId = null;
    target.jdrqId = null;
    target.yjxsId = null;
    target.updateLocation = null;
    target.messageAdd = null;
    target.yjPhoto = null;
    target.wddzImageId = null;
    target.bpclImageId = null;
    target.clztImageId = null;
    target.clxyPhoto = null;
    target.shState = null;
    target.shr = null;
    target.shsj = null;
    target.shyj = null;
    target.shLayout = null;
    target.wdmcLayout = null;
    target.llbz = null;
    target.sfdbId = null;
    target.sfxdzclId = null;
    target.sfxtfyjId = null;
    target.tfyjnum = null;
    target.sfxpxbqmdId = null;
    target.sfshmdmbId = null;
    target.shmdLayout = null;
    target.textView2 = null;
    target.jdpxs = null;
    target.xyLayout = null;
    target.xyqdfyId = null;
    target.xykssjId = null;
    target.xyjssjId = null;
    target.cldXm = null;
    target.bzId = null;

    // Each listener is removed before its kept view is dropped. The anonymous listeners hold the
    // activity, so a view that outlived it would otherwise keep it reachable.
    jxsIdView.setOnClickListener(null);
    jxsIdView = null;
    dalxIdView.setOnClickListener(null);
    dalxIdView = null;
    channelNameView.setOnClickListener(null);
    channelNameView = null;
    xtmcIdView.setOnClickListener(null);
    xtmcIdView = null;
    wdlxIdView.setOnClickListener(null);
    wdlxIdView = null;
    yymjIdView.setOnClickListener(null);
    yymjIdView = null;
    wdwzIdView.setOnClickListener(null);
    wdwzIdView = null;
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
    updateLocationView.setOnClickListener(null);
    updateLocationView = null;
    messageAddView.setOnClickListener(null);
    messageAddView = null;
    wddzImageIdView.setOnClickListener(null);
    wddzImageIdView = null;
    bpclImageIdView.setOnClickListener(null);
    bpclImageIdView = null;
    clztImageIdView.setOnClickListener(null);
    clztImageIdView = null;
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
    // Every clickable view added to the constructor needs a matching removal here, or its listener
    // survives unbind.
    xyjssjIdView.setOnClickListener(null);
    xyjssjIdView = null;
  }
}
