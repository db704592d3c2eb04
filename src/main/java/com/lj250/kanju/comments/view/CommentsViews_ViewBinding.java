package com.lj250.kanju.comments.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommentsViews_ViewBinding implements Unbinder {

    /**
     * Each lookup throws if its id is missing from the row layout or has a different view type, so
     * the layout and the field types must stay in step.
     */
    public CommentsViews_ViewBinding(CommentsViews target, View source) {
        target.mImageView = Utils.findRequiredViewAsType(source, 2131361972, "field 'mImageView'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, 2131362551, "field 'mName'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, 2131361971, "field 'mTime'", TextView.class);
        target.mContents = Utils.findRequiredViewAsType(source, 2131361970, "field 'mContents'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release here.
    }
}
