/*
 * Looks up CatagoryActivity's cancel and finish views by ID and stores them in mDismissBtn and
 * mNextBtn; ButterKnife's findRequiredView throws if either is missing. Both views route their
 * clicks to the activity's onClick.
 */
package com.lj250.kanju.catagory.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class CatagoryActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

    /**
     * Both bound views are kept here, assigned once in the constructor.
     */
    private View view2131362268;

    private View view2131362270;

    public CatagoryActivity_ViewBinding(final CatagoryActivity target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mDismissBtn' and method 'onClick'");
        // castView checks the type before assigning; the description string names the field for
        // the error message.
        target.mDismissBtn = Utils.castView(view, R.id.cancel_btn, "field 'mDismissBtn'", ImageButton.class);
        view2131362268 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one double
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_over, "field 'mNextBtn' and method 'onClick'");
        target.mNextBtn = Utils.castView(view, R.id.select_over, "field 'mNextBtn'", TextView.class);
        view2131362270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
