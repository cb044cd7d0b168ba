/*
 * Binds the views of a TuiKuanChaXunActivity layout to the activity's fields and sends clicks on
 * nine of them to the activity's onClick, then undoes all of it in unbind. The constructor looks
 * up each view by resource id under the given root and casts it to the field's type. Every lookup
 * is required, so a missing id or a view of another type throws at once, naming the field in the
 * message. Each view that gets a listener is also kept in a ListenerView field, so unbind can
 * detach it without another lookup. unbind may run only once after construction; a second call
 * throws IllegalStateException.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.kyleduo.switchbutton.SwitchButton;

public class TuiKuanChaXunActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private TuiKuanChaXunActivity target;

  /**
   * Each ListenerView field keeps the exact view that received a click listener, so unbind can
   * clear that listener directly.
   */
  private View zzcdlcbListenerView;

  private View oaspzpListenerView;

  private View bzjyjsjzpListenerView;

  private View yhhzdListenerView;

  private View yhkzpListenerView;

  private View sfzzmListenerView;

  private View sfzbmListenerView;

  private View yyzzListenerView;

  private View zmzpListenerView;

  /**
   * Searches the activity's whole window, starting from its decor view, so the activity's content
   * view must already be set or the required lookups fail.
   */
  public TuiKuanChaXunActivity_ViewBinding(TuiKuanChaXunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. The order of lookups only affects which failure is
   * reported first; each field is filled independently of the others.
   */
  public TuiKuanChaXunActivity_ViewBinding(final TuiKuanChaXunActivity target, View source) {
    this.target = target;

    // view is reused for every clickable view. It holds the uncast View, so the same instance can
    // be cast into the field, stored for unbind and given a listener.
    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cslsh = Utils.findRequiredViewAsType(source, R.id.cslsh, "field 'cslsh'", TextView.class);
    target.bzjlsh = Utils.findRequiredViewAsType(source, R.id.bzjlsh, "field 'bzjlsh'", TextView.class);
    target.pssmc = Utils.findRequiredViewAsType(source, R.id.pssmc, "field 'pssmc'", TextView.class);
    target.khmc = Utils.findRequiredViewAsType(source, R.id.khmc, "field 'khmc'", TextView.class);
    target.ykhmc = Utils.findRequiredViewAsType(source, R.id.ykhmc, "field 'ykhmc'", TextView.class);
    target.mdmc = Utils.findRequiredViewAsType(source, R.id.mdmc, "field 'mdmc'", TextView.class);
    target.tkje = Utils.findRequiredViewAsType(source, R.id.tkje, "field 'tkje'", TextView.class);
    target.bzjkcje = Utils.findRequiredViewAsType(source, R.id.bzjkcje, "field 'bzjkcje'", TextView.class);
    target.mdbh = Utils.findRequiredViewAsType(source, R.id.mdbh, "field 'mdbh'", TextView.class);
    target.ywybm = Utils.findRequiredViewAsType(source, R.id.ywybm, "field 'ywybm'", TextView.class);
    target.tklx = Utils.findRequiredViewAsType(source, R.id.tklx, "field 'tklx'", TextView.class);
    target.bcfjState = Utils.findRequiredViewAsType(source, R.id.bcfj_state, "field 'bcfjState'", LinearLayout.class);
    target.ychlcImg = Utils.findRequiredViewAsType(source, R.id.ychlc_img, "field 'ychlcImg'", ImageView.class);
    target.ychlcLayout = Utils.findRequiredViewAsType(source, R.id.ychlc_layout, "field 'ychlcLayout'", LinearLayout.class);
    target.qwImg = Utils.findRequiredViewAsType(source, R.id.qw_img, "field 'qwImg'", ImageView.class);
    target.qwLayout = Utils.findRequiredViewAsType(source, R.id.qw_layout, "field 'qwLayout'", LinearLayout.class);
    // Clickable views follow a fixed pattern: find as a plain View, cast into the field, store it
    // for unbind, then attach a DebouncingOnClickListener. That listener collapses rapid repeat
    // taps into a single call.
    view = Utils.findRequiredView(source, R.id.zzcdlcb, "field 'zzcdlcb' and method 'onClick'");
    target.zzcdlcb = Utils.castView(view, R.id.zzcdlcb, "field 'zzcdlcb'", ImageView.class);
    zzcdlcbListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine clickable views forward to the same target.onClick. It receives the clicked
        // view, so it can branch on that view's id.
        target.onClick(clickedView);
      }
    });
    target.zzcdlcLayout = Utils.findRequiredViewAsType(source, R.id.zzcdlc_layout, "field 'zzcdlcLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.oaspzp, "field 'oaspzp' and method 'onClick'");
    target.oaspzp = Utils.castView(view, R.id.oaspzp, "field 'oaspzp'", ImageView.class);
    oaspzpListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.oaspzpLayout = Utils.findRequiredViewAsType(source, R.id.oaspzp_layout, "field 'oaspzpLayout'", LinearLayout.class);
    target.bcfjLayout = Utils.findRequiredViewAsType(source, R.id.bcfj_layout, "field 'bcfjLayout'", LinearLayout.class);
    target.sfdsSwitch = Utils.findRequiredViewAsType(source, R.id.sfds_switch, "field 'sfdsSwitch'", SwitchButton.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", LinearLayout.class);
    target.tsfjState = Utils.findRequiredViewAsType(source, R.id.tsfj_state, "field 'tsfjState'", LinearLayout.class);
    // No layout field is bound next to bzjyjsjzp or yhhzd. Both sit in the area whose container
    // and state views are bound just above and below as tsfjState and tsfjLayout.
    view = Utils.findRequiredView(source, R.id.bzjyjsjzp, "field 'bzjyjsjzp' and method 'onClick'");
    target.bzjyjsjzp = Utils.castView(view, R.id.bzjyjsjzp, "field 'bzjyjsjzp'", ImageView.class);
    bzjyjsjzpListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhhzd, "field 'yhhzd' and method 'onClick'");
    target.yhhzd = Utils.castView(view, R.id.yhhzd, "field 'yhhzd'", ImageView.class);
    yhhzdListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tsfjLayout = Utils.findRequiredViewAsType(source, R.id.tsfj_layout, "field 'tsfjLayout'", LinearLayout.class);
    target.hqfs = Utils.findRequiredViewAsType(source, R.id.hqfs, "field 'hqfs'", TextView.class);
    target.yhklb = Utils.findRequiredViewAsType(source, R.id.yhklb, "field 'yhklb'", TextView.class);
    target.skzh = Utils.findRequiredViewAsType(source, R.id.skzh, "field 'skzh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yhkzp, "field 'yhkzp' and method 'onClick'");
    target.yhkzp = Utils.castView(view, R.id.yhkzp, "field 'yhkzp'", ImageView.class);
    yhkzpListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.yhkzpLayout = Utils.findRequiredViewAsType(source, R.id.yhkzp_layout, "field 'yhkzpLayout'", LinearLayout.class);
    target.skrhm = Utils.findRequiredViewAsType(source, R.id.skrhm, "field 'skrhm'", TextView.class);
    target.sfzImg = Utils.findRequiredViewAsType(source, R.id.sfz_img, "field 'sfzImg'", ImageView.class);
    target.sfzState = Utils.findRequiredViewAsType(source, R.id.sfz_state, "field 'sfzState'", LinearLayout.class);
    target.yyzzImg = Utils.findRequiredViewAsType(source, R.id.yyzz_img, "field 'yyzzImg'", ImageView.class);
    target.yyzzState = Utils.findRequiredViewAsType(source, R.id.yyzz_state, "field 'yyzzState'", LinearLayout.class);
    target.skrfsLayout = Utils.findRequiredViewAsType(source, R.id.skrfs_layout, "field 'skrfsLayout'", LinearLayout.class);
    // sfzzm and sfzbm are two separate clickable images, each with its own listener and stored
    // view. sfzLayout, bound after them, is the container field for that group.
    view = Utils.findRequiredView(source, R.id.sfzzm, "field 'sfzzm' and method 'onClick'");
    target.sfzzm = Utils.castView(view, R.id.sfzzm, "field 'sfzzm'", ImageView.class);
    sfzzmListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzbm, "field 'sfzbm' and method 'onClick'");
    target.sfzbm = Utils.castView(view, R.id.sfzbm, "field 'sfzbm'", ImageView.class);
    sfzbmListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.sfzLayout = Utils.findRequiredViewAsType(source, R.id.sfz_layout, "field 'sfzLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yyzz, "field 'yyzz' and method 'onClick'");
    target.yyzz = Utils.castView(view, R.id.yyzz, "field 'yyzz'", ImageView.class);
    yyzzListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.yyzzLayout = Utils.findRequiredViewAsType(source, R.id.yyzz_layout, "field 'yyzzLayout'", LinearLayout.class);
    target.khhh = Utils.findRequiredViewAsType(source, R.id.khhh, "field 'khhh'", TextView.class);
    target.khhmc = Utils.findRequiredViewAsType(source, R.id.khhmc, "field 'khhmc'", TextView.class);
    target.zmState = Utils.findRequiredViewAsType(source, R.id.zm_state, "field 'zmState'", LinearLayout.class);
    target.zmLayout = Utils.findRequiredViewAsType(source, R.id.zm_layout, "field 'zmLayout'", LinearLayout.class);
    target.dqzt = Utils.findRequiredViewAsType(source, R.id.dqzt, "field 'dqzt'", TextView.class);
    target.shr = Utils.findRequiredViewAsType(source, R.id.shr, "field 'shr'", TextView.class);
    target.shsj = Utils.findRequiredViewAsType(source, R.id.shsj, "field 'shsj'", TextView.class);
    target.shyj = Utils.findRequiredViewAsType(source, R.id.shyj, "field 'shyj'", TextView.class);
    target.shLayout = Utils.findRequiredViewAsType(source, R.id.sh_layout, "field 'shLayout'", LinearLayout.class);
    target.shfkyj = Utils.findRequiredViewAsType(source, R.id.shfkyj, "field 'shfkyj'", TextView.class);
    target.zbrxm = Utils.findRequiredViewAsType(source, R.id.zbrxm, "field 'zbrxm'", TextView.class);
    // zmzp is a RecyclerView, yet it gets the same plain click listener as the image views. The
    // listener sits on the RecyclerView itself, not on its items.
    view = Utils.findRequiredView(source, R.id.zmzp, "field 'zmzp' and method 'onClick'");
    target.zmzp = Utils.castView(view, R.id.zmzp, "field 'zmzp'", RecyclerView.class);
    zmzpListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // null the activity's view fields.
    TuiKuanChaXunActivity target = this.target;
    // Fails fast on a second call instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views from this layout, so they are
    // not kept alive through these fields after unbind.
    target.toobarTv = null;
    target.toolbar = null;
    target.cslsh = null;
    target.bzjlsh = null;
    target.pssmc = null;
    target.khmc = null;
    target.ykhmc = null;
    target.mdmc = null;
    target.tkje = null;
    target.bzjkcje = null;
    target.mdbh = null;
    target.ywybm = null;
    target.tklx = null;
    target.bcfjState = null;
    target.ychlcImg = null;
    target.ychlcLayout = null;
    target.qwImg = null;
    target.qwLayout = null;
    target.zzcdlcb = null;
    target.zzcdlcLayout = null;
    target.oaspzp = null;
    target.oaspzpLayout = null;
    target.bcfjLayout = null;
    target.sfdsSwitch = null;
    target.state = null;
    target.tsfjState = null;
    target.bzjyjsjzp = null;
    target.yhhzd = null;
    target.tsfjLayout = null;
    target.hqfs = null;
    target.yhklb = null;
    target.skzh = null;
    target.yhkzp = null;
    target.yhkzpLayout = null;
    target.skrhm = null;
    target.sfzImg = null;
    target.sfzState = null;
    target.yyzzImg = null;
    target.yyzzState = null;
    target.skrfsLayout = null;
    target.sfzzm = null;
    target.sfzbm = null;
    target.sfzLayout = null;
    target.yyzz = null;
    target.yyzzLayout = null;
    target.khhh = null;
    target.khhmc = null;
    target.zmState = null;
    target.zmLayout = null;
    target.dqzt = null;
    target.shr = null;
    target.shsj = null;
    target.shyj = null;
    target.shLayout = null;
    target.shfkyj = null;
    target.zbrxm = null;
    target.zmzp = null;

    // Removes the listeners from the saved views, because each anonymous listener holds the
    // activity through target. The saved view references are then dropped as well.
    zzcdlcbListenerView.setOnClickListener(null);
    zzcdlcbListenerView = null;
    oaspzpListenerView.setOnClickListener(null);
    oaspzpListenerView = null;
    bzjyjsjzpListenerView.setOnClickListener(null);
    bzjyjsjzpListenerView = null;
    yhhzdListenerView.setOnClickListener(null);
    yhhzdListenerView = null;
    yhkzpListenerView.setOnClickListener(null);
    yhkzpListenerView = null;
    sfzzmListenerView.setOnClickListener(null);
    sfzzmListenerView = null;
    sfzbmListenerView.setOnClickListener(null);
    sfzbmListenerView = null;
    yyzzListenerView.setOnClickListener(null);
    yyzzListenerView = null;
    zmzpListenerView.setOnClickListener(null);
    zmzpListenerView = null;
  }
}
