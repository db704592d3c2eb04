/*
 * Binds MoreCourseView's reload view after the base binding runs. The view must exist in the
 * layout, and its debounced click listener forwards to the fragment's onClick, which retries the
 * course load.
 */
package com.lj250.kanju.home.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragment_ViewBinding;
import com.lj250.kanju.R;

public class MoreCourseView_ViewBinding extends BTBaseFragment_ViewBinding {

    /**
     * Keeps a reference to the reload view that received the listener.
     */
    private View reloadView;

    public MoreCourseView_ViewBinding(final MoreCourseView target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.base_reloading, "method 'onClick'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

}
