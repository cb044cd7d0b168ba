/*
 * Connects TsJhSpActivity's view fields to views in its layout and its two buttons to its onClick.
 * The constructor looks up each id under the source view, failing when a required view is absent,
 * and keeps the two button views so unbind can detach their listeners. unbind nulls every field it
 * set plus its own target reference, so a second call throws IllegalStateException.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class TsJhSpActivity_ViewBinding implements Unbinder {
    private TsJhSpActivity target;

    private View tgButView;
    private View fjButView;

    /**
     * Searches the window's decor view, so setContentView must already have run, as onCreate does
     * before ButterKnife.bind.
     */
    public TsJhSpActivity_ViewBinding(TsJhSpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TsJhSpActivity_ViewBinding(final TsJhSpActivity target, View source) {
        this.target = target;

        View view;
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fhState = Utils.findRequiredViewAsType(source, R.id.fh_state, "field 'fhState'", LinearLayout.class);
        target.fhyj = Utils.findRequiredViewAsType(source, R.id.fhyj, "field 'fhyj'", TextView.class);
        target.fhLayout = Utils.findRequiredViewAsType(source, R.id.fh_layout, "field 'fhLayout'", LinearLayout.class);
        target.dqzt = Utils.findRequiredViewAsType(source, R.id.dqzt, "field 'dqzt'", TextView.class);
        target.jgsc = Utils.findRequiredViewAsType(source, R.id.jgsc, "field 'jgsc'", TextView.class);
        target.pss = Utils.findRequiredViewAsType(source, R.id.pss, "field 'pss'", TextView.class);
        target.jgkh = Utils.findRequiredViewAsType(source, R.id.jgkh, "field 'jgkh'", TextView.class);
        target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
        target.jgfc = Utils.findRequiredViewAsType(source, R.id.jgfc, "field 'jgfc'", TextView.class);
        target.cpmc = Utils.findRequiredViewAsType(source, R.id.cpmc, "field 'cpmc'", TextView.class);
        target.cpbm = Utils.findRequiredViewAsType(source, R.id.cpbm, "field 'cpbm'", TextView.class);
        target.ggxh = Utils.findRequiredViewAsType(source, R.id.ggxh, "field 'ggxh'", TextView.class);
        target.jggg = Utils.findRequiredViewAsType(source, R.id.jggg, "field 'jggg'", TextView.class);
        target.jgsl = Utils.findRequiredViewAsType(source, R.id.jgsl, "field 'jgsl'", TextView.class);
        target.jgbz = Utils.findRequiredViewAsType(source, R.id.jgbz, "field 'jgbz'", TextView.class);
        target.jgqx = Utils.findRequiredViewAsType(source, R.id.jgqx, "field 'jgqx'", TextView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", TextView.class);
        target.fjState = Utils.findRequiredViewAsType(source, R.id.fj_state, "field 'fjState'", LinearLayout.class);
        target.fjRv = Utils.findRequiredViewAsType(source, R.id.fj_rv, "field 'fjRv'", RecyclerView.class);
        // The same view fills the tgBut field and receives the click listener; it is kept in
        // tgButView so unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.tg_but, "field 'tgBut' and method 'onClick'");
        target.tgBut = Utils.castView(view, R.id.tg_but, "field 'tgBut'", Button.class);
        tgButView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // so a quick double tap opens a single dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // fj_but is wired like tg_but; both forward to the same onClick, which tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.fj_but, "field 'fjBut' and method 'onClick'");
        target.fjBut = Utils.castView(view, R.id.fj_but, "field 'fjBut'", Button.class);
        fjButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.jhmk = Utils.findRequiredViewAsType(source, R.id.jhmk, "field 'jhmk'", TextView.class);
    }

    @Override
    public void unbind() {
        TsJhSpActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.toobarTv = null;
        target.toolbar = null;
        target.fhState = null;
        target.fhyj = null;
        target.fhLayout = null;
        target.dqzt = null;
        target.jgsc = null;
        target.pss = null;
        target.jgkh = null;
        target.dqLayout = null;
        target.jgfc = null;
        target.cpmc = null;
        target.cpbm = null;
        target.ggxh = null;
        target.jggg = null;
        target.jgsl = null;
        target.jgbz = null;
        target.jgqx = null;
        target.bz = null;
        target.fjState = null;
        target.fjRv = null;
        target.tgBut = null;
        target.fjBut = null;
        target.jhmk = null;

        // The listeners are removed so the buttons no longer reference the activity after
        // unbinding.
        tgButView.setOnClickListener(null);
        tgButView = null;
        fjButView.setOnClickListener(null);
        fjButView = null;
    }
}
