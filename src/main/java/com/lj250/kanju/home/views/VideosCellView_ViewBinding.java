/*
 * Sets the video cell's image and title fields from ids mImg_tip and mName_tip, requiring a
 * ResizableImageView and a TextView. A layout missing either fails when the binding is built.
 */
package com.lj250.kanju.home.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.bt.customview.waterpull.ResizableImageView;
import com.lj250.kanju.R;

public class VideosCellView_ViewBinding implements Unbinder {

    public VideosCellView_ViewBinding(VideosCellView target, View source) {
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImg_tip, "field 'mImageView'", ResizableImageView.class);
        target.articleName = Utils.findRequiredViewAsType(source, R.id.mName_tip, "field 'articleName'", TextView.class);
    }

    @Override
    public void unbind() {

    }

}
