/*
 * Drives a password-reset screen where the user types a new password twice and submits it. The
 * account is identified by the USER_MOBILE_PHONE extra read in initView. onClick checks that both
 * fields are filled and equal, encrypts the first with SignUtils.encrypt and passes it to
 * resetPassword, which calls the ContentLoader presenter. Each field has its own switch that shows
 * or masks its text. On success a close event is broadcast and the screen finishes after a short
 * delay.
 */
package com.lj250.kanju.login;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.sevenheaven.iosswitch.ShSwitchView;

import app.model.MessageEvent;
import d.c.a.model.RegisterRequest;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.StringUtils;
import app.util.AppHelper;
import lib.core.security.SignUtils;

public class ResetPwdActivity extends BTBaseFragmentActivity<ContentLoader>
    implements DownloadCatalogView, View.OnClickListener {

  @BindView(R.id.pwd_one_et) public EditText pwdOneEditText;
  @BindView(R.id.switch_view_one) public ShSwitchView switchViewOne;
  @BindView(R.id.pwd_two_et) public EditText pwdTwoEditText;
  @BindView(R.id.switch_view_two) public ShSwitchView switchViewTwo;
  @BindView(R.id.reset_pwd_btn) public Button resetPwdBtn;

  /**
   * Read from the launching intent in initView and sent as the request's email; null if the extra
   * is absent.
   */
  private String mobilePhone;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_reset_pwd;
  }

  @Override
  protected ContentLoader createPresenter() {
    return new ContentLoader(this);
  }

  /**
   * Expects an already encrypted password. Only the email and password are set on the request.
   */
  private void resetPassword(String mobilePwd) {
    RegisterRequest register = new RegisterRequest();
    register.setEmail(mobilePhone);
    register.setPassword(mobilePwd);

    showDialog();
    presenter.resetPassword(register, new ConsoleReporter() {
      @Override
      public void log(Object data, String desc, String code) {
        super.log(data, desc, code);
        dismissDialog();

        // A null desc means success; any other desc is shown as the error message.
        if (desc == null) {
          AppHelper.showToast("修改成功");

          // After 500 ms, posts CLOSE_FIND_PWD_ACTIVITY and finishes with the modal close
          // animation. resetPwdBtn only supplies a view to post on.
          resetPwdBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
              postEventBus(new MessageEvent("CLOSE_FIND_PWD_ACTIVITY"));

              finish();
              overridePendingTransition(R.anim.modal_close_enter, R.anim.modal_close_exit);
            }
          }, 500L);

        } else {
          AppHelper.showToast(desc);
        }
      }
    });
  }

  /**
   * Waits 300 ms before asking for the keyboard on the first password field.
   */
  private void showPwdKeyboard() {
    pwdOneEditText.postDelayed(new Runnable() {
      @Override
      public void run() {
        InputMethodManager inputManager =
            (InputMethodManager) pwdOneEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(pwdOneEditText, 0);
      }
    }, 300L);
  }

  @Override
  public void initView() {
    String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
    navBackTextView.setText(backTitle);
    String navTitleText = getIntent().getStringExtra("NAV_CENTER_TITLE");
    navCenterTextView.setText(navTitleText);

    mobilePhone = getIntent().getStringExtra("USER_MOBILE_PHONE");

    // The two switches are independent: each toggles only its own field between shown and masked
    // text.
    switchViewOne.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
      @Override
      public void onSwitchStateChange(boolean on) {
        if (on) {
          pwdOneEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          pwdOneEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
      }
    });

    switchViewTwo.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
      @Override
      public void onSwitchStateChange(boolean on) {
        if (on) {
          pwdTwoEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          pwdTwoEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
      }
    });

    createDialog();

    showPwdKeyboard();
  }

  @OnClick @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.nav_back_textview:
        finish();
        overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
        break;
      case R.id.reset_pwd_btn:
        String pwdOne = pwdOneEditText.getText().toString();
        if (StringUtils.isEmptyOrNull(pwdOne)) {
          AppHelper.showToast("请输入密码");
          return;
        }

        String pwdTwo = pwdTwoEditText.getText().toString();
        if (StringUtils.isEmptyOrNull(pwdTwo)) {
          AppHelper.showToast("请再次输入密码");
          return;
        }
        // Compared as typed, before encryption, so a mismatch never reaches the presenter.
        if (!pwdOne.equals(pwdTwo)) {
          AppHelper.showToast("两次输入的密码不一致");
          return;
        }

        // Only the first field is encrypted and sent, since it equals the second at this point.
        resetPassword(SignUtils.encrypt(pwdOne));
        break;
    }
  }
}
