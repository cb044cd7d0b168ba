/*
 * Binds an activity's toolbar, title text and four clickable text views to its fields, looking
 * each one up by ID under a root view and casting it to the field's type. The views named next,
 * select_daqu, select_quyu and select_jxs all get a debouncing click listener that forwards to the
 * activity's single onViewClicked(View), so that method must tell them apart by the view it is
 * given. unbind() later clears both the fields and those listeners.
 */
package com.example.jlyxh.e_commerce.tiaolipin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class TlpWdSearchActivity_ViewBinding implements Unbinder {
  private TlpWdSearchActivity target;

  /**
   * Each clickable view is kept here because the activity's own field for it is nulled first in
   * unbind(), and the listener must still be detached after that.
   */
  private View nextView;

  private View selectDaquView;

  private View selectJxsView;

  private View selectQuyuView;

  public TlpWdSearchActivity_ViewBinding(TlpWdSearchActivity target) {
    // With no explicit root, the lookups search the whole window, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TlpWdSearchActivity_ViewBinding(final TlpWdSearchActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    selectDaquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_quyu, "field 'selectQuyu' and method 'onViewClicked'");
    target.selectQuyu = Utils.castView(view, R.id.select_quyu, "field 'selectQuyu'", TextView.class);
    selectQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    selectJxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TlpWdSearchActivity target = this.target;
    // A second unbind() call fails here instead of dereferencing the listener views, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.selectQuyu = null;
    target.selectJxs = null;

    // Removing the listeners drops each anonymous listener's reference to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    selectDaquView.setOnClickListener(null);
    selectDaquView = null;
    selectQuyuView.setOnClickListener(null);
    selectQuyuView = null;
    selectJxsView.setOnClickListener(null);
    selectJxsView = null;
  }
}
