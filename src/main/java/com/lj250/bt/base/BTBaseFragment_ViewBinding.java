/*
 * Fills the fragment's list, placeholder and nav-bar fields from the root view that
 * BTBaseFragment.onCreateView inflates and passes to ButterKnife.bind. Every lookup is optional,
 * so a layout missing one of these ids leaves that field null, and the fragment's show-view
 * helpers and initNavBar null-check before use. The quoted field name goes into ButterKnife's
 * error when a view has the wrong type. unbind does nothing, so the fields keep their views until
 * the next bind overwrites them.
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

public class BTBaseFragment_ViewBinding implements Unbinder {
    public BTBaseFragment_ViewBinding(BTBaseFragment fragment, View view) {
        fragment.mRefreshLayout = Utils.findOptionalViewAsType(view, R.id.refresh_ptr_frame, "field 'mRefreshLayout'", SmoothRefreshLayout.class);
        fragment.recyclerView = Utils.findOptionalViewAsType(view, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        fragment.loadingLayout = Utils.findOptionalViewAsType(view, R.id.loading_aninamtion, "field 'loadingLayout'", LinearLayout.class);
        fragment.loadingLayoutText = Utils.findOptionalViewAsType(view, R.id.loading_more, "field 'loadingLayoutText'", TextView.class);
        fragment.loadingProgress = Utils.findOptionalViewAsType(view, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
        fragment.reloadingLayout = Utils.findOptionalViewAsType(view, R.id.reloading_aninamtion, "field 'reloadingLayout'", LinearLayout.class);
        fragment.reloadingLayoutText = Utils.findOptionalViewAsType(view, R.id.reloading_text, "field 'reloadingLayoutText'", TextView.class);
        fragment.navBackTextView = Utils.findOptionalViewAsType(view, R.id.nav_back_title, "field 'navBackTextView'", TextView.class);
        fragment.navCenterTextView = Utils.findOptionalViewAsType(view, R.id.nav_center_title, "field 'navCenterTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
