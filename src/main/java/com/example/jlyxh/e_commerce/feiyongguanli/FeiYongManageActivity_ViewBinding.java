/*
 * Binds four views of FeiYongManageActivity into its fields and clears them again. The constructor
 * looks up each id under a root view and casts it to the field's type, and unbind nulls the same
 * four fields. A binding can be unbound only once; a second call throws.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class FeiYongManageActivity_ViewBinding implements Unbinder {
  private FeiYongManageActivity target;

  public FeiYongManageActivity_ViewBinding(FeiYongManageActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity has set
    // its content view. Run earlier, the lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public FeiYongManageActivity_ViewBinding(FeiYongManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type. The quoted field name appears only in that error message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the member before clearing fields. A repeated call then
    // sees null and throws instead of touching the activity again.
    FeiYongManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be collected
    // once the layout is torn down.
    target.toobarTv = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
