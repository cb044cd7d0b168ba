/*
 * Attaches the views of KeHuDuiZhangActivity to that activity's fields and later releases them.
 * Eight views are clickable, and all of them forward to one onViewClicked method that receives the
 * clicked view; the other eleven are plain lookups. Each clickable view is also kept in a field
 * here so unbind can remove its listener. unbind clears all nineteen activity fields and may run
 * only once.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.public_activity.UMExpandLayout;

public class KeHuDuiZhangActivity_ViewBinding implements Unbinder {
  private KeHuDuiZhangActivity target;

  /**
   * Each of the eight view fields here holds one clickable view solely so unbind can detach its
   * listener.
   */
  private View view2131296502;

  private View view2131296334;

  private View view2131296695;

  private View view2131297294;

  private View view2131296521;

  private View view2131296524;

  private View view2131296872;

  private View view2131296811;

  @UiThread
  public KeHuDuiZhangActivity_ViewBinding(KeHuDuiZhangActivity target) {
    // Searches the window's decor view, which holds content only after the activity has set its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeHuDuiZhangActivity_ViewBinding(final KeHuDuiZhangActivity target, View source) {
    // target is kept so unbind can null the same activity's fields.
    this.target = target;

    View view;
    // Plain lookups like this one throw if the id is missing from the layout or the view is not
    // the named class.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // dq_id, bsc_id and jxs_id are clickable TextViews; each click passes the clicked view p0 on,
    // so the activity can branch on its id.
    view = Utils.findRequiredView(source, R.id.dq_id, "field 'dqId' and method 'onViewClicked'");
    target.dqId = Utils.castView(view, R.id.dq_id, "field 'dqId'", TextView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsc_id, "field 'bscId' and method 'onViewClicked'");
    target.bscId = Utils.castView(view, R.id.bsc_id, "field 'bscId'", TextView.class);
    view2131296334 = view;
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
    // yf_id, dzdh_id and dzxq_id follow the same find, cast, remember and listen steps.
    view = Utils.findRequiredView(source, R.id.yf_id, "field 'yfId' and method 'onViewClicked'");
    target.yfId = Utils.castView(view, R.id.yf_id, "field 'yfId'", TextView.class);
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dzdh_id, "field 'dzdhId' and method 'onViewClicked'");
    target.dzdhId = Utils.castView(view, R.id.dzdh_id, "field 'dzdhId'", TextView.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dzxq_id, "field 'dzxqId' and method 'onViewClicked'");
    target.dzxqId = Utils.castView(view, R.id.dzxq_id, "field 'dzxqId'", TextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the detail views are lookups only; they get no listener and are not kept apart
    // from the activity field.
    target.dzxqLayout = Utils.findRequiredViewAsType(source, R.id.dzxq_layout, "field 'dzxqLayout'", LinearLayout.class);
    target.qkzeId = Utils.findRequiredViewAsType(source, R.id.qkze_id, "field 'qkzeId'", TextView.class);
    target.ckzeId = Utils.findRequiredViewAsType(source, R.id.ckze_id, "field 'ckzeId'", TextView.class);
    target.hdjzrqId = Utils.findRequiredViewAsType(source, R.id.hdjzrq_id, "field 'hdjzrqId'", TextView.class);
    target.sfdyId = Utils.findRequiredViewAsType(source, R.id.sfdy_id, "field 'sfdyId'", TextView.class);
    target.dysjId = Utils.findRequiredViewAsType(source, R.id.dysj_id, "field 'dysjId'", TextView.class);
    // settingAboutContent is cast to UMExpandLayout, so the layout must declare that class for
    // this id or binding throws.
    target.settingAboutContent = Utils.findRequiredViewAsType(source, R.id.setting_about_content, "field 'settingAboutContent'", UMExpandLayout.class);
    // photo is an ImageView and messageAdd is a Button; both are clickable and routed to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onViewClicked'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dqLayout and bscLayout are bound last; each lookup is independent, so the order has no
    // effect.
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    target.bscLayout = Utils.findRequiredViewAsType(source, R.id.bsc_layout, "field 'bscLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KeHuDuiZhangActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen bound fields are nulled so the activity no longer holds these views.
    target.toobarTv = null;
    target.toolbar = null;
    target.dqId = null;
    target.bscId = null;
    target.jxsId = null;
    target.yfId = null;
    target.dzdhId = null;
    target.dzxqId = null;
    target.dzxqLayout = null;
    target.qkzeId = null;
    target.ckzeId = null;
    target.hdjzrqId = null;
    target.sfdyId = null;
    target.dysjId = null;
    target.settingAboutContent = null;
    target.photo = null;
    target.messageAdd = null;
    target.dqLayout = null;
    target.bscLayout = null;

    // Listeners are removed and the remembered views released; each was set in the constructor, so
    // none is null on a first unbind.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
  }
}
