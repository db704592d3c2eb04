/*
 * Binds ResetPwdActivity's two password fields, their switches and the reset button from the
 * inflated view. ButterKnife's Utils throws if a required id is missing or of the wrong type. The
 * reset button and the back text view get debouncing listeners that forward to target.onClick,
 * where the view id selects the action.
 */
package com.lj250.kanju.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;
import com.sevenheaven.iosswitch.ShSwitchView;

public class ResetPwdActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  /**
   * Keeps the reset button's view; the next field keeps the back text view.
   */
  private View view2131362344;

  private View view2131362261;

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    super(target, source);

    View view;
    target.pwdOneEditText = Utils.findRequiredViewAsType(source, R.id.pwd_one_et, "field 'pwdOneEditText'", EditText.class);
    target.switchViewOne = Utils.findRequiredViewAsType(source, R.id.switch_view_one, "field 'switchViewOne'", ShSwitchView.class);
    target.pwdTwoEditText = Utils.findRequiredViewAsType(source, R.id.pwd_two_et, "field 'pwdTwoEditText'", EditText.class);
    target.switchViewTwo = Utils.findRequiredViewAsType(source, R.id.switch_view_two, "field 'switchViewTwo'", ShSwitchView.class);
    view = Utils.findRequiredView(source, R.id.reset_pwd_btn, "field 'resetPwdBtn' and method 'onClick'");
    target.resetPwdBtn = Utils.castView(view, R.id.reset_pwd_btn, "field 'resetPwdBtn'", Button.class);
    view2131362344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back text view gets only a click handler, since ResetPwdActivity has no field for it.
    view = Utils.findRequiredView(source, R.id.nav_back_textview, "method 'onClick'");
    view2131362261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }
}
