/*
 * Connects a special-price product activity to its layout. Each constructor looks up views by id
 * in a source view, casts them to the expected widget types and stores them in the activity's
 * fields. Nine of those views also get a click listener that forwards to the activity's single
 * onViewClicked(View) handler, so that handler must tell them apart by the view it receives. The
 * clickable views are also kept in this object's own fields, because unbind needs them to detach
 * the listeners after the activity's fields are cleared. Binding must happen after the layout is
 * set, and unbind may run only once; a second call throws.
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

public class SpeciaPriceProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private SpeciaPriceProductInfoActivity target;

  /**
   * Each view that gets a click listener is held here so unbind can remove the listener. There are
   * nine fields, one per clickable view, matching the nine detach steps in unbind.
   */
  private View cacheClick;
  private View yfsfgszfClick;
  private View sfzxcxzcClick;
  private View fhfsClick;
  private View scfcClick;
  private View fhfcClick;
  private View fhbscClick;
  private View bzqClick;
  private View sfjgjhClick;

  /**
   * Binds against the window's decor view, so every looked-up id must be somewhere in the
   * activity's current view tree. Call it only after setContentView, or the required lookups
   * throw.
   */
  public SpeciaPriceProductInfoActivity_ViewBinding(SpeciaPriceProductInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its onViewClicked.
   * source is the root searched for every id.
   */
  public SpeciaPriceProductInfoActivity_ViewBinding(final SpeciaPriceProductInfoActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, store it in
    // the matching click field and attach the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // A clickable view is first found as a plain View and then cast, so the same object can be
    // stored both in the activity's typed field and in cacheClick.
    view = Utils.findRequiredView(source, R.id.cache, "field 'cache' and method 'onViewClicked'");
    target.cache = Utils.castView(view, R.id.cache, "field 'cache'", TextView.class);
    cacheClick = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cpbmValue = Utils.findRequiredViewAsType(source, R.id.cpbm_value, "field 'cpbmValue'", TextView.class);
    target.cpmcValue = Utils.findRequiredViewAsType(source, R.id.cpmc_value, "field 'cpmcValue'", TextView.class);
    target.zdjgValue = Utils.findRequiredViewAsType(source, R.id.zdjg_value, "field 'zdjgValue'", TextView.class);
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
    // From here through sfjgjh, every clickable view follows the same pattern: find, cast,
    // remember, attach. All of them call the same onViewClicked, so the handler has to branch on
    // the id of v.
    view = Utils.findRequiredView(source, R.id.yfsfgszf_value, "field 'yfsfgszfValue' and method 'onViewClicked'");
    target.yfsfgszfValue = Utils.castView(view, R.id.yfsfgszf_value, "field 'yfsfgszfValue'", TextView.class);
    yfsfgszfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yfsfgszfLayout = Utils.findRequiredViewAsType(source, R.id.yfsfgszf_layout, "field 'yfsfgszfLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sfzxcxzc_value, "field 'sfzxcxzcValue' and method 'onViewClicked'");
    target.sfzxcxzcValue = Utils.castView(view, R.id.sfzxcxzc_value, "field 'sfzxcxzcValue'", TextView.class);
    sfzxcxzcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sfzxcxzcLayout = Utils.findRequiredViewAsType(source, R.id.sfzxcxzc_layout, "field 'sfzxcxzcLayout'", LinearLayout.class);
    target.fhfsValue = Utils.findRequiredViewAsType(source, R.id.fhfs_value, "field 'fhfsValue'", TextView.class);
    // For this row the whole LinearLayout is the click target, not its value TextView.
    // onViewClicked therefore receives the view with id fhfs_layout rather than fhfs_value.
    view = Utils.findRequiredView(source, R.id.fhfs_layout, "field 'fhfsLayout' and method 'onViewClicked'");
    target.fhfsLayout = Utils.castView(view, R.id.fhfs_layout, "field 'fhfsLayout'", LinearLayout.class);
    fhfsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scfc_value, "field 'scfcValue' and method 'onViewClicked'");
    target.scfcValue = Utils.castView(view, R.id.scfc_value, "field 'scfcValue'", TextView.class);
    scfcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scfcLayout = Utils.findRequiredViewAsType(source, R.id.scfc_layout, "field 'scfcLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fhfc_value, "field 'fhfcValue' and method 'onViewClicked'");
    target.fhfcValue = Utils.castView(view, R.id.fhfc_value, "field 'fhfcValue'", TextView.class);
    fhfcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fhfcLayout = Utils.findRequiredViewAsType(source, R.id.fhfc_layout, "field 'fhfcLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fhbsc_value, "field 'fhbscValue' and method 'onViewClicked'");
    target.fhbscValue = Utils.castView(view, R.id.fhbsc_value, "field 'fhbscValue'", TextView.class);
    fhbscClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fhbscLayout = Utils.findRequiredViewAsType(source, R.id.fhbsc_layout, "field 'fhbscLayout'", LinearLayout.class);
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
    // bzqValue and sfjgjhValue are bound as clickable TextViews, and neither has a matching layout
    // field.
    view = Utils.findRequiredView(source, R.id.bzq_value, "field 'bzqValue' and method 'onViewClicked'");
    target.bzqValue = Utils.castView(view, R.id.bzq_value, "field 'bzqValue'", TextView.class);
    bzqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfjgjh_value, "field 'sfjgjhValue' and method 'onViewClicked'");
    target.sfjgjhValue = Utils.castView(view, R.id.sfjgjh_value, "field 'sfjgjhValue'", TextView.class);
    sfjgjhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qtLayout = Utils.findRequiredViewAsType(source, R.id.qt_layout, "field 'qtLayout'", LinearLayout.class);
    target.zjplsjMc = Utils.findRequiredViewAsType(source, R.id.zjplsj_mc, "field 'zjplsjMc'", TextView.class);
  }

  /**
   * Undoes the binding: nulls every view field of the activity so it no longer holds any views,
   * then detaches all nine click listeners.
   */
  @Override
  public void unbind() {
    SpeciaPriceProductInfoActivity target = this.target;
    // A second call fails here with a clear message instead of failing later on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure partway through still leaves this binding
    // marked as used.
    this.target = null;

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

    // Listeners are removed through the remembered views, because the activity's fields are
    // already null at this point. Removing them also drops the anonymous listeners, which capture
    // the activity and would otherwise keep it reachable from the views.
    cacheClick.setOnClickListener(null);
    cacheClick = null;
    yfsfgszfClick.setOnClickListener(null);
    yfsfgszfClick = null;
    sfzxcxzcClick.setOnClickListener(null);
    sfzxcxzcClick = null;
    fhfsClick.setOnClickListener(null);
    fhfsClick = null;
    scfcClick.setOnClickListener(null);
    scfcClick = null;
    fhfcClick.setOnClickListener(null);
    fhfcClick = null;
    fhbscClick.setOnClickListener(null);
    fhbscClick = null;
    bzqClick.setOnClickListener(null);
    bzqClick = null;
    sfjgjhClick.setOnClickListener(null);
    sfjgjhClick = null;
  }
}
