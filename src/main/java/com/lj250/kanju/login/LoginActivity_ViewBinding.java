/*
 * Connects LoginActivity's layout to its public fields. The constructor looks up each view by id,
 * so a missing or wrongly typed view fails at bind time instead of on first use, and casts it into
 * the matching field. Each of the five buttons gets a DebouncingOnClickListener that forwards to
 * LoginActivity.onClick. The switch and the two text fields are bound without listeners; the
 * switch gets its listener in initView.
 */
package com.lj250.kanju.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;
import com.sevenheaven.iosswitch.ShSwitchView;

public class LoginActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  /**
   * These five fields each keep the view one click listener was set on, in the order close,
   * register, login, find password, SMS login.
   */
  private View view2131362191;

  private View view2131362193;

  private View view2131362190;

  private View view2131362192;

  private View view2131362220;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    View view;
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", ShSwitchView.class);
    view = Utils.findRequiredView(source, R.id.login_close_btn, "field 'closeBtn' and method 'onClick'");
    target.closeBtn = Utils.castView(view, R.id.login_close_btn, "field 'closeBtn'", TextView.class);
    view2131362191 = view;
    // All five listeners call the same onClick with the tapped view, so LoginActivity tells the
    // buttons apart only by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register_btn, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = Utils.castView(view, R.id.login_register_btn, "field 'registerBtn'", TextView.class);
    view2131362193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131362190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_find_pwd_btn, "field 'findPwdBtn' and method 'onClick'");
    target.findPwdBtn = Utils.castView(view, R.id.login_find_pwd_btn, "field 'findPwdBtn'", Button.class);
    view2131362192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_login_btn, "field 'messageLoginBtn' and method 'onClick'");
    target.messageLoginBtn = Utils.castView(view, R.id.message_login_btn, "field 'messageLoginBtn'", Button.class);
    view2131362220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text fields have no listeners; LoginActivity reads them only when the login button is
    // tapped.
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.login_user_name, "field 'mobileEditText'", EditText.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.login_user_passwd, "field 'pwdEditText'", EditText.class);
  }
}
