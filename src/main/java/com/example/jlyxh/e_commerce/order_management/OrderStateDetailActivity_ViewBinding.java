/*
 * Connects each @BindView field of OrderStateDetailActivity to its view. The constructor looks up
 * every id in the given root and assigns the cast view to the matching field, and unbind sets all
 * those fields back to null. ButterKnife.bind on the activity reaches this class with the root of
 * the activity's window, and unbind may be called only once.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyachi.stepview.HorizontalStepView;
import com.example.jlyxh.e_commerce.R;
import com.kyleduo.switchbutton.SwitchButton;

public class OrderStateDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private OrderStateDetailActivity target;

  @UiThread
  public OrderStateDetailActivity_ViewBinding(OrderStateDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStateDetailActivity_ViewBinding(OrderStateDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the stated class. So a layout that drops one of these ids stops the binding at
    // that point rather than leaving a null field.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", HorizontalStepView.class);
    target.khNameValues = Utils.findRequiredViewAsType(source, R.id.khName_values, "field 'khNameValues'", TextView.class);
    target.shrNameValues = Utils.findRequiredViewAsType(source, R.id.shrName_values, "field 'shrNameValues'", TextView.class);
    target.phoneValues = Utils.findRequiredViewAsType(source, R.id.phone_values, "field 'phoneValues'", TextView.class);
    target.shdzValues = Utils.findRequiredViewAsType(source, R.id.shdz_values, "field 'shdzValues'", TextView.class);
    target.ddhValues = Utils.findRequiredViewAsType(source, R.id.ddh_values, "field 'ddhValues'", TextView.class);
    target.fylxValues = Utils.findRequiredViewAsType(source, R.id.fylx_values, "field 'fylxValues'", TextView.class);
    target.fhdwValues = Utils.findRequiredViewAsType(source, R.id.fhdw_values, "field 'fhdwValues'", TextView.class);
    target.ysfsValues = Utils.findRequiredViewAsType(source, R.id.ysfs_values, "field 'ysfsValues'", TextView.class);
    target.xdsjValues = Utils.findRequiredViewAsType(source, R.id.xdsj_values, "field 'xdsjValues'", TextView.class);
    target.scjhrqValues = Utils.findRequiredViewAsType(source, R.id.scjhrq_values, "field 'scjhrqValues'", TextView.class);
    target.ddsjValues = Utils.findRequiredViewAsType(source, R.id.ddsj_values, "field 'ddsjValues'", TextView.class);
    target.wlgsValues = Utils.findRequiredViewAsType(source, R.id.wlgs_values, "field 'wlgsValues'", TextView.class);
    target.wlTelValues = Utils.findRequiredViewAsType(source, R.id.wlTel_values, "field 'wlTelValues'", TextView.class);
    target.wlcpValues = Utils.findRequiredViewAsType(source, R.id.wlcp_values, "field 'wlcpValues'", TextView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.ddxq, "field 'ddxq'", RecyclerView.class);
    target.zddslValue = Utils.findRequiredViewAsType(source, R.id.zddsl_value, "field 'zddslValue'", TextView.class);
    target.zfhslValue = Utils.findRequiredViewAsType(source, R.id.zfhsl_value, "field 'zfhslValue'", TextView.class);
    target.zjeValue = Utils.findRequiredViewAsType(source, R.id.zje_value, "field 'zjeValue'", TextView.class);
    target.zfhzlValue = Utils.findRequiredViewAsType(source, R.id.zfhzl_value, "field 'zfhzlValue'", TextView.class);
    target.mbSwitch = Utils.findRequiredViewAsType(source, R.id.mb_switch, "field 'mbSwitch'", SwitchButton.class);
    target.sfzfValues = Utils.findRequiredViewAsType(source, R.id.sfzf_values, "field 'sfzfValues'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so a repeated call finds null and throws instead of
    // clearing twice.
    OrderStateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity no longer holds any of the bound views.
    target.toobarTv = null;
    target.toolbar = null;
    target.stepView = null;
    target.khNameValues = null;
    target.shrNameValues = null;
    target.phoneValues = null;
    target.shdzValues = null;
    target.ddhValues = null;
    target.fylxValues = null;
    target.fhdwValues = null;
    target.ysfsValues = null;
    target.xdsjValues = null;
    target.scjhrqValues = null;
    target.ddsjValues = null;
    target.wlgsValues = null;
    target.wlTelValues = null;
    target.wlcpValues = null;
    target.ddxq = null;
    target.zddslValue = null;
    target.zfhslValue = null;
    target.zjeValue = null;
    target.zfhzlValue = null;
    target.mbSwitch = null;
    target.sfzfValues = null;
  }
}
