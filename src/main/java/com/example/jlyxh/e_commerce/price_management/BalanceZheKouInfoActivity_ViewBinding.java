/*
 * Binds BalanceZheKouInfoActivity's title view, toolbar and eight value TextViews by id from its
 * layout. No view here gets a listener, so unbind only checks that it has not already run and
 * nulls the fields.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class BalanceZheKouInfoActivity_ViewBinding implements Unbinder {
  private BalanceZheKouInfoActivity target;

  @UiThread
  public BalanceZheKouInfoActivity_ViewBinding(BalanceZheKouInfoActivity target) {
    // Without an explicit root, views are searched from the window's decor view, which contains
    // the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceZheKouInfoActivity_ViewBinding(BalanceZheKouInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated type, so layout
    // changes must keep these ids and view classes.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pssbmValue = Utils.findRequiredViewAsType(source, R.id.pssbm_value, "field 'pssbmValue'", TextView.class);
    target.pssmcValue = Utils.findRequiredViewAsType(source, R.id.pssmc_value, "field 'pssmcValue'", TextView.class);
    target.khbmValue = Utils.findRequiredViewAsType(source, R.id.khbm_value, "field 'khbmValue'", TextView.class);
    target.khmcValue = Utils.findRequiredViewAsType(source, R.id.khmc_value, "field 'khmcValue'", TextView.class);
    target.fcValue = Utils.findRequiredViewAsType(source, R.id.fc_value, "field 'fcValue'", TextView.class);
    target.cplxValue = Utils.findRequiredViewAsType(source, R.id.cplx_value, "field 'cplxValue'", TextView.class);
    target.tkzkValue = Utils.findRequiredViewAsType(source, R.id.tkzk_value, "field 'tkzkValue'", TextView.class);
    target.xszkValue = Utils.findRequiredViewAsType(source, R.id.xszk_value, "field 'xszkValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceZheKouInfoActivity target = this.target;
    // This guard rejects a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views after unbind.
    target.toobarTv = null;
    target.toolbar = null;
    target.pssbmValue = null;
    target.pssmcValue = null;
    target.khbmValue = null;
    target.khmcValue = null;
    target.fcValue = null;
    target.cplxValue = null;
    target.tkzkValue = null;
    target.xszkValue = null;
  }
}
