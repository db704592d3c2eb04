/*
 * Connects RegisterActivity's ButterKnife fields and click handler to the inflated views. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the target. The code button, register button, agreement row and back text view each get a
 * listener that forwards to target.onClick, which switches on the view id. Each clicked view is
 * also kept in a field of this binding.
 */
package com.lj250.kanju.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;
import com.sevenheaven.iosswitch.ShSwitchView;

public class RegisterActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  /**
   * Keeps the register button's view. The fields below keep the agreement row, the code button and
   * the back text view.
   */
  private View view2131362333;

  private View view2131362391;

  private View view2131362335;

  private View view2131362261;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    View view;
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", ShSwitchView.class);
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEditText'", EditText.class);
    // findRequiredView throws with the quoted description if the layout lacks this id, and
    // castView throws likewise if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.check_code_btn, "field 'checkCodeBtn' and method 'onClick'");
    target.checkCodeBtn = Utils.castView(view, R.id.check_code_btn, "field 'checkCodeBtn'", Button.class);
    view2131362391 = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.checkcodeEditText = Utils.findRequiredViewAsType(source, R.id.check_code_et, "field 'checkcodeEditText'", EditText.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    view2131362333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.registerMsg = Utils.findRequiredViewAsType(source, R.id.register_msg, "field 'registerMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_linearlayout, "field 'detailLinearLayout' and method 'onClick'");
    target.detailLinearLayout = Utils.castView(view, R.id.detail_linearlayout, "field 'detailLinearLayout'", LinearLayout.class);
    view2131362335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only a click handler is bound here, since RegisterActivity has no field for this view.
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
