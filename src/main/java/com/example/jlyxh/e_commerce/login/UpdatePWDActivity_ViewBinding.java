/*
 * Connects UpdatePWDActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields, and routes clicks on the clear icon, the three eye icons and the submit
 * button to onViewClicked. It keeps the clickable views so that unbind can detach their listeners
 * and null every field it set. After unbind, the activity must not touch those fields.
 */
package com.example.jlyxh.e_commerce.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class UpdatePWDActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private UpdatePWDActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  private View viewAcountCleart;

  private View viewPwdIcon;

  private View viewPwdIcon2;

  private View viewSubmit;

  private View viewPwdIcon3;

  @UiThread
  public UpdatePWDActivity_ViewBinding(UpdatePWDActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePWDActivity_ViewBinding(final UpdatePWDActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the described field if the id is missing or the
    // view has the wrong type, instead of leaving a null field.
    target.acount = Utils.findRequiredViewAsType(source, R.id.acount, "field 'acount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.acount_cleart, "field 'acountCleart' and method 'onViewClicked'");
    target.acountCleart = Utils.castView(view, R.id.acount_cleart, "field 'acountCleart'", ImageView.class);
    viewAcountCleart = view;
    // The debouncing listener damps rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_icon, "field 'pwdIcon' and method 'onViewClicked'");
    target.pwdIcon = Utils.castView(view, R.id.pwd_icon, "field 'pwdIcon'", ImageView.class);
    viewPwdIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_icon2, "field 'pwdIcon2' and method 'onViewClicked'");
    target.pwdIcon2 = Utils.castView(view, R.id.pwd_icon2, "field 'pwdIcon2'", ImageView.class);
    viewPwdIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newPassword2 = Utils.findRequiredViewAsType(source, R.id.new_password2, "field 'newPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_icon3, "field 'pwdIcon3' and method 'onViewClicked'");
    target.pwdIcon3 = Utils.castView(view, R.id.pwd_icon3, "field 'pwdIcon3'", ImageView.class);
    viewPwdIcon3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.password3Layout = Utils.findRequiredViewAsType(source, R.id.password3_layout, "field 'password3Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePWDActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acount = null;
    target.acountCleart = null;
    target.oldPassword = null;
    target.pwdIcon = null;
    target.newPassword = null;
    target.pwdIcon2 = null;
    target.submit = null;
    target.newPassword2 = null;
    target.pwdIcon3 = null;
    target.password3Layout = null;

    // Listeners are removed so these views no longer hold the anonymous listeners that reference
    // the activity.
    viewAcountCleart.setOnClickListener(null);
    viewAcountCleart = null;
    viewPwdIcon.setOnClickListener(null);
    viewPwdIcon = null;
    viewPwdIcon2.setOnClickListener(null);
    viewPwdIcon2 = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewPwdIcon3.setOnClickListener(null);
    viewPwdIcon3 = null;
  }
}
