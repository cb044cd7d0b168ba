/*
 * Finds the widgets of the branch detail screen inside a root view and stores them in fields of a
 * BranchesInfoDetailActivity. Clicks on five of those widgets go to the activity's
 * onViewClicked(View) method through debouncing listeners. Each lookup is required and typed, so a
 * missing id or a wrong widget type stops construction with an exception. The binding lasts until
 * unbind(), which nulls the activity's fields, removes the five listeners and makes any further
 * unbind() call throw.
 */
package com.example.jlyxh.e_commerce.branches_management;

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

public class BranchesInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound widgets; it is null after unbind(), and that null is the
   * check for a repeated call.
   */
  private BranchesInfoDetailActivity target;

  /**
   * The five view fields hold the clickable widgets so unbind() can detach their listeners; they
   * stay non-null from the end of the constructor until unbind().
   */
  private View view2131296673;

  private View view2131297230;

  private View view2131296328;

  private View view2131296407;

  private View view2131296811;

  public BranchesInfoDetailActivity_ViewBinding(BranchesInfoDetailActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it and call onViewClicked on it.
   */
  public BranchesInfoDetailActivity_ViewBinding(final BranchesInfoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // jxsId and wdbhId are bound as plain TextViews with no click listener, unlike the clickable
    // widgets further down.
    target.jxsId = Utils.findRequiredViewAsType(source, R.id.jxs_id, "field 'jxsId'", TextView.class);
    target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
    target.dalxId = Utils.findRequiredViewAsType(source, R.id.dalx_id, "field 'dalxId'", Spinner.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", Spinner.class);
    target.ygbmId = Utils.findRequiredViewAsType(source, R.id.ygbm_id, "field 'ygbmId'", EditText.class);
    target.xtmcId = Utils.findRequiredViewAsType(source, R.id.xtmc_id, "field 'xtmcId'", EditText.class);
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", EditText.class);
    target.wdmcLayout = Utils.findRequiredViewAsType(source, R.id.wdmc_layout, "field 'wdmcLayout'", LinearLayout.class);
    target.wdwzId = Utils.findRequiredViewAsType(source, R.id.wdwz_id, "field 'wdwzId'", Spinner.class);
    target.wdlxId = Utils.findRequiredViewAsType(source, R.id.wdlx_id, "field 'wdlxId'", Spinner.class);
    target.yymjId = Utils.findRequiredViewAsType(source, R.id.yymj_id, "field 'yymjId'", Spinner.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", EditText.class);
    target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", EditText.class);
    target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", EditText.class);
    target.jyztId = Utils.findRequiredViewAsType(source, R.id.jyzt_id, "field 'jyztId'", Spinner.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", Spinner.class);
    target.ghlyId = Utils.findRequiredViewAsType(source, R.id.ghly_id, "field 'ghlyId'", Spinner.class);
    target.sfzmId = Utils.findRequiredViewAsType(source, R.id.sfzm_id, "field 'sfzmId'", Spinner.class);
    // The view is looked up untyped, cast into jdrqId and saved in its view field, so unbind() can
    // later remove the listener from that same instance.
    view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onViewClicked'");
    target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    view2131296673 = view;
    // Like every listener in this class, this one calls the shared onViewClicked, which must tell
    // widgets apart by the view passed in; the debouncing base drops a repeat click that arrives
    // before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", EditText.class);
    target.sfdbId = Utils.findRequiredViewAsType(source, R.id.sfdb_id, "field 'sfdbId'", Spinner.class);
    target.sfxdzclId = Utils.findRequiredViewAsType(source, R.id.sfxdzcl_id, "field 'sfxdzclId'", Spinner.class);
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", Spinner.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", Spinner.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
    // The three ImageViews from here on follow the same pattern: untyped lookup, typed cast, saved
    // view and shared handler.
    view = Utils.findRequiredView(source, R.id.wddzImage_id, "field 'wddzImageId' and method 'onViewClicked'");
    target.wddzImageId = Utils.castView(view, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpclImage_id, "field 'bpclImageId' and method 'onViewClicked'");
    target.bpclImageId = Utils.castView(view, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztImage_id, "field 'clztImageId' and method 'onViewClicked'");
    target.clztImageId = Utils.castView(view, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phoneView is a RecyclerView bound by field only; nothing in this class sets an adapter or a
    // layout manager on it.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // messageAdd is the one Button and the last clickable widget, the fifth one routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fzywId and sfshmdId come last and carry no listener, so unbind() only nulls them.
    target.fzywId = Utils.findRequiredViewAsType(source, R.id.fzyw_id, "field 'fzywId'", EditText.class);
    target.sfshmdId = Utils.findRequiredViewAsType(source, R.id.sfshmd_id, "field 'sfshmdId'", Spinner.class);
  }

  /**
   * Clears this binding exactly once: target is read and nulled first, so a second call throws
   * IllegalStateException before touching any view.
   */
  @Override
  public void unbind() {
    BranchesInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity widget field set in the constructor, so activity code that runs after
    // unbind() sees null widgets.
    target.toobarTv = null;
    target.toolbar = null;
    target.jxsId = null;
    target.wdbhId = null;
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
    target.sfxpxbqmdId = null;
    target.bzId = null;
    target.wddzImageId = null;
    target.bpclImageId = null;
    target.clztImageId = null;
    target.phoneView = null;
    target.messageAdd = null;
    target.fzywId = null;
    target.sfshmdId = null;

    // Detaches the five listeners, which hold the activity, and drops the saved views; these calls
    // use only the view fields kept by this class.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
  }
}
