/*
 * Binds the views of the SpecialPriceProduceShowActivity layout to fields on that activity, then
 * releases them. Construction looks up each id under one root view, checks its class and stores it
 * on the activity. unbind sets every one of those fields back to null and may run only once per
 * binding object. The single-argument constructor searches the window's decor view, so it must run
 * after the activity's content view is set. No click listeners are attached, so unbinding touches
 * only the activity's fields.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

/**
 * One instance serves a single bind/unbind cycle for one activity; after unbind it cannot be
 * reused.
 */
public class SpecialPriceProduceShowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private SpecialPriceProduceShowActivity target;

  /**
   * Uses the window's decor view as the search root, so the toolbar and all content ids are
   * matched. If this runs before the content view is set, those ids are absent and the first
   * required lookup throws.
   */
  public SpecialPriceProduceShowActivity_ViewBinding(SpecialPriceProduceShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is not
   * under source or the view is not of the given class. A layout lacking any one of these ids
   * aborts the whole bind, and fields assigned before the failing line stay set.
   */
  public SpecialPriceProduceShowActivity_ViewBinding(SpecialPriceProduceShowActivity target,
      View source) {
    this.target = target;

    // Most entries come in pairs: a TextView whose field ends in Value and a LinearLayout whose
    // field ends in Layout, bound from ids with the matching _value and _layout suffixes.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cpbmValue = Utils.findRequiredViewAsType(source, R.id.cpbm_value, "field 'cpbmValue'", TextView.class);
    target.cpmcValue = Utils.findRequiredViewAsType(source, R.id.cpmc_value, "field 'cpmcValue'", TextView.class);
    target.zdjgValue = Utils.findRequiredViewAsType(source, R.id.zdjg_value, "field 'zdjgValue'", TextView.class);
    target.sqjgValue = Utils.findRequiredViewAsType(source, R.id.sqjg_value, "field 'sqjgValue'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.sqjgLayout = Utils.findRequiredViewAsType(source, R.id.sqjg_layout, "field 'sqjgLayout'", LinearLayout.class);
    target.jcValue = Utils.findRequiredViewAsType(source, R.id.jc_value, "field 'jcValue'", TextView.class);
    target.sqslValue = Utils.findRequiredViewAsType(source, R.id.sqsl_value, "field 'sqslValue'", TextView.class);
    target.sqslLayout = Utils.findRequiredViewAsType(source, R.id.sqsl_layout, "field 'sqslLayout'", LinearLayout.class);
    target.tjzcjeValue = Utils.findRequiredViewAsType(source, R.id.tjzcje_value, "field 'tjzcjeValue'", TextView.class);
    target.sqblValue = Utils.findRequiredViewAsType(source, R.id.sqbl_value, "field 'sqblValue'", TextView.class);
    // sqblId and cxfylId end in Id, but they are bound as LinearLayouts, the same type the
    // Layout-suffixed fields use for their rows.
    target.sqblId = Utils.findRequiredViewAsType(source, R.id.sqbl_id, "field 'sqblId'", LinearLayout.class);
    target.cxfylValue = Utils.findRequiredViewAsType(source, R.id.cxfyl_value, "field 'cxfylValue'", TextView.class);
    target.cxfylId = Utils.findRequiredViewAsType(source, R.id.cxfyl_id, "field 'cxfylId'", LinearLayout.class);
    target.zjpgsValue = Utils.findRequiredViewAsType(source, R.id.zjpgs_value, "field 'zjpgsValue'", TextView.class);
    target.zjpgsLayout = Utils.findRequiredViewAsType(source, R.id.zjpgs_layout, "field 'zjpgsLayout'", LinearLayout.class);
    target.zjplsjValue = Utils.findRequiredViewAsType(source, R.id.zjplsj_value, "field 'zjplsjValue'", TextView.class);
    target.zjplsjLayout = Utils.findRequiredViewAsType(source, R.id.zjplsj_layout, "field 'zjplsjLayout'", LinearLayout.class);
    target.sqhlsjValue = Utils.findRequiredViewAsType(source, R.id.sqhlsj_value, "field 'sqhlsjValue'", TextView.class);
    target.sqhlsjLayout = Utils.findRequiredViewAsType(source, R.id.sqhlsj_layout, "field 'sqhlsjLayout'", LinearLayout.class);
    target.tjqrjxsValue = Utils.findRequiredViewAsType(source, R.id.tjqrjxs_value, "field 'tjqrjxsValue'", TextView.class);
    target.tjqrjxsLayout = Utils.findRequiredViewAsType(source, R.id.tjqrjxs_layout, "field 'tjqrjxsLayout'", LinearLayout.class);
    target.ygrjxlValue = Utils.findRequiredViewAsType(source, R.id.ygrjxl_value, "field 'ygrjxlValue'", TextView.class);
    target.ygrjxlLayout = Utils.findRequiredViewAsType(source, R.id.ygrjxl_layout, "field 'ygrjxlLayout'", LinearLayout.class);
    target.zjjhlValue = Utils.findRequiredViewAsType(source, R.id.zjjhl_value, "field 'zjjhlValue'", TextView.class);
    target.zjjhlLayout = Utils.findRequiredViewAsType(source, R.id.zjjhl_layout, "field 'zjjhlLayout'", LinearLayout.class);
    target.yfsfgszfValue = Utils.findRequiredViewAsType(source, R.id.yfsfgszf_value, "field 'yfsfgszfValue'", TextView.class);
    target.yfsfgszfLayout = Utils.findRequiredViewAsType(source, R.id.yfsfgszf_layout, "field 'yfsfgszfLayout'", LinearLayout.class);
    target.sfzxcxzcValue = Utils.findRequiredViewAsType(source, R.id.sfzxcxzc_value, "field 'sfzxcxzcValue'", TextView.class);
    target.sfzxcxzcLayout = Utils.findRequiredViewAsType(source, R.id.sfzxcxzc_layout, "field 'sfzxcxzcLayout'", LinearLayout.class);
    target.fhfsValue = Utils.findRequiredViewAsType(source, R.id.fhfs_value, "field 'fhfsValue'", TextView.class);
    target.fhfsLayout = Utils.findRequiredViewAsType(source, R.id.fhfs_layout, "field 'fhfsLayout'", LinearLayout.class);
    target.scfcValue = Utils.findRequiredViewAsType(source, R.id.scfc_value, "field 'scfcValue'", TextView.class);
    target.scfcLayout = Utils.findRequiredViewAsType(source, R.id.scfc_layout, "field 'scfcLayout'", LinearLayout.class);
    target.fhfcValue = Utils.findRequiredViewAsType(source, R.id.fhfc_value, "field 'fhfcValue'", TextView.class);
    target.fhfcLayout = Utils.findRequiredViewAsType(source, R.id.fhfc_layout, "field 'fhfcLayout'", LinearLayout.class);
    target.fhbscValue = Utils.findRequiredViewAsType(source, R.id.fhbsc_value, "field 'fhbscValue'", TextView.class);
    target.fhbscLayout = Utils.findRequiredViewAsType(source, R.id.fhbsc_layout, "field 'fhbscLayout'", LinearLayout.class);
    target.cbkyfdjValue = Utils.findRequiredViewAsType(source, R.id.cbkyfdj_value, "field 'cbkyfdjValue'", TextView.class);
    target.cbkyfdjLayout = Utils.findRequiredViewAsType(source, R.id.cbkyfdj_layout, "field 'cbkyfdjLayout'", LinearLayout.class);
    target.yfdjValue = Utils.findRequiredViewAsType(source, R.id.yfdj_value, "field 'yfdjValue'", TextView.class);
    target.yfdjLayout = Utils.findRequiredViewAsType(source, R.id.yfdj_layout, "field 'yfdjLayout'", LinearLayout.class);
    // zdjgLayout, jcLayout and tjzcjeLayout are bound here, well after their Value fields. Lookup
    // order does not change the result, only which missing id is reported first when the layout is
    // incomplete.
    target.zdjgLayout = Utils.findRequiredViewAsType(source, R.id.zdjg_layout, "field 'zdjgLayout'", LinearLayout.class);
    target.jcLayout = Utils.findRequiredViewAsType(source, R.id.jc_layout, "field 'jcLayout'", LinearLayout.class);
    target.tjzcjeLayout = Utils.findRequiredViewAsType(source, R.id.tjzcje_layout, "field 'tjzcjeLayout'", LinearLayout.class);
    target.zcldValue = Utils.findRequiredViewAsType(source, R.id.zcld_value, "field 'zcldValue'", TextView.class);
    target.zcldLayout = Utils.findRequiredViewAsType(source, R.id.zcld_layout, "field 'zcldLayout'", LinearLayout.class);
    target.bzqValue = Utils.findRequiredViewAsType(source, R.id.bzq_value, "field 'bzqValue'", TextView.class);
    target.sfjgjhValue = Utils.findRequiredViewAsType(source, R.id.sfjgjh_value, "field 'sfjgjhValue'", TextView.class);
    target.qtLayout = Utils.findRequiredViewAsType(source, R.id.qt_layout, "field 'qtLayout'", LinearLayout.class);
    // zjplsjMc is a separate TextView from zjplsjValue, so the activity can set the two texts
    // independently.
    target.zjplsjMc = Utils.findRequiredViewAsType(source, R.id.zjplsj_mc, "field 'zjplsjMc'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is released. A
    // repeated call therefore hits the null check and throws instead of quietly succeeding.
    SpecialPriceProduceShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the activity keeps no references
    // to its old views. A field added to the constructor must also be added to this list, or it
    // keeps pointing at a stale view.
    target.toobarTv = null;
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
    target.zdjgLayout = null;
    target.jcLayout = null;
    target.tjzcjeLayout = null;
    target.zcldValue = null;
    target.zcldLayout = null;
    target.bzqValue = null;
    target.sfjgjhValue = null;
    target.qtLayout = null;
    target.zjplsjMc = null;
  }
}
