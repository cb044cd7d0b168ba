/*
 * Looks up the activity's views from its layout by resource ID, stores each in the matching
 * activity field, and routes clicks from eleven of them to the activity's single onClick method.
 * The constructor does every lookup and listener registration at once and fails fast if an ID is
 * absent or has the wrong type. unbind reverses this: it nulls the activity's view fields and
 * detaches the listeners, and it works only once per binding. The binding keeps its own references
 * to the clickable views so it can still detach them after the activity fields are cleared.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements butterknife's Unbinder, so the activity can hold this object as an Unbinder and call
 * unbind without knowing the concrete type.
 */
public class TuiKuanShenQingShowActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call, which sets it to null. unbind relies
     * on that null to reject a second call.
     */
    private TuiKuanShenQingShowActivity target;

    /**
     * These eleven fields hold the views that received a click listener. unbind detaches the
     * listeners through them because, by that point, the matching activity fields have already
     * been set to null.
     */
    private View tjButView;
    private View zzcdlcbView;
    private View oaspzpView;
    private View bzjyjsjzpView;
    private View yhhzdView;
    private View yhkzpView;
    private View sfzzmView;
    private View sfzbmView;
    private View yyzzView;
    private View sybView;
    private View zmzpView;

    /**
     * Binds against the window's decor view, so lookups search the whole window. The activity's
     * content view must already be set, or each required lookup throws.
     */
    public TuiKuanShenQingShowActivity_ViewBinding(TuiKuanShenQingShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException if the ID is missing from source. The
     * quoted description string is used only in that exception's message, to name the field and
     * method that needed the view.
     */
    public TuiKuanShenQingShowActivity_ViewBinding(final TuiKuanShenQingShowActivity target, View source) {
        this.target = target;

        // Typed lookup: if the view exists but is not a TextView, the cast fails with an exception
        // that names this field.
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
        // Reused for each clickable view, so each block must store it in its own field before the
        // next lookup overwrites it.
        View view;
        // Clickable views are fetched untyped first, because both the field assignment and the
        // listener registration need the same instance.
        view = Utils.findRequiredView(source, R.id.tj_but, "field 'tjBut' and method 'onClick'");
        // castView checks the type and reports the ID and field name on mismatch.
        target.tjBut = Utils.castView(view, R.id.tj_but, "field 'tjBut'", TextView.class);
        // Stored for unbind, which clears the listener after target.tjBut has already been nulled.
        tjButView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so rapid taps do not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same onClick, which must tell them apart by
                // v's ID. The listener captures the constructor's final target parameter, not
                // this.target, so nulling the field in unbind does not detach it.
                target.onClick(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cslsh = Utils.findRequiredViewAsType(source, R.id.cslsh, "field 'cslsh'", TextView.class);
        target.bzjlsh = Utils.findRequiredViewAsType(source, R.id.bzjlsh, "field 'bzjlsh'", TextView.class);
        target.pssmc = Utils.findRequiredViewAsType(source, R.id.pssmc, "field 'pssmc'", TextView.class);
        target.khmc = Utils.findRequiredViewAsType(source, R.id.khmc, "field 'khmc'", TextView.class);
        target.ykhmc = Utils.findRequiredViewAsType(source, R.id.ykhmc, "field 'ykhmc'", TextView.class);
        target.mdmc = Utils.findRequiredViewAsType(source, R.id.mdmc, "field 'mdmc'", TextView.class);
        target.tkje = Utils.findRequiredViewAsType(source, R.id.tkje, "field 'tkje'", TextView.class);
        target.bzjkcje = Utils.findRequiredViewAsType(source, R.id.bzjkcje, "field 'bzjkcje'", TextView.class);
        target.mdbh = Utils.findRequiredViewAsType(source, R.id.mdbh, "field 'mdbh'", TextView.class);
        target.ywybm = Utils.findRequiredViewAsType(source, R.id.ywybm, "field 'ywybm'", TextView.class);
        target.tklx = Utils.findRequiredViewAsType(source, R.id.tklx, "field 'tklx'", TextView.class);
        target.bcfjState = Utils.findRequiredViewAsType(source, R.id.bcfj_state, "field 'bcfjState'", LinearLayout.class);
        target.ychlcImg = Utils.findRequiredViewAsType(source, R.id.ychlc_img, "field 'ychlcImg'", ImageView.class);
        target.ychlcLayout = Utils.findRequiredViewAsType(source, R.id.ychlc_layout, "field 'ychlcLayout'", LinearLayout.class);
        target.qwImg = Utils.findRequiredViewAsType(source, R.id.qw_img, "field 'qwImg'", ImageView.class);
        target.qwLayout = Utils.findRequiredViewAsType(source, R.id.qw_layout, "field 'qwLayout'", LinearLayout.class);
        // Same pattern as tjBut, except the clickable view is cast to ImageView. The other
        // clickable blocks below repeat it with their own ID and type.
        view = Utils.findRequiredView(source, R.id.zzcdlcb, "field 'zzcdlcb' and method 'onClick'");
        target.zzcdlcb = Utils.castView(view, R.id.zzcdlcb, "field 'zzcdlcb'", ImageView.class);
        zzcdlcbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.zzcdlcLayout = Utils.findRequiredViewAsType(source, R.id.zzcdlc_layout, "field 'zzcdlcLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.oaspzp, "field 'oaspzp' and method 'onClick'");
        target.oaspzp = Utils.castView(view, R.id.oaspzp, "field 'oaspzp'", ImageView.class);
        oaspzpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.oaspzpLayout = Utils.findRequiredViewAsType(source, R.id.oaspzp_layout, "field 'oaspzpLayout'", LinearLayout.class);
        target.bcfjLayout = Utils.findRequiredViewAsType(source, R.id.bcfj_layout, "field 'bcfjLayout'", LinearLayout.class);
        // SwitchButton comes from the kyleduo library, so the layout must declare that widget
        // class at this ID or the typed lookup fails.
        target.sfdsSwitch = Utils.findRequiredViewAsType(source, R.id.sfds_switch, "field 'sfdsSwitch'", SwitchButton.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", LinearLayout.class);
        target.tsfjState = Utils.findRequiredViewAsType(source, R.id.tsfj_state, "field 'tsfjState'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bzjyjsjzp, "field 'bzjyjsjzp' and method 'onClick'");
        target.bzjyjsjzp = Utils.castView(view, R.id.bzjyjsjzp, "field 'bzjyjsjzp'", ImageView.class);
        bzjyjsjzpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yhhzd, "field 'yhhzd' and method 'onClick'");
        target.yhhzd = Utils.castView(view, R.id.yhhzd, "field 'yhhzd'", ImageView.class);
        yhhzdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tsfjLayout = Utils.findRequiredViewAsType(source, R.id.tsfj_layout, "field 'tsfjLayout'", LinearLayout.class);
        target.hqfs = Utils.findRequiredViewAsType(source, R.id.hqfs, "field 'hqfs'", TextView.class);
        target.yhklb = Utils.findRequiredViewAsType(source, R.id.yhklb, "field 'yhklb'", TextView.class);
        target.skzh = Utils.findRequiredViewAsType(source, R.id.skzh, "field 'skzh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yhkzp, "field 'yhkzp' and method 'onClick'");
        target.yhkzp = Utils.castView(view, R.id.yhkzp, "field 'yhkzp'", ImageView.class);
        yhkzpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.yhkzpLayout = Utils.findRequiredViewAsType(source, R.id.yhkzp_layout, "field 'yhkzpLayout'", LinearLayout.class);
        target.skrhm = Utils.findRequiredViewAsType(source, R.id.skrhm, "field 'skrhm'", TextView.class);
        target.sfzImg = Utils.findRequiredViewAsType(source, R.id.sfz_img, "field 'sfzImg'", ImageView.class);
        target.sfzState = Utils.findRequiredViewAsType(source, R.id.sfz_state, "field 'sfzState'", LinearLayout.class);
        target.yyzzImg = Utils.findRequiredViewAsType(source, R.id.yyzz_img, "field 'yyzzImg'", ImageView.class);
        target.yyzzState = Utils.findRequiredViewAsType(source, R.id.yyzz_state, "field 'yyzzState'", LinearLayout.class);
        target.skrfsLayout = Utils.findRequiredViewAsType(source, R.id.skrfs_layout, "field 'skrfsLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sfzzm, "field 'sfzzm' and method 'onClick'");
        target.sfzzm = Utils.castView(view, R.id.sfzzm, "field 'sfzzm'", ImageView.class);
        sfzzmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sfzbm, "field 'sfzbm' and method 'onClick'");
        target.sfzbm = Utils.castView(view, R.id.sfzbm, "field 'sfzbm'", ImageView.class);
        sfzbmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sfzLayout = Utils.findRequiredViewAsType(source, R.id.sfz_layout, "field 'sfzLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.yyzz, "field 'yyzz' and method 'onClick'");
        target.yyzz = Utils.castView(view, R.id.yyzz, "field 'yyzz'", ImageView.class);
        yyzzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.yyzzLayout = Utils.findRequiredViewAsType(source, R.id.yyzz_layout, "field 'yyzzLayout'", LinearLayout.class);
        target.khhh = Utils.findRequiredViewAsType(source, R.id.khhh, "field 'khhh'", TextView.class);
        target.khhmc = Utils.findRequiredViewAsType(source, R.id.khhmc, "field 'khhmc'", TextView.class);
        target.zmState = Utils.findRequiredViewAsType(source, R.id.zm_state, "field 'zmState'", LinearLayout.class);
        target.zmLayout = Utils.findRequiredViewAsType(source, R.id.zm_layout, "field 'zmLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.syb, "field 'syb' and method 'onClick'");
        target.syb = Utils.castView(view, R.id.syb, "field 'syb'", TextView.class);
        sybView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zmzp, "field 'zmzp' and method 'onClick'");
        // A RecyclerView also gets a plain View click listener here. It fires for taps on the
        // RecyclerView itself, separately from any handling its items do.
        target.zmzp = Utils.castView(view, R.id.zmzp, "field 'zmzp'", RecyclerView.class);
        zmzpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must run at most once, after which neither this binding nor the activity's view fields may
     * be used. Calling it again throws.
     */
    @Override
    public void unbind() {
        // Copied into a local so the field can be nulled right away while the method still writes
        // to the activity through the local.
        TuiKuanShenQingShowActivity target = this.target;
        // Guards against a second unbind. Because this.target is nulled before any other work,
        // even a call that fails partway leaves the binding marked as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference means this binding no longer keeps the activity reachable, even
        // if the binding object itself outlives it.
        this.target = null;

        // Every field the constructor assigned is nulled here, so a new @BindView field needs both
        // a lookup above and a matching line in this list.
        target.toobarTv = null;
        target.tjBut = null;
        target.toolbar = null;
        target.cslsh = null;
        target.bzjlsh = null;
        target.pssmc = null;
        target.khmc = null;
        target.ykhmc = null;
        target.mdmc = null;
        target.tkje = null;
        target.bzjkcje = null;
        target.mdbh = null;
        target.ywybm = null;
        target.tklx = null;
        target.bcfjState = null;
        target.ychlcImg = null;
        target.ychlcLayout = null;
        target.qwImg = null;
        target.qwLayout = null;
        target.zzcdlcb = null;
        target.zzcdlcLayout = null;
        target.oaspzp = null;
        target.oaspzpLayout = null;
        target.bcfjLayout = null;
        target.sfdsSwitch = null;
        target.state = null;
        target.tsfjState = null;
        target.bzjyjsjzp = null;
        target.yhhzd = null;
        target.tsfjLayout = null;
        target.hqfs = null;
        target.yhklb = null;
        target.skzh = null;
        target.yhkzp = null;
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
        target.khhh = null;
        target.khhmc = null;
        target.zmState = null;
        target.zmLayout = null;
        target.syb = null;
        target.zmzp = null;

        // Runs after the activity fields are cleared, so it must use the binding's own view
        // references. Removing each listener releases the anonymous class that captured target.
        tjButView.setOnClickListener(null);
        tjButView = null;
        zzcdlcbView.setOnClickListener(null);
        zzcdlcbView = null;
        oaspzpView.setOnClickListener(null);
        oaspzpView = null;
        bzjyjsjzpView.setOnClickListener(null);
        bzjyjsjzpView = null;
        yhhzdView.setOnClickListener(null);
        yhhzdView = null;
        yhkzpView.setOnClickListener(null);
        yhkzpView = null;
        sfzzmView.setOnClickListener(null);
        sfzzmView = null;
        sfzbmView.setOnClickListener(null);
        sfzbmView = null;
        yyzzView.setOnClickListener(null);
        yyzzView = null;
        sybView.setOnClickListener(null);
        sybView = null;
        // The last of the eleven listener removals, which match the eleven findRequiredView calls
        // with onClick one-for-one. A new clickable view needs its own field and its own pair of
        // lines here.
        zmzpView.setOnClickListener(null);
        zmzpView = null;
    }
}
