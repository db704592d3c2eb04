/*
 * Fills the activity's list, placeholder and nav-bar fields by looking up each id under the given
 * root view. Every lookup is optional, so a layout without one of these ids leaves that field null
 * instead of failing. This is why the show-view helpers and setReloadShowText null-check each
 * field. The quoted field name goes into the error ButterKnife raises when a view with that id has
 * the wrong type. unbind does nothing, so the fields keep their views after unbinding.
 */
package com.lj250.bt.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import com.lj250.kanju.R;

public class BTBaseFragmentActivity_ViewBinding implements Unbinder {
    public BTBaseFragmentActivity_ViewBinding(BTBaseFragmentActivity activity, View view) {
        activity.mRefreshLayout = Utils.findOptionalViewAsType(view, R.id.refresh_ptr_frame, "field 'mRefreshLayout'", SmoothRefreshLayout.class);
        activity.recyclerView = Utils.findOptionalViewAsType(view, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        activity.loadingLayout = Utils.findOptionalViewAsType(view, R.id.loading_aninamtion, "field 'loadingLayout'", LinearLayout.class);
        activity.loadingLayoutText = Utils.findOptionalViewAsType(view, R.id.loading_more, "field 'loadingLayoutText'", TextView.class);
        activity.loadingProgress = Utils.findOptionalViewAsType(view, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
        activity.reloadingLayout = Utils.findOptionalViewAsType(view, R.id.reloading_aninamtion, "field 'reloadingLayout'", LinearLayout.class);
        activity.reloadingLayoutText = Utils.findOptionalViewAsType(view, R.id.reloading_text, "field 'reloadingLayoutText'", TextView.class);
        activity.navBackTextView = Utils.findOptionalViewAsType(view, R.id.nav_back_title, "field 'navBackTextView'", TextView.class);
        activity.navCenterTextView = Utils.findOptionalViewAsType(view, R.id.nav_center_title, "field 'navCenterTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
