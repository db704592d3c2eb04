/*
 * After the base binding, finds the reloading view and routes debounced taps on it to
 * CourseView.onClick, which reloads the course list.
 */
package com.lj250.kanju.course.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragment_ViewBinding;
import com.lj250.kanju.R;

public class CourseView_ViewBinding extends BTBaseFragment_ViewBinding {

    public CourseView_ViewBinding(final CourseView target, View source) {
        super(target, source);
        View view = Utils.findRequiredView(source, R.id.reloading_aninamtion, "method 'onClick'");
        refreshButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Assigned only in the constructor; it holds the view that received the click listener.
     */
    private View refreshButton;

}
