/*
 * Wires DownloadCatalogActivity's views when the binding is built with the activity and its root
 * view. After the base binding runs, three views are looked up into the activity's fields and
 * three views get click handlers. A required view missing from the layout stops the constructor.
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

/**
 * Binds the views and click handlers of DownloadCatalogActivity. The down-all button is both a
 * field and a click target, so its view is found once and reused for both.
 */
public class DownloadCatalogActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
    private View backClickView;
    private View questionClickView;
    private View downAllClickView;

    public DownloadCatalogActivity_ViewBinding(final DownloadCatalogActivity target, View source) {
        super(target, source);

        target.bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottomLinearLayout, "field 'bottomLinearLayout'", LinearLayout.class);
        target.magicProgressBar = Utils.findRequiredViewAsType(source, R.id.magicProgressBar, "field 'magicProgressBar'", MagicProgressBar.class);
        target.canUseTextView = Utils.findRequiredViewAsType(source, R.id.canUseTextView, "field 'canUseTextView'", TextView.class);
        // The description names both the field and the method, and findRequiredView fails with it
        // when the id is not in the layout.
        View view = Utils.findRequiredView(source, R.id.bottom_down_all_btn, "field 'downAllBtn' and method 'onClick'");
        target.downAllBtn = Utils.castView(view, R.id.bottom_down_all_btn, "field 'downAllBtn'", TextView.class);
        this.downAllClickView = view;
        // DebouncingOnClickListener ignores a tap that comes right after one it has just passed
        // on, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The back and question buttons only get click handlers; all three handlers call the same
        // onClick, which has to tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.nav_back_view, "method 'onClick'");
        this.backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.bottom_question_btn, "method 'onClick'");
        this.questionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
