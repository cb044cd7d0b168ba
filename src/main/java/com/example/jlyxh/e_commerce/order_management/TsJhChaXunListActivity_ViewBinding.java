/*
 * Connects the activity's title text view, toolbar and dropdown menu fields to views in its
 * layout, and sets them back to null on unbind. The one-argument constructor searches the window's
 * decor view. A missing id or a view of the wrong type makes findRequiredViewAsType throw.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.yyydjk.library.DropDownMenu;

public class TsJhChaXunListActivity_ViewBinding implements Unbinder {
  private TsJhChaXunListActivity target;

  @UiThread
  public TsJhChaXunListActivity_ViewBinding(TsJhChaXunListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TsJhChaXunListActivity_ViewBinding(TsJhChaXunListActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    TsJhChaXunListActivity target = this.target;
    // target is cleared below, so a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.dropDownMenu = null;
  }
}
