/*
 * Finds the back, retry and search views in the root view and sends their clicks to
 * ChannelActivity.onClick through debouncing listeners. It keeps a reference to each view it wires
 * up. findRequiredView throws when an id is missing, so the layout must contain all three ids.
 */
package com.lj250.kanju.home.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class ChannelActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

    private View navBackView;

    private View searchView;

    private View retryView;

    public ChannelActivity_ViewBinding(final ChannelActivity target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.nav_back_view, "method 'onClick'");
        navBackView = view;
        // The debouncing listener drops taps that come right after another, so a double tap cannot
        // run finish or startActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.retry_view, "method 'onClick'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.video_search_view, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
