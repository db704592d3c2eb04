/*
 * Binds MessageLoginActivity's views after the base binding runs. The phone and code fields are
 * bound by type. The send, login and nav-back views each get a DebouncingOnClickListener that
 * forwards to MessageLoginActivity.onClick, which switches on the view id. A missing or mistyped
 * required view fails during binding, not at first use.
 */
package com.lj250.kanju.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

/**
 * The phone field, send button and login button are bound as fields. R.id.nav_back_linear_layout is wired only to
 * onClick and has no field.
 */
public class MessageLoginActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  /**
   * Keeps the send button's view; the next two fields keep the login button and the nav-back
   * layout, one per click listener.
   */
  private View view2131362391;

  private View view2131362190;

  private View view2131362261;

  public MessageLoginActivity_ViewBinding(final MessageLoginActivity target, View source) {
    super(target, source);

    View view;
    target.phoneNumEditText = Utils.findRequiredViewAsType(source, R.id.user_mobile_phone, "field 'phoneNumEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_checkcode_btn, "field 'checkCodeBtn' and method 'onClick'");
    target.checkCodeBtn = Utils.castView(view, R.id.send_checkcode_btn, "field 'checkCodeBtn'", Button.class);
    view2131362391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkCodeEditText = Utils.findRequiredViewAsType(source, R.id.find_check_code, "field 'checkCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131362190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only. onClick answers this id by finishing with the flex_in_left and
    // flex_out_right transition instead of the slide used elsewhere.
    view = Utils.findRequiredView(source, R.id.nav_back_linear_layout, "method 'onClick'");
    view2131362261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
