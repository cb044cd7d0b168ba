/*
 * Finds every widget of the branch add screen inside a root view and stores each one in a field of
 * the given BranchesAddActivity. Clicks on eight of those widgets go to the activity's single
 * onViewClicked(View) handler through debouncing listeners. Each lookup is required and typed, so
 * a missing id or a wrong widget type makes construction throw. unbind() undoes all of it exactly
 * once: it nulls the activity's widget fields and detaches the eight listeners, and any later
 * unbind() call throws.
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

public class BranchesAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound widgets; unbind() sets this to null, and that null is how a
   * repeated unbind() is detected.
   */
  private BranchesAddActivity target;

  /**
   * Each of the eight view fields keeps one clickable widget so unbind() can remove the listener
   * from that exact instance; they are non-null from the end of the constructor until unbind().
   */
  private View view2131296502;

  private View view2131296917;

  private View view2131296695;

  private View view2131296673;

  private View view2131297230;

  private View view2131296328;

  private View view2131296407;

  private View view2131296811;

  public BranchesAddActivity_ViewBinding(BranchesAddActivity target) {
    // Uses the window's decor view as the search root, so it finds the views of whatever content
    // view the activity has already set; called before setContentView, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; target is final because each anonymous listener below captures it
   * and calls back into it.
   */
  public BranchesAddActivity_ViewBinding(final BranchesAddActivity target, View source) {
    this.target = target;

    // Reused for every clickable widget: it holds the raw lookup result until that result is cast
    // into the activity field and saved into the matching view field for unbind().
    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view is not the requested type, so a layout change shows up as a crash at bind time
    // rather than as a null field later.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable widgets are looked up as a plain View first, so the same instance can both receive
    // the listener and be cast into the typed activity field.
    view = Utils.findRequiredView(source, R.id.dq_id, "field 'dqId' and method 'onViewClicked'");
    target.dqId = Utils.castView(view, R.id.dq_id, "field 'dqId'", TextView.class);
    view2131296502 = view;
    // Every click handler in this class delegates to the same onViewClicked, so the activity must
    // tell widgets apart by the view passed in; the debouncing base class drops a repeat click
    // that arrives before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_id, "field 'qyId' and method 'onViewClicked'");
    target.qyId = Utils.castView(view, R.id.qy_id, "field 'qyId'", TextView.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxs_id, "field 'jxsId' and method 'onViewClicked'");
    target.jxsId = Utils.castView(view, R.id.jxs_id, "field 'jxsId'", TextView.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Spinners, edit texts and layouts that take no clicks are bound by field only, so they need
    // no view field here and no listener removal in unbind().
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
    // jdrqId is a TextView that is also clickable; like the three widgets above, it passes its own
    // view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onViewClicked'");
    target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    view2131296673 = view;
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
    // The three image views from here on are bound as ImageView and use the same pattern: untyped
    // lookup, typed cast, saved view, shared handler.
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
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // messageAdd is the only Button bound here and also goes through onViewClicked, so that
    // handler must branch on its id as well.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three bindings come after all the clickable ones and use the same required, typed
    // lookup with no listener.
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_Layout, "field 'dqLayout'", LinearLayout.class);
    target.fzywId = Utils.findRequiredViewAsType(source, R.id.fzyw_id, "field 'fzywId'", EditText.class);
    target.sfshmdId = Utils.findRequiredViewAsType(source, R.id.sfshmd_id, "field 'sfshmdId'", Spinner.class);
  }

  /**
   * Runs only once per binding: target is read and the field cleared before anything else, so a
   * second call sees null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    BranchesAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity widget field bound in the constructor, so any activity code that reads
    // them after unbind() gets null.
    target.toobarTv = null;
    target.toolbar = null;
    target.dqId = null;
    target.qyId = null;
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
    target.dqLayout = null;
    target.fzywId = null;
    target.sfshmdId = null;

    // Removes the listeners, which still reference the activity, and drops the saved views; these
    // calls use only this class's view fields, not the activity fields nulled above.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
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
