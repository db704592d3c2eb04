/*
 * Wires the comments fragment's reload layout. After the base binding runs, it requires the view
 * at reloadRefreshLayout and forwards its clicks to the fragment's onClick through a debouncing
 * listener, so rapid repeated taps start one reload instead of several.
 */
package com.lj250.kanju.course.views;

import android.view.View;

import com.lj250.bt.base.BTBaseFragment_ViewBinding;
import com.lj250.kanju.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CourseDetailComments_ViewBinding extends BTBaseFragment_ViewBinding {
    private View reloadView;

    public CourseDetailComments_ViewBinding(final CourseDetailComments target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.reloadRefreshLayout, "method 'onClick'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
