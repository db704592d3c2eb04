/*
 * Drives an account-registration screen. The user enters an address in the mobile field, requests
 * a verification code, types the code and a password, and submits them through the ContentLoader
 * presenter. initView must run first, because it builds the CountdownHandler that the resend
 * countdown relies on. It also wires the text watcher that enables the code button only for input
 * PhoneValidator accepts. A java.util.Timer ticks once a second on its own thread and hands each
 * tick to the handler, so button changes happen on the thread that created it. On success, events
 * are posted to refresh other screens before this one closes.
 */
package com.lj250.kanju.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.customview.progresswebview.ProgressWebViewActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.ContentSyncer;
import com.sevenheaven.iosswitch.ShSwitchView;

import app.model.MessageEvent;
import d.c.a.model.RegisterRequest;
import d.c.a.model.VerifyRequest;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.DeviceInfo;
import app.util.PhoneValidator;
import app.util.StringUtils;
import lib.core.security.SignUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BTBaseFragmentActivity<ContentLoader>
    implements DownloadCatalogView, View.OnClickListener, ShSwitchView.OnSwitchStateChangeListener {

  @BindView(R.id.switch_view) public ShSwitchView switchView;
  @BindView(R.id.mobile_et) public EditText mobileEditText;
  @BindView(R.id.check_code_btn) public Button checkCodeBtn;
  @BindView(R.id.check_code_et) public EditText checkcodeEditText;
  @BindView(R.id.pwd_et) public EditText pwdEditText;
  @BindView(R.id.register_btn) public Button registerBtn;
  @BindView(R.id.register_msg) public TextView registerMsg;
  @BindView(R.id.detail_linearlayout) public LinearLayout detailLinearLayout;

  /**
   * Non-null only while a countdown runs. cancelCountdown nulls it, so a repeated start or
   * onDestroy never leaves an older timer ticking.
   */
  private Timer countdownTimer;
  private CountdownHandler countdownHandler;
  /**
   * Seconds left before the code button is re-enabled. Each tick decrements it, and it is restored
   * to 60 once it runs out.
   */
  private int countdownSeconds = 60;

  private void cancelCountdown() {
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
  }

  // Posts a tick to the handler once a second while the resend countdown runs.
  private void startCountdown() {
    // Stopping any running timer first keeps two timers from decrementing countdownSeconds
    // together, which would make it fall twice a second.
    cancelCountdown();
    countdownTimer = new Timer();
    // The first tick comes after 1 ms, then one every 1000 ms until cancelled.
    countdownTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        Message msg = new Message();
        msg.what = 1;
        // This runs on the Timer's thread, so the UI change is handed to countdownHandler. That
        // handler is null until initView has run.
        countdownHandler.sendMessage(msg);
      }
    }, 1, 1000);
  }

  /**
   * Applies countdown ticks to checkCodeBtn on the thread that created it, keeping the button
   * disabled and grey while time remains.
   */
  private class CountdownHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      if (msg.what == 1) {
        // Post-decrement means seconds holds the value before this tick. The label therefore reads
        // 60s, 59s down to 1s, and the 61st tick, with seconds 0, resets everything.
        int seconds = countdownSeconds--;

        // Time is up: stop the timer, restore 60 for the next send, and make the button usable and
        // blue again.
        if (seconds <= 0) {
          checkCodeBtn.setText("发送验证码");
          cancelCountdown();
          countdownSeconds = 60;

          checkCodeBtn.setEnabled(true);
          checkCodeBtn.setBackgroundResource(R.drawable.selector_bule_corners_button);
        } else {
          // Only the first tick needs to disable and grey the button; later ticks only rewrite the
          // label.
          if (checkCodeBtn.isEnabled()) {
            checkCodeBtn.setEnabled(false);
            checkCodeBtn.setBackgroundResource(R.drawable.selector_gray_corners_button);
          }

          checkCodeBtn.setText("已发送(" + seconds + "s)");
        }
      }
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override
  protected ContentLoader createPresenter() {
    return new ContentLoader(this);
  }

  /**
   * Requests a registration code for the given value. The text from the mobile field goes into the
   * request's email field, with fixed code and app types.
   */
  private void sendCheckCode(String mobile) {
    showDialog();

    VerifyRequest verifyRequest = new VerifyRequest();
    verifyRequest.setEmail(mobile);
    verifyRequest.setCodeType("REGISTER_MSG");
    verifyRequest.setAppType("KJTV_APP");

    presenter.sendVerifyCode(verifyRequest, new ConsoleReporter() {
      @Override public void log(Object result, String desc, String code) {
        super.log(result, desc, code);
        dismissDialog();

        // A null desc means success; otherwise desc is shown as the error. On success, a result of
        // "CREATE" or an empty result starts the countdown. Any other non-empty result is shown in
        // a toast as the code itself, and no countdown starts.
        if (desc == null) {
          String data = (String) result;
          if (StringUtils.isNotEmptyOrNull(data)) {
            if (data.equals("CREATE")) {
              startCountdown();
              AppHelper.showToast("发送成功");
            } else {
              AppHelper.showToast("验证码 [" + data + "]");
            }
          } else {
            startCountdown();
            AppHelper.showToast("发送成功");
          }
        } else {
          AppHelper.showToast(desc);
        }
      }
    });
  }


  /**
   * Expects pwd already run through SignUtils.encrypt by onClick. The device info sent is the
   * model and OS version joined by one space.
   */
  private void register(String mobile, String code, String pwd) {
    RegisterRequest register = new RegisterRequest();
    register.setVerCode(code);
    register.setEmail(mobile);
    register.setPassword(pwd);
    register.setRegisterType("KJTV_APP");

    String mobileModel = DeviceInfo.getInstance().getDeviceModel();
    String mobileVer = DeviceInfo.getInstance().getOsVersion();
    register.setDeviceInfo(mobileModel + " " + mobileVer);

    showDialog();
    presenter.registerByEmail(register, new ConsoleReporter() {
      @Override
      public void log(Object data, String desc, String code) {
        super.log(data, desc, code);
        dismissDialog();

        if (desc == null) {
          AppHelper.showToast("注册成功");

          // Waits 500 ms after the success toast, then broadcasts the refresh and close events,
          // starts a category sync and finishes with the modal close animation. detailLinearLayout
          // only supplies a view to post on.
          detailLinearLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
              postEventBus(new MessageEvent("REFRESH_MINE"));
              postEventBus(new MessageEvent("CLOSE_LOGIN_ACTIVITY"));

              ContentSyncer.getInstance().syncCategories();

              postEventBus(new MessageEvent("REFRESH_ONE_LEVEL_CATAGROY"));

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
   * Waits 300 ms before asking InputMethodManager to show the keyboard for the mobile field.
   */
  private void showMobileKeyboard() {
    mobileEditText.postDelayed(new Runnable() {
      @Override
      public void run() {
        InputMethodManager inputManager =
            (InputMethodManager) mobileEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mobileEditText, 0);
      }
    }, 300L);
  }

  @Override
  public void initView() {
    String msg = String.format(getResources().getString(R.string.register_agreement_hint),
        PhoneValidator.getServicePhone(RegisterActivity.this));
    registerMsg.setText(msg);

    String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
    navBackTextView.setText(backTitle);
    String navTitleText = getIntent().getStringExtra("NAV_CENTER_TITLE");
    navCenterTextView.setText(navTitleText);

    switchView.setOnSwitchStateChangeListener(this);

    mobileEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // Runs on every edit, so clearing or breaking the number disables the code button again.
        if (PhoneValidator.isValidPhone(s.toString())) {
          checkCodeBtn.setEnabled(true);
          checkCodeBtn.setBackgroundResource(R.drawable.selector_bule_corners_button);
        } else {
          checkCodeBtn.setEnabled(false);
          checkCodeBtn.setBackgroundResource(R.drawable.selector_gray_corners_button);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
    });

    // Starts disabled until the watcher sees input that PhoneValidator accepts.
    checkCodeBtn.setEnabled(false);
    createDialog();

    // Must exist before a successful code send, since every countdown tick is sent to it.
    countdownHandler = new CountdownHandler();

    showMobileKeyboard();
  }

  @OnClick @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.check_code_btn:
        // The enabled check keeps a click from sending a code while the button is disabled, for
        // example during the countdown.
        if (checkCodeBtn.isEnabled()) {
          String mobile = mobileEditText.getText().toString();
          sendCheckCode(mobile);
        }
        break;
      case R.id.register_btn:
        // Fields are checked in order: mobile, code, password. The first empty one gets a toast
        // and ends the submit.
        String mobile = mobileEditText.getText().toString();
        if (StringUtils.isEmptyOrNull(mobile)) {
          AppHelper.showToast("请输入邮箱");
          return;
        }

        String code = checkcodeEditText.getText().toString();
        if (StringUtils.isEmptyOrNull(code)) {
          AppHelper.showToast("请输入验证码");
          return;
        }

        String pwd = pwdEditText.getText().toString();
        if (StringUtils.isEmptyOrNull(pwd)) {
          AppHelper.showToast("请输入密码");
          return;
        }

        // The password reaches register only after SignUtils.encrypt.
        register(mobile, code, SignUtils.encrypt(pwd));
        break;
      case R.id.nav_back_textview:
        finish();
        overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
        break;
      // Opens the agreement page in ProgressWebViewActivity as a modal page, passing its URL and
      // navigation titles as extras.
      case R.id.detail_linearlayout:
        String webViewUrl = "https://mobile.service.example/agreement";
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("PASS_WEBVIEW_URL", webViewUrl);
        bundle.putString("NAV_BACK_TITLE", "注册");
        bundle.putString("NAV_CENTER_TITLE", "用户注册协议");
        bundle.putBoolean("PASS_WEBVIEW_IS_MODEL", true);
        intent.putExtras(bundle);
        intent.setClass(this, ProgressWebViewActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
        break;
    }
  }

  @Override
  public void onSwitchStateChange(boolean on) {
    if (on) {
      pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the timer so no further ticks are scheduled once the screen is destroyed.
    cancelCountdown();
  }
}
