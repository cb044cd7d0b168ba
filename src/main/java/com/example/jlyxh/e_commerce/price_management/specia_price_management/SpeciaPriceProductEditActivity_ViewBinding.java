/*
 * Binds the display, input and container views of SpeciaPriceProductEditActivity's layout into
 * that activity's fields and wires nine of them to its single onViewClicked handler. The
 * constructor walks the layout once, in a fixed order. It finds each view by id, checks its class
 * and assigns it, and it also keeps the clickable views in private fields here. unbind reverses
 * this: it clears the activity's fields and then detaches each listener, and a binding can be
 * unbound only once. Binding a new view means adding its lookup in the constructor and its
 * clearing in unbind, plus a click-view field if the view takes clicks.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

/**
 * Holds the bound activity until unbind; a null target marks the binding as already released.
 */
public class SpeciaPriceProductEditActivity_ViewBinding implements Unbinder {
  private SpeciaPriceProductEditActivity target;

  /**
   * There is one field per click-wired view, nine in all, matching the nine setOnClickListener
   * calls below; unbind uses them only to remove those listeners.
   */
  private View cacheClickView;

  private View yfsfgszfClickView;

  private View sfzxcxzcClickView;

  private View fhfsClickView;

  private View scfcClickView;

  private View fhfcClickView;

  private View fhbscClickView;

  private View bzqClickView;

  private View sfjgjhClickView;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set; otherwise the first required lookup, toobar_tv, throws.
   */
  public SpeciaPriceProductEditActivity_ViewBinding(SpeciaPriceProductEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws an exception
   * naming the field. Views bound before such a failure stay assigned on the target.
   */
  public SpeciaPriceProductEditActivity_ViewBinding(final SpeciaPriceProductEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // A view that is both stored and clickable is found once with findRequiredView and then cast
    // separately. The same instance is kept in a click-view field so it can be detached later.
    view = Utils.findRequiredView(source, R.id.cache, "field 'cache' and method 'onViewClicked'");
    target.cache = Utils.castView(view, R.id.cache, "field 'cache'", TextView.class);
    cacheClickView = view;
    // Every listener here forwards the clicked view to the same onViewClicked method, so the
    // activity must branch on that view's id. The debouncing wrapper filters rapid repeated taps
    // before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cpbmValue = Utils.findRequiredViewAsType(source, R.id.cpbm_value, "field 'cpbmValue'", TextView.class);
    target.cpmcValue = Utils.findRequiredViewAsType(source, R.id.cpmc_value, "field 'cpmcValue'", TextView.class);
    target.zdjgValue = Utils.findRequiredViewAsType(source, R.id.zdjg_value, "field 'zdjgValue'", TextView.class);
    // Fields bound as EditText accept typed input, while those bound as TextView only show text or
    // act as tap targets. If a view's class changes in the layout, the class passed here must
    // change too, or the cast check throws.
    target.sqjgValue = Utils.findRequiredViewAsType(source, R.id.sqjg_value, "field 'sqjgValue'", EditText.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.sqjgLayout = Utils.findRequiredViewAsType(source, R.id.sqjg_layout, "field 'sqjgLayout'", LinearLayout.class);
    target.jcValue = Utils.findRequiredViewAsType(source, R.id.jc_value, "field 'jcValue'", TextView.class);
    target.sqslValue = Utils.findRequiredViewAsType(source, R.id.sqsl_value, "field 'sqslValue'", EditText.class);
    target.sqslLayout = Utils.findRequiredViewAsType(source, R.id.sqsl_layout, "field 'sqslLayout'", LinearLayout.class);
    target.tjzcjeValue = Utils.findRequiredViewAsType(source, R.id.tjzcje_value, "field 'tjzcjeValue'", TextView.class);
    target.sqblValue = Utils.findRequiredViewAsType(source, R.id.sqbl_value, "field 'sqblValue'", TextView.class);
    target.sqblId = Utils.findRequiredViewAsType(source, R.id.sqbl_id, "field 'sqblId'", LinearLayout.class);
    target.cxfylValue = Utils.findRequiredViewAsType(source, R.id.cxfyl_value, "field 'cxfylValue'", TextView.class);
    target.cxfylId = Utils.findRequiredViewAsType(source, R.id.cxfyl_id, "field 'cxfylId'", LinearLayout.class);
    target.zjpgsValue = Utils.findRequiredViewAsType(source, R.id.zjpgs_value, "field 'zjpgsValue'", EditText.class);
    target.zjpgsLayout = Utils.findRequiredViewAsType(source, R.id.zjpgs_layout, "field 'zjpgsLayout'", LinearLayout.class);
    target.zjplsjValue = Utils.findRequiredViewAsType(source, R.id.zjplsj_value, "field 'zjplsjValue'", EditText.class);
    target.zjplsjLayout = Utils.findRequiredViewAsType(source, R.id.zjplsj_layout, "field 'zjplsjLayout'", LinearLayout.class);
    target.sqhlsjValue = Utils.findRequiredViewAsType(source, R.id.sqhlsj_value, "field 'sqhlsjValue'", EditText.class);
    target.sqhlsjLayout = Utils.findRequiredViewAsType(source, R.id.sqhlsj_layout, "field 'sqhlsjLayout'", LinearLayout.class);
    target.tjqrjxsValue = Utils.findRequiredViewAsType(source, R.id.tjqrjxs_value, "field 'tjqrjxsValue'", EditText.class);
    target.tjqrjxsLayout = Utils.findRequiredViewAsType(source, R.id.tjqrjxs_layout, "field 'tjqrjxsLayout'", LinearLayout.class);
    target.ygrjxlValue = Utils.findRequiredViewAsType(source, R.id.ygrjxl_value, "field 'ygrjxlValue'", EditText.class);
    target.ygrjxlLayout = Utils.findRequiredViewAsType(source, R.id.ygrjxl_layout, "field 'ygrjxlLayout'", LinearLayout.class);
    target.zjjhlValue = Utils.findRequiredViewAsType(source, R.id.zjjhl_value, "field 'zjjhlValue'", EditText.class);
    target.zjjhlLayout = Utils.findRequiredViewAsType(source, R.id.zjjhl_layout, "field 'zjjhlLayout'", LinearLayout.class);
    // yfsfgszfValue is bound as a TextView but wired for clicks, so it responds to taps without
    // being editable.
    view = Utils.findRequiredView(source, R.id.yfsfgszf_value, "field 'yfsfgszfValue' and method 'onViewClicked'");
    target.yfsfgszfValue = Utils.castView(view, R.id.yfsfgszf_value, "field 'yfsfgszfValue'", TextView.class);
    yfsfgszfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yfsfgszfLayout = Utils.findRequiredViewAsType(source, R.id.yfsfgszf_layout, "field 'yfsfgszfLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sfzxcxzc_value, "field 'sfzxcxzcValue' and method 'onViewClicked'");
    target.sfzxcxzcValue = Utils.castView(view, R.id.sfzxcxzc_value, "field 'sfzxcxzcValue'", TextView.class);
    sfzxcxzcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sfzxcxzcLayout = Utils.findRequiredViewAsType(source, R.id.sfzxcxzc_layout, "field 'sfzxcxzcLayout'", LinearLayout.class);
    target.fhfsValue = Utils.findRequiredViewAsType(source, R.id.fhfs_value, "field 'fhfsValue'", TextView.class);
    // For fhfs the listener sits on the enclosing layout, not on fhfsValue. A tap anywhere in that
    // row reaches onViewClicked with the fhfs_layout view and its id.
    view = Utils.findRequiredView(source, R.id.fhfs_layout, "field 'fhfsLayout' and method 'onViewClicked'");
    target.fhfsLayout = Utils.castView(view, R.id.fhfs_layout, "field 'fhfsLayout'", LinearLayout.class);
    fhfsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scfc_value, "field 'scfcValue' and method 'onViewClicked'");
    target.scfcValue = Utils.castView(view, R.id.scfc_value, "field 'scfcValue'", TextView.class);
    scfcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scfcLayout = Utils.findRequiredViewAsType(source, R.id.scfc_layout, "field 'scfcLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fhfc_value, "field 'fhfcValue' and method 'onViewClicked'");
    target.fhfcValue = Utils.castView(view, R.id.fhfc_value, "field 'fhfcValue'", TextView.class);
    fhfcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fhfcLayout = Utils.findRequiredViewAsType(source, R.id.fhfc_layout, "field 'fhfcLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fhbsc_value, "field 'fhbscValue' and method 'onViewClicked'");
    target.fhbscValue = Utils.castView(view, R.id.fhbsc_value, "field 'fhbscValue'", TextView.class);
    fhbscClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fhbscLayout = Utils.findRequiredViewAsType(source, R.id.fhbsc_layout, "field 'fhbscLayout'", LinearLayout.class);
    // cbkyfdjValue and yfdjValue are input fields to which this binding adds no listener.
    target.cbkyfdjValue = Utils.findRequiredViewAsType(source, R.id.cbkyfdj_value, "field 'cbkyfdjValue'", EditText.class);
    target.cbkyfdjLayout = Utils.findRequiredViewAsType(source, R.id.cbkyfdj_layout, "field 'cbkyfdjLayout'", LinearLayout.class);
    target.yfdjValue = Utils.findRequiredViewAsType(source, R.id.yfdj_value, "field 'yfdjValue'", EditText.class);
    target.yfdjLayout = Utils.findRequiredViewAsType(source, R.id.yfdj_layout, "field 'yfdjLayout'", LinearLayout.class);
    target.dhbsValue = Utils.findRequiredViewAsType(source, R.id.dhbs_value, "field 'dhbsValue'", TextView.class);
    target.zdjgLayout = Utils.findRequiredViewAsType(source, R.id.zdjg_layout, "field 'zdjgLayout'", LinearLayout.class);
    target.jcLayout = Utils.findRequiredViewAsType(source, R.id.jc_layout, "field 'jcLayout'", LinearLayout.class);
    target.tjzcjeLayout = Utils.findRequiredViewAsType(source, R.id.tjzcje_layout, "field 'tjzcjeLayout'", LinearLayout.class);
    target.zcldValue = Utils.findRequiredViewAsType(source, R.id.zcld_value, "field 'zcldValue'", TextView.class);
    target.zcldLayout = Utils.findRequiredViewAsType(source, R.id.zcld_layout, "field 'zcldLayout'", LinearLayout.class);
    // bzqValue and sfjgjhValue are clickable values whose enclosing layouts are not bound here,
    // unlike the other clickable values above.
    view = Utils.findRequiredView(source, R.id.bzq_value, "field 'bzqValue' and method 'onViewClicked'");
    target.bzqValue = Utils.castView(view, R.id.bzq_value, "field 'bzqValue'", TextView.class);
    bzqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfjgjh_value, "field 'sfjgjhValue' and method 'onViewClicked'");
    target.sfjgjhValue = Utils.castView(view, R.id.sfjgjh_value, "field 'sfjgjhValue'", TextView.class);
    sfjgjhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id in these last lookups fails only after all earlier views have already been
    // assigned on the target.
    target.qtLayout = Utils.findRequiredViewAsType(source, R.id.qt_layout, "field 'qtLayout'", LinearLayout.class);
    target.zjplsjMc = Utils.findRequiredViewAsType(source, R.id.zjplsj_mc, "field 'zjplsjMc'", TextView.class);
  }

  /**
   * Calling this a second time throws IllegalStateException; after a successful call, every view
   * field set by the constructor is null.
   */
  @Override
  public void unbind() {
    SpeciaPriceProductEditActivity target = this.target;
    // Without this check, a repeated call would fail with a NullPointerException on the click-view
    // fields that were already nulled below, rather than with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field set in the constructor, in the same order, so the activity no longer holds
    // the old view tree. Activity code that reads these fields after unbind sees null.
    target.toobarTv = null;
    target.cache = null;
    target.toolbar = null;
    target.cpbmValue = null;
    target.cpmcValue = null;
    target.zdjgValue = null;
    target.sqjgValue = null;
    target.tip = null;
    target.sqjgLayout = null;
    target.jcValue = null;
    target.sqslValue = null;
    target.sqslLayout = null;
    target.tjzcjeValue = null;
    target.sqblValue = null;
    target.sqblId = null;
    target.cxfylValue = null;
    target.cxfylId = null;
    target.zjpgsValue = null;
    target.zjpgsLayout = null;
    target.zjplsjValue = null;
    target.zjplsjLayout = null;
    target.sqhlsjValue = null;
    target.sqhlsjLayout = null;
    target.tjqrjxsValue = null;
    target.tjqrjxsLayout = null;
    target.ygrjxlValue = null;
    target.ygrjxlLayout = null;
    target.zjjhlValue = null;
    target.zjjhlLayout = null;
    target.yfsfgszfValue = null;
    target.yfsfgszfLayout = null;
    target.sfzxcxzcValue = null;
    target.sfzxcxzcLayout = null;
    target.fhfsValue = null;
    target.fhfsLayout = null;
    target.scfcValue = null;
    target.scfcLayout = null;
    target.fhfcValue = null;
    target.fhfcLayout = null;
    target.fhbscValue = null;
    target.fhbscLayout = null;
    target.cbkyfdjValue = null;
    target.cbkyfdjLayout = null;
    target.yfdjValue = null;
    target.yfdjLayout = null;
    target.dhbsValue = null;
    target.zdjgLayout = null;
    target.jcLayout = null;
    target.tjzcjeLayout = null;
    target.zcldValue = null;
    target.zcldLayout = null;
    target.bzqValue = null;
    target.sfjgjhValue = null;
    target.qtLayout = null;
    target.zjplsjMc = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener captures the
    // target, so leaving it attached would keep the activity reachable from its views. The
    // click-view fields are then nulled so this binding releases the views as well.
    cacheClickView.setOnClickListener(null);
    cacheClickView = null;
    yfsfgszfClickView.setOnClickListener(null);
    yfsfgszfClickView = null;
    sfzxcxzcClickView.setOnClickListener(null);
    sfzxcxzcClickView = null;
    fhfsClickView.setOnClickListener(null);
    fhfsClickView = null;
    scfcClickView.setOnClickListener(null);
    scfcClickView = null;
    fhfcClickView.setOnClickListener(null);
    fhfcClickView = null;
    fhbscClickView.setOnClickListener(null);
    fhbscClickView = null;
    bzqClickView.setOnClickListener(null);
    bzqClickView = null;
    sfjgjhClickView.setOnClickListener(null);
    sfjgjhClickView = null;
  }
}
