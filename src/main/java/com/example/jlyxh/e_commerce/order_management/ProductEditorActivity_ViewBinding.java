/*
 * Generated binder that connects ProductEditorActivity's @BindView fields to the views under a
 * given root and routes clicks on five of them to onViewClicked. The constructor looks up every id
 * and fails fast when one is missing or has the wrong type. It keeps the clickable views so that
 * unbind can later clear both the activity's fields and their listeners.
 */
package com.example.jlyxh.e_commerce.order_management;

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

public class ProductEditorActivity_ViewBinding implements Unbinder {
  private ProductEditorActivity target;

  /**
   * These views are kept only so unbind can remove their listeners after the activity's own fields
   * have been nulled.
   */
  private View backBtnView;
  private View addSubView;
  private View scdwValueView;
  private View bzqValueView;
  private View sfjgjhValueView;

  public ProductEditorActivity_ViewBinding(ProductEditorActivity target) {
    // Without an explicit root, the activity's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ProductEditorActivity_ViewBinding(final ProductEditorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent, and castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper has run once, so a
    // second tap arriving before then never reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single step.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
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
    // The add button's click is what saves the cart row, and it goes through the same debounced
    // path as the other clickable views.
    view = Utils.findRequiredView(source, R.id.add_sub, "field 'addSub' and method 'onViewClicked'");
    target.addSub = Utils.castView(view, R.id.add_sub, "field 'addSub'", TextView.class);
    addSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scdw_value, "field 'scdwValue' and method 'onViewClicked'");
    target.scdwValue = Utils.castView(view, R.id.scdw_value, "field 'scdwValue'", TextView.class);
    scdwValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bzq_value, "field 'bzqValue' and method 'onViewClicked'");
    target.bzqValue = Utils.castView(view, R.id.bzq_value, "field 'bzqValue'", TextView.class);
    bzqValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfjgjh_value, "field 'sfjgjhValue' and method 'onViewClicked'");
    target.sfjgjhValue = Utils.castView(view, R.id.sfjgjh_value, "field 'sfjgjhValue'", TextView.class);
    sfjgjhValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qtLayout = Utils.findRequiredViewAsType(source, R.id.qt_layout, "field 'qtLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductEditorActivity target = this.target;
    // A second unbind finds target already null and throws, so this Unbinder can be used only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity, and any later use of them throws
    // NullPointerException.
    target.backBtn = null;
    target.toobarTv = null;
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
    target.addSub = null;
    target.scdwValue = null;
    target.bzqValue = null;
    target.sfjgjhValue = null;
    target.qtLayout = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // cleared above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    addSubView.setOnClickListener(null);
    addSubView = null;
    scdwValueView.setOnClickListener(null);
    scdwValueView = null;
    bzqValueView.setOnClickListener(null);
    bzqValueView = null;
    sfjgjhValueView.setOnClickListener(null);
    sfjgjhValueView = null;
  }
}
