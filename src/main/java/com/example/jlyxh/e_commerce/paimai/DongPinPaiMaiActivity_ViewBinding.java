/*
 * Binds the title text view, the toolbar and the content layout of a DongPinPaiMaiActivity by
 * finding each as a required view of the given type under a root view. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the fields and may run only
 * once, because a second call finds no target and throws.
 */
package com.example.jlyxh.e_commerce.paimai;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class DongPinPaiMaiActivity_ViewBinding implements Unbinder {
  private DongPinPaiMaiActivity target;

  public DongPinPaiMaiActivity_ViewBinding(DongPinPaiMaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DongPinPaiMaiActivity_ViewBinding(DongPinPaiMaiActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DongPinPaiMaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.content = null;
  }
}
