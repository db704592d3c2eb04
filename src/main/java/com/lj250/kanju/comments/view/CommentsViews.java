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

import app.util.DateUtils;
import app.util.StringUtils;

/**
 * View holder for one comment row. The fields are filled by ButterKnife.bind in the constructor,
 * so bindData must not run before construction finishes.
 */
public class CommentsViews extends BaseViewHolder {

    @BindView(2131361972)
    public ImageView mImageView;

    @BindView(2131362551)
    public TextView mName;

    @BindView(2131361971)
    public TextView mTime;

    @BindView(2131361970)
    public TextView mContents;

    public CommentsViews(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Object obj) {
        // A ClassCastException is thrown if the adapter passes anything other than a CommentItem.
        CommentItem commentItem = (CommentItem) obj;
        String headerUrl = StringUtils.formatUrl(commentItem.getHeaderUrl());
        ImageLoader.loadImage(context, headerUrl, mImageView, 2131623948);
        mName.setText(commentItem.getUserName());
        mTime.setText(DateUtils.formatTime(commentItem.getCreateTime()));
        mContents.setText(commentItem.getLongDes());
    }

}
