// Written by hand in the shape butterknife-compiler 8.8.1 generates (no annotation processor runs),
// from the @OnClick annotation of TsJhProductSearchActivity and its view fields dataView, cancelSearch and
// tvSearch (which carry no @BindView, like other classes whose committed binding fills their fields).
package com.example.jlyxh.e_commerce.public_activity.tsjh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.jlyxh.e_commerce.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TsJhProductSearchActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field and refuses a second call once it is null.
   */
  private TsJhProductSearchActivity target;

  /**
   * Only the cancel view gets a listener, so only it is kept for unbind.
   */
  private View cancelSearchView;

  @UiThread
  public TsJhProductSearchActivity_ViewBinding(TsJhProductSearchActivity target) {
    // The search root is the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TsJhProductSearchActivity_ViewBinding(final TsJhProductSearchActivity target, View source) {
    this.target = target;

    View view;
    // A view of another type under this id makes binding throw IllegalStateException naming
    // 'tvSearch'.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchView = view;
    // The debouncing listener ignores further clicks until its posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, since it serves this one view.
        target.onViewClicked();
      }
    });
    // This is bound last, so a missing data_view id fails only after the cancel listener is
    // already attached.
    target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TsJhProductSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.cancelSearch = null;
    target.dataView = null;

    // Removing the listener ends the view's reference to the activity through the anonymous class.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
