/*
 * Binds one Course into a card that has separate phone and tablet image layouts. On every bind it
 * checks whether the device is a tablet, shows only the matching layout and loads the course image
 * into that layout's image view, passing the logo_2 mipmap as the default. It then fills in the
 * name, update count and score, using a fixed placeholder text when either of the last two is
 * empty.
 */
package com.lj250.kanju.home.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.image.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.UrlUtils;

public class HomeHorCellView extends BaseViewHolder {

    /**
     * Image in the phone layout. mImagePadView is its tablet counterpart, and only the one in the
     * visible layout is loaded.
     */
    @BindView(R.id.mImg_tip)
    public RoundedImageView mImageView;

    @BindView(R.id.mImg_padtip)
    public RoundedImageView mImagePadView;

    @BindView(R.id.mName_tip)
    public TextView mName;

    @BindView(R.id.mSubName_tip)
    public TextView subName;

    @BindView(R.id.layout_image_phone)
    public RelativeLayout phoneRelativeLayout;

    @BindView(R.id.layout_image_table)
    public RelativeLayout tableRelativeLayout;

    @BindView(R.id.score)
    public TextView score;

    public HomeHorCellView(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Object data) {
        // data must be a Course; any other object fails the cast.
        Course course = (Course) data;
        boolean isTablet = PhoneValidator.isTablet(RootApplication.getRootInstance());
        // Both visibilities are set on each bind, so exactly one image layout is shown whatever
        // the layout file's defaults are.
        if (isTablet) {
            phoneRelativeLayout.setVisibility(View.GONE);
            tableRelativeLayout.setVisibility(View.VISIBLE);
            ImageLoader.load(context, UrlUtils.buildUrl(course.getImageUrl()), mImagePadView, R.mipmap.logo_2);
        } else {
            phoneRelativeLayout.setVisibility(View.VISIBLE);
            tableRelativeLayout.setVisibility(View.GONE);

            ImageLoader.load(context, UrlUtils.buildUrl(course.getImageUrl()), mImageView, R.mipmap.logo_2);
        }

        mName.setText(course.getName());
        // A null or empty update count or score shows the placeholder instead of a blank field.
        if (StringUtils.isNotEmptyOrNull(course.getUpdCount())) {
            subName.setText(course.getUpdCount());

        } else {
            subName.setText("暂无");

        }
        if (StringUtils.isNotEmptyOrNull(course.getVodScore())) {
            score.setText(course.getVodScore());

        } else {
            score.setText("暂无");

        }
    }

}
