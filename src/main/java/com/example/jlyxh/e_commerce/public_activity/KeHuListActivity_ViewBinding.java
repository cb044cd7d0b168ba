/*
 * Finds the six views KeHuListActivity uses by their ids, stores them in its fields, and sets
 * those fields back to null on unbind. The one-argument constructor searches the activity window's
 * decor view. Each lookup is given the field's name, which is used in the error raised when a view
 * is missing or has the wrong type.
 */
package com.example.jlyxh.e_commerce.public_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeHuListActivity_ViewBinding implements Unbinder {
    private KeHuListActivity target;

    @UiThread
    public KeHuListActivity_ViewBinding(KeHuListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeHuListActivity_ViewBinding(KeHuListActivity target, View source) {
        this.target = target;

        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        KeHuListActivity target = this.target;
        // target is cleared before the fields, so a second unbind fails with this exception
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toobarTv = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.smartRefresh = null;
        target.tvSearch = null;
        target.llSearch = null;
    }
}
