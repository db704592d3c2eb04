/*
 * Wires MoreCourseActivity's views when it is bound, after the base binding constructor has run.
 * It finds the magic indicator, tab bar layout and view pager in the source view and stores them
 * in the activity's fields. It then attaches click listeners to the reload, back and search views,
 * and each listener forwards to the activity's onClick. Every lookup is required, so a layout
 * missing one of these ids fails at bind time instead of leaving a null field.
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

public class MoreCourseActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

    /**
     * Keeps a reference to the reload view whose listener is set in the constructor.
     */
    private View reloadView;

    private View backView;

    private View searchView;

    public MoreCourseActivity_ViewBinding(final MoreCourseActivity target, View source) {
        super(target, source);

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.top_tab_layout, "field 'topTabLayout'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.base_reloading, "method 'onClick'");
        reloadView = view;
        // The debouncing listener drops rapid repeat taps before forwarding, so a double tap does
        // not start two loads or open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_btnBack, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

}
