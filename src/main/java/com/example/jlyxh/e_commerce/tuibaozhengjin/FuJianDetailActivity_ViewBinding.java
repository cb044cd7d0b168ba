/*
 * Binds FuJianDetailActivity's layout views to the activity's fields through ButterKnife, and
 * routes clicks on eight of them to the activity's single onClick method. The constructor looks up
 * each view by ID, casts it to the declared type and stores it in the target. For clickable views
 * it also keeps the View here and attaches a debouncing listener. unbind undoes this: it clears
 * the target, nulls all twenty target fields and then removes the eight listeners, and it may be
 * called only once per binding.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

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

public class FuJianDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already unbound"
   * marker.
   */
  private FuJianDetailActivity target;

  /**
   * Each clickable view is kept in a field of its own so that unbind can detach its listener after
   * the target's fields are already nulled.
   */
  private View view2131297128;

  private View view2131297281;

  private View view2131297381;

  private View view2131296850;

  private View view2131296361;

  private View view2131297307;

  private View view2131297290;

  private View view2131296913;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view or the required lookups below throw.
   */
  public FuJianDetailActivity_ViewBinding(FuJianDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view whose subtree holds every ID below; target is final so the
   * anonymous listeners can capture it.
   */
  public FuJianDetailActivity_ViewBinding(final FuJianDetailActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view between its lookup, cast, storage and listener
    // setup.
    View view;
    // ButterKnife throws IllegalStateException naming this field and method if the ID is absent,
    // so a layout missing it fails at bind time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.syb, "field 'syb' and method 'onClick'");
    // A view of another class makes castView throw with the field description instead of a raw
    // ClassCastException.
    target.syb = Utils.castView(view, R.id.syb, "field 'syb'", TextView.class);
    view2131297128 = view;
    // The listener captures the target, so it must be detached in unbind; the debouncing base
    // class drops a repeat click that arrives before it re-enables, so a double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so onClick has to tell them apart from p0,
        // for example by its ID.
        target.onClick(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast call and get no tracking field.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xyb, "field 'xyb' and method 'onClick'");
    target.xyb = Utils.castView(view, R.id.xyb, "field 'xyb'", TextView.class);
    view2131297281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bcfjState = Utils.findRequiredViewAsType(source, R.id.bcfj_state, "field 'bcfjState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zzcdlcb, "field 'zzcdlcb' and method 'onClick'");
    target.zzcdlcb = Utils.castView(view, R.id.zzcdlcb, "field 'zzcdlcb'", ImageView.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zzcdlcLayout = Utils.findRequiredViewAsType(source, R.id.zzcdlc_layout, "field 'zzcdlcLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.oaspzp, "field 'oaspzp' and method 'onClick'");
    target.oaspzp = Utils.castView(view, R.id.oaspzp, "field 'oaspzp'", ImageView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oaspzpLayout = Utils.findRequiredViewAsType(source, R.id.oaspzp_layout, "field 'oaspzpLayout'", LinearLayout.class);
    target.bcfjLayout = Utils.findRequiredViewAsType(source, R.id.bcfj_layout, "field 'bcfjLayout'", LinearLayout.class);
    target.sfdsSwitch = Utils.findRequiredViewAsType(source, R.id.sfds_switch, "field 'sfdsSwitch'", SwitchButton.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", LinearLayout.class);
    target.tsfjState = Utils.findRequiredViewAsType(source, R.id.tsfj_state, "field 'tsfjState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bzjyjsjzp, "field 'bzjyjsjzp' and method 'onClick'");
    target.bzjyjsjzp = Utils.castView(view, R.id.bzjyjsjzp, "field 'bzjyjsjzp'", ImageView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhhzd, "field 'yhhzd' and method 'onClick'");
    target.yhhzd = Utils.castView(view, R.id.yhhzd, "field 'yhhzd'", ImageView.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tsfjLayout = Utils.findRequiredViewAsType(source, R.id.tsfj_layout, "field 'tsfjLayout'", LinearLayout.class);
    target.ychlcImg = Utils.findRequiredViewAsType(source, R.id.ychlc_img, "field 'ychlcImg'", ImageView.class);
    // Here the container layout, not the image bound just above, receives clicks, so taps anywhere
    // in the row reach onClick.
    view = Utils.findRequiredView(source, R.id.ychlc_layout, "field 'ychlcLayout' and method 'onClick'");
    target.ychlcLayout = Utils.castView(view, R.id.ychlc_layout, "field 'ychlcLayout'", LinearLayout.class);
    view2131297290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qwImg = Utils.findRequiredViewAsType(source, R.id.qw_img, "field 'qwImg'", ImageView.class);
    // Same pattern as the row above: the qw container is clickable while qwImg is only stored.
    view = Utils.findRequiredView(source, R.id.qw_layout, "field 'qwLayout' and method 'onClick'");
    target.qwLayout = Utils.castView(view, R.id.qw_layout, "field 'qwLayout'", LinearLayout.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuJianDetailActivity target = this.target;
    // A second unbind call fails here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so that the guard above holds even if a later step throws.
    this.target = null;

    target.syb = null;
    target.toobarTv = null;
    target.xyb = null;
    target.toolbar = null;
    target.bcfjState = null;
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
    target.ychlcImg = null;
    target.ychlcLayout = null;
    target.qwImg = null;
    target.qwLayout = null;

    // Nulling the fields does not stop the views from calling back; removing each listener drops
    // the listener's captured reference to the activity, which would otherwise live as long as the
    // view.
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297281.setOnClickListener(null);
    view2131297281 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
  }
}
