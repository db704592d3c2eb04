/*
 * Connects the back, retry and search buttons in the activity's view to RemmondActivity.onClick,
 * after the base binding has run. Each view is looked up as required, so a layout lacking any of
 * the three ids fails when the binding is built. Each listener is a debouncing listener, so
 * repeated taps arriving before the previous click is handled are dropped.
 */
package com.lj250.kanju.home.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class RemmondActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {


    private View backButtonView;
    private View reloadView;
    private View searchView;

    public RemmondActivity_ViewBinding(final RemmondActivity target, View source) {
        // The base activity binding runs first, before these three click targets are looked up.
        super(target, source);
        this.backButtonView = Utils.findRequiredView(source, R.id.back_tip, "method 'onClick'");
        this.backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);

            }
        });
        this.reloadView = Utils.findRequiredView(source, R.id.retry_btn, "method 'onClick'");
        this.reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        this.searchView = Utils.findRequiredView(source, R.id.search_action, "method 'onClick'");
        this.searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });

    }


}
