/*
 * Binds the activity's search-list screen to its views: the constructor looks up each view by id
 * in a root view, stores it in the activity's field and attaches click listeners to the two search
 * controls. Both listeners send the clicked view to the activity's onViewClicked, which must tell
 * them apart by the view it receives. unbind reverses this once, clearing the fields and removing
 * the listeners, and the binding keeps its own references to the clickable views so the removal
 * still works after the activity's fields are nulled.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.view.networkstateview.NetworkStateView;

public class TWPDangAnUnusualActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so null here means the bindings have already
     * been cleared.
     */
    private TWPDangAnUnusualActivity target;

    /**
     * Kept only so unbind can detach the listener from the start_search view.
     */
    private View view2131297111;
    private View view2131296366;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set, or
     * the required lookups fail.
     */
    public TWPDangAnUnusualActivity_ViewBinding(TWPDangAnUnusualActivity target) {
        this(target,target.getWindow().getDecorView());
    }
    public TWPDangAnUnusualActivity_ViewBinding(final TWPDangAnUnusualActivity target,
                                                View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so it is reassigned before
        // each setOnClickListener.
        View view;
        target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view,"field 'nsvStateView'", NetworkStateView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",RecyclerView.class);
        target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'",SwipeRefreshLayout.class);
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'",TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",Toolbar.class);
        view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
        target.startSearch = Utils.castView(view,R.id.start_search, "field 'startSearch'",ImageView.class); view2131297111 = view;
        // The anonymous listener captures the final target, so the view holds a reference to the
        // activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'",SearchView.class);
        view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
        target.cancelSearch = Utils.castView(view,R.id.cancel_search, "field 'cancelSearch'",TextView.class); view2131296366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
        target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'",LinearLayout.class);

    }

    @Override public void unbind() {
        TWPDangAnUnusualActivity target = this.target;
        // A second unbind fails here instead of dereferencing a null activity.
        if(target == null)   throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsvStateView = null;
        target.rv = null;
        target.swf = null;
        target.toobarTv = null;
        target.toolbar = null;
        target.startSearch = null;
        target.searchView = null;
        target.cancelSearch = null;
        target.searchGroup = null;

        // Listeners are removed after the fields are cleared, which is why the stored view
        // references are needed.
        view2131297111.setOnClickListener(null);
        view2131297111 = null;
        view2131296366.setOnClickListener(null);
        view2131296366 = null;

    }
}
