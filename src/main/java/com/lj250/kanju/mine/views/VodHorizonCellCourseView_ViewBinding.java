/*
 * Binds the four views of a horizontal course cell by id into the holder's fields, and throws if
 * any id is missing or has another view type. Unlike the history row, the subscript id receives
 * the update count and there is no description view.
 */
package com.lj250.kanju.mine.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VodHorizonCellCourseView_ViewBinding  implements Unbinder {
    @Override
    public void unbind() {
    }

    public VodHorizonCellCourseView_ViewBinding(VodHorizonCellCourseView target, View source) {

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mImageView'", RoundedImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.im_home_section_movies_title, "field 'mName'", TextView.class);
        target.subName = Utils.findRequiredViewAsType(source, R.id.im_home_section_movies_subscript, "field 'subName'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source,  R.id.score, "field 'score'", TextView.class);

    }

}
