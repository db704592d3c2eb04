/*
 * Shows one CatalogItem as a row in a download-selection list. A downloaded item shows "已下载" and a
 * pending one "正在下载", and both hide the check image. Any other item shows its file size in
 * megabytes and a checked or unchecked image taken from isSelected. Fields are read directly
 * rather than through the getters.
 */
package com.lj250.kanju.download.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.model.CatalogItem;

import app.util.StringUtils;

public class SelectCatalogCellView extends BaseViewHolder {
    @BindView(R.id.mName)
    public TextView mName;
    @BindView(R.id.timeText)
    public TextView timeText;
    @BindView(R.id.mImageView)
    public ImageView mImageView;

    public SelectCatalogCellView(View view, Context context) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(Object data) {
        CatalogItem item = (CatalogItem) data;
        mName.setText(item.getName());
        // Downloaded is tested first, so an item both downloaded and holding a positive
        // downloadIndex shows "已下载".
        if (item.isDownloaded) {
            timeText.setText("已下载");
            mImageView.setVisibility(View.GONE);
        } else if (item.downloadIndex > 0) {
            timeText.setText("正在下载");
            mImageView.setVisibility(View.GONE);
        } else {
            mImageView.setVisibility(View.VISIBLE);
            // A fileSize of "12" shows "12M"; an empty or null size leaves the text as set by an
            // earlier binding.
            if (!StringUtils.isEmptyOrNull(item.getFileSize())) {
                timeText.setText(item.getFileSize() + "M");
            }
            if (item.isSelected) {
                mImageView.setImageResource(R.drawable.vector_checked);
            } else {
                mImageView.setImageResource(R.drawable.vector_unchecked);
            }
        }
    }
}
