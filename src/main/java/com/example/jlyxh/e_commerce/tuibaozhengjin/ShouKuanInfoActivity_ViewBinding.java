/*
 * Connects ShouKuanInfoActivity to its layout through ButterKnife: the constructor finds
 * twenty-nine views by ID, checks each against its field's type and assigns it to the activity.
 * Thirteen of them also get a debouncing click listener that forwards to the activity's one
 * onClick method, and those views are kept in fields of this class. unbind is the counterpart, to
 * be called once when the views are no longer used: it nulls every field it set on the activity
 * and then detaches the thirteen listeners. Views bound only for display or input, such as the
 * EditText fields and the RecyclerView, get no listener and are only stored.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class ShouKuanInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings were already
   * cleared.
   */
  private ShouKuanInfoActivity target;

  /**
   * Thirteen view fields follow, one for each view given a listener; unbind needs them because the
   * activity's own references are gone by the time it detaches the listeners.
   */
  private View view2131297128;

  private View view2131297281;

  private View view2131296634;

  private View view2131297308;

  private View view2131297014;

  private View view2131297336;

  private View view2131297023;

  private View view2131297017;

  private View view2131297334;

  private View view2131297310;

  private View view2131296635;

  private View view2131297309;

  private View view2131296629;

  /**
   * Searches the whole decor view, so it works only after the activity has inflated its content;
   * any required ID still missing makes construction throw.
   */
  public ShouKuanInfoActivity_ViewBinding(ShouKuanInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field assignments happen in layout-independent order, and the first missing or wrongly typed
   * view throws, leaving any later fields unassigned and this binding half built.
   */
  public ShouKuanInfoActivity_ViewBinding(final ShouKuanInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife puts in its exception message, naming both the
    // field and the onClick method that needed this view.
    view = Utils.findRequiredView(source, R.id.syb, "field 'syb' and method 'onClick'");
    target.syb = Utils.castView(view, R.id.syb, "field 'syb'", TextView.class);
    view2131297128 = view;
    // The anonymous listener holds the final target parameter directly, independent of
    // this.target, which is why unbind must remove it explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the same method with itself as argument, so adding a
        // clickable view means handling its ID inside onClick.
        target.onClick(p0);
      }
    });
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xyb, "field 'xyb' and method 'onClick'");
    target.xyb = Utils.castView(view, R.id.xyb, "field 'xyb'", TextView.class);
    view2131297281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Same pattern as syb: lookup, checked cast, stored for unbind, listener attached.
    view = Utils.findRequiredView(source, R.id.hqfs, "field 'hqfs' and method 'onClick'");
    target.hqfs = Utils.castView(view, R.id.hqfs, "field 'hqfs'", TextView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhklb, "field 'yhklb' and method 'onClick'");
    target.yhklb = Utils.castView(view, R.id.yhklb, "field 'yhklb'", TextView.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // EditText inputs are bound only as fields; no listener is set, so typing in them does not
    // reach onClick.
    target.skzh = Utils.findRequiredViewAsType(source, R.id.skzh, "field 'skzh'", EditText.class);
    target.yhkzpLayout = Utils.findRequiredViewAsType(source, R.id.yhkzp_layout, "field 'yhkzpLayout'", LinearLayout.class);
    target.skrhm = Utils.findRequiredViewAsType(source, R.id.skrhm, "field 'skrhm'", EditText.class);
    // The XML ID sfz_img differs from the field name sfzImg; the strings carry the field name so
    // errors point to the Java side.
    view = Utils.findRequiredView(source, R.id.sfz_img, "field 'sfzImg' and method 'onClick'");
    target.sfzImg = Utils.castView(view, R.id.sfz_img, "field 'sfzImg'", ImageView.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sfzState = Utils.findRequiredViewAsType(source, R.id.sfz_state, "field 'sfzState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yyzz_img, "field 'yyzzImg' and method 'onClick'");
    target.yyzzImg = Utils.castView(view, R.id.yyzz_img, "field 'yyzzImg'", ImageView.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yyzzState = Utils.findRequiredViewAsType(source, R.id.yyzz_state, "field 'yyzzState'", LinearLayout.class);
    // Containers like this one are bound only so the activity can reach them, for example to
    // change visibility; no click wiring is added.
    target.skrfsLayout = Utils.findRequiredViewAsType(source, R.id.skrfs_layout, "field 'skrfsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sfzzm, "field 'sfzzm' and method 'onClick'");
    target.sfzzm = Utils.castView(view, R.id.sfzzm, "field 'sfzzm'", ImageView.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzbm, "field 'sfzbm' and method 'onClick'");
    target.sfzbm = Utils.castView(view, R.id.sfzbm, "field 'sfzbm'", ImageView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sfzLayout = Utils.findRequiredViewAsType(source, R.id.sfz_layout, "field 'sfzLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yyzz, "field 'yyzz' and method 'onClick'");
    target.yyzz = Utils.castView(view, R.id.yyzz, "field 'yyzz'", ImageView.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yyzzLayout = Utils.findRequiredViewAsType(source, R.id.yyzz_layout, "field 'yyzzLayout'", LinearLayout.class);
    target.bcfjLayout = Utils.findRequiredViewAsType(source, R.id.bcfj_layout, "field 'bcfjLayout'", LinearLayout.class);
    target.tsfjState = Utils.findRequiredViewAsType(source, R.id.tsfj_state, "field 'tsfjState'", LinearLayout.class);
    target.tsfjLayout = Utils.findRequiredViewAsType(source, R.id.tsfj_layout, "field 'tsfjLayout'", LinearLayout.class);
    // khhh and khhmc are plain TextViews here, not clickable, unlike hqkhhh bound further down.
    target.khhh = Utils.findRequiredViewAsType(source, R.id.khhh, "field 'khhh'", TextView.class);
    target.khhmc = Utils.findRequiredViewAsType(source, R.id.khhmc, "field 'khhmc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yhkzp, "field 'yhkzp' and method 'onClick'");
    target.yhkzp = Utils.castView(view, R.id.yhkzp, "field 'yhkzp'", ImageView.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hqkhhh, "field 'hqkhhh' and method 'onClick'");
    target.hqkhhh = Utils.castView(view, R.id.hqkhhh, "field 'hqkhhh'", ImageView.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhksb, "field 'yhksb' and method 'onClick'");
    target.yhksb = Utils.castView(view, R.id.yhksb, "field 'yhksb'", ImageView.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is bound only by reference; its adapter and layout manager are left to the
    // activity.
    target.tsfjrv = Utils.findRequiredViewAsType(source, R.id.tsfjrv, "field 'tsfjrv'", RecyclerView.class);
    // The last clickable view; its stored field is the final one detached in unbind.
    view = Utils.findRequiredView(source, R.id.hmsfyz, "field 'hmsfyz' and method 'onClick'");
    target.hmsfyz = Utils.castView(view, R.id.hmsfyz, "field 'hmsfyz'", ImageView.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the fields can still be cleared after this.target is set to null.
    ShouKuanInfoActivity target = this.target;
    // Protects against double unbinding; the exception is thrown before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments let the activity drop its view references, so code that runs after unbind
    // and reads these fields gets null.
    target.syb = null;
    target.toobarTv = null;
    target.xyb = null;
    target.toolbar = null;
    target.hqfs = null;
    target.yhklb = null;
    target.skzh = null;
    target.yhkzpLayout = null;
    target.skrhm = null;
    target.sfzImg = null;
    target.sfzState = null;
    target.yyzzImg = null;
    target.yyzzState = null;
    target.skrfsLayout = null;
    target.sfzzm = null;
    target.sfzbm = null;
    target.sfzLayout = null;
    target.yyzz = null;
    target.yyzzLayout = null;
    target.bcfjLayout = null;
    target.tsfjState = null;
    target.tsfjLayout = null;
    target.khhh = null;
    target.khhmc = null;
    target.yhkzp = null;
    target.hqkhhh = null;
    target.yhksb = null;
    target.tsfjrv = null;
    target.hmsfyz = null;

    // Each setOnClickListener(null) removes the listener that captured the activity; the stored
    // view is then nulled so this binding holds no view either.
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297281.setOnClickListener(null);
    view2131297281 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    // Last pair; after this no field of this class or of the target refers to a bound view.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
  }
}
