/*
 * Wires the views of a Traditional_ChannelFragment to its fields and click handler, in the same
 * shape Butterknife generates. The constructor looks up each required view in the inflated source
 * view, casts it and stores it on the target. On four views it also installs a debouncing click
 * listener that forwards to target.onClick. The binding keeps its own references to those four
 * views so that unbind can later clear the target's fields and detach the listeners. The
 * constructor must run after the layout exists, and unbind may be called only once.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class Traditional_ChannelFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks a binding that has already been released.
   */
  private Traditional_ChannelFragment target;

  /**
   * This and the next three fields keep the clickable views so unbind can still reach them to
   * remove listeners after the target's own fields have been nulled.
   */
  private View viewJxsmc;

  private View viewWdmc;

  private View viewSubmitBtn;

  private View viewBcBtn;

  public Traditional_ChannelFragment_ViewBinding(final Traditional_ChannelFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a layout missing this id
    // fails with a message saying what could not be bound.
    view = Utils.findRequiredView(source, R.id.jxsmc, "field 'jxsmc' and method 'onClick'");
    target.jxsmc = Utils.castView(view, R.id.jxsmc, "field 'jxsmc'", TextView.class);
    viewJxsmc = view;
    // All four clickable views forward to the same target.onClick with the tapped view as
    // argument; the debouncing base class drops a second tap that arrives too soon after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdmc, "field 'wdmc' and method 'onClick'");
    target.wdmc = Utils.castView(view, R.id.wdmc, "field 'wdmc'", TextView.class);
    viewWdmc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call and need no local reference,
    // since unbind only has to null the target field.
    target.wddz = Utils.findRequiredViewAsType(source, R.id.wddz, "field 'wddz'", TextView.class);
    target.shyj = Utils.findRequiredViewAsType(source, R.id.shyj, "field 'shyj'", TextView.class);
    target.jddps = Utils.findRequiredViewAsType(source, R.id.jddps, "field 'jddps'", TextView.class);
    target.clgg = Utils.findRequiredViewAsType(source, R.id.clgg, "field 'clgg'", TextView.class);
    target.sjjddps = Utils.findRequiredViewAsType(source, R.id.sjjddps, "field 'sjjddps'", EditText.class);
    target.sjclgg = Utils.findRequiredViewAsType(source, R.id.sjclgg, "field 'sjclgg'", EditText.class);
    target.jzzpRv = Utils.findRequiredViewAsType(source, R.id.jzzp_rv, "field 'jzzpRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bc_btn, "field 'bcBtn' and method 'onClick'");
    target.bcBtn = Utils.castView(view, R.id.bc_btn, "field 'bcBtn'", Button.class);
    viewBcBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Traditional_ChannelFragment target = this.target;
    // A second unbind fails loudly instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jxsmc = null;
    target.wdmc = null;
    target.wddz = null;
    target.shyj = null;
    target.jddps = null;
    target.clgg = null;
    target.sjjddps = null;
    target.sjclgg = null;
    target.jzzpRv = null;
    target.submitBtn = null;
    target.bcBtn = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture target.
    viewJxsmc.setOnClickListener(null);
    viewJxsmc = null;
    viewWdmc.setOnClickListener(null);
    viewWdmc = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewBcBtn.setOnClickListener(null);
    viewBcBtn = null;
  }
}
