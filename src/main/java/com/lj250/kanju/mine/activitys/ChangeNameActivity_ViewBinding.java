/*
 * Connects ChangeNameActivity to its layout. It looks up the name field and the save button by id
 * and stores them in the activity's public fields. It routes clicks on the save and back buttons
 * to the activity's onClick, which tells them apart by view id.
 */
package com.lj250.kanju.mine.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class ChangeNameActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
    private View findBtnView;
    private View backButtonView;

    public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
        super(target, source);

        // findRequiredViewAsType throws with the quoted description when the id is missing from
        // the layout, so a renamed id fails at bind time rather than later.
        target.changeName = Utils.findRequiredViewAsType(source, R.id.change_name, "field 'changeName'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.findBtn, "field 'findBtn' and method 'onClick'");
        target.findBtn = Utils.castView(view, R.id.findBtn, "field 'findBtn'", Button.class);
        findBtnView = view;
        findBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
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
