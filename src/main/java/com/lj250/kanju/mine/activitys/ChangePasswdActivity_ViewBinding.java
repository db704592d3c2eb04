/*
 * Wires ChangePasswdActivity to its layout. Both password fields and the change button are found
 * by id and written into the activity's public fields. The change and back buttons both forward
 * clicks to the activity's onClick. The parent binding's constructor runs before any of this.
 */
package com.lj250.kanju.mine.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class ChangePasswdActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
    private View changeBtnView;
    private View backButtonView;

    public ChangePasswdActivity_ViewBinding(final ChangePasswdActivity target, View source) {
        super(target, source);

        target.oldPasswdEditText = Utils.findRequiredViewAsType(source, R.id.old_passwd_edittext, "field 'oldPasswdEditText'", EditText.class);
        target.newPasswdEditText = Utils.findRequiredViewAsType(source, R.id.new_passwd_edittext, "field 'newPasswdEditText'", EditText.class);
        // One lookup serves both roles: the view is cast into the changeBtn field, and the same
        // view then gets the click listener.
        View view = Utils.findRequiredView(source, R.id.changeBtn, "field 'changeBtn' and method 'onClick'");
        target.changeBtn = Utils.castView(view, R.id.changeBtn, "field 'changeBtn'", Button.class);
        changeBtnView = view;
        changeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The back button is bound only for its click, so the activity holds no field for it; a
        // layout without backButton makes this lookup throw.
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
