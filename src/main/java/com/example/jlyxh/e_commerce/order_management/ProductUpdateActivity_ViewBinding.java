/*
 * Connects ProductUpdateActivity's annotated fields to the views of its layout, routes clicks on
 * five of them to onViewClicked, and undoes all of this in unbind. The constructor looks up each
 * view by id under a root view and stores it in the matching field of the target. For back_btn,
 * add_sub, scdw_value, bzq_value and sfjgjh_value it also keeps the view in its own field and
 * installs a click listener. unbind needs those kept views to clear the listeners, and it may run
 * only once per binding.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class ProductUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here is how a second unbind call is detected.
   */
  private ProductUpdateActivity target;

  /**
   * Kept so unbind can remove back_btn's listener; the next four fields do the same for add_sub,
   * scdw_value, bzq_value and sfjgjh_value.
   */
  private View view7f090034;

  private View view7f090027;

  private View view7f0902bb;

  private View view7f09006a;

  private View view7f0902ec;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set;
   * onCreate calls setContentView before binding.
   */
  @UiThread
  public ProductUpdateActivity_ViewBinding(ProductUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductUpdateActivity_ViewBinding(final ProductUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f090034 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
    // finished dispatching. All five listeners forward to the single onViewClicked, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up and cast in one call.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_sub, "field 'addSub' and method 'onViewClicked'");
    target.addSub = Utils.castView(view, R.id.add_sub, "field 'addSub'", TextView.class);
    view7f090027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cpmcValue = Utils.findRequiredViewAsType(source, R.id.cpmc_value, "field 'cpmcValue'", TextView.class);
    target.cpdmValue = Utils.findRequiredViewAsType(source, R.id.cpdm_value, "field 'cpdmValue'", TextView.class);
    target.ggxhValue = Utils.findRequiredViewAsType(source, R.id.ggxh_value, "field 'ggxhValue'", TextView.class);
    target.cxxlzValue = Utils.findRequiredViewAsType(source, R.id.cxxlz_value, "field 'cxxlzValue'", TextView.class);
    target.cxxlzLayout = Utils.findRequiredViewAsType(source, R.id.cxxlz_layout, "field 'cxxlzLayout'", LinearLayout.class);
    target.cpslValue = Utils.findRequiredViewAsType(source, R.id.cpsl_value, "field 'cpslValue'", EditText.class);
    target.dwValue = Utils.findRequiredViewAsType(source, R.id.dw_value, "field 'dwValue'", TextView.class);
    target.lsdjValue = Utils.findRequiredViewAsType(source, R.id.lsdj_value, "field 'lsdjValue'", TextView.class);
    target.lsdjLayout = Utils.findRequiredViewAsType(source, R.id.lsdj_layout, "field 'lsdjLayout'", LinearLayout.class);
    target.slValue = Utils.findRequiredViewAsType(source, R.id.sl_value, "field 'slValue'", TextView.class);
    target.slLayout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'slLayout'", LinearLayout.class);
    target.cpdjValue = Utils.findRequiredViewAsType(source, R.id.cpdj_value, "field 'cpdjValue'", EditText.class);
    target.dhbsValue = Utils.findRequiredViewAsType(source, R.id.dhbs_value, "field 'dhbsValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scdw_value, "field 'scdwValue' and method 'onViewClicked'");
    target.scdwValue = Utils.castView(view, R.id.scdw_value, "field 'scdwValue'", TextView.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bzq_value, "field 'bzqValue' and method 'onViewClicked'");
    target.bzqValue = Utils.castView(view, R.id.bzq_value, "field 'bzqValue'", TextView.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfjgjh_value, "field 'sfjgjhValue' and method 'onViewClicked'");
    target.sfjgjhValue = Utils.castView(view, R.id.sfjgjh_value, "field 'sfjgjhValue'", TextView.class);
    view7f0902ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // qtLayout is the last field; every field assigned here is cleared again in unbind.
    target.qtLayout = Utils.findRequiredViewAsType(source, R.id.qt_layout, "field 'qtLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toobarTv = null;
    target.addSub = null;
    target.toolbarLayout = null;
    target.toolbar = null;
    target.cpmcValue = null;
    target.cpdmValue = null;
    target.ggxhValue = null;
    target.cxxlzValue = null;
    target.cxxlzLayout = null;
    target.cpslValue = null;
    target.dwValue = null;
    target.lsdjValue = null;
    target.lsdjLayout = null;
    target.slValue = null;
    target.slLayout = null;
    target.cpdjValue = null;
    target.dhbsValue = null;
    target.scdwValue = null;
    target.bzqValue = null;
    target.sfjgjhValue = null;
    target.qtLayout = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listeners.
    view7f090034.setOnClickListener(null);
    view7f090034 = null;
    view7f090027.setOnClickListener(null);
    view7f090027 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f0902ec.setOnClickListener(null);
    view7f0902ec = null;
  }
}
