/*
 * Binds FeedBackActivity's submit button and feedback text field to its public fields by id.
 * Clicks on the submit and back buttons go to the activity's onClick.
 */
package com.lj250.kanju.mine.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class FeedBackActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
    private View writeBtnView;
    private View backButtonView;

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        super(target, source);

        View view = Utils.findRequiredView(source, R.id.writeBtn, "field 'writeBtn' and method 'onClick'");
        target.writeBtn = Utils.castView(view, R.id.writeBtn, "field 'writeBtn'", Button.class);
        writeBtnView = view;
        // The debouncing listener ignores further clicks until the main thread has run again after
        // the first, so a quick double tap calls onClick once.
        writeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The text field is looked up after the button's listener is set; both must exist in the
        // layout or the lookup throws.
        target.noteTextView = Utils.findRequiredViewAsType(source, R.id.noteTextView, "field 'noteTextView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.backButton, "method 'onClick'");
        backButtonView = view;
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

}
