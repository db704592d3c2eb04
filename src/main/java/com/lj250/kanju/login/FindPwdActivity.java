/*
 * Password recovery screen. The user enters a value in the phone field, requests a verification
 * code, types the code and submits. Both network calls go through the ContentLoader presenter and
 * report back through a ConsoleReporter whose message is null on success. A successful send starts
 * a java.util.Timer whose ticks are posted to CountdownHandler, which counts the shared countdown
 * field down on the send button and re-enables the button when it ends. A successful check opens
 * ResetPwdActivity with the entered value, and an event-bus message can close this screen.
 */
package com.lj250.kanju.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.MessageEvent;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.PhoneValidator;
import app.util.StringUtils;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.R;

import d.c.a.model.RegisterRequest;
import d.c.a.model.VerifyRequest;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindPwdActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener {
    /**
     * Background timer that drives the resend countdown. It is null whenever no countdown is
     * running, which is what cancelTimer checks.
     */
    private Timer countdownTimer;
    /**
     * Seconds shown on the send button. CountdownHandler decrements it, and it is put back to 60
     * when a run ends or a send fails.
     */
    private int countdown = 60;
    private CountdownHandler countdownHandler;

    @BindView(R.id.find_pwd_next_btn)
    public Button findPwdNextBtn;

    @BindView(R.id.user_mobile_phone)
    public EditText phoneNumEditText;

    @BindView(R.id.find_check_code)
    public EditText checkCodeEditText;

    @BindView(R.id.send_checkcode_btn)
    public Button checkCodeBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    /**
     * Does nothing when no timer exists, so every reset path can call it without checking first.
     */
    private void cancelTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
    
    /**
     * Any running timer is cancelled first so two timers never decrement the same counter.
     * countdown is not reset here; it continues from its current value, which is 60 after any
     * completed or failed run.
     */
    private void startCountdown() {
        cancelTimer();
        countdownTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so it only posts what=1 to the
                // handler, and the handler touches the views.
                Message message = new Message();
                message.what = 1;
                countdownHandler.sendMessage(message);
            }
        };
        // The first tick comes after 1 ms, then one every 1000 ms.
        countdownTimer.schedule(task, 1, 1000);
    }
    
    /**
     * Sends the entered value and code for checking; the value goes into the request's email
     * field.
     */
    private void submitFindPwd(String phone, String check) {
        RegisterRequest request = new RegisterRequest();
        request.setVerCode(check);
        request.setEmail(phone);
        showDialog();
        
        presenter.checkVerifyCode(request, new ConsoleReporter() {
            @Override
            public void log(Object data, String message, String exMsg) {
                super.log(data, message, exMsg);
                // The dialog is dismissed before branching, so it closes on both success and
                // error.
                dismissDialog();
                if (message == null) { //验证通过，进入重置密码页面
                    Intent intent = new Intent();
                    // The bundle carries the same title keys this screen reads in initView, plus
                    // the entered value under USER_MOBILE_PHONE.
                    Bundle bundle = new Bundle();
                    bundle.putString("NAV_BACK_TITLE", "找回密码");
                    bundle.putString("NAV_CENTER_TITLE", "重置密码");
                    bundle.putString("USER_MOBILE_PHONE", phone);
                    intent.putExtras(bundle);
                    intent.setClass(FindPwdActivity.this, ResetPwdActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
                } else {
                    AppHelper.showToast(message);
                }
            }
        });
    }
    
    /**
     * Requests a FIND_PWD_MSG code for KJTV_APP; the reply decides whether the countdown starts.
     */
    private void sendCheckCode(String phone) {
        showDialog();
        VerifyRequest request = new VerifyRequest();
        request.setEmail(phone);
        request.setCodeType("FIND_PWD_MSG");
        request.setAppType("KJTV_APP");

        presenter.sendVerifyCode(request, new ConsoleReporter() {
            @Override
            public void log(Object data, String message, String exMsg) {
                super.log(data, message, exMsg);
                dismissDialog();
                if (message == null) {
                    // On success, data is the returned string. "CREATE" or an empty value starts
                    // the countdown with a success toast. Any other non-empty value is shown
                    // inside the toast, no countdown starts, and the button stays as it was.
                    String code = (String)data;
                    if (StringUtils.isNotEmptyOrNull(code)) {
                        if (code.equals("CREATE")) {
                            startCountdown();
                            AppHelper.showToast("发送成功");
                        } else {
                            AppHelper.showToast("验证码 ["+code+"]");
                        }
                    } else {
                        startCountdown();
                        AppHelper.showToast("发送成功");
                    }
                } else {
                    // On failure the button goes back to its idle state, exactly as at the end of
                    // a countdown, so the user can retry at once.
                    AppHelper.showToast(message);
                    checkCodeBtn.setText("发送验证码");
                    cancelTimer();
                    countdown = 60;
                    checkCodeBtn.setEnabled(true);
                    checkCodeBtn.setBackgroundResource(R.drawable.selector_bule_corners_button);
                }
            }
        });
    }
    
    private void showPhoneKeyboard() {
        // open keyboard
        Runnable task = new Runnable(){
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) phoneNumEditText.getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(phoneNumEditText, 0);
            }
        };
        // Posted through the view 300 ms later, so the keyboard request runs on the UI thread
        // after initView has returned.
        phoneNumEditText.postDelayed(task, 300);
    }
    
    @Override
    public void initView() {
        // Paired with unregisterEventBus in onDestroy.
        registerEventBus(this);
        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);
        String centerTitle = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(centerTitle);
        // Sending stays disabled until the phone text passes PhoneValidator.
        checkCodeBtn.setEnabled(false);
        createDialog();
        
        phoneNumEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PhoneValidator.isValid(editable.toString())) {
                    checkCodeBtn.setEnabled(true);
                    checkCodeBtn.setBackgroundResource(R.drawable.selector_bule_corners_button);
                } else {
                    checkCodeBtn.setEnabled(false);
                    checkCodeBtn.setBackgroundResource(R.drawable.selector_gray_corners_button);
                }
            }
        });

        checkCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        
        // Created here on the main thread, so it is bound to the main looper. It must exist before
        // any send succeeds, because the timer task posts to it.
        countdownHandler = new CountdownHandler();
        showPhoneKeyboard();
    }
    
    /**
     * Handles the timer's messages on the main thread and owns the countdown display on the send
     * button.
     */
    private class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                // value shown is the one before this tick's decrement
                int remaining = countdown--;
                // Example: starting from 60, the ticks show 60s down to 1s. The 61st tick reads
                // remaining as 0 and resets, about 60 seconds after the first tick.
                if (remaining <= 0) {
                    checkCodeBtn.setText("发送验证码");
                    cancelTimer();
                    countdown = 60;
                    checkCodeBtn.setEnabled(true);
                    checkCodeBtn.setBackgroundResource(R.drawable.selector_bule_corners_button);
                } else {
                    // Editing the phone text can re-enable the button mid-countdown through the
                    // phone watcher; this check disables and grays it again on the next tick.
                    if (checkCodeBtn.isEnabled()) {
                        checkCodeBtn.setEnabled(false);
                        checkCodeBtn.setBackgroundResource(R.drawable.selector_gray_corners_button);
                    }
                    String buttonText = "已发送"+("("+remaining+"s)");
                    checkCodeBtn.setText(buttonText);
                }
            }
        }
    }
    
    /**
     * Delivered on the main thread. Only a MessageEvent whose value is CLOSE_FIND_PWD_ACTIVITY
     * closes the screen with the back animation; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBTNoticeEvent(MessageEvent event) {
        if (event.getValue().equals("CLOSE_FIND_PWD_ACTIVITY")) {
            this.finish();
            this.overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
        }
    }

    @Override
    @OnClick({R.id.find_pwd_next_btn, R.id.nav_back_linear_layout, R.id.send_checkcode_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find_pwd_next_btn: {//找回密码下一步
                // Both fields must be non-empty before the check request is sent; nothing beyond
                // emptiness is checked here.
                String phone = phoneNumEditText.getText().toString();
                if (StringUtils.isEmptyOrNull(phone)) {
                    AppHelper.showToast("请输入邮箱");
                    return;
                }
                String check = checkCodeEditText.getText().toString();
                if (StringUtils.isEmptyOrNull(check)) {
                    AppHelper.showToast("请输入验证码");
                    return;
                }
                submitFindPwd(phone, check);
            }
                break;

            case R.id.nav_back_linear_layout:
                finish();
                overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
                break;

            case R.id.send_checkcode_btn: {//获取验证码按钮。
                // Sends only while the button is enabled, a state controlled by the phone watcher
                // and the countdown.
                if (checkCodeBtn.isEnabled()) {
                    sendCheckCode(phoneNumEditText.getText().toString());
                }
            }
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
        // Cancelling the timer means no further ticks are scheduled for the handler once the
        // screen is gone.
        cancelTimer();
    }
}
