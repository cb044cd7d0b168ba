/*
 * Connects a KeHuDangAnDetailActivity to the views of its layout. The constructor looks up each
 * required view under the source view, casts it and stores it in the activity's fields. It also
 * attaches a debouncing click listener to five of those views, and each listener forwards the
 * click to the activity's single onViewClicked method. This object keeps references to those five
 * views so that unbind can later detach their listeners. unbind clears the activity's view fields
 * and the listeners, and a second call throws.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class KeHuDangAnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private KeHuDangAnDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the sfyxbh_value view. The next four
   * view fields do the same for yjfplx_value, cplx_value, ejfplx_value and submit_but, in that
   * order.
   */
  private View view2131297013;

  private View view2131297316;

  private View view2131296428;

  private View view2131296530;

  private View view2131297125;

  /**
   * Binds against the activity's window decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public KeHuDangAnDetailActivity_ViewBinding(KeHuDangAnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent under source, or the view is not of the stated
   * type, ButterKnife throws with the quoted field description in its message. The layout and this
   * list must therefore agree.
   */
  public KeHuDangAnDetailActivity_ViewBinding(final KeHuDangAnDetailActivity target, View source) {
    this.target = target;

    // Reused for the five clickable views, which need the raw View for listener registration as
    // well as a typed cast for the field.
    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.khmcValue = Utils.findRequiredViewAsType(source, R.id.khmc_value, "field 'khmcValue'", TextView.class);
    target.dhValue = Utils.findRequiredViewAsType(source, R.id.dh_value, "field 'dhValue'", TextView.class);
    target.khxzValue = Utils.findRequiredViewAsType(source, R.id.khxz_value, "field 'khxzValue'", TextView.class);
    target.mdmcValue = Utils.findRequiredViewAsType(source, R.id.mdmc_value, "field 'mdmcValue'", TextView.class);
    target.ztValue = Utils.findRequiredViewAsType(source, R.id.zt_value, "field 'ztValue'", TextView.class);
    target.xjValue = Utils.findRequiredViewAsType(source, R.id.xj_value, "field 'xjValue'", TextView.class);
    target.mdbhValue = Utils.findRequiredViewAsType(source, R.id.mdbh_value, "field 'mdbhValue'", TextView.class);
    target.mdlxValue = Utils.findRequiredViewAsType(source, R.id.mdlx_value, "field 'mdlxValue'", TextView.class);
    target.qdlxValue = Utils.findRequiredViewAsType(source, R.id.qdlx_value, "field 'qdlxValue'", TextView.class);
    target.hzmsValue = Utils.findRequiredViewAsType(source, R.id.hzms_value, "field 'hzmsValue'", TextView.class);
    target.jylxValue = Utils.findRequiredViewAsType(source, R.id.jylx_value, "field 'jylxValue'", TextView.class);
    target.khxtValue = Utils.findRequiredViewAsType(source, R.id.khxt_value, "field 'khxtValue'", TextView.class);
    target.lsxzValue = Utils.findRequiredViewAsType(source, R.id.lsxz_value, "field 'lsxzValue'", TextView.class);
    target.flValue = Utils.findRequiredViewAsType(source, R.id.fl_value, "field 'flValue'", TextView.class);
    target.hslxValue = Utils.findRequiredViewAsType(source, R.id.hslx_value, "field 'hslxValue'", TextView.class);
    target.jdsjValue = Utils.findRequiredViewAsType(source, R.id.jdsj_value, "field 'jdsjValue'", TextView.class);
    target.kysjValue = Utils.findRequiredViewAsType(source, R.id.kysj_value, "field 'kysjValue'", TextView.class);
    target.cdsjValue = Utils.findRequiredViewAsType(source, R.id.cdsj_value, "field 'cdsjValue'", TextView.class);
    target.zysjValue = Utils.findRequiredViewAsType(source, R.id.zysj_value, "field 'zysjValue'", TextView.class);
    target.sfcdValue = Utils.findRequiredViewAsType(source, R.id.sfcd_value, "field 'sfcdValue'", TextView.class);
    target.xsqdlxValue = Utils.findRequiredViewAsType(source, R.id.xsqdlx_value, "field 'xsqdlxValue'", TextView.class);
    target.xsblValue = Utils.findRequiredViewAsType(source, R.id.xsbl_value, "field 'xsblValue'", TextView.class);
    target.tlpxsblValue = Utils.findRequiredViewAsType(source, R.id.tlpxsbl_value, "field 'tlpxsblValue'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field, remembered
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.sfyxbh_value, "field 'sfyxbhValue' and method 'onViewClicked'");
    target.sfyxbhValue = Utils.castView(view, R.id.sfyxbh_value, "field 'sfyxbhValue'", TextView.class);
    view2131297013 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call this same method, so onViewClicked has to tell the views apart
        // by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjfplx_value, "field 'yjfplxValue' and method 'onViewClicked'");
    target.yjfplxValue = Utils.castView(view, R.id.yjfplx_value, "field 'yjfplxValue'", TextView.class);
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cplx_value, "field 'cplxValue' and method 'onViewClicked'");
    target.cplxValue = Utils.castView(view, R.id.cplx_value, "field 'cplxValue'", TextView.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ejfplx_value, "field 'ejfplxValue' and method 'onViewClicked'");
    target.ejfplxValue = Utils.castView(view, R.id.ejfplx_value, "field 'ejfplxValue'", TextView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ejfp_value is bound without a click listener, unlike its neighbour ejfplx_value.
    target.ejfpValue = Utils.findRequiredViewAsType(source, R.id.ejfp_value, "field 'ejfpValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy and nulls the field at once, so a second call hits the guard below and
    // throws instead of clearing again.
    KeHuDangAnDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor stored in the activity, all 31 of them.
    target.toobarTv = null;
    target.toolbar = null;
    target.khmcValue = null;
    target.dhValue = null;
    target.khxzValue = null;
    target.mdmcValue = null;
    target.ztValue = null;
    target.xjValue = null;
    target.mdbhValue = null;
    target.mdlxValue = null;
    target.qdlxValue = null;
    target.hzmsValue = null;
    target.jylxValue = null;
    target.khxtValue = null;
    target.lsxzValue = null;
    target.flValue = null;
    target.hslxValue = null;
    target.jdsjValue = null;
    target.kysjValue = null;
    target.cdsjValue = null;
    target.zysjValue = null;
    target.sfcdValue = null;
    target.xsqdlxValue = null;
    target.xsblValue = null;
    target.tlpxsblValue = null;
    target.sfyxbhValue = null;
    target.yjfplxValue = null;
    target.cplxValue = null;
    target.ejfplxValue = null;
    target.ejfpValue = null;
    target.submitBut = null;

    // Removing the listeners breaks the link from each view back to the activity held by the
    // anonymous listeners. After that, the view references kept here are released.
    view2131297013.setOnClickListener(null);
    view2131297013 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
  }
}
