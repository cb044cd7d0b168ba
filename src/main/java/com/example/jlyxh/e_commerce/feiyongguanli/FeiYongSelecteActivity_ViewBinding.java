/*
 * Binds the views of the fee selection screen's layout to the activity's fields, sends clicks on
 * four of them to the activity's single onClick, and undoes all of this in unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one looks up each
 * view by id and fails if it is missing or of the wrong type. Each clickable view is also kept in
 * a field of this class so that unbind can detach its listener. unbind can run only once, because
 * a second call throws.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class FeiYongSelecteActivity_ViewBinding implements Unbinder {
  private FeiYongSelecteActivity target;

  /**
   * These views are held only so that unbind can clear their click listeners after the activity's
   * fields have been nulled.
   */
  private View qyView;
  private View jxsView;
  private View fylxView;
  private View nextButView;

  public FeiYongSelecteActivity_ViewBinding(FeiYongSelecteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeiYongSelecteActivity_ViewBinding(final FeiYongSelecteActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.qy, "field 'qy' and method 'onClick'");
    target.qy = Utils.castView(view, R.id.qy, "field 'qy'", TextView.class);
    qyView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks before it forwards one to the
    // shared onClick, which tells the four views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxs, "field 'jxs' and method 'onClick'");
    target.jxs = Utils.castView(view, R.id.jxs, "field 'jxs'", TextView.class);
    jxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fylx, "field 'fylx' and method 'onClick'");
    target.fylx = Utils.castView(view, R.id.fylx, "field 'fylx'", TextView.class);
    fylxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view id is next_but, while the field is named nextBut, so renaming either side breaks
    // the lookup.
    view = Utils.findRequiredView(source, R.id.next_but, "field 'nextBut' and method 'onClick'");
    target.nextBut = Utils.castView(view, R.id.next_but, "field 'nextBut'", Button.class);
    nextButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FeiYongSelecteActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of nulling
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.qy = null;
    target.jxs = null;
    target.fylx = null;
    target.nextBut = null;
    target.toobarTv = null;

    // Listeners are removed only after the activity's fields are nulled, using this class's own
    // references to the views.
    qyView.setOnClickListener(null);
    qyView = null;
    jxsView.setOnClickListener(null);
    jxsView = null;
    fylxView.setOnClickListener(null);
    fylxView = null;
    nextButView.setOnClickListener(null);
    nextButView = null;
  }
}
