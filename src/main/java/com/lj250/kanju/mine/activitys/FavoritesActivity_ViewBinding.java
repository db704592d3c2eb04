/*
 * Hooks FavoritesActivity's back, reload and search views to its onClick. No fields are assigned
 * here, because the activity declares no view fields of its own.
 */
package com.lj250.kanju.mine.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class FavoritesActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
    private View backButtonView;
    private View reloadView;
    private View searchView;

    public FavoritesActivity_ViewBinding(final FavoritesActivity target, View source) {
        super(target, source);

        View view = Utils.findRequiredView(source, R.id.backButton, "method 'onClick'");
        backButtonView = view;
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The reload and search ids are required like the back button: if the layout lacks either
        // one, findRequiredView throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.reloadLayout, "method 'onClick'");
        reloadView = view;
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        searchView = view;
        // The listener forwards the tapped view, so onClick's switch on getId picks the search
        // branch.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

}
