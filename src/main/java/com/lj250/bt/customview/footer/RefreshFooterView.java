/*
 * Builds a small spinner and a label in code and fills SmoothRefreshLayout's IRefreshView contract
 * as a plain footer: footer type, default style, measured height, and itself as the view. Every
 * layout callback is left empty, so only showLoadingView and showFinishedView change what it
 * shows.
 */
package com.lj250.bt.customview.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lj250.kanju.R;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

/**
 * Load-more footer of a SmoothRefreshLayout: a spinner with "加载中..." while more pages can
 * come, or "没有更多了" once the list is complete. Its owner switches between the two, since only
 * the owner knows when the last page has arrived; the layout's pull callbacks change nothing.
 */
public class RefreshFooterView extends LinearLayout implements IRefreshView<IIndicator> {
    private final ProgressBar progressBar;
    private final TextView textView;

    public RefreshFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The spinner is 20 dp in pixels, and half that spaces the label from it. At density 3
        // this is 60 px and 30 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(context, R.color.refresh_loading_text_color));
        textView.setPadding(size / 2, 0, 0, 0);
        addView(textView);
        // A new footer starts in the loading state, so one shown before any page result already
        // reads as loading.
        showLoadingView();
    }

    public void showLoadingView() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText("加载中...");
    }

    public void showFinishedView() {
        // GONE rather than INVISIBLE, so the label centres alone in the row.
        progressBar.setVisibility(View.GONE);
        textView.setText("没有更多了");
    }

    @Override
    public int getType() {
        // TYPE_FOOTER makes the layout use this view at the bottom, for load-more, rather than as
        // a pull-down header.
        return TYPE_FOOTER;
    }

    @Override
    public int getStyle() {
        return STYLE_DEFAULT;
    }

    /**
     * Zero: the footer is as high as it measures (its padding and content).
     */
    @Override
    public int getCustomHeight() {
        return 0;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onFingerUp(SmoothRefreshLayout layout, IIndicator indicator) {
    }

    @Override
    public void onReset(SmoothRefreshLayout layout) {
    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout layout) {
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout layout, IIndicator indicator) {
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccessful) {
    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, IIndicator indicator) {
    }

    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout layout, byte status, IIndicator indicator) {
    }
}
