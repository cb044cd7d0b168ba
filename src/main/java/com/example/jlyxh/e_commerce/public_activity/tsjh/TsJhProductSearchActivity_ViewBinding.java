// Written by hand in the shape butterknife-compiler 8.8.1 generates (no annotation processor runs),
// from the @BindView/@OnClick annotations of TsJhProductSearchActivity.
package com.example.jlyxh.e_commerce.public_activity.tsjh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.jlyxh.e_commerce.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TsJhProductSearchActivity_ViewBinding implements Unbinder {
  private TsJhProductSearchActivity target;

  private View searchCancelView;

  @UiThread
  public TsJhProductSearchActivity_ViewBinding(TsJhProductSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TsJhProductSearchActivity_ViewBinding(final TsJhProductSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TsJhProductSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
