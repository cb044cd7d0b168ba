/*
 * Connects each annotated field of YingJianDetailActivity to its layout view, and routes both
 * buttons to the activity's onClick. unbind undoes this: it clears those fields and detaches the
 * button listeners. The one-argument constructor looks views up from the window's decor view, so
 * it needs the content view to be set first; onCreate calls setContentView before binding. Every
 * lookup is required, so a missing id or a wrong view type throws during binding, with the field
 * name in the message.
 */
package com.example.jlyxh.e_commerce.ying_jian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class YingJianDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  private YingJianDetailActivity target;

  /**
   * The button views are kept here only so unbind can remove their click listeners.
   */
  private View view2131296625;

  private View view2131296549;

  @UiThread
  public YingJianDetailActivity_ViewBinding(YingJianDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YingJianDetailActivity_ViewBinding(final YingJianDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the view exists and its class. The quoted string
    // only labels the field in the error message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
    target.fcyy = Utils.findRequiredViewAsType(source, R.id.fcyy, "field 'fcyy'", TextView.class);
    target.fcyyLayout = Utils.findRequiredViewAsType(source, R.id.fcyyLayout, "field 'fcyyLayout'", LinearLayout.class);
    target.dqValue = Utils.findRequiredViewAsType(source, R.id.dq_value, "field 'dqValue'", TextView.class);
    target.bscValue = Utils.findRequiredViewAsType(source, R.id.bsc_value, "field 'bscValue'", TextView.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.wdlx = Utils.findRequiredViewAsType(source, R.id.wdlx, "field 'wdlx'", TextView.class);
    target.yymj = Utils.findRequiredViewAsType(source, R.id.yymj, "field 'yymj'", TextView.class);
    target.wddz = Utils.findRequiredViewAsType(source, R.id.wddz, "field 'wddz'", TextView.class);
    target.yjmcValues = Utils.findRequiredViewAsType(source, R.id.yjmc_values, "field 'yjmcValues'", TextView.class);
    target.yjggValues = Utils.findRequiredViewAsType(source, R.id.yjgg_values, "field 'yjggValues'", TextView.class);
    target.tfslValues = Utils.findRequiredViewAsType(source, R.id.tfsl_values, "field 'tfslValues'", EditText.class);
    target.tfsjValues = Utils.findRequiredViewAsType(source, R.id.tfsj_values, "field 'tfsjValues'", TextView.class);
    target.bzValues = Utils.findRequiredViewAsType(source, R.id.bz_values, "field 'bzValues'", TextView.class);
    target.lrr = Utils.findRequiredViewAsType(source, R.id.lrr, "field 'lrr'", TextView.class);
    target.lrsj = Utils.findRequiredViewAsType(source, R.id.lrsj, "field 'lrsj'", TextView.class);
    target.wddzList = Utils.findRequiredViewAsType(source, R.id.wddz_list, "field 'wddzList'", RecyclerView.class);
    target.yjzpList = Utils.findRequiredViewAsType(source, R.id.yjzp_list, "field 'yjzpList'", RecyclerView.class);
    target.tfxyList = Utils.findRequiredViewAsType(source, R.id.tfxy_list, "field 'tfxyList'", RecyclerView.class);
    // The button is looked up once, then cast and stored in the field, and also given the
    // listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.gxBut, "field 'gxBut' and method 'onClick'");
    target.gxBut = Utils.castView(view, R.id.gxBut, "field 'gxBut'", Button.class);
    view2131296625 = view;
    // Each click is debounced and then forwarded to target.onClick, whose switch on the view id
    // tells the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fcBut, "field 'fcBut' and method 'onClick'");
    target.fcBut = Utils.castView(view, R.id.fcBut, "field 'fcBut'", Button.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.butLayout = Utils.findRequiredViewAsType(source, R.id.butLayout, "field 'butLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YingJianDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads a bound field sees null.
    target.toobarTv = null;
    target.toolbar = null;
    target.zt = null;
    target.fcyy = null;
    target.fcyyLayout = null;
    target.dqValue = null;
    target.bscValue = null;
    target.jxsValues = null;
    target.outletsValues = null;
    target.wdlx = null;
    target.yymj = null;
    target.wddz = null;
    target.yjmcValues = null;
    target.yjggValues = null;
    target.tfslValues = null;
    target.tfsjValues = null;
    target.bzValues = null;
    target.lrr = null;
    target.lrsj = null;
    target.wddzList = null;
    target.yjzpList = null;
    target.tfxyList = null;
    target.gxBut = null;
    target.fcBut = null;
    target.butLayout = null;

    // Removing the listeners means a later click can no longer reach the released activity.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
  }
}
