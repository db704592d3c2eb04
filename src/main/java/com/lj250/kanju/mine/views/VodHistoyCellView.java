/*
 * Holds the views of one history list row and fills them from a course item. The constructor
 * stores the context and binds the fields, after which bindData is called for each item shown.
 * Each optional text falls back to a fixed placeholder when the item's value is null or empty.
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

public class VodHistoyCellView extends BaseViewHolder {


    @BindView(R.id.cover)
    public RoundedImageView mImageView;
    @BindView(R.id.title)
    public TextView mName;
    @BindView(R.id.read_count)
    public TextView readCountText;
    @BindView(R.id.des)
    public TextView shortDesView;
    @BindView(R.id.score)
    public TextView score;

    public VodHistoyCellView(View itemView
            , Context ctx
    ) {
        super(itemView);
        context = ctx;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Expects a CourseItem, and any other object fails on the cast. The image URL goes through
     * UrlUtils.buildUrl, and a placeholder drawable is given for the cover.
     */
    @Override
    public void bindData(Object object) {
        CourseItem item = (CourseItem) object;
        ImageLoader.load(context, UrlUtils.buildUrl(item.getImageUrl()), mImageView, R.drawable.ic_pic_place);
        mName.setText(item.getName());

        // Update count, description and score each set their view on both branches, so a reused
        // row never keeps the previous item's text.
        if (StringUtils.isNotEmptyOrNull(item.getUpdCount()))
            readCountText.setText(item.getUpdCount());
        else readCountText.setText("暂无");


        if (StringUtils.isNotEmptyOrNull(item.getShortDes()))
            shortDesView.setText(item.getShortDes());
        else shortDesView.setText("暂无简介");

        if (StringUtils.isNotEmptyOrNull(item.getVodScore()))
            score.setText(item.getVodScore());
        else score.setText("暂无");
    }
}
