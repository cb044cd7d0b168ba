/*
 * Binds the toolbar, drop-down menu, selection counter, bottom bar and two clickable views of
 * SpecialPriceQueryActivity. Both clickable views are wired to the activity's single onClick. The
 * binding keeps its own references to those two views so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.yyydjk.library.DropDownMenu;

public class SpecialPriceQueryActivity_ViewBinding implements Unbinder {
  private SpecialPriceQueryActivity target;

  /**
   * These are uncast references, kept only so unbind can detach the listeners set in the
   * constructor.
   */
  private View btnFxView;
  private View selectAllView;

  public SpecialPriceQueryActivity_ViewBinding(SpecialPriceQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialPriceQueryActivity_ViewBinding(final SpecialPriceQueryActivity target,
      View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.selectNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'selectNum'", TextView.class);
    // The lookup and the cast are split so the plain View can be stored for unbinding. castView
    // throws IllegalStateException if btn_fx is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_fx, "field 'btnFx' and method 'onClick'");
    target.btnFx = Utils.castView(view, R.id.btn_fx, "field 'btnFx'", Button.class);
    btnFxView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // frame has passed. Both views call the same onClick, so that method must tell them apart by
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onClick'");
    target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialPriceQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.dropDownMenu = null;
    target.selectNum = null;
    target.btnFx = null;
    target.selectAll = null;
    target.bottomLayout = null;

    // Each anonymous listener captures the final target. Removing the listeners means the views no
    // longer keep the activity reachable after unbind.
    btnFxView.setOnClickListener(null);
    btnFxView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
  }
}
