/*
 * Connects the views of a TuiKuanShenQingUpdateActivity's layout to that activity's fields, and
 * sends clicks on nineteen of those views to the activity's single onClick(View) method. The
 * constructor searches a root view for each required id, casts the match to the field's declared
 * type and stores it on target. For each clickable view it also keeps the raw View in a private
 * numbered field so unbind can later detach its listener. unbind reverses both steps and may run
 * only once per instance; a second call throws.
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
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds the one activity being bound plus the clickable views it registered listeners on; both are
 * released by unbind.
 */
public class TuiKuanShenQingUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and then uses that null to
     * detect a repeated unbind.
     */
    private TuiKuanShenQingUpdateActivity target;

    /**
     * Each numbered field keeps one view that received a click listener, so unbind can remove that
     * listener after the activity's own field is cleared; for example, this one holds the view
     * found for R.id.tj_but.
     */
    private View view2131297160;
    private View view2131297166;
    private View view2131297290;
    private View view2131296913;
    private View view2131297381;
    private View view2131296850;
    private View view2131296361;
    private View view2131297307;
    private View view2131296634;
    private View view2131297308;
    private View view2131297310;
    private View view2131297014;
    private View view2131297336;
    private View view2131297023;
    private View view2131297017;
    private View view2131297334;
    private View view2131296635;
    private View view2131297309;
    private View view2131296629;

    /**
     * Binds against the activity's whole window by using its decor view as the search root, so
     * every id below must already exist in that window's hierarchy or the first missing required
     * lookup throws.
     */
    public TuiKuanShenQingUpdateActivity_ViewBinding(TuiKuanShenQingUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches only beneath source, so a root that does not contain all listed ids fails on the
     * first missing one and no instance is returned, which means unbind never sees a partly filled
     * binding.
     */
    public TuiKuanShenQingUpdateActivity_ViewBinding(final TuiKuanShenQingUpdateActivity target, View source) {
        this.target = target;

        // Scratch reference reused by every clickable lookup; each value is copied into its
        // numbered field before the next lookup overwrites it.
        View view;
        // Finds and casts in one call; the quoted description is used only in the exception thrown
        // when the id is absent or the view has another type.
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
        // Clickable views are looked up and cast in two steps, so the same untyped View can be
        // stored in a numbered field and given a listener while castView fills the typed activity
        // field.
        view = Utils.findRequiredView(source, R.id.tj_but, "field 'tjBut' and method 'onClick'");
        target.tjBut = Utils.castView(view, R.id.tj_but, "field 'tjBut'", TextView.class);
        view2131297160 = view;
        // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
        // re-enables it on a later main-thread post, so a second tap on any bound view that
        // arrives before that post is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same target.onClick, so the activity must
                // tell them apart by v's id; v is the view that was tapped, not necessarily the
                // one a nearby image field refers to.
                target.onClick(v);
            }
        });
        // Views bound through findRequiredViewAsType get no listener and no numbered field, so
        // unbind only nulls them.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.dqzt = Utils.findRequiredViewAsType(source, R.id.dqzt, "field 'dqzt'", TextView.class);
        target.shr = Utils.findRequiredViewAsType(source, R.id.shr, "field 'shr'", TextView.class);
        target.shsj = Utils.findRequiredViewAsType(source, R.id.shsj, "field 'shsj'", TextView.class);
        target.shyj = Utils.findRequiredViewAsType(source, R.id.shyj, "field 'shyj'", TextView.class);
        target.shLayout = Utils.findRequiredViewAsType(source, R.id.sh_layout, "field 'shLayout'", LinearLayout.class);
        target.cslsh = Utils.findRequiredViewAsType(source, R.id.cslsh, "field 'cslsh'", TextView.class);
        target.bzjlsh = Utils.findRequiredViewAsType(source, R.id.bzjlsh, "field 'bzjlsh'", TextView.class);
        target.pssmc = Utils.findRequiredViewAsType(source, R.id.pssmc, "field 'pssmc'", TextView.class);
        target.khmc = Utils.findRequiredViewAsType(source, R.id.khmc, "field 'khmc'", TextView.class);
        target.ykhmc = Utils.findRequiredViewAsType(source, R.id.ykhmc, "field 'ykhmc'", TextView.class);
        target.mdmc = Utils.findRequiredViewAsType(source, R.id.mdmc, "field 'mdmc'", TextView.class);
        target.tkje = Utils.findRequiredViewAsType(source, R.id.tkje, "field 'tkje'", TextView.class);
        // These three ids must be EditText in the layout; a plain TextView at any of them fails
        // the cast with the quoted field name.
        target.bzjkcje = Utils.findRequiredViewAsType(source, R.id.bzjkcje, "field 'bzjkcje'", EditText.class);
        target.mdbh = Utils.findRequiredViewAsType(source, R.id.mdbh, "field 'mdbh'", EditText.class);
        target.ywybm = Utils.findRequiredViewAsType(source, R.id.ywybm, "field 'ywybm'", EditText.class);
        // tklx is typed as a TextView but also takes clicks, so a tap on it reaches onClick with
        // v's id equal to R.id.tklx.
        view = Utils.findRequiredView(source, R.id.tklx, "field 'tklx' and method 'onClick'");
        target.tklx = Utils.castView(view, R.id.tklx, "field 'tklx'", TextView.class);
        view2131297166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bcfjState = Utils.findRequiredViewAsType(source, R.id.bcfj_state, "field 'bcfjState'", LinearLayout.class);
        // ychlcImg gets no listener; its enclosing ychlcLayout does, so a tap anywhere in that row
        // reaches onClick with the layout as v, not the image.
        target.ychlcImg = Utils.findRequiredViewAsType(source, R.id.ychlc_img, "field 'ychlcImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ychlc_layout, "field 'ychlcLayout' and method 'onClick'");
        target.ychlcLayout = Utils.castView(view, R.id.ychlc_layout, "field 'ychlcLayout'", LinearLayout.class);
        view2131297290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as above: qwImg is bound without a listener and qwLayout carries the click.
        target.qwImg = Utils.findRequiredViewAsType(source, R.id.qw_img, "field 'qwImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.qw_layout, "field 'qwLayout' and method 'onClick'");
        target.qwLayout = Utils.castView(view, R.id.qw_layout, "field 'qwLayout'", LinearLayout.class);
        view2131296913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This pair is reversed: the image zzcdlcb is clickable while zzcdlcLayout below is bound
        // without a listener, so here v is the image itself.
        view = Utils.findRequiredView(source, R.id.zzcdlcb, "field 'zzcdlcb' and method 'onClick'");
        target.zzcdlcb = Utils.castView(view, R.id.zzcdlcb, "field 'zzcdlcb'", ImageView.class);
        view2131297381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.zzcdlcLayout = Utils.findRequiredViewAsType(source, R.id.zzcdlc_layout, "field 'zzcdlcLayout'", LinearLayout.class);
        // oaspzp follows the zzcdlcb pattern, with the image clickable and oaspzpLayout bound only
        // as a field.
        view = Utils.findRequiredView(source, R.id.oaspzp, "field 'oaspzp' and method 'onClick'");
        target.oaspzp = Utils.castView(view, R.id.oaspzp, "field 'oaspzp'", ImageView.class);
        view2131296850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.oaspzpLayout = Utils.findRequiredViewAsType(source, R.id.oaspzp_layout, "field 'oaspzpLayout'", LinearLayout.class);
        target.bcfjLayout = Utils.findRequiredViewAsType(source, R.id.bcfj_layout, "field 'bcfjLayout'", LinearLayout.class);
        // The SwitchButton is bound without any listener here, so toggling it never reaches
        // onClick.
        target.sfdsSwitch = Utils.findRequiredViewAsType(source, R.id.sfds_switch, "field 'sfdsSwitch'", SwitchButton.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", LinearLayout.class);
        target.tsfjState = Utils.findRequiredViewAsType(source, R.id.tsfj_state, "field 'tsfjState'", LinearLayout.class);
        // From here on, most image views carry their own click listener, while the matching state
        // and layout containers are bound without one.
        view = Utils.findRequiredView(source, R.id.bzjyjsjzp, "field 'bzjyjsjzp' and method 'onClick'");
        target.bzjyjsjzp = Utils.castView(view, R.id.bzjyjsjzp, "field 'bzjyjsjzp'", ImageView.class);
        view2131296361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yhhzd, "field 'yhhzd' and method 'onClick'");
        target.yhhzd = Utils.castView(view, R.id.yhhzd, "field 'yhhzd'", ImageView.class);
        view2131297307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tsfjLayout = Utils.findRequiredViewAsType(source, R.id.tsfj_layout, "field 'tsfjLayout'", LinearLayout.class);
        // hqfs and yhklb are TextViews that take clicks, like tklx above.
        view = Utils.findRequiredView(source, R.id.hqfs, "field 'hqfs' and method 'onClick'");
        target.hqfs = Utils.castView(view, R.id.hqfs, "field 'hqfs'", TextView.class);
        view2131296634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yhklb, "field 'yhklb' and method 'onClick'");
        target.yhklb = Utils.castView(view, R.id.yhklb, "field 'yhklb'", TextView.class);
        view2131297308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yhkzp, "field 'yhkzp' and method 'onClick'");
        target.yhkzp = Utils.castView(view, R.id.yhkzp, "field 'yhkzp'", ImageView.class);
        view2131297310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.yhkzpLayout = Utils.findRequiredViewAsType(source, R.id.yhkzp_layout, "field 'yhkzpLayout'", LinearLayout.class);
        target.skrhm = Utils.findRequiredViewAsType(source, R.id.skrhm, "field 'skrhm'", TextView.class);
        // Field names such as sfzImg differ from their ids such as sfz_img; the quoted strings use
        // the field name, so lookup errors report that name.
        view = Utils.findRequiredView(source, R.id.sfz_img, "field 'sfzImg' and method 'onClick'");
        target.sfzImg = Utils.castView(view, R.id.sfz_img, "field 'sfzImg'", ImageView.class);
        view2131297014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sfzState = Utils.findRequiredViewAsType(source, R.id.sfz_state, "field 'sfzState'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.yyzz_img, "field 'yyzzImg' and method 'onClick'");
        target.yyzzImg = Utils.castView(view, R.id.yyzz_img, "field 'yyzzImg'", ImageView.class);
        view2131297336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.yyzzState = Utils.findRequiredViewAsType(source, R.id.yyzz_state, "field 'yyzzState'", LinearLayout.class);
        target.skrfsLayout = Utils.findRequiredViewAsType(source, R.id.skrfs_layout, "field 'skrfsLayout'", LinearLayout.class);
        // sfzzm and sfzbm are separate clickable images with distinct ids, so onClick receives a
        // different v id for each.
        view = Utils.findRequiredView(source, R.id.sfzzm, "field 'sfzzm' and method 'onClick'");
        target.sfzzm = Utils.castView(view, R.id.sfzzm, "field 'sfzzm'", ImageView.class);
        view2131297023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sfzbm, "field 'sfzbm' and method 'onClick'");
        target.sfzbm = Utils.castView(view, R.id.sfzbm, "field 'sfzbm'", ImageView.class);
        view2131297017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sfzLayout = Utils.findRequiredViewAsType(source, R.id.sfz_layout, "field 'sfzLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.yyzz, "field 'yyzz' and method 'onClick'");
        target.yyzz = Utils.castView(view, R.id.yyzz, "field 'yyzz'", ImageView.class);
        view2131297334 = view;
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
        // hqkhhh is an image whose clicks go to onClick; the nearby khhh and khhmc TextViews are
        // bound without listeners.
        view = Utils.findRequiredView(source, R.id.hqkhhh, "field 'hqkhhh' and method 'onClick'");
        target.hqkhhh = Utils.castView(view, R.id.hqkhhh, "field 'hqkhhh'", ImageView.class);
        view2131296635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.shfkyj = Utils.findRequiredViewAsType(source, R.id.shfkyj, "field 'shfkyj'", TextView.class);
        target.jbrmc = Utils.findRequiredViewAsType(source, R.id.jbrmc, "field 'jbrmc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yhksb, "field 'yhksb' and method 'onClick'");
        target.yhksb = Utils.castView(view, R.id.yhksb, "field 'yhksb'", ImageView.class);
        view2131297309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The RecyclerView is only assigned to the field; nothing in this binding sets an adapter
        // or layout manager on it.
        target.tsfjRv = Utils.findRequiredViewAsType(source, R.id.tsfjRv, "field 'tsfjRv'", RecyclerView.class);
        target.skzh = Utils.findRequiredViewAsType(source, R.id.skzh, "field 'skzh'", EditText.class);
        // Last of the nineteen listener registrations; unbind detaches them in the same order they
        // are set here.
        view = Utils.findRequiredView(source, R.id.hmsfyz, "field 'hmsfyz' and method 'onClick'");
        target.hmsfyz = Utils.castView(view, R.id.hmsfyz, "field 'hmsfyz'", ImageView.class);
        view2131296629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called at most once; after it returns, every bound field on the activity is null and
     * no listed view forwards clicks to it.
     */
    @Override
    public void unbind() {
        // The field is copied to a local so it can be cleared at once while the local is still
        // used to null the activity's fields.
        TuiKuanShenQingUpdateActivity target = this.target;
        // Guards against a second call, which would otherwise try to null fields again and call
        // setOnClickListener on numbered fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the null check above fails fast on any later call, even if
        // the rest of this method were to throw.
        this.target = null;

        // Nulling these fields drops the activity's references to its views; any activity code
        // that reads one of them after unbind gets null.
        target.toobarTv = null;
        target.tjBut = null;
        target.toolbar = null;
        target.dqzt = null;
        target.shr = null;
        target.shsj = null;
        target.shyj = null;
        target.shLayout = null;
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
        target.hqkhhh = null;
        target.shfkyj = null;
        target.jbrmc = null;
        target.yhksb = null;
        target.tsfjRv = null;
        target.skzh = null;
        target.hmsfyz = null;

        // Listeners are removed through the stored numbered fields because the activity's own
        // fields were nulled above; each listener captures target, so leaving it attached would
        // keep the activity reachable from the view.
        view2131297160.setOnClickListener(null);
        // Dropping the stored view releases this binding's last reference to it; each remaining
        // pair repeats the same two steps for one clickable view.
        view2131297160 = null;
        view2131297166.setOnClickListener(null);
        view2131297166 = null;
        view2131297290.setOnClickListener(null);
        view2131297290 = null;
        view2131296913.setOnClickListener(null);
        view2131296913 = null;
        view2131297381.setOnClickListener(null);
        view2131297381 = null;
        view2131296850.setOnClickListener(null);
        view2131296850 = null;
        view2131296361.setOnClickListener(null);
        view2131296361 = null;
        view2131297307.setOnClickListener(null);
        view2131297307 = null;
        view2131296634.setOnClickListener(null);
        view2131296634 = null;
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
        view2131297310.setOnClickListener(null);
        view2131297310 = null;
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
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
        view2131297309.setOnClickListener(null);
        view2131297309 = null;
        view2131296629.setOnClickListener(null);
        view2131296629 = null;
    }
}
