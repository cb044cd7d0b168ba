/*
 * Binds an activity's views to its fields and routes clicks on selected views to
 * target.onViewClicked, then releases them in unbind. The two-argument constructor looks up each
 * view by resource id under source, throwing at once when a required view is missing or of the
 * wrong type. It stores each clickable view in a private field so unbind can later detach its
 * listener. unbind may run only once; a second call throws.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.ztextviewlib.MarqueeTextView;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.public_activity.SlideRecyclerView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Each instance serves one activity and one view tree; after unbind it cannot be reused, since
 * target is never assigned again.
 */
public class DingDanLuRuRepaintActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the bound or unbound flag.
   */
  private DingDanLuRuRepaintActivity target;

  /**
   * Saved views that carry click listeners, kept so unbind can remove them after the activity's
   * own fields are nulled; only views wired to onViewClicked appear here.
   */
  private View khmcValueView;
  private View htbhValueView;
  private View fhlxValueView;
  private View jylxValueView;
  private View fhfcValueView;
  private View dhrqValueView;
  private View fpValueView;
  private View gssfzfValueView;
  private View hwlxValueView;
  private View yfjsddValueView;
  private View fhfsValueView;
  private View fhbscValueView;
  private View cpdlValueView;
  private View sftqzxtjValueView;
  private View addIdView;
  private View submitButView;
  private View scfcValueView;
  /**
   * This entry holds a row container rather than a value view, yet it is clickable in the same way
   * as the others.
   */
  private View shfsfzfLayoutView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's layout
   * has been set, or the first required lookup throws.
   */
  public DingDanLuRuRepaintActivity_ViewBinding(DingDanLuRuRepaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids absent under source raise IllegalStateException naming the field, so a layout that drops
   * one of these ids fails at bind time, not at first use.
   */
  public DingDanLuRuRepaintActivity_ViewBinding(final DingDanLuRuRepaintActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step; a different widget type in the layout
    // raises an exception naming the field.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSpeaker1 = Utils.findRequiredViewAsType(source, R.id.iv_speaker1, "field 'ivSpeaker1'", ImageView.class);
    target.marqueeView1 = Utils.findRequiredViewAsType(source, R.id.marqueeView1, "field 'marqueeView1'", MarqueeTextView.class);
    target.xzLayout = Utils.findRequiredViewAsType(source, R.id.xz_layout, "field 'xzLayout'", LinearLayout.class);
    // Two-step pattern: find the untyped view first, with an error text naming both field and
    // method, then cast it, so the same View can also receive the listener.
    view = Utils.findRequiredView(source, R.id.khmc_value, "field 'khmcValue' and method 'onViewClicked'");
    target.khmcValue = Utils.castView(view, R.id.khmc_value, "field 'khmcValue'", TextView.class);
    // Saved before the listener is attached so unbind can reach this exact view later.
    khmcValueView = view;
    // A click that arrives before the main thread re-enables clicks is dropped, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the only way it can tell sources apart
        // is the id of v.
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so edits to this EditText never reach onViewClicked.
    target.lxfsValue = Utils.findRequiredViewAsType(source, R.id.lxfs_value, "field 'lxfsValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.htbh_value, "field 'htbhValue' and method 'onViewClicked'");
    target.htbhValue = Utils.castView(view, R.id.htbh_value, "field 'htbhValue'", TextView.class);
    htbhValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Row containers are bound as plain fields; none of them is wired to onViewClicked except
    // shfsfzfLayout further down.
    target.htbhLayout = Utils.findRequiredViewAsType(source, R.id.htbh_layout, "field 'htbhLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fhlx_value, "field 'fhlxValue' and method 'onViewClicked'");
    target.fhlxValue = Utils.castView(view, R.id.fhlx_value, "field 'fhlxValue'", TextView.class);
    fhlxValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jylx_value, "field 'jylxValue' and method 'onViewClicked'");
    target.jylxValue = Utils.castView(view, R.id.jylx_value, "field 'jylxValue'", TextView.class);
    jylxValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhfc_value, "field 'fhfcValue' and method 'onViewClicked'");
    target.fhfcValue = Utils.castView(view, R.id.fhfc_value, "field 'fhfcValue'", TextView.class);
    fhfcValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dhrq_value, "field 'dhrqValue' and method 'onViewClicked'");
    target.dhrqValue = Utils.castView(view, R.id.dhrq_value, "field 'dhrqValue'", TextView.class);
    dhrqValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are EditText fields bound without listeners, unlike the clickable TextView entries
    // around them.
    target.dhddValue = Utils.findRequiredViewAsType(source, R.id.dhdd_value, "field 'dhddValue'", EditText.class);
    target.bzValue = Utils.findRequiredViewAsType(source, R.id.bz_value, "field 'bzValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fp_value, "field 'fpValue' and method 'onViewClicked'");
    target.fpValue = Utils.castView(view, R.id.fp_value, "field 'fpValue'", TextView.class);
    fpValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another EditText with no click handling; only the TextView value fields and the two buttons
    // route to onViewClicked.
    target.nsrValue = Utils.findRequiredViewAsType(source, R.id.nsr_value, "field 'nsrValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gssfzf_value, "field 'gssfzfValue' and method 'onViewClicked'");
    target.gssfzfValue = Utils.castView(view, R.id.gssfzf_value, "field 'gssfzfValue'", TextView.class);
    gssfzfValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gssfzfLayout = Utils.findRequiredViewAsType(source, R.id.gssfzf_layout, "field 'gssfzfLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hwlx_value, "field 'hwlxValue' and method 'onViewClicked'");
    target.hwlxValue = Utils.castView(view, R.id.hwlx_value, "field 'hwlxValue'", TextView.class);
    hwlxValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hwlxLayout = Utils.findRequiredViewAsType(source, R.id.hwlx_layout, "field 'hwlxLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yfjsdd_value, "field 'yfjsddValue' and method 'onViewClicked'");
    target.yfjsddValue = Utils.castView(view, R.id.yfjsdd_value, "field 'yfjsddValue'", TextView.class);
    yfjsddValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yfjsddLayout = Utils.findRequiredViewAsType(source, R.id.yfjsdd_layout, "field 'yfjsddLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fhfs_value, "field 'fhfsValue' and method 'onViewClicked'");
    target.fhfsValue = Utils.castView(view, R.id.fhfs_value, "field 'fhfsValue'", TextView.class);
    fhfsValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fhfsLayout = Utils.findRequiredViewAsType(source, R.id.fhfs_layout, "field 'fhfsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fhbsc_value, "field 'fhbscValue' and method 'onViewClicked'");
    target.fhbscValue = Utils.castView(view, R.id.fhbsc_value, "field 'fhbscValue'", TextView.class);
    fhbscValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fhbacLayout = Utils.findRequiredViewAsType(source, R.id.fhbac_layout, "field 'fhbacLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cpdl_value, "field 'cpdlValue' and method 'onViewClicked'");
    target.cpdlValue = Utils.castView(view, R.id.cpdl_value, "field 'cpdlValue'", TextView.class);
    cpdlValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sftqzxtj_value, "field 'sftqzxtjValue' and method 'onViewClicked'");
    target.sftqzxtjValue = Utils.castView(view, R.id.sftqzxtj_value, "field 'sftqzxtjValue'", TextView.class);
    sftqzxtjValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sftqtjLayout = Utils.findRequiredViewAsType(source, R.id.sftqtj_layout, "field 'sftqtjLayout'", LinearLayout.class);
    // The SwitchButton is bound without a listener, so toggling it does not reach onViewClicked.
    target.mbSwitch = Utils.findRequiredViewAsType(source, R.id.mb_switch, "field 'mbSwitch'", SwitchButton.class);
    // The layout element must be a SlideRecyclerView or subclass, or the cast check throws naming
    // cpRecyclerView.
    target.cpRecyclerView = Utils.findRequiredViewAsType(source, R.id.cp_recyclerView, "field 'cpRecyclerView'", SlideRecyclerView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
    // addId and submitBut share onViewClicked and its debouncing with the value fields.
    view = Utils.findRequiredView(source, R.id.add_id, "field 'addId' and method 'onViewClicked'");
    target.addId = Utils.castView(view, R.id.add_id, "field 'addId'", TextView.class);
    addIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    // The layout element must be a Button or subclass for this cast to pass.
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only here: bound as a TextView with no listener.
    target.priceSum = Utils.findRequiredViewAsType(source, R.id.price_sum, "field 'priceSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scfc_value, "field 'scfcValue' and method 'onViewClicked'");
    target.scfcValue = Utils.castView(view, R.id.scfc_value, "field 'scfcValue'", TextView.class);
    scfcValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The resource id here is scfcLayout, spelled like the field rather than with an underscore;
    // the layout must use that exact id.
    target.scfcLayout = Utils.findRequiredViewAsType(source, R.id.scfcLayout, "field 'scfcLayout'", LinearLayout.class);
    // This text view is not clickable itself; taps on its row reach onViewClicked through
    // shfsfzfLayout, with v being the layout.
    target.shfsfzfValue = Utils.findRequiredViewAsType(source, R.id.shfsfzf_value, "field 'shfsfzfValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shfsfzf_layout, "field 'shfsfzfLayout' and method 'onViewClicked'");
    target.shfsfzfLayout = Utils.castView(view, R.id.shfsfzf_layout, "field 'shfsfzfLayout'", LinearLayout.class);
    shfsfzfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor: clears every view field on the activity and detaches every listener,
   * so neither side keeps calling or holding the other.
   */
  @Override
  public void unbind() {
    DingDanLuRuRepaintActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first pass has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even an exception part-way leaves the binder marked as
    // unbound.
    this.target = null;

    // Every field set in the constructor is reset here in the same order; a new binding needs its
    // own reset, or the activity keeps holding that view.
    target.toobarTv = null;
    target.toolbar = null;
    target.ivSpeaker1 = null;
    target.marqueeView1 = null;
    target.xzLayout = null;
    target.khmcValue = null;
    target.lxfsValue = null;
    target.htbhValue = null;
    target.htbhLayout = null;
    target.fhlxValue = null;
    target.jylxValue = null;
    target.fhfcValue = null;
    target.dhrqValue = null;
    target.dhddValue = null;
    target.bzValue = null;
    target.fpValue = null;
    target.nsrValue = null;
    target.gssfzfValue = null;
    target.gssfzfLayout = null;
    target.hwlxValue = null;
    target.hwlxLayout = null;
    target.yfjsddValue = null;
    target.yfjsddLayout = null;
    target.fhfsValue = null;
    target.fhfsLayout = null;
    target.fhbscValue = null;
    target.fhbacLayout = null;
    target.cpdlValue = null;
    target.sftqzxtjValue = null;
    target.sftqtjLayout = null;
    target.mbSwitch = null;
    target.cpRecyclerView = null;
    target.detailsLayout = null;
    target.addId = null;
    target.submitBut = null;
    target.priceSum = null;
    target.scfcValue = null;
    target.scfcLayout = null;
    target.shfsfzfValue = null;
    target.shfsfzfLayout = null;

    // Listeners are removed through the saved View references because the activity fields were
    // just nulled; each removal must come before its reference is cleared.
    khmcValueView.setOnClickListener(null);
    khmcValueView = null;
    htbhValueView.setOnClickListener(null);
    htbhValueView = null;
    fhlxValueView.setOnClickListener(null);
    fhlxValueView = null;
    jylxValueView.setOnClickListener(null);
    jylxValueView = null;
    fhfcValueView.setOnClickListener(null);
    fhfcValueView = null;
    dhrqValueView.setOnClickListener(null);
    dhrqValueView = null;
    fpValueView.setOnClickListener(null);
    fpValueView = null;
    gssfzfValueView.setOnClickListener(null);
    gssfzfValueView = null;
    hwlxValueView.setOnClickListener(null);
    hwlxValueView = null;
    yfjsddValueView.setOnClickListener(null);
    yfjsddValueView = null;
    fhfsValueView.setOnClickListener(null);
    fhfsValueView = null;
    fhbscValueView.setOnClickListener(null);
    fhbscValueView = null;
    cpdlValueView.setOnClickListener(null);
    cpdlValueView = null;
    sftqzxtjValueView.setOnClickListener(null);
    sftqzxtjValueView = null;
    addIdView.setOnClickListener(null);
    addIdView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
    scfcValueView.setOnClickListener(null);
    scfcValueView = null;
    // A new clickable view needs a saved field, a listener removal and a null assignment here to
    // match the constructor.
    shfsfzfLayoutView.setOnClickListener(null);
    shfsfzfLayoutView = null;
  }
}
