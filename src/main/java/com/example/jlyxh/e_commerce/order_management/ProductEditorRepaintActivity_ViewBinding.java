/*
 * Connects ProductEditorRepaintActivity to its layout. The constructor finds each view in source,
 * casts it to the field's type, stores it on the target and adds click listeners that forward to
 * onViewClicked. Views that get a listener are also kept in this object's own fields so that
 * unbind can remove the listeners later. unbind clears every target field and listener. It can
 * succeed only once; a second call throws IllegalStateException.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class ProductEditorRepaintActivity_ViewBinding implements Unbinder {
  private ProductEditorRepaintActivity target;

  private View scdwValueView;

  private View bzqValueView;

  private View sfjgjhValueView;

  private View qxbutView;

  private View submitButView;

  public ProductEditorRepaintActivity_ViewBinding(ProductEditorRepaintActivity target) {
    // This form searches from the activity window's decor view, so it only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ProductEditorRepaintActivity_ViewBinding(final ProductEditorRepaintActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has the wrong type. The quoted text names
    // the field in that error.
    target.cpmcValue = Utils.findRequiredViewAsType(source, R.id.cpmc_value, "field 'cpmcValue'", TextView.class);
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
    // A click target is found once as a plain View and then cast for the field. The same view is
    // kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.scdw_value, "field 'scdwValue' and method 'onViewClicked'");
    target.scdwValue = Utils.castView(view, R.id.scdw_value, "field 'scdwValue'", TextView.class);
    scdwValueView = view;
    // The listener runs through DebouncingOnClickListener, which limits repeated clicks before
    // doClick forwards to onViewClicked; that method then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bzq_value, "field 'bzqValue' and method 'onViewClicked'");
    target.bzqValue = Utils.castView(view, R.id.bzq_value, "field 'bzqValue'", TextView.class);
    bzqValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfjgjh_value, "field 'sfjgjhValue' and method 'onViewClicked'");
    target.sfjgjhValue = Utils.castView(view, R.id.sfjgjh_value, "field 'sfjgjhValue'", TextView.class);
    sfjgjhValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qtLayout = Utils.findRequiredViewAsType(source, R.id.qt_layout, "field 'qtLayout'", LinearLayout.class);
    // qxbut and submit_but have no field on the activity, so only their listeners are tracked
    // here.
    view = Utils.findRequiredView(source, R.id.qxbut, "method 'onViewClicked'");
    qxbutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_but, "method 'onViewClicked'");
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductEditorRepaintActivity target = this.target;
    // target is set to null first, so a repeat call fails at once instead of clearing everything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpmcValue = null;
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

    // Removing the listeners matters because each anonymous listener holds the activity as target.
    scdwValueView.setOnClickListener(null);
    scdwValueView = null;
    bzqValueView.setOnClickListener(null);
    bzqValueView = null;
    sfjgjhValueView.setOnClickListener(null);
    sfjgjhValueView = null;
    qxbutView.setOnClickListener(null);
    qxbutView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
  }
}
