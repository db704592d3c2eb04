/*
 * Binds one catalog entry to a list row: its name, a status label and, for the entry that is
 * playing, a different icon and text colour. ButterKnife fills the views in the constructor, and
 * bindData expects a CatalogItem.
 */
package com.lj250.kanju.course.views;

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

public class CatalogCellView extends BaseViewHolder {

    @BindView(R.id.image2)
    public ImageView mImageView;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.timeText)
    public TextView timeText;

    public CatalogCellView(View view, Context context) {
        super(view);
        this.context =context;
        ButterKnife.bind(this, view);
    }

    public void bindData(Object data) {
        CatalogItem item = (CatalogItem) data;
        mName.setText(item.getName());
        // The label checks run in order: a downloaded entry gets the first label even if it also
        // has an m3u8 URL; a non-empty URL alone gives the second; neither gives the third.
        if(item.isDownloaded){
            timeText.setText("已下载");
        }else if(StringUtils.isNotEmptyOrNull(item.getM3u8Url())){
            timeText.setText("立即播放");
        }else{
            timeText.setText("待更新");
        }
        // Highlight the entry that is currently playing
        if(item.isCurrentPlaying){
            mImageView.setImageResource(R.mipmap.ic_catalog_playing);
            mName.setTextColor(context.getResources().getColor(R.color.socller_tab_bar_color));
            timeText.setTextColor(context.getResources().getColor(R.color.socller_tab_bar_color));
        }else{
            // Each branch sets the icon and both colours, so a recycled row never keeps the
            // previous entry's highlight.
            mImageView.setImageResource(R.mipmap.ic_catalog_play);
            mName.setTextColor(context.getResources().getColor(R.color.gray));
            timeText.setTextColor(context.getResources().getColor(R.color.gray));
        }
    }
}
