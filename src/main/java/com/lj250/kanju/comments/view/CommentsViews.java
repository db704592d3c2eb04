/*
 * Row view holder for a comment: ButterKnife binds the four child views in the constructor, and
 * bindData fills them from a CommentItem.
 */
package com.lj250.kanju.comments.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.comments.model.CommentItem;
import com.lj250.kanju.image.ImageLoader;
import com.lj250.kanju.R;

import app.util.DateUtils;
import app.util.StringUtils;

public class CommentsViews extends BaseViewHolder {

    @BindView(R.id.comments_user_header)
    public ImageView mImageView;

    @BindView(R.id.user_name_text_view)
    public TextView mName;

    @BindView(R.id.comments_time)
    public TextView mTime;

    @BindView(R.id.comments_content)
    public TextView mContents;

    public CommentsViews(View itemView, Context context) {
        super(itemView);
        // The context field comes from BaseViewHolder. It must be set before bindData, which
        // passes it to ImageLoader.
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Object obj) {
        // The object must be a CommentItem; any other type fails with a ClassCastException.
        CommentItem commentItem = (CommentItem) obj;
        // The avatar address is normalised by StringUtils.formatUrl and loaded with
        // ic_default_image as the fallback resource.
        String headerUrl = StringUtils.formatUrl(commentItem.getHeaderUrl());
        ImageLoader.loadImage(context, headerUrl, mImageView, R.mipmap.ic_default_image);
        mName.setText(commentItem.getUserName());
        mTime.setText(DateUtils.formatTime(commentItem.getCreateTime()));
        mContents.setText(commentItem.getLongDes());
    }

}
