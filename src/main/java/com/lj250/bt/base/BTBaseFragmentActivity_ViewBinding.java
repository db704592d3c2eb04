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
 * ButterKnife finds a binding class by the target class name plus "_ViewBinding" and walks up
 * superclasses. Subclasses without their own binding therefore use this one, and their layouts
 * must use these view ids.
 */
public class BTBaseFragmentActivity_ViewBinding implements Unbinder {
    public BTBaseFragmentActivity_ViewBinding(BTBaseFragmentActivity activity, View view) {
        // Each field name in the message matches the declared field it fills.
        activity.mRefreshLayout = Utils.findOptionalViewAsType(view, 2131362332, "field 'mRefreshLayout'", SmoothRefreshLayout.class);
        activity.recyclerView = Utils.findOptionalViewAsType(view, 2131362330, "field 'recyclerView'", SwipeRecyclerView.class);
        activity.loadingLayout = Utils.findOptionalViewAsType(view, 2131362184, "field 'loadingLayout'", LinearLayout.class);
        activity.loadingLayoutText = Utils.findOptionalViewAsType(view, 2131362185, "field 'loadingLayoutText'", TextView.class);
        activity.loadingProgress = Utils.findOptionalViewAsType(view, 2131362188, "field 'loadingProgress'", ProgressBar.class);
        activity.reloadingLayout = Utils.findOptionalViewAsType(view, 2131362339, "field 'reloadingLayout'", LinearLayout.class);
        activity.reloadingLayoutText = Utils.findOptionalViewAsType(view, 2131362341, "field 'reloadingLayoutText'", TextView.class);
        activity.navBackTextView = Utils.findOptionalViewAsType(view, 2131362262, "field 'navBackTextView'", TextView.class);
        activity.navCenterTextView = Utils.findOptionalViewAsType(view, 2131362263, "field 'navCenterTextView'", TextView.class);
    }

    /**
     * Nothing is cleared here, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
