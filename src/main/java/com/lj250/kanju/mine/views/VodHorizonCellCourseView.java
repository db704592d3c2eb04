/*
 * Fills one horizontal course cell with cover, title, update count and score from a course item.
 * It works like the history row: views are bound in the constructor, bindData runs per item, and
 * empty text gets a placeholder.
 */
package com.lj250.kanju.mine.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.image.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import d.c.a.model.CourseItem;
import app.util.StringUtils;
import app.util.UrlUtils;

public class VodHorizonCellCourseView extends BaseViewHolder {


    @BindView(R.id.cover)
    public RoundedImageView mImageView;
    @BindView(R.id.im_home_section_movies_title)
    public TextView mName;

    @BindView(R.id.score)
    public TextView score;
    @BindView(R.id.im_home_section_movies_subscript)
    public TextView subName;

    public VodHorizonCellCourseView(View itemView
            , Context ctx
    ) {
        super(itemView);
        // Must be set before bindData, which passes it to the image loader.
        context = ctx;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Object object) {
        CourseItem item = (CourseItem) object;
        ImageLoader.load(context, UrlUtils.buildUrl(item.getImageUrl()), mImageView, R.drawable.ic_pic_place);
        mName.setText(item.getName());

        // The update count goes into the subscript view, not a dedicated count view. A null or
        // empty count shows the placeholder, as does an empty score.
        if (StringUtils.isNotEmptyOrNull(item.getUpdCount()))
            subName.setText(item.getUpdCount());
        else subName.setText("暂无");
        if (StringUtils.isNotEmptyOrNull(item.getVodScore()))
            score.setText(item.getVodScore());
        else score.setText("暂无");
    }
}
