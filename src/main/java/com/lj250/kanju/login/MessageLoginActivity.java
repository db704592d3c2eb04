/*
 * Signs a user in with a phone number, sent in the email field of the requests, and a one-time
 * code. The send button is enabled only while PhoneValidator accepts the typed number. A
 * successful send starts a 60-second countdown, in which a Timer thread posts messages to
 * CountdownHandler and the handler updates the button. login sends a RegisterRequest through
 * loginByEmailCode and, half a second after success, posts events that refresh other screens and
 * close LoginActivity, then finishes. countdownSeconds, countdownTimer and the button state are
 * shared by the send callback, the handler, the phone watcher and onDestroy.
 */
package com.lj250.kanju.login;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.ContentSyncer;

import app.model.MessageEvent;
import d.c.a.model.RegisterRequest;
import d.c.a.model.VerifyRequest;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.DeviceInfo;
import app.util.PhoneValidator;
import app.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class MessageLoginActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener {

    @BindView(R.id.user_mobile_phone)
    public EditText phoneNumEditText;
    @BindView(R.id.send_checkcode_btn)
    public Button checkCodeBtn;
    @BindView(R.id.find_check_code)
    public EditText checkCodeEditText;
    @BindView(R.id.login_btn)
    public Button loginBtn;

    /**
     * Created in initView; a Handler built with no arguments delivers to the thread that built it,
     * which lets Timer ticks change the button safely.
     */
    private CountdownHandler countdownHandler;
    /**
     * Null whenever no countdown runs; startTimer and cancelTimer keep at most one Timer alive.
     */
    private Timer countdownTimer;
    /**
     * Seconds left in the countdown, set back to 60 when the countdown ends or a send fails.
     */
    private int countdownSeconds = 60;

    @Override
    public void initView() {
        // Both titles come from the extras LoginActivity puts on the launching intent; a missing
        // extra yields null.
        String title = this.getIntent().getStringExtra("NAV_BACK_TITLE");
        this.navBackTextView.setText(title);
        title = this.getIntent().getStringExtra("NAV_CENTER_TITLE");
        this.navCenterTextView.setText(title);
        // Starts disabled because the phone field is empty until the user types.
        checkCodeBtn.setEnabled(false);
        this.createDialog();
        phoneNumEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enabling uses background R.drawable.selector_bule_corners_button and disabling uses R.drawable.selector_gray_corners_button. The countdown
                // and the failure reset use the same pairing.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Must exist before any send succeeds, since the Timer task uses it on every tick.
        this.countdownHandler = new CountdownHandler();
        this.showSoftInputDelayed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_login;
    }

    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_checkcode_btn: {
                // Because of the enabled check, a tap during the countdown or with an invalid
                // number sends nothing.
                if (checkCodeBtn.isEnabled()) {
                    this.sendCheckCode(phoneNumEditText.getText().toString());
                }
            }
            break;
            case R.id.login_btn: {
                // Here the number is only checked for being non-empty; PhoneValidator gates only
                // the send button.
                String customName = phoneNumEditText.getText().toString();
                if (StringUtils.isEmptyOrNull(customName)) {
                    AppHelper.showToast("请输入邮箱");
                    return;
                }
                String checkCode = checkCodeEditText.getText().toString();
                if (StringUtils.isEmptyOrNull(checkCode)) {
                    AppHelper.showToast("请输入验证码");
                    return;
                }
                this.login(customName, checkCode);
            }
            break;
            case R.id.nav_back_linear_layout:
                this.finish();
                this.overridePendingTransition(R.anim.flex_in_left, R.anim.flex_out_right);
                break;
        }
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    private void login(String customName, String checkCode) {
        this.showDialog();
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setVerCode(checkCode);
        registerRequest.setEmail(customName);
        // Uses the same LOGIN_MSG code type and KJTV_APP tag that sendCheckCode sends, so the
        // login names the same kind of code that was requested.
        registerRequest.setRegisterType("KJTV_APP");
        registerRequest.setCodeType("LOGIN_MSG");
        registerRequest.setDeviceInfo(DeviceInfo.getInstance().getDeviceModel() + " " + DeviceInfo.getInstance().getOsVersion());
        this.presenter.loginByEmailCode(registerRequest, new ConsoleReporter() {
            @Override
            public void log(Object data, String ex_message, String code) {
                super.log(data, ex_message, code);
                // Dismissed before the branch so the dialog closes on both success and failure.
                MessageLoginActivity.this.dismissDialog();
                if (ex_message == null) {
                    AppHelper.showToast("登录成功");
                    // Runs 500 ms later on the main thread through loginBtn's queue, after the
                    // success toast has appeared. CLOSE_LOGIN_ACTIVITY makes
                    // LoginActivity.onBTNoticeEvent finish that screen as well, so both screens
                    // close. Unlike LoginActivity, only categories are synced here.
                    MessageLoginActivity.this.loginBtn.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MessageLoginActivity.this.postEventBus(new MessageEvent("REFRESH_MINE"));
                            MessageLoginActivity.this.postEventBus(new MessageEvent("CLOSE_LOGIN_ACTIVITY"));
                            // 同步分类列表
                            ContentSyncer.getInstance().syncCategories();
                            MessageLoginActivity.this.postEventBus(new MessageEvent("REFRESH_ONE_LEVEL_CATAGROY"));
                            MessageLoginActivity.this.finish();
                            MessageLoginActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    }, 500);
                } else {
                    AppHelper.showToast(ex_message);
                }
            }
        });
    }

    /**
     * email holds the typed phone number. The countdown starts in the callback, not here, so a
     * failed request never locks the button.
     */
    private void sendCheckCode(String email) {
        this.showDialog();
        VerifyRequest verifyRequest = new VerifyRequest();
        verifyRequest.setEmail(email);
        verifyRequest.setCodeType("LOGIN_MSG");
        verifyRequest.setAppType("KJTV_APP");
        this.presenter.sendVerifyCode(verifyRequest, new ConsoleReporter() {
            @Override
            public void log(Object data, String ex_message, String code) {
                super.log(data, ex_message, code);
                MessageLoginActivity.this.dismissDialog();
                if (ex_message == null) {
                    // On success data is read as a String reply. Three cases: "CREATE", or an
                    // empty or null reply, starts the countdown with a success toast; any other
                    // text is shown inside the toast and no countdown starts.
                    ex_message = (String) data;
                    if (StringUtils.isNotEmptyOrNull(ex_message)) {
                        if (ex_message.equals("CREATE")) {
                            MessageLoginActivity.this.startTimer();
                            AppHelper.showToast("发送成功");
                        } else {
                            AppHelper.showToast("验证码 [" + ex_message + "]");
                        }
                    } else {
                        MessageLoginActivity.this.startTimer();
                        AppHelper.showToast("发送成功");
                    }
                } else {
                    AppHelper.showToast(ex_message);
                    // Failure brings back the idle state: the label, no timer, 60 seconds and an
                    // enabled blue button. This is the same reset CountdownHandler does at zero.
                    MessageLoginActivity.this.checkCodeBtn.setText("发送验证码");
                    MessageLoginActivity.this.cancelTimer();
                    MessageLoginActivity.this.countdownSeconds = 60;
                    MessageLoginActivity.this.checkCodeBtn.setEnabled(true);
                    MessageLoginActivity.this.checkCodeBtn.setBackgroundResource(R.drawable.selector_bule_corners_button);
                }
            }
        });
    }

    private void cancelTimer() {
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
    }

    private void startTimer() {
        // Cancelling first means two timers never tick at once, which would decrement
        // countdownSeconds twice per second.
        this.cancelTimer();
        this.countdownTimer = new Timer();
        // First tick after 1 ms, then one every 1000 ms. The task runs on the Timer's own thread
        // and only sends message 1, so all view changes happen in the handler.
        this.countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                MessageLoginActivity.this.countdownHandler.sendMessage(message);
            }
        }, 1, 1000);
    }

    /**
     * As an inner class the handler holds a reference to the activity; onDestroy cancels the timer
     * so no further ticks are sent to it.
     */
    @SuppressLint("HandlerLeak")
    private class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // shows the value before the decrement
                int seconds = countdownSeconds--;
                // Worked trace from 60: ticks show 60s, 59s, … 1s over 60 ticks. The 61st tick
                // reads 0 and resets, about 60 seconds after the start.
                if (seconds <= 0) {
                    checkCodeBtn.setText("发送验证码");
                    cancelTimer();
                    countdownSeconds = 60;
                    checkCodeBtn.setEnabled(true);
                    checkCodeBtn.setBackgroundResource(R.drawable.selector_bule_corners_button);
                } else {
                    // Disabling on the first tick blocks further sends until the countdown ends;
                    // this overrides the enabled state set by the phone-number watcher.
                    if (checkCodeBtn.isEnabled()) {
                        checkCodeBtn.setEnabled(false);
                        checkCodeBtn.setBackgroundResource(R.drawable.selector_gray_corners_button);
                    }
                    String buttonText = "已发送";
                    buttonText += ("(" + seconds + "s)");
                    checkCodeBtn.setText(buttonText);
                }
            }
        }
    }

    /**
     * One-shot task that runs 300 ms after initView on the main thread and asks for the
     * keyboard on the phone field.
     */
    private void showSoftInputDelayed() {
        this.phoneNumEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) MessageLoginActivity.this.phoneNumEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(MessageLoginActivity.this.phoneNumEditText, 0);
            }
        }, 300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Timer so it no longer posts ticks to the handler once the activity is gone.
        this.cancelTimer();
    }
}
