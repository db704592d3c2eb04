/*
 * Lets a user sign in with an account name and password, and opens the register, SMS-login and
 * password-recovery screens. Every tap reaches onClick, which either starts another activity with
 * two nav-title extras or checks both fields and calls login. login hands a User to the
 * ContentLoader presenter and handles the answer in a ConsoleReporter callback. initView registers
 * on the event bus and onDestroy unregisters, so onBTNoticeEvent can close this screen when
 * MessageLoginActivity posts CLOSE_LOGIN_ACTIVITY after an SMS login.
 */
package com.lj250.kanju.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.ContentSyncer;
import com.sevenheaven.iosswitch.ShSwitchView;

import app.model.MessageEvent;
import d.c.a.model.User;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.DeviceInfo;
import app.util.StringUtils;
import lib.core.security.SignUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, ShSwitchView.OnSwitchStateChangeListener, View.OnClickListener {

    @BindView(R.id.login_close_btn)
    public TextView closeBtn;
    @BindView(R.id.login_find_pwd_btn)
    public Button findPwdBtn;
    @BindView(R.id.login_btn)
    public Button loginBtn;
    @BindView(R.id.message_login_btn)
    public Button messageLoginBtn;
    @BindView(R.id.login_user_name)
    public EditText mobileEditText;
    @BindView(R.id.login_user_passwd)
    public EditText pwdEditText;
    @BindView(R.id.login_register_btn)
    public TextView registerBtn;
    @BindView(R.id.switch_view)
    public ShSwitchView switchView;


    @Override
    public void initView() {
        // Undone in onDestroy; without it onBTNoticeEvent never sees the close event that
        // MessageLoginActivity posts after a successful SMS login.
        this.registerEventBus(this);
        // The dialog has to exist before login calls showDialog and its callback calls
        // dismissDialog.
        this.createDialog();
        switchView.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean on) {
                if (on == true) {
                    // Switch on shows the password as plain text; off masks it again.
                    LoginActivity.this.pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    LoginActivity.this.pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread whatever thread posted the event, so finish and the transition run
     * on the UI thread; any other event value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBTNoticeEvent(MessageEvent event) {
        if (event.getValue().equals("CLOSE_LOGIN_ACTIVITY")) {
            this.finish();
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @OnClick
    @Override
    public void onClick(View v) {
        // One handler serves every clickable view. The cases match the @BindView ids: R.id.login_register_btn
        // registerBtn, R.id.login_close_btn closeBtn, R.id.message_login_btn messageLoginBtn, R.id.login_find_pwd_btn findPwdBtn,
        // R.id.login_btn loginBtn.
        switch (v.getId()) {
            // MessageLoginActivity.initView reads these two extras to set its back-button text and
            // centre title; the SMS-login and find-password cases build their intents the same
            // way.
            case R.id.login_register_btn: {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("NAV_BACK_TITLE", "登录");
                bundle.putString("NAV_CENTER_TITLE", "注册");
                intent.putExtras(bundle);
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                this.startActivity(intent);
                this.overridePendingTransition(R.anim.slide_in_to_bottom, R.anim.slide_out_to_top);
            }
            break;
            case R.id.login_close_btn: {
                this.finish();
                this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
            break;
            case R.id.message_login_btn: {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("NAV_BACK_TITLE", "登录");
                bundle.putString("NAV_CENTER_TITLE", "短信登录");
                intent.putExtras(bundle);
                intent.setClass(LoginActivity.this, MessageLoginActivity.class);
                this.startActivity(intent);
                this.overridePendingTransition(R.anim.slide_in_to_bottom, R.anim.slide_out_to_top);
            }
            break;
            case R.id.login_find_pwd_btn: {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("NAV_BACK_TITLE", "登录");
                bundle.putString("NAV_CENTER_TITLE", "找回密码");
                intent.putExtras(bundle);
                intent.setClass(this, FindPwdActivity.class);
                this.startActivity(intent);
                this.overridePendingTransition(R.anim.slide_in_to_bottom, R.anim.slide_out_to_top);
            }
            break;
            case R.id.login_btn: {
                // Fields are checked in order: an empty account shows a toast and returns before
                // the password is read, so each tap gives at most one toast.
                String mobile = mobileEditText.getText().toString();
                if (StringUtils.isEmptyOrNull(mobile)) {
                    AppHelper.showToast("请输入邮箱");
                    return;
                }

                String pwd = pwdEditText.getText().toString();
                if (StringUtils.isEmptyOrNull(pwd)) {
                    AppHelper.showToast("请输入密码");
                    return;
                }
                // Only the result of SignUtils.encrypt is passed on; the typed password text does
                // not reach login.
                this.login(mobile, SignUtils.encrypt(pwd));
            }
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the same slide as the close button and returns false without
        // calling super; menu and home also return false and do nothing else.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same mapping as the listener set in initView: true shows plain text, false masks the field.
     */
    @Override
    public void onSwitchStateChange(boolean on) {
        if (on == true) {
            pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView so the bus stops delivering events to this
        // activity once it is destroyed.
        this.unregisterEventBus(this);
    }

    /**
     * customName is the raw account text and pwd is already encrypted by onClick; the progress
     * dialog stays up until the presenter calls back.
     */
    private void login(String customName, String pwd) {
        this.showDialog();
        User user = new User();
        user.setEmail(customName);
        user.setPassword(pwd);
        // Model and OS version are joined by one space, so model "X1" with version "9" gives "X1
        // 9".
        user.setDeviceInfo(DeviceInfo.getInstance().getDeviceModel() + " " + DeviceInfo.getInstance().getOsVersion());
        this.presenter.loginByEmail(user, new ConsoleReporter() {
            @Override
            public void log(Object data, String ex_message, String code) {
                super.log(data, ex_message, code);
                // Dismissed before the branch so the dialog closes on both success and failure.
                LoginActivity.this.dismissDialog();
                // 登陆成功
                if (ex_message == null) {
                    AppHelper.showToast("登录成功");
                    // Order on success: refresh the mine screen, sync categories, post the
                    // category refresh, sync channels, and only then finish.
                    LoginActivity.this.postEventBus(new MessageEvent("REFRESH_MINE"));
                    // 同步分类列表
                    ContentSyncer.getInstance().syncCategories();
                    LoginActivity.this.postEventBus(new MessageEvent("REFRESH_ONE_LEVEL_CATAGROY"));
                    // 同步频道信息
                    ContentSyncer.getInstance().syncChannels();

                    LoginActivity.this.finish();
                    LoginActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    // A non-null ex_message is the failure text and is shown as it is; the screen
                    // stays open so the user can retry.
                    AppHelper.showToast(ex_message);
                }
            }
        });
    }
}
