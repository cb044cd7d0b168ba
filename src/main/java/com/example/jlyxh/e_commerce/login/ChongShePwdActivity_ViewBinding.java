/*
 * Connects ChongShePwdActivity to its layout. The constructor looks up each bound view by id under
 * source and casts it into the activity's field. For search_yhm, yhzt and tj_but it also attaches
 * a click listener that forwards to the activity's onClick. unbind reverses this by nulling the
 * fields and detaching those three listeners, and it may run only once per binding.
 */
package com.example.jlyxh.e_commerce.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class ChongShePwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private ChongShePwdActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view2131296983;

  private View view2131297314;

  private View view2131297160;

  @UiThread
  public ChongShePwdActivity_ViewBinding(ChongShePwdActivity target) {
    // Searches from the window's decor view, so the layout must already be set; the activity binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongShePwdActivity_ViewBinding(final ChongShePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type, instead of leaving the field null.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.yhm = Utils.findRequiredViewAsType(source, R.id.yhm, "field 'yhm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_yhm, "field 'searchYhm' and method 'onClick'");
    target.searchYhm = Utils.castView(view, R.id.search_yhm, "field 'searchYhm'", ImageView.class);
    view2131296983 = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching the activity's single
    // onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bm = Utils.findRequiredViewAsType(source, R.id.bm, "field 'bm'", TextView.class);
    target.yhms = Utils.findRequiredViewAsType(source, R.id.yhms, "field 'yhms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yhzt, "field 'yhzt' and method 'onClick'");
    target.yhzt = Utils.castView(view, R.id.yhzt, "field 'yhzt'", TextView.class);
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xmm = Utils.findRequiredViewAsType(source, R.id.xmm, "field 'xmm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tj_but, "field 'tjBut' and method 'onClick'");
    target.tjBut = Utils.castView(view, R.id.tj_but, "field 'tjBut'", Button.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChongShePwdActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.yhm = null;
    target.searchYhm = null;
    target.bm = null;
    target.yhms = null;
    target.yhzt = null;
    target.xmm = null;
    target.tjBut = null;

    // The listeners reach the activity through target, so they are detached here as well as the
    // fields being cleared.
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
  }
}
