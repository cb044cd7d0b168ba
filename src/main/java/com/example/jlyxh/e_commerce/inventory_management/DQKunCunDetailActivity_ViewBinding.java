/*
 * Looks up the eleven views of DQKunCunDetailActivity by ID and assigns them to its fields. No
 * listeners are installed, because the detail screen only displays data. unbind clears those
 * fields and throws if it is called twice.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

/**
 * 地区库存详情
 */

public class DQKunCunDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DQKunCunDetailActivity target;

  public DQKunCunDetailActivity_ViewBinding(DQKunCunDetailActivity target) {
    // The decor view is the search root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DQKunCunDetailActivity_ViewBinding(DQKunCunDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or the view is not of the given class. The
    // quoted text names the field in that message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dqValue = Utils.findRequiredViewAsType(source, R.id.dq_value, "field 'dqValue'", TextView.class);
    target.bscValue = Utils.findRequiredViewAsType(source, R.id.bsc_value, "field 'bscValue'", TextView.class);
    target.pssValue = Utils.findRequiredViewAsType(source, R.id.pss_value, "field 'pssValue'", TextView.class);
    target.ssValue = Utils.findRequiredViewAsType(source, R.id.ss_value, "field 'ssValue'", TextView.class);
    target.cpbmValue = Utils.findRequiredViewAsType(source, R.id.cpbm_value, "field 'cpbmValue'", TextView.class);
    target.cpmcValue = Utils.findRequiredViewAsType(source, R.id.cpmc_value, "field 'cpmcValue'", TextView.class);
    target.ggxhValue = Utils.findRequiredViewAsType(source, R.id.ggxh_value, "field 'ggxhValue'", TextView.class);
    target.slValue = Utils.findRequiredViewAsType(source, R.id.sl_value, "field 'slValue'", TextView.class);
    target.jeValue = Utils.findRequiredViewAsType(source, R.id.je_value, "field 'jeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DQKunCunDetailActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.dqValue = null;
    target.bscValue = null;
    target.pssValue = null;
    target.ssValue = null;
    target.cpbmValue = null;
    target.cpmcValue = null;
    target.ggxhValue = null;
    target.slValue = null;
    target.jeValue = null;
  }
}
