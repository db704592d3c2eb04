/*
 * Looks up the four child views of a comment row and assigns them to the holder's public fields.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 */
package com.lj250.kanju.comments.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;

public class CommentsViews_ViewBinding implements Unbinder {

    public CommentsViews_ViewBinding(CommentsViews target, View source) {
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.comments_user_header, "field 'mImageView'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'mName'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.comments_time, "field 'mTime'", TextView.class);
        target.mContents = Utils.findRequiredViewAsType(source, R.id.comments_content, "field 'mContents'", TextView.class);
    }

    /**
     * The fields are left assigned and no listeners were added, so there is nothing to undo.
     */
    @Override
    public void unbind() {
        // Nothing to release here.
    }
}
