/*
 * Binds the refreshView and searchView taps of a DownloadFragment layout to its onClick through
 * ButterKnife's DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.lj250.kanju.download.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragment_ViewBinding;
import com.lj250.kanju.R;

public class DownloadFragment_ViewBinding extends BTBaseFragment_ViewBinding {

    public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
        super(target, source);

        // findRequiredView fails at bind time if the layout lacks the view, naming the onClick
        // method in its message.
        View view = Utils.findRequiredView(source, R.id.refreshView, "method 'onClick'");
        this.refreshClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.searchView, "method 'onClick'");
        this.searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Holds the two click views found above.
     */
    private View refreshClickView;
    private View searchClickView;
}
