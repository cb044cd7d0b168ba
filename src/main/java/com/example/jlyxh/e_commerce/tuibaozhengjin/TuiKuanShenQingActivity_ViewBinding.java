/*
 * Binds the refund form's fifteen views into the activity's fields and routes taps on xyb and tklx
 * to the activity's onClick through debouncing listeners. The views carrying listeners are also
 * kept in this object, so unbind can detach those listeners after nulling the fields. unbind works
 * once and throws on a second call. The one-argument constructor searches the window's decor view,
 * so the content view must be set first.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class TuiKuanShenQingActivity_ViewBinding implements Unbinder {
  private TuiKuanShenQingActivity target;

  /**
   * Held separately from target.xyb because unbind nulls that field before removing the listener.
   */
  private View xybView;

  private View tklxView;

  public TuiKuanShenQingActivity_ViewBinding(TuiKuanShenQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiKuanShenQingActivity_ViewBinding(final TuiKuanShenQingActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView plus castView is used where the view also gets a listener, so the untyped
    // view can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.xyb, "field 'xyb' and method 'onClick'");
    target.xyb = Utils.castView(view, R.id.xyb, "field 'xyb'", TextView.class);
    xybView = view;
    // Setting a click listener also makes the view clickable; the activity's initUI may turn that
    // off again for tklx.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cslsh = Utils.findRequiredViewAsType(source, R.id.cslsh, "field 'cslsh'", TextView.class);
    target.bzjlsh = Utils.findRequiredViewAsType(source, R.id.bzjlsh, "field 'bzjlsh'", TextView.class);
    target.pssmc = Utils.findRequiredViewAsType(source, R.id.pssmc, "field 'pssmc'", TextView.class);
    target.khmc = Utils.findRequiredViewAsType(source, R.id.khmc, "field 'khmc'", TextView.class);
    target.mdmc = Utils.findRequiredViewAsType(source, R.id.mdmc, "field 'mdmc'", TextView.class);
    target.tkje = Utils.findRequiredViewAsType(source, R.id.tkje, "field 'tkje'", TextView.class);
    target.bzjkcje = Utils.findRequiredViewAsType(source, R.id.bzjkcje, "field 'bzjkcje'", EditText.class);
    target.mdbh = Utils.findRequiredViewAsType(source, R.id.mdbh, "field 'mdbh'", EditText.class);
    target.ywybm = Utils.findRequiredViewAsType(source, R.id.ywybm, "field 'ywybm'", EditText.class);
    target.ykhmc = Utils.findRequiredViewAsType(source, R.id.ykhmc, "field 'ykhmc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tklx, "field 'tklx' and method 'onClick'");
    target.tklx = Utils.castView(view, R.id.tklx, "field 'tklx'", TextView.class);
    tklxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jbrmc = Utils.findRequiredViewAsType(source, R.id.jbrmc, "field 'jbrmc'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiKuanShenQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.xyb = null;
    target.cslsh = null;
    target.bzjlsh = null;
    target.pssmc = null;
    target.khmc = null;
    target.mdmc = null;
    target.tkje = null;
    target.bzjkcje = null;
    target.mdbh = null;
    target.ywybm = null;
    target.ykhmc = null;
    target.tklx = null;
    target.jbrmc = null;

    // Listeners are removed last, through the saved views, because the target fields are already
    // null.
    xybView.setOnClickListener(null);
    xybView = null;
    tklxView.setOnClickListener(null);
    tklxView = null;
  }
}
