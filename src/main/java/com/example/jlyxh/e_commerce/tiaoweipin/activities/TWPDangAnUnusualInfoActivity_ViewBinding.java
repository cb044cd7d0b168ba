/*
 * Binds the activity's detail form to its views: the constructor looks up every view by id in a
 * root view, type-checks it, stores it in the matching activity field and, for the clickable ones,
 * attaches a click listener. The 50 bound views are a mix of TextView, EditText, Spinner,
 * ImageView, Button, LinearLayout, RecyclerView and Toolbar; 19 of them get listeners, and all 19
 * listeners call the same onViewClicked, which must branch on the view passed in. The binding
 * keeps its own reference to each clickable view so that unbind, which may run only once, can
 * clear the fields and detach every listener.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class TWPDangAnUnusualInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to reject a second call.
     */
    private TWPDangAnUnusualInfoActivity target;

    /**
     * Each of these holds one clickable view, assigned in the constructor right after its cast, so
     * unbind can remove that view's listener even after the activity's field has been nulled.
     */
    private View view2131297099;
    private View view2131296888;
    private View view2131296997;
    private View view2131296499;
    private View view2131297262;
    private View view2131297288;
    private View view2131297056;
    private View view2131296673;
    private View view2131297283;
    private View view2131297282;
    private View view2131297335;
    private View view2131296700;
    private View view2131296421;
    private View view2131296409;
    private View view2131296811;
    private View view2131297222;
    private View view2131296620;
    private View view2131297031;
    private View view2131297377;

    /**
     * Searches from the window's decor view, so it works only once the activity's layout has been
     * set; a view that is not yet in the hierarchy makes its required lookup throw.
     */
    public TWPDangAnUnusualInfoActivity_ViewBinding(TWPDangAnUnusualInfoActivity target) {
        this(target,target.getWindow().getDecorView());
    }
    /**
     * Each lookup is required: if an id is missing from the layout under source, or the view found
     * has another type, binding stops with an exception whose message includes the quoted field
     * description.
     */
    public TWPDangAnUnusualInfoActivity_ViewBinding(final TWPDangAnUnusualInfoActivity target,
                                                    View source) {
        this.target = target;

        // Reused for every clickable view; each block reassigns it before attaching the listener,
        // so the listener always lands on the view just found.
        View view;
        // Views without handlers are bound in one step, looked up and cast together; the activity
        // only receives the reference.
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'",TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",Toolbar.class);
        target.qdlbId = Utils.findRequiredViewAsType(source, R.id.qdlb_id, "field 'qdlbId'",Spinner.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'",LinearLayout.class);
        target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_Layout, "field 'dqLayout'",LinearLayout.class);
        // Clickable views take four steps: find the view, cast it to the field's type, store it
        // for unbind, then attach the listener.
        view = Utils.findRequiredView(source, R.id.ssbsc_id, "field 'ssbscId' and method 'onViewClicked'");
        target.ssbscId = Utils.castView(view,R.id.ssbsc_id, "field 'ssbscId'",TextView.class); view2131297099 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, so rapid double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.pss_id, "field 'pssId' and method 'onViewClicked'");
        target.pssId = Utils.castView(view,R.id.pss_id, "field 'pssId'",TextView.class); view2131296888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.sf_id, "field 'sfId' and method 'onViewClicked'");
        target.sfId = Utils.castView(view,R.id.sf_id, "field 'sfId'",TextView.class); view2131296997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.djs_id, "field 'djsId' and method 'onViewClicked'");
        target.djsId = Utils.castView(view,R.id.djs_id, "field 'djsId'",TextView.class); view2131296499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.xq_id, "field 'xqId' and method 'onViewClicked'");
        target.xqId = Utils.castView(view,R.id.xq_id, "field 'xqId'",TextView.class); view2131297262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.xzjd_id, "field 'xzjdId' and method 'onViewClicked'");
        target.xzjdId = Utils.castView(view,R.id.xzjd_id, "field 'xzjdId'",TextView.class); view2131297288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        // Text inputs and drop-downs here are bound as fields only; any input handling or reading
        // of their values is left to the activity.
        target.mdmcId = Utils.findRequiredViewAsType(source, R.id.mdmc_id, "field 'mdmcId'",EditText.class);
        target.mdlbId = Utils.findRequiredViewAsType(source, R.id.mdlb_id, "field 'mdlbId'",Spinner.class);
        target.xxdzId = Utils.findRequiredViewAsType(source, R.id.xxdz_id, "field 'xxdzId'",EditText.class);
        target.wdmcLayout = Utils.findRequiredViewAsType(source, R.id.wdmc_layout, "field 'wdmcLayout'",LinearLayout.class);
        target.lxdhId = Utils.findRequiredViewAsType(source, R.id.lxdh_id, "field 'lxdhId'",EditText.class);
        target.jymjId = Utils.findRequiredViewAsType(source, R.id.jymj_id, "field 'jymjId'",EditText.class);
        target.clpxId = Utils.findRequiredViewAsType(source, R.id.clpx_id, "field 'clpxId'",EditText.class);
        target.clslId = Utils.findRequiredViewAsType(source, R.id.clsl_id, "field 'clslId'",EditText.class);
        target.ywryslId = Utils.findRequiredViewAsType(source, R.id.ywrysl_id, "field 'ywryslId'",EditText.class);
        target.psclId = Utils.findRequiredViewAsType(source, R.id.pscl_id, "field 'psclId'",EditText.class);
        target.ghfsId = Utils.findRequiredViewAsType(source, R.id.ghfs_id, "field 'ghfsId'",Spinner.class);
        target.ghsId = Utils.findRequiredViewAsType(source, R.id.ghs_id, "field 'ghsId'",EditText.class);
        // Same pattern as the text views above: a tap on sjddsjId calls target.onViewClicked with
        // this TextView as its argument.
        view = Utils.findRequiredView(source, R.id.sjddsj_id, "field 'sjddsjId' and method 'onViewClicked'");
        target.sjddsjId = Utils.castView(view,R.id.sjddsj_id, "field 'sjddsjId'",TextView.class); view2131297056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        // Three Spinner fields in a row, none with a listener attached here, so selection changes
        // are not routed through onViewClicked.
        target.hzztId = Utils.findRequiredViewAsType(source, R.id.hzzt_id, "field 'hzztId'",Spinner.class);
        target.jyztId = Utils.findRequiredViewAsType(source, R.id.jyzt_id, "field 'jyztId'",Spinner.class);
        target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'",Spinner.class);
        // A tap on jdrqId also reaches onViewClicked; the handler distinguishes it from the other
        // 18 clickable views only by the view argument.
        view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onViewClicked'");
        target.jdrqId = Utils.castView(view,R.id.jdrq_id, "field 'jdrqId'",TextView.class); view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'",EditText.class);
        target.fxsfdbId = Utils.findRequiredViewAsType(source, R.id.fxsfdb_id, "field 'fxsfdbId'",Spinner.class);
        target.sfxdzcldId = Utils.findRequiredViewAsType(source, R.id.sfxdzcld_id, "field 'sfxdzcldId'",Spinner.class);
        target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'",EditText.class);
        // xykssjId and the xyjssjId below are a pair of TextViews that share the one handler like
        // every other clickable view.
        view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onViewClicked'");
        target.xykssjId = Utils.castView(view,R.id.xykssj_id, "field 'xykssjId'",TextView.class); view2131297283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onViewClicked'");
        target.xyjssjId = Utils.castView(view,R.id.xyjssj_id, "field 'xyjssjId'",TextView.class); view2131297282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'",Spinner.class);
        target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'",Spinner.class);
        target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'",EditText.class);
        target.ztId = Utils.findRequiredViewAsType(source, R.id.zt_id, "field 'ztId'",TextView.class);
        // From here several clickable views are cast to ImageView rather than TextView; if the
        // layout changes one of these to another type, castView fails at bind time rather than at
        // the first tap.
        view = Utils.findRequiredView(source, R.id.yyzz_id, "field 'yyzzId' and method 'onViewClicked'");
        target.yyzzId = Utils.castView(view,R.id.yyzz_id, "field 'yyzzId'",ImageView.class); view2131297335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.jycs_id, "field 'jycsId' and method 'onViewClicked'");
        target.jycsId = Utils.castView(view,R.id.jycs_id, "field 'jycsId'",ImageView.class); view2131296700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.cpcl_id, "field 'cpclId' and method 'onViewClicked'");
        target.cpclId = Utils.castView(view,R.id.cpcl_id, "field 'cpclId'",ImageView.class); view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.clztzp_id, "field 'clztzpId' and method 'onViewClicked'");
        target.clztzpId = Utils.castView(view,R.id.clztzp_id, "field 'clztzpId'",ImageView.class); view2131296409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        // Two RecyclerView fields are bound without adapters or layout managers; setting those up
        // is left to the activity.
        target.qtxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.qtxy_recyclerView, "field 'qtxyRecyclerView'",RecyclerView.class);
        target.clxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.clxy_recyclerView, "field 'clxyRecyclerView'",RecyclerView.class);
        // The only Button in the form; it is cast to Button but routed to the same onViewClicked
        // as the text and image views.
        view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
        target.messageAdd = Utils.castView(view,R.id.message_add, "field 'messageAdd'",Button.class); view2131296811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        // A plain EditText placed between clickable views; it does not touch the shared view
        // variable, so the next block's reassignment is unaffected.
        target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'",EditText.class);
        view = Utils.findRequiredView(source, R.id.update_location, "field 'updateLocation' and method 'onViewClicked'");
        target.updateLocation = Utils.castView(view,R.id.update_location, "field 'updateLocation'",ImageView.class); view2131297222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.gscp_id, "field 'gscpId' and method 'onViewClicked'");
        target.gscpId = Utils.castView(view,R.id.gscp_id, "field 'gscpId'",TextView.class); view2131296620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        view = Utils.findRequiredView(source, R.id.shcp_id, "field 'shcpId' and method 'onViewClicked'");
        target.shcpId = Utils.castView(view,R.id.shcp_id, "field 'shcpId'",TextView.class); view2131297031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        // This id lacks the _id suffix used by the others, and the field description string
        // follows the id as written.
        view = Utils.findRequiredView(source, R.id.zxcplb, "field 'zxcplb' and method 'onViewClicked'");
        target.zxcplb = Utils.castView(view,R.id.zxcplb, "field 'zxcplb'",TextView.class); view2131297377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
    }

    /**
     * Must be called at most once, after which the activity may not use any of its bound fields.
     */
    @Override public void unbind() {
        TWPDangAnUnusualInfoActivity target = this.target;
        // The target is copied to a local and the field nulled before any clearing, so a second
        // call is rejected.
        if(target == null)   throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 50 fields set by the constructor are cleared here, so no field still refers to a
        // view.
        target.toobarTv = null;
        target.toolbar = null;
        target.qdlbId = null;
        target.ll = null;
        target.dqLayout = null;
        target.ssbscId = null;
        target.pssId = null;
        target.sfId = null;
        target.djsId = null;
        target.xqId = null;
        target.xzjdId = null;
        target.mdmcId = null;
        target.mdlbId = null;
        target.xxdzId = null;
        target.wdmcLayout = null;
        target.lxdhId = null;
        target.jymjId = null;
        target.clpxId = null;
        target.clslId = null;
        target.ywryslId = null;
        target.psclId = null;
        target.ghfsId = null;
        target.ghsId = null;
        target.sjddsjId = null;
        target.hzztId = null;
        target.jyztId = null;
        target.bpztId = null;
        target.jdrqId = null;
        target.yjxsId = null;
        target.fxsfdbId = null;
        target.sfxdzcldId = null;
        target.xyqdfyId = null;
        target.xykssjId = null;
        target.xyjssjId = null;
        target.sfxtfyjId = null;
        target.sfxpxbqmdId = null;
        target.bzId = null;
        target.ztId = null;
        target.yyzzId = null;
        target.jycsId = null;
        target.cpclId = null;
        target.clztzpId = null;
        target.qtxyRecyclerView = null;
        target.clxyRecyclerView = null;
        target.messageAdd = null;
        target.lxrId = null;
        target.updateLocation = null;
        target.gscpId = null;
        target.shcpId = null;
        target.zxcplb = null;

        // The 19 stored views are non-null here because the constructor either assigned every one
        // or threw; each listener is removed so the view no longer references the activity, then
        // the stored reference itself is dropped.
        view2131297099.setOnClickListener(null);
        view2131297099 = null;
        view2131296888.setOnClickListener(null);
        view2131296888 = null;
        view2131296997.setOnClickListener(null);
        view2131296997 = null;
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
        view2131297262.setOnClickListener(null);
        view2131297262 = null;
        view2131297288.setOnClickListener(null);
        view2131297288 = null;
        view2131297056.setOnClickListener(null);
        view2131297056 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
        view2131297283.setOnClickListener(null);
        view2131297283 = null;
        view2131297282.setOnClickListener(null);
        view2131297282 = null;
        view2131297335.setOnClickListener(null);
        view2131297335 = null;
        view2131296700.setOnClickListener(null);
        view2131296700 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
        view2131296409.setOnClickListener(null);
        view2131296409 = null;
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
        view2131297222.setOnClickListener(null);
        view2131297222 = null;
        view2131296620.setOnClickListener(null);
        view2131296620 = null;
        view2131297031.setOnClickListener(null);
        view2131297031 = null;
        view2131297377.setOnClickListener(null);
        view2131297377 = null;

    }
}
