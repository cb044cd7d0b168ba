/*
 * Looks up every @BindView field of BalanceInquiryDetailActivity by its id and assigns it, then
 * sets all of them back to null on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any root view it is given. Each lookup checks
 * that the id exists and that the view has the declared class.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class BalanceInquiryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. After that it is null, which marks the bindings as cleared.
   */
  private BalanceInquiryDetailActivity target;

  @UiThread
  public BalanceInquiryDetailActivity_ViewBinding(BalanceInquiryDetailActivity target) {
    // Searches from the decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceInquiryDetailActivity_ViewBinding(BalanceInquiryDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the quoted field if the id is missing
    // from the layout or the view is not of the given class.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bscbmValue = Utils.findRequiredViewAsType(source, R.id.bscbm_value, "field 'bscbmValue'", TextView.class);
    target.bscmcValue = Utils.findRequiredViewAsType(source, R.id.bscmc_value, "field 'bscmcValue'", TextView.class);
    target.pssbmValue = Utils.findRequiredViewAsType(source, R.id.pssbm_value, "field 'pssbmValue'", TextView.class);
    target.pssmcValue = Utils.findRequiredViewAsType(source, R.id.pssmc_value, "field 'pssmcValue'", TextView.class);
    target.khbmValue = Utils.findRequiredViewAsType(source, R.id.khbm_value, "field 'khbmValue'", TextView.class);
    target.khmcValue = Utils.findRequiredViewAsType(source, R.id.khmc_value, "field 'khmcValue'", TextView.class);
    target.ckjeValue = Utils.findRequiredViewAsType(source, R.id.ckje_value, "field 'ckjeValue'", TextView.class);
    target.wfhjeValue = Utils.findRequiredViewAsType(source, R.id.wfhje_value, "field 'wfhjeValue'", TextView.class);
    target.ydhzkValue = Utils.findRequiredViewAsType(source, R.id.ydhzk_value, "field 'ydhzkValue'", TextView.class);
    target.jtzdzkValue = Utils.findRequiredViewAsType(source, R.id.jtzdzk_value, "field 'jtzdzkValue'", TextView.class);
    target.dzkValue = Utils.findRequiredViewAsType(source, R.id.dzk_value, "field 'dzkValue'", TextView.class);
    target.zhyeValue = Utils.findRequiredViewAsType(source, R.id.zhye_value, "field 'zhyeValue'", TextView.class);
    target.kyyeValue = Utils.findRequiredViewAsType(source, R.id.kyye_value, "field 'kyyeValue'", TextView.class);
    target.fcValue = Utils.findRequiredViewAsType(source, R.id.fc_value, "field 'fcValue'", TextView.class);
    target.zkRv = Utils.findRequiredViewAsType(source, R.id.zk_rv, "field 'zkRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceInquiryDetailActivity target = this.target;
    // A second call to unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields are nulled means any later call hits the check
    // above.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.toobarTv = null;
    target.toolbar = null;
    target.bscbmValue = null;
    target.bscmcValue = null;
    target.pssbmValue = null;
    target.pssmcValue = null;
    target.khbmValue = null;
    target.khmcValue = null;
    target.ckjeValue = null;
    target.wfhjeValue = null;
    target.ydhzkValue = null;
    target.jtzdzkValue = null;
    target.dzkValue = null;
    target.zhyeValue = null;
    target.kyyeValue = null;
    target.fcValue = null;
    target.zkRv = null;
  }
}
