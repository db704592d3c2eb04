/*
 * Extends the base fragment binding and also requires desTextView as a TextView, so the
 * description layout must contain that id.
 */
package com.lj250.kanju.course.views;

import android.view.View;
import android.widget.TextView;

import com.lj250.bt.base.BTBaseFragment_ViewBinding;
import com.lj250.kanju.R;

import butterknife.internal.Utils;

public class CourseDetailDesView_ViewBinding extends BTBaseFragment_ViewBinding {

    public CourseDetailDesView_ViewBinding(CourseDetailDesView target, View source) {
        super(target, source);

        target.desTextView = Utils.findRequiredViewAsType(source, R.id.desTextView, "field 'desTextView'", TextView.class);
    }
}
