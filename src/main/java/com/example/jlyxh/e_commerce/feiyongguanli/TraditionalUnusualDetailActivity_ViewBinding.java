/*
 * Binds TraditionalUnusualDetailActivity's view fields through ButterKnife and wires its submit
 * button to the activity's onClick method. The constructor looks up each id in the source view and
 * stores the typed view in the activity. The submit button is looked up once, kept in
 * submitClickView and given a DebouncingOnClickListener. unbind nulls those fields and removes
 * that listener.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class TraditionalUnusualDetailActivity_ViewBinding implements Unbinder {
  private TraditionalUnusualDetailActivity target;

  /**
   * Kept so unbind can remove the click listener installed here. The activity's own submitBtn
   * field is nulled separately.
   */
  private View submitClickView;

  public TraditionalUnusualDetailActivity_ViewBinding(TraditionalUnusualDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TraditionalUnusualDetailActivity_ViewBinding(final TraditionalUnusualDetailActivity target,
      View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wdmc = Utils.findRequiredViewAsType(source, R.id.wdmc, "field 'wdmc'", TextView.class);
    target.wddz = Utils.findRequiredViewAsType(source, R.id.wddz, "field 'wddz'", TextView.class);
    target.shyj = Utils.findRequiredViewAsType(source, R.id.shyj, "field 'shyj'", TextView.class);
    target.jddps = Utils.findRequiredViewAsType(source, R.id.jddps, "field 'jddps'", TextView.class);
    target.clgg = Utils.findRequiredViewAsType(source, R.id.clgg, "field 'clgg'", TextView.class);
    target.sjjddps = Utils.findRequiredViewAsType(source, R.id.sjjddps, "field 'sjjddps'", EditText.class);
    target.sjclgg = Utils.findRequiredViewAsType(source, R.id.sjclgg, "field 'sjclgg'", EditText.class);
    target.jzzpRv = Utils.findRequiredViewAsType(source, R.id.jzzp_rv, "field 'jzzpRv'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click handler, so if the id is missing the
    // error message names both.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitClickView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable, posted to the
    // view, has run. This stops a quick double tap from calling onClick, and so submitData, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TraditionalUnusualDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.wdmc = null;
    target.wddz = null;
    target.shyj = null;
    target.jddps = null;
    target.clgg = null;
    target.sjjddps = null;
    target.sjclgg = null;
    target.jzzpRv = null;
    target.submitBtn = null;

    // Clearing the listener before dropping the reference stops a later tap from calling onClick
    // on an unbound activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
