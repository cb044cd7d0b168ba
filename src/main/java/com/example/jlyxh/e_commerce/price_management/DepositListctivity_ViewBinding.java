/*
 * Binds the activity's three view fields by finding their ids in a source view, by default the
 * window's decor view; a missing view or wrong type makes the lookup fail. unbind nulls the same
 * fields.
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
import com.yyydjk.library.DropDownMenu;

public class DepositListctivity_ViewBinding implements Unbinder {
  private DepositListctivity target;

  @UiThread
  public DepositListctivity_ViewBinding(DepositListctivity target) {
    // The default source is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositListctivity_ViewBinding(DepositListctivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositListctivity target = this.target;
    // Nulling target makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.dropDownMenu = null;
  }
}
