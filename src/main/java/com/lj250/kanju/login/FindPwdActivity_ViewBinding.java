/*
 * Wires FindPwdActivity's views. Each required view is looked up by id in sourceView, cast to its
 * type and stored into the activity's public fields. The three clickable views get a
 * DebouncingOnClickListener that forwards to the activity's single onClick, which then switches on
 * the view id.
 */
package com.lj250.kanju.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class FindPwdActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
    private View findPwdNextView;

    private View checkCodeView;

    private View closeView;
    public FindPwdActivity_ViewBinding(FindPwdActivity target, View sourceView) {
        super(target, sourceView);

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description names
        // the field and method in that error.
        view = Utils.findRequiredView(sourceView, R.id.find_pwd_next_btn, "field 'findPwdNextBtn' and method 'onClick'");
        target.findPwdNextBtn = Utils.castView(view, R.id.find_pwd_next_btn, "field 'findPwdNextBtn'", Button.class);
        findPwdNextView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.phoneNumEditText = Utils.findRequiredViewAsType(sourceView, R.id.user_mobile_phone, "field 'phoneNumEditText'", EditText.class);
        view = Utils.findRequiredView(sourceView, R.id.send_checkcode_btn, "field 'checkCodeBtn' and method 'onClick'");
        target.checkCodeBtn = Utils.castView(view, R.id.send_checkcode_btn, "field 'checkCodeBtn'", Button.class);
        checkCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.checkCodeEditText = Utils.findRequiredViewAsType(sourceView, R.id.find_check_code, "field 'checkCodeEditText'", EditText.class);
        // The back area has no activity field; it is bound only for its click, and the reference
        // is kept in closeView.
        view = Utils.findRequiredView(sourceView, R.id.nav_back_linear_layout, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
