/*
 * A settings screen that reads its titles from intent extras, shows the account row only to
 * signed-in users and displays the app version. Its onClick handler opens feedback (or login for
 * guests), clears the image cache, opens three web pages in ProgressWebViewActivity and closes the
 * screen on back. The account row opens a confirmation dialog, and only its positive button calls
 * deleteAccount, which goes through the ContentLoader presenter. After a successful deletion it
 * posts "REFRESH_MINE", so MineFragment redraws its header, which is now in the guest state. The
 * switch callback stores its state as the strings "YES" or "NO".
 */
package com.lj250.kanju.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.customview.progresswebview.ProgressWebViewActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.login.LoginActivity;
import com.sevenheaven.iosswitch.ShSwitchView;

import app.config.AppPreferences;
import app.model.MessageEvent;
import d.c.a.model.User;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.session.SessionStore;
import app.util.AppHelper;
import app.util.ImageCacheManager;
import app.util.PhoneValidator;

public class SettingActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener, ShSwitchView.OnSwitchStateChangeListener {

    @BindView(R.id.feedback_layout)
    public RelativeLayout feedbackLayout;
    @BindView(R.id.clear_cache_layout)
    public RelativeLayout clearCacheLayout;
    @BindView(R.id.account_safety_layout)
    public RelativeLayout accountSafeLayout;
    @BindView(R.id.setting_version)
    public TextView versionTextView;

    /**
     * The dialog shows before the request, and all cleanup runs in the callback after super.log,
     * once the server reports success; a failure shows its message only. If the callback never
     * fires, the user stays signed in. User is cleared before the session, then the event is
     * posted, then the screen closes.
     */
    private void deleteAccount() {
        showDialog();
        presenter.deleteUser(new ConsoleReporter() {
            @Override
            public void log(Object data, String desc, String code) {
                super.log(data, desc, code);
                dismissDialog();
                if (desc != null) {
                    AppHelper.showToast(desc);
                    return;
                }
                AppHelper.showToast("帐号注销成功");
                User.clearUser();
                SessionStore.clear();
                // MineFragment's subscriber handles "REFRESH_MINE" by calling updateUserInfo; User
                // is already cleared here, so the guest header is drawn.
                postEventBus(new MessageEvent("REFRESH_MINE"));
                finish();
                overridePendingTransition(R.anim.bt_keep, R.anim.bt_out_to_right);
            }
        });
    }

    @Override
    public void initView() {
        // Must run before deleteAccount calls showDialog.
        createDialog();

        String navBackString = getIntent().getStringExtra("NAV_BACK_TITLE");
        // A missing extra gives null, which TextView shows as empty text.
        navBackTextView.setText(navBackString);
        String title = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(title);

        // Checked once when the view is built; the row does not update if sign-in changes while
        // this screen stays open.
        if (User.hasUser()) {
            accountSafeLayout.setVisibility(View.VISIBLE);
        } else {
            accountSafeLayout.setVisibility(View.GONE);
        }

        versionTextView.setText("版本号: " + PhoneValidator.getAppVersion(this));

    }

    @Override
    protected ContentLoader createPresenter() {
        // The activity passes itself as the DownloadCatalogView for the presenter.
        return new ContentLoader(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_safety_layout: {
                // Nothing is deleted here; deletion waits for the dialog's positive button.
                showDeleteAccountDialog();
            }
            break;

            case R.id.feedback_layout: {// 意见反馈
                if (User.hasUser()) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAV_BACK_TITLE", "设置");
                    bundle.putString("NAV_CENTER_TITLE", "意见反馈");
                    // Set to true here; MineFragment sends false when it opens FavoritesActivity.
                    bundle.putBoolean("ISF_FEED_BACK", true);
                    intent.putExtras(bundle);
                    intent.setClass(this, FeedBackActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.bt_slide_in_right, R.anim.bt_slide_out_right);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    // Guests get the same slide-up login transition MineFragment.navigateToLogin
                    // uses.
                    overridePendingTransition(R.anim.bt_person_slide_in_up, R.anim.bt_person_slide_out_up);
                }
            }
            break;

            case R.id.clear_cache_layout: {
                // Only the image cache is cleared, and the toast appears as soon as this call
                // returns.
                ImageCacheManager.getInstance().clearCache();
                AppHelper.showToast("缓存清除成功");
            }
            break;

            case R.id.user_agreement_layout: {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The three web-page cases differ only in the URL extra and the center title; each
                // asks for the modal form through PASS_WEBVIEW_IS_MODEL.
                bundle.putString("PASS_WEBVIEW_URL", "https://mobile.videoapp.example/agreement");
                bundle.putString("NAV_BACK_TITLE", "设置");
                bundle.putString("NAV_CENTER_TITLE", "用户协议");
                bundle.putBoolean("PASS_WEBVIEW_IS_MODEL", true);
                intent.putExtras(bundle);
                intent.setClass(this, ProgressWebViewActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bt_slide_in_right, R.anim.bt_slide_out_right);
            }
            break;

            case R.id.privacy_agreement_layout: {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("PASS_WEBVIEW_URL", "https://mobile.videoapp.example/privacy");
                bundle.putString("NAV_BACK_TITLE", "设置");
                bundle.putString("NAV_CENTER_TITLE", "隐私协议");
                bundle.putBoolean("PASS_WEBVIEW_IS_MODEL", true);
                intent.putExtras(bundle);
                intent.setClass(this, ProgressWebViewActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bt_slide_in_right, R.anim.bt_slide_out_right);
            }
            break;

            case R.id.disclaimer_layout:
                // This case has no braces, so intent and bundle live in the switch's scope; any
                // later case that declares the same names needs its own braced block.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("PASS_WEBVIEW_URL", "https://mobile.videoapp.example/disclaimer");
                bundle.putString("NAV_BACK_TITLE", "设置");
                bundle.putString("NAV_CENTER_TITLE", "免责申明");
                bundle.putBoolean("PASS_WEBVIEW_IS_MODEL", true);
                intent.putExtras(bundle);
                intent.setClass(this, ProgressWebViewActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bt_slide_in_right, R.anim.bt_slide_out_right);
                break;

            case R.id.bt_head_back:
                finish();
                // Uses the same exit animation as the successful account deletion.
                overridePendingTransition(R.anim.bt_keep, R.anim.bt_out_to_right);
                break;

            default:
                break;
        }
    }

    @Override
    public void onSwitchStateChange(boolean isOn) {
        if (isOn) {
            // Saved as a string rather than a boolean, so readers of this preference must compare
            // against "YES" and "NO".
            AppPreferences.saveSwitchState(this, "YES");
        } else {
            AppPreferences.saveSwitchState(this, "NO");
        }
    }

    public void showDeleteAccountDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("注销提示");
        builder.content("注销后所有用户数据将被删除，您确认注销帐号？");
        builder.positiveText("注销");
        builder.negativeText("取消");
        // Only the positive button has a callback; cancel just closes the dialog, with no side
        // effects.
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {

            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                deleteAccount();
            }

        });
        builder.show();
    }
}
