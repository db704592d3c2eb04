package com.lj250.kanju.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;

public class FindPwdActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
    private View findPwdNextView;

    private View checkCodeView;

    private View closeView;
    public FindPwdActivity_ViewBinding(FindPwdActivity target, View sourceView) {
        super(target, sourceView);

        View view;
        view = Utils.findRequiredView(sourceView, 2131362094, "field 'findPwdNextBtn' and method 'onClick'");
        target.findPwdNextBtn = Utils.castView(view, 2131362094, "field 'findPwdNextBtn'", Button.class);
        findPwdNextView = view;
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
        target.phoneNumEditText = Utils.findRequiredViewAsType(sourceView, 2131362549, "field 'phoneNumEditText'", EditText.class);
        view = Utils.findRequiredView(sourceView, 2131362391, "field 'checkCodeBtn' and method 'onClick'");
        target.checkCodeBtn = Utils.castView(view, 2131362391, "field 'checkCodeBtn'", Button.class);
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
        target.checkCodeEditText = Utils.findRequiredViewAsType(sourceView, 2131362093, "field 'checkCodeEditText'", EditText.class);
        view = Utils.findRequiredView(sourceView, 2131362261, "method 'onClick'");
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
