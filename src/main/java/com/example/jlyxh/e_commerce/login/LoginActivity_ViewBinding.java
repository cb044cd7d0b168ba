/*
 * Connects LoginActivity to its layout. The constructor finds each view by id under source and
 * casts it into the matching field. Clicks on cleart, pwd_icon and submit_but go through a
 * debouncing listener to onViewClicked. unbind nulls the five fields, detaches the three
 * listeners, and throws if called a second time.
 */
package com.example.jlyxh.e_commerce.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held so unbind can remove the click listeners after the activity's fields are cleared.
   */
  private View view2131296395;

  private View view2131296896;

  private View view2131297125;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so setContentView must have run; LoginActivity binds
    // right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type raises an exception naming the field instead of leaving it
    // null.
    target.acount = Utils.findRequiredViewAsType(source, R.id.acount, "field 'acount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cleart, "field 'cleart' and method 'onViewClicked'");
    target.cleart = Utils.castView(view, R.id.cleart, "field 'cleart'", ImageView.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_icon, "field 'pwdIcon' and method 'onViewClicked'");
    target.pwdIcon = Utils.castView(view, R.id.pwd_icon, "field 'pwdIcon'", ImageView.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acount = null;
    target.cleart = null;
    target.password = null;
    target.pwdIcon = null;
    target.submitBut = null;

    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
  }
}
