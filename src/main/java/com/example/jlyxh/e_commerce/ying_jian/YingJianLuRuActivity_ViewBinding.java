/*
 * Binds the views of YingJianLuRuActivity by id and sends clicks on six of them to the activity's
 * single onClick(View), which receives the clicked view. Each clickable view is also kept in its
 * own field so that unbind can remove its listener later, while the EditTexts and the three
 * RecyclerViews are only assigned. unbind sets every bound activity field to null, then detaches
 * the six listeners, and may be called only once.
 */
package com.example.jlyxh.e_commerce.ying_jian;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class YingJianLuRuActivity_ViewBinding implements Unbinder {
  private YingJianLuRuActivity target;

  /**
   * Each of these six fields holds a clicked view only so that unbind can reach it after the
   * activity's own fields have been cleared.
   */
  private View submitButtonClicked;

  private View dqValueClicked;

  private View bscValueClicked;

  private View jxsValuesClicked;

  private View outletsValuesClicked;

  private View yjmcValuesClicked;

  private View tfsjValuesClicked;

  @UiThread
  public YingJianLuRuActivity_ViewBinding(YingJianLuRuActivity target) {
    // The decor view is used as the lookup root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YingJianLuRuActivity_ViewBinding(final YingJianLuRuActivity target, View source) {
    this.target = target;

    // A temporary that is reused for each clickable view: it is looked up, cast into its field,
    // remembered and then given a listener.
    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // The raw View is fetched first because the listener and the remembered field need it;
    // castView then checks that it is an ImageView, and the description text names both the field
    // and the method for the error message.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onClick'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", ImageView.class);
    submitButtonClicked = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, and its flag is shared by all such listeners, so a quick double tap on submit
    // is delivered to onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same activity method with itself as the argument,
        // so that method can tell the sources apart.
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.dq_value, "field 'dqValue' and method 'onClick'");
    target.dqValue = Utils.castView(view, R.id.dq_value, "field 'dqValue'", TextView.class);
    dqValueClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsc_value, "field 'bscValue' and method 'onClick'");
    target.bscValue = Utils.castView(view, R.id.bsc_value, "field 'bscValue'", TextView.class);
    bscValueClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxs_values, "field 'jxsValues' and method 'onClick'");
    target.jxsValues = Utils.castView(view, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    jxsValuesClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.outlets_values, "field 'outletsValues' and method 'onClick'");
    target.outletsValues = Utils.castView(view, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    outletsValuesClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjmc_values, "field 'yjmcValues' and method 'onClick'");
    target.yjmcValues = Utils.castView(view, R.id.yjmc_values, "field 'yjmcValues'", TextView.class);
    yjmcValuesClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // yjggValues and tfslValues are EditTexts that get no listener here; they are only assigned.
    target.yjggValues = Utils.findRequiredViewAsType(source, R.id.yjgg_values, "field 'yjggValues'", EditText.class);
    target.tfslValues = Utils.findRequiredViewAsType(source, R.id.tfsl_values, "field 'tfslValues'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tfsj_values, "field 'tfsjValues' and method 'onClick'");
    target.tfsjValues = Utils.castView(view, R.id.tfsj_values, "field 'tfsjValues'", TextView.class);
    tfsjValuesClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bzValues = Utils.findRequiredViewAsType(source, R.id.bz_values, "field 'bzValues'", EditText.class);
    // The three lists are only assigned; nothing here sets their adapters or layout managers.
    target.wddzList = Utils.findRequiredViewAsType(source, R.id.wddz_list, "field 'wddzList'", RecyclerView.class);
    target.yjzpList = Utils.findRequiredViewAsType(source, R.id.yjzp_list, "field 'yjzpList'", RecyclerView.class);
    target.tfxyList = Utils.findRequiredViewAsType(source, R.id.tfxy_list, "field 'tfxyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YingJianLuRuActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.submitBut = null;
    target.toolbar = null;
    target.dqValue = null;
    target.bscValue = null;
    target.jxsValues = null;
    target.outletsValues = null;
    target.yjmcValues = null;
    target.yjggValues = null;
    target.tfslValues = null;
    target.tfsjValues = null;
    target.bzValues = null;
    target.wddzList = null;
    target.yjzpList = null;
    target.tfxyList = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer refer back to the activity; this works because the views were kept in their own
    // fields and not read back from the activity's fields.
    submitButtonClicked.setOnClickListener(null);
    submitButtonClicked = null;
    dqValueClicked.setOnClickListener(null);
    dqValueClicked = null;
    bscValueClicked.setOnClickListener(null);
    bscValueClicked = null;
    jxsValuesClicked.setOnClickListener(null);
    jxsValuesClicked = null;
    outletsValuesClicked.setOnClickListener(null);
    outletsValuesClicked = null;
    yjmcValuesClicked.setOnClickListener(null);
    yjmcValuesClicked = null;
    tfsjValuesClicked.setOnClickListener(null);
    tfsjValuesClicked = null;
  }
}
