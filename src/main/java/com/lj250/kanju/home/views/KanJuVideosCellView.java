/*
 * Binds one Course into a list row showing its image, name, update count, score and short
 * description. Each text falls back to a fixed placeholder when its value is null or empty, and
 * the description has its own longer placeholder. The image loads through ImageLoader from a URL
 * built by UrlUtils, with the logo_2 mipmap passed as the default.
 */
package com.lj250.kanju.home.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.image.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.StringUtils;
import app.util.UrlUtils;

public class KanJuVideosCellView extends BaseViewHolder {

    @BindView(R.id.mImg_tip)
    public RoundedImageView mImageView;

    @BindView(R.id.mName_tip)
    public TextView mName;

    @BindView(R.id.read_count)
    public TextView readCountText;

    @BindView(R.id.short_des)
    public TextView shortDesView;

    @BindView(R.id.score)
    public TextView score;

    public KanJuVideosCellView(View itemView, Context context) {
        super(itemView);
        this.context = context;

        // context is stored before binding because bindData uses it for the image load.
        ButterKnife.bind(this, itemView);
    }


    public void bindData(Object data) {
        // data must be a Course; any other object fails the cast.
        Course course = (Course) data;
        ImageLoader.load(context, UrlUtils.buildUrl(course.getImageUrl()), mImageView, R.mipmap.logo_2);
        mName.setText(course.getName());
        // The update count is shown in the view bound to the read_count id.
        if (StringUtils.isNotEmptyOrNull(course.getUpdCount())) {
            readCountText.setText(course.getUpdCount());

        } else {
            readCountText.setText("暂无");

        }
        if (StringUtils.isNotEmptyOrNull(course.getVodScore())) {
            score.setText(course.getVodScore());

        } else {
            score.setText("暂无");

        }
        if (StringUtils.isNotEmptyOrNull(course.getShortDes())) {
            shortDesView.setText(course.getShortDes());
        } else {
            shortDesView.setText("暂无简介");

        }
    }

}
