package com.lj250.bt.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * This is the fragment counterpart of the activity binding. It uses the same ids, so one layout
 * can serve either base class.
 */
public class BTBaseFragment_ViewBinding implements Unbinder {
    public BTBaseFragment_ViewBinding(BTBaseFragment fragment, View view) {
        // Each field name in the message matches the declared field it fills.
        fragment.mRefreshLayout = Utils.findOptionalViewAsType(view, 2131362332, "field 'mRefreshLayout'", SmoothRefreshLayout.class);
        fragment.recyclerView = Utils.findOptionalViewAsType(view, 2131362330, "field 'recyclerView'", SwipeRecyclerView.class);
        fragment.loadingLayout = Utils.findOptionalViewAsType(view, 2131362184, "field 'loadingLayout'", LinearLayout.class);
        fragment.loadingLayoutText = Utils.findOptionalViewAsType(view, 2131362185, "field 'loadingLayoutText'", TextView.class);
        fragment.loadingProgress = Utils.findOptionalViewAsType(view, 2131362188, "field 'loadingProgress'", ProgressBar.class);
        fragment.reloadingLayout = Utils.findOptionalViewAsType(view, 2131362339, "field 'reloadingLayout'", LinearLayout.class);
        fragment.reloadingLayoutText = Utils.findOptionalViewAsType(view, 2131362341, "field 'reloadingLayoutText'", TextView.class);
        fragment.navBackTextView = Utils.findOptionalViewAsType(view, 2131362262, "field 'navBackTextView'", TextView.class);
        fragment.navCenterTextView = Utils.findOptionalViewAsType(view, 2131362263, "field 'navCenterTextView'", TextView.class);
    }

    /**
     * Nothing is cleared here, so the fields keep their views until the next bind.
     */
    @Override
    public void unbind() {
    }
}
