/*
 * Sets the activity's magicIndicator, topTabLayout and mViewPager fields with typed lookups from
 * the root view. It then sends clicks on the back, retry and search views to
 * HightScoreActivity.onClick through debouncing listeners. findRequiredViewAsType throws when an
 * id is absent or the view is not of the given class, so the layout must hold each of the three
 * ids with a matching view type. setupTabs uses these three fields, so a failed lookup stops the
 * tab screen from working.
 */
package com.lj250.kanju.home.activitys;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HightScoreActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

    private View navBackView;

    private View searchView;

    private View retryView;

    public HightScoreActivity_ViewBinding(final HightScoreActivity target, View source) {
        super(target, source);

        View view;
        // Each message string names the field, so a failed lookup points at the right binding.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.top_tab_layout, "field 'topTabLayout'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        // The three click views are wired the same way, and the activity tells them apart by id in
        // its onClick switch.
        view = Utils.findRequiredView(source, R.id.nav_back_view, "method 'onClick'");
        navBackView = view;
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
        // Debouncing drops a tap that comes right after another, so a double tap does not open the
        // search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
