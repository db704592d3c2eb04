/*
 * Shows one CatalogItem as a download-list row with its name, a time or status text, and a
 * circular progress bar. Which of the text and the bar shows depends on downloadIndex first and
 * isDownloaded second. The bar's status and progress come from downloadProgress and isDownloading.
 * ButterKnife fills the view fields in the constructor before any bindData call.
 */
package com.lj250.kanju.download.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.model.CatalogItem;
import com.openlibs.circleprogress.CircleProgressBar;

public class DownloadCatalogCellView extends BaseViewHolder {
    @BindView(R.id.mName)
    public TextView mName;
    @BindView(R.id.timeText)
    public TextView timeText;
    @BindView(R.id.circleProgressBar)
    public CircleProgressBar circleProgressBar;

    public DownloadCatalogCellView(View view, Context context) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(Object data) {
        // The element must be a CatalogItem; any other type throws ClassCastException.
        CatalogItem item = (CatalogItem) data;
        mName.setText(item.getName());
        timeText.setText(item.getTimeLength());
        // A positive downloadIndex, such as 3, shows the bar whatever isDownloaded says; only at 0
        // or below does the downloaded flag choose between the play text and the bar.
        if (item.getDownloadIndex() > 0) {
            timeText.setVisibility(View.GONE);
            circleProgressBar.setVisibility(View.VISIBLE);
        } else {
            if (item.isDownloaded()) {
                timeText.setVisibility(View.VISIBLE);
                // Overwrites the duration set a few lines above, so a downloaded row shows "立即播放"
                // instead of its length.
                timeText.setText("立即播放");
                circleProgressBar.setVisibility(View.GONE);
            } else {
                timeText.setVisibility(View.GONE);
                circleProgressBar.setVisibility(View.VISIBLE);
            }
        }

        // 进度条状态：2 下载中，1 已有进度未下载，0 未下载
        if (item.getDownloadProgress() > 0) {
            // With progress 40 and not downloading, status becomes 1 and the bar shows 40.
            if (item.isDownloading()) {
                circleProgressBar.setStatue(2);
            } else {
                circleProgressBar.setStatue(1);
            }
            circleProgressBar.setProgress(item.getDownloadProgress());
        } else {
            // Downloading at zero progress sets status 2 but leaves the bar's progress value as it
            // was.
            if (item.isDownloading()) {
                circleProgressBar.setStatue(2);
            } else {
                circleProgressBar.setStatue(0);
                circleProgressBar.setProgress(0);
            }
        }
    }
}
