/*
 * Binds SelectCatalogActivity's layout with ButterKnife. It fills the progress bar, free-space
 * text, select-all button and bottom bar fields, and routes taps on select-all, back and download
 * to the activity's onClick through debouncing listeners. Each view is required, so a layout
 * missing one fails at bind time.
 */
package com.lj250.kanju.download.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;
import com.openlibs.magicprogresswidget.MagicProgressBar;

public class SelectCatalogActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
    /**
     * References to the three click views wired below.
     */
    private View downloadClickView;
    private View selectAllClickView;
    private View backClickView;

    public SelectCatalogActivity_ViewBinding(final SelectCatalogActivity target, View source) {
        super(target, source);

        target.magicProgressBar = Utils.findRequiredViewAsType(source, R.id.magicProgressBar, "field 'magicProgressBar'", MagicProgressBar.class);
        target.canUseTextView = Utils.findRequiredViewAsType(source, R.id.canUseTextView, "field 'canUseTextView'", TextView.class);
        // selectAllBtn is both a field and a click target. It is found once, cast to TextView for
        // the field, and the same view gets the listener.
        View view = Utils.findRequiredView(source, R.id.selectAllBtn, "field 'selectAllBtn' and method 'onClick'");
        target.selectAllBtn = Utils.castView(view, R.id.selectAllBtn, "field 'selectAllBtn'", TextView.class);
        this.selectAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottomLinearLayout, "field 'bottomLinearLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
        this.backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.downloadView, "method 'onClick'");
        this.downloadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

}
