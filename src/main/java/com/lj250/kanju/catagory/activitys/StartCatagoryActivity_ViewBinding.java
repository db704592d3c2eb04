/*
 * Looks up StartCatagoryActivity's finish button by ID, stores it in mNextBtn as a Button, and
 * sends clicks on it and on the retry button to onClick. ButterKnife's findRequiredView throws if
 * either view is missing from the layout.
 */
package com.lj250.kanju.catagory.activitys;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class StartCatagoryActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

    private View view2131362270;

    private View view2131362339;

    public StartCatagoryActivity_ViewBinding(final StartCatagoryActivity target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.select_over, "field 'mNextBtn' and method 'onClick'");
        target.mNextBtn = Utils.castView(view, R.id.select_over, "field 'mNextBtn'", Button.class);
        view2131362270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The retry view is looked up only to attach its click listener; the reference is kept
        // here and is not assigned to the activity.
        view = Utils.findRequiredView(source, R.id.retry_btn, "method 'onClick'");
        view2131362339 = view;
        // Clicks pass through DebouncingOnClickListener, which ignores rapid repeats before
        // calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
