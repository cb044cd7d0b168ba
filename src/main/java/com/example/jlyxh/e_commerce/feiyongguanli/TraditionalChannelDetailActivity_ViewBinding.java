/*
 * Connects TraditionalChannelDetailActivity's view fields to the views in its layout through
 * ButterKnife, and clears them again. The one-argument constructor searches the activity's window
 * decor view. The two-argument constructor looks up each id in the given source view, casts it to
 * the field's type and stores it directly into the activity's package-visible fields. unbind
 * reverses this by nulling each field the constructor set and dropping the reference to the
 * activity.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class TraditionalChannelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private TraditionalChannelDetailActivity target;

  public TraditionalChannelDetailActivity_ViewBinding(TraditionalChannelDetailActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TraditionalChannelDetailActivity_ViewBinding(TraditionalChannelDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the quoted field name goes into
    // that error message. The class argument is the type the found view is cast to, so a layout
    // view of another type also fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.mdbhValue = Utils.findRequiredViewAsType(source, R.id.mdbh_value, "field 'mdbhValue'", TextView.class);
    target.mdmcValue = Utils.findRequiredViewAsType(source, R.id.mdmc_value, "field 'mdmcValue'", TextView.class);
    target.mdmbxsValue = Utils.findRequiredViewAsType(source, R.id.mdmbxs_value, "field 'mdmbxsValue'", TextView.class);
    target.bpjddpsValue = Utils.findRequiredViewAsType(source, R.id.bpjddps_value, "field 'bpjddpsValue'", TextView.class);
    target.clslValue = Utils.findRequiredViewAsType(source, R.id.clsl_value, "field 'clslValue'", TextView.class);
    target.clggValue = Utils.findRequiredViewAsType(source, R.id.clgg_value, "field 'clggValue'", TextView.class);
    target.clzfyValue = Utils.findRequiredViewAsType(source, R.id.clzfy_value, "field 'clzfyValue'", TextView.class);
    target.gscdfyValue = Utils.findRequiredViewAsType(source, R.id.gscdfy_value, "field 'gscdfyValue'", TextView.class);
    target.sjbpjddpsValue = Utils.findRequiredViewAsType(source, R.id.sjbpjddps_value, "field 'sjbpjddpsValue'", TextView.class);
    target.sjclslValue = Utils.findRequiredViewAsType(source, R.id.sjclsl_value, "field 'sjclslValue'", TextView.class);
    target.sjclggValue = Utils.findRequiredViewAsType(source, R.id.sjclgg_value, "field 'sjclggValue'", TextView.class);
    target.sjclzfyValue = Utils.findRequiredViewAsType(source, R.id.sjclzfy_value, "field 'sjclzfyValue'", TextView.class);
    target.sjgscdfyValue = Utils.findRequiredViewAsType(source, R.id.sjgscdfy_value, "field 'sjgscdfyValue'", TextView.class);
    target.fyqzsjValue = Utils.findRequiredViewAsType(source, R.id.fyqzsj_value, "field 'fyqzsjValue'", TextView.class);
    target.bzValue = Utils.findRequiredViewAsType(source, R.id.bz_value, "field 'bzValue'", TextView.class);
    target.dqbzValue = Utils.findRequiredViewAsType(source, R.id.dqbz_value, "field 'dqbzValue'", TextView.class);
    target.hgqkValue = Utils.findRequiredViewAsType(source, R.id.hgqk_value, "field 'hgqkValue'", TextView.class);
    target.ywshyjValue = Utils.findRequiredViewAsType(source, R.id.ywshyj_value, "field 'ywshyjValue'", TextView.class);
    target.gsshyjValue = Utils.findRequiredViewAsType(source, R.id.gsshyj_value, "field 'gsshyjValue'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.ksshyjValue = Utils.findRequiredViewAsType(source, R.id.ksshyj_value, "field 'ksshyjValue'", TextView.class);
  }

  @Override
  public void unbind() {
    TraditionalChannelDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity stops holding its views after unbinding. The fields
    // cleared here are the same ones set in the constructor.
    target.toolbar = null;
    target.jxsValues = null;
    target.mdbhValue = null;
    target.mdmcValue = null;
    target.mdmbxsValue = null;
    target.bpjddpsValue = null;
    target.clslValue = null;
    target.clggValue = null;
    target.clzfyValue = null;
    target.gscdfyValue = null;
    target.sjbpjddpsValue = null;
    target.sjclslValue = null;
    target.sjclggValue = null;
    target.sjclzfyValue = null;
    target.sjgscdfyValue = null;
    target.fyqzsjValue = null;
    target.bzValue = null;
    target.dqbzValue = null;
    target.hgqkValue = null;
    target.ywshyjValue = null;
    target.gsshyjValue = null;
    target.phoneView = null;
    target.ksshyjValue = null;
  }
}
