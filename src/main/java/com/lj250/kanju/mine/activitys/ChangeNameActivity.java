/*
 * Lets the signed-in user edit their display name. initView fills the field from
 * User.getCurrentUser() and raises the keyboard. A tap on the save button checks for a network and
 * a non-empty field, then submitName sends a RegisterRequest carrying the name through the
 * ContentLoader presenter. The callback decides the outcome: on success it posts refresh events
 * and closes the screen after a short pause, on the logout code it opens LoginActivity, and on any
 * other error it shows the returned message.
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

import app.constant.ResultCode;
import app.model.MessageEvent;
import d.c.a.model.RegisterRequest;
import d.c.a.model.User;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.PhoneValidator;

public class ChangeNameActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener {

    @BindView(R.id.change_name)
    public EditText changeName;

    @BindView(R.id.findBtn)
    public Button findBtn;

    @Override
    public void initView() {
        // The caller passes both nav titles as intent extras; FavoritesActivity uses the same keys
        // when it opens a detail screen.
        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);

        String title = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(title);
        User user = User.getCurrentUser();
        changeName.setText(user.getName());
        showKeyboard();
    }

    @OnClick({R.id.findBtn, R.id.backButton})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.findBtn:
                String name = changeName.getText().toString();
                // The network is checked first, so with no connection the no-network toast shows
                // even when the field is blank.
                if (PhoneValidator.isNetworkAvailable(this)) {
                    if (PhoneValidator.isEditTextEmpty(changeName)) {
                        AppHelper.showToast("名字不能为空");
                    }else {
                        submitName(name);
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

    private void submitName(String name) {

        // Only the name is set here; the password screen uses the same RegisterRequest type with
        // its password setters instead.
        RegisterRequest request = new RegisterRequest();
        request.setName(name);

        // Callback contract: error == null means success; otherwise error is the message to show, and
        // code is compared against "401".
        presenter.updateUserInfo(request, new ConsoleReporter() {
            @Override
            public void log(Object data, String error, String code) {
                super.log(data, error, code);
                // Runs before the branch, so the progress dialog is cleared on every outcome,
                // including errors.
                dismissDialog();

                if (error == null){
                    AppHelper.showToast("修改成功");
                    // The 500 ms delay keeps the success toast on screen before finish. Both
                    // events are posted before the screen closes, so any subscriber to those keys
                    // can reload the new name.
                    findBtn.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postEventBus(new MessageEvent("REFRESH_MINE"));
                            postEventBus(new MessageEvent("REFRESH_SETTING"));
                            finish();
                            overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
                        }
                    }, 500);

                }else {
                    // Only the logout code leads to login, and this screen is not finished, so it
                    // stays beneath LoginActivity.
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
        // The 300 ms deferral makes the request run after initView has returned and the field is
        // laid out. showSoftInput with flags 0 asks for the keyboard without forcing it.
        changeName.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) changeName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(changeName, 0);
            }
        }, 300);
    }

    public void showLoginView() {
        Intent intent = new Intent();
        // Opens with the modal animation pair, unlike the pop-back pair used when this screen
        // closes.
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.modal_open_enter, R.anim.modal_open_exit);
    }


    @Override
    protected ContentLoader createPresenter() {
        // The presenter receives this activity, which implements DownloadCatalogView.
        return new ContentLoader(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

}
