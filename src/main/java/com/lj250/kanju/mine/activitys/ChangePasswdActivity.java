/*
 * Changes the signed-in user's password. onClick checks for a network, that neither field is
 * empty, and that the new password has 6 to 18 characters. submitPassword then places both values
 * in a RegisterRequest and hands it to the ContentLoader presenter. The callback closes the screen
 * half a second after success, opens LoginActivity on the logout code, and otherwise shows the
 * returned error. Unlike the name screen, no refresh event is posted on success.
 */
package com.lj250.kanju.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.login.LoginActivity;

import d.c.a.model.RegisterRequest;
import lib.core.security.SignUtils;
import app.constant.ResultCode;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.PhoneValidator;
import app.util.StringUtils;

/**
 * Password change screen. Both passwords go through SignUtils.encrypt inside onClick, and only the
 * signed values reach the request.
 */
public class ChangePasswdActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener {

    @BindView(R.id.old_passwd_edittext)
    public EditText oldPasswdEditText;
    @BindView(R.id.new_passwd_edittext)
    public EditText newPasswdEditText;
    @BindView(R.id.changeBtn)
    public Button changeBtn;

    @Override
    public void initView() {
        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);

        String title = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(title);

        // Only the old-password field gets the keyboard on entry.
        showKeyboard();
    }

    @OnClick({R.id.changeBtn, R.id.backButton})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changeBtn:
                String oldPasswd = oldPasswdEditText.getText().toString();
                String newPasswd = newPasswdEditText.getText().toString();
                if (PhoneValidator.isNetworkAvailable(this)) {
                    if (StringUtils.isEmptyOrNull(oldPasswd) || StringUtils.isEmptyOrNull(newPasswd)) {
                        AppHelper.showToast("密码不能为空");
                    } else if (newPasswd.length() > 5 && newPasswd.length() <= 18) {
                        submitPassword(SignUtils.encrypt(oldPasswd), SignUtils.encrypt(newPasswd));
                    }else {
                        AppHelper.showToast("密码为6-18位");
                    }
                } else {
                    AppHelper.showToast("没有网络");
                }
                break;
            case R.id.backButton:
                finish();
                overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
                break;
            default:
                break;
        }
    }

    private void submitPassword(String oldPasswd, String newPasswd) {

        RegisterRequest request = new RegisterRequest();
        // setPassword takes the new value and setOldPwd the old one; swapping them would send the
        // pair in the wrong roles.
        request.setPassword(newPasswd);
        request.setOldPwd(oldPasswd);

        // Same contract as the name screen: a null error is success; otherwise a "401" code leads to
        // login, and any other failure shows the error.
        presenter.updatePassword(request, new ConsoleReporter() {
            @Override
            public void log(Object data, String error, String code) {
                super.log(data, error, code);
                // Clears the progress dialog on success and failure alike, before any toast
                // appears.
                dismissDialog();
                if (error == null){
                    AppHelper.showToast("修改成功");
                    // The 500 ms delay is posted on changeBtn, a view of this screen, and gives
                    // the success toast time to show before the screen closes.
                    changeBtn.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
                        }
                    }, 500);
                }else {
                    if (code.equals(ResultCode.LOGOUT)){
                        AppHelper.showToast("登录过期，请重新登录");
                        showLoginView();
                    }else {
                        AppHelper.showToast(error);
                    }
                }
            }
        });
    }

    private void showKeyboard() {
        oldPasswdEditText.postDelayed(new Runnable() {
            public void run() {
                // Uses the same 300 ms deferral as the name screen, so the keyboard request comes
                // after the layout is on screen.
                InputMethodManager inputManager = (InputMethodManager) oldPasswdEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(oldPasswdEditText, 0);
            }
        }, 300);
    }

    public void showLoginView() {
        Intent intent = new Intent();
        // Login opens on top with the modal animations; this screen is not finished and remains
        // beneath it.
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.modal_open_enter, R.anim.modal_open_exit);
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_passwd;
    }


}
