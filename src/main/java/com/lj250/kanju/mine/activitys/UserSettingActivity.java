/*
 * Lets the signed-in user view and change profile settings: it shows the stored name, opens the
 * name and password screens, logs out, and turns a picked image into a new avatar. The avatar path
 * runs onActivityResult, then compressAndUpload, uploadImages, presenter.uploadFiles, updateAvatar
 * and presenter.updateUserInfo. The spinner is opened at the start and dismissed in the upload or
 * update callbacks. Logout and a successful avatar change post a REFRESH_MINE event on the event
 * bus, while this screen listens for REFRESH_SETTING to redraw the name. Event-bus registration in
 * initView is paired with unregistration in onDestroy.
 */
package com.lj250.kanju.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.image.ImageLoader;
import com.lj250.kanju.login.LoginActivity;
import com.zhihu.matisse.Matisse;

import app.constant.ResultCode;
import app.model.MessageEvent;
import d.c.a.model.ImageInfo;
import d.c.a.model.RegisterRequest;
import d.c.a.model.User;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.session.SessionStore;
import app.util.AppHelper;
import app.util.CollectionUtils;
import app.util.DateUtils;
import app.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSettingActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener {
    //更换头像布局
    @BindView(R.id.mine_setting_header_layout)
    public RelativeLayout changeHeaderLayout;
    //更换名字布局
    @BindView(R.id.mine_setting_name_layout)
    public RelativeLayout changeNameLayout;
    //更换密码布局
    @BindView(R.id.mine_setting_passwd_layout)
    public RelativeLayout changePasswdLayout;
    @BindView(R.id.logout_button)
    //登出
    public Button logoutButton;

    //用户姓名
    @BindView(R.id.mine_setting_name)
    public TextView mUserName;
    //头像
    @BindView(R.id.mine_setting_header_img)
    public CircleImageView mImageView;

    //显示登录页面
    public void showLoginView() {
        //跳转到登录页面
        Intent intent = new Intent();
        // Opens the login screen on top of this one without finishing this activity, so this
        // screen stays on the back stack behind it.
        intent.setClass(UserSettingActivity.this, LoginActivity.class);
        startActivity(intent);
        //自定义动画
        overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
    }

    //显示登出对话框
    public void showLogoutDialog() {
        // Only the positive button has a callback: it clears the stored user and then the session,
        // posts REFRESH_MINE, and closes this screen with the closing animation.
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("您确认登出?")
                .positiveText("登出")
                .negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                User.clearUser();
                SessionStore.clear();
                //发送通知，刷新我的界面
                postEventBus(new MessageEvent("REFRESH_MINE"));
                //退出页面
                finish();
                //自定义动画
                overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
            }
        })
                .show();
    }

    //更新文件到服务器
    private void uploadImages(List<File> files) {
        // An empty parts list skips the request, closes the spinner and shows the 上传失败 toast.
        List<MultipartBody.Part> parts = filesToMultipartBodyParts(files);
        if (CollectionUtils.isNotEmpty(parts)) {
            presenter.uploadFiles(parts, new ConsoleReporter() {
                @Override
                public void log(Object data, String error, String code) {
                    super.log(data, error, code);
                    // A null error marks success: data is cast to a list of ImageInfo and only the
                    // first entry's URL becomes the avatar, so two uploaded files still set just
                    // the first one's URL.
                    if (error == null) {
                        List<ImageInfo> infoList = (List<ImageInfo>) data;
                        if (CollectionUtils.isNotEmpty(infoList)) {
                            ImageInfo info = infoList.get(0);
                            updateAvatar(info.getImageUrl());
                        }
                    } else {
                        // A LOGOUT result code is treated as an expired session, so the spinner
                        // closes and the login screen opens; any other code shows the returned
                        // error text as a toast.
                        if (code.equals(ResultCode.LOGOUT)) {
                            dismissDialog();
                            AppHelper.showToast("登录过期，请重新登录");
                            showLoginView();
                        } else {
                            dismissDialog();
                            AppHelper.showToast(error);
                        }
                    }
                }
            });
        } else {
            dismissDialog();
            AppHelper.showToast("上传失败");
        }
    }

    /**
     * Sends a RegisterRequest carrying only the header URL. The spinner is dismissed before the
     * result is checked, so both outcomes end with it closed.
     */
    private final void updateAvatar(String url) {
        RegisterRequest request = new RegisterRequest();
        request.setHeaderUrl(url);
        presenter.updateUserInfo(request, new ConsoleReporter() {
            @Override
            public void log(Object data, String error, String code) {
                super.log(data, error, code);
                dismissDialog();
                if (error == null) {
                    AppHelper.showToast("修改成功");
                    // The avatar is redrawn from the header URL of the current stored user, passed
                    // through UrlUtils.buildUrl, rather than from the url argument; REFRESH_MINE
                    // then tells other screens to refresh.
                    User user = User.getCurrentUser();
                    ImageLoader.load(UserSettingActivity.this, UrlUtils.buildUrl(user.getHeaderUrl()), mImageView, R.mipmap.ic_user_care);
                    postEventBus(new MessageEvent("REFRESH_MINE"));
                } else {
                    if (code.equals(ResultCode.LOGOUT)) {
                        dismissDialog();
                        AppHelper.showToast("登录过期，请重新登录");
                        showLoginView();
                    } else {
                        dismissDialog();
                        AppHelper.showToast(error);
                    }
                }
            }
        });
    }

    //压缩图片后上传，压缩失败时上传原图
    private void compressAndUpload(final String path) {
        // Shows the spinner before compression starts; it is closed later by the upload or update
        // callbacks.
        showDialog();
        Luban luban = Luban.compress(this, new File(path));
        // Compression uses Luban's THIRD_GEAR setting, and the listener receives its result as a
        // list even for one input file.
        luban.putGear(Luban.THIRD_GEAR);
        luban.launch(new OnMultiCompressListener() {
            @Override
            public void onSuccess(List<File> files) {
                uploadImages(files);
            }

            @Override
            public void onError(Throwable e) {
                // On compression failure the original picked file is wrapped in a one-element
                // list, so uploadImages runs the same way.
                List<File> mFiles = new ArrayList<File>();
                mFiles.add(new File(path));
                uploadImages(mFiles);
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Builds one part per file, each with an image/png body and the file's own name as the
     * filename. The form name joins the current timestamp with the counter j. An empty input list
     * gives an empty list.
     */
    public List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        int j = 0;
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            // j is incremented before use, so the first file gets 1 and the second gets 2.
            j++;
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(DateUtils.getCurrentTimestamp() + j + ".jpg", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_setting_layout;
    }


    @Override
    public void initView() {

        // Registered here so onBTNoticeEvent receives events; onDestroy unregisters it.
        registerEventBus(this);

        // Titles come from the launching intent, under the same NAV_BACK_TITLE and
        // NAV_CENTER_TITLE keys this screen puts into the bundles it sends from onClick.
        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);

        String title = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(title);

        //显示用户名
        User user = User.getCurrentUser();
        mUserName.setText(user.getName());

        //初始化异步转圈圈
        createDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //23 为选择图片的请求码
        if (resultCode == RESULT_OK && requestCode == 23 && data != null) {
            // Only the first selected path is compressed and uploaded; an empty selection does
            // nothing.
            List<String> selectPaths = Matisse.obtainPathResult(data);
            if (CollectionUtils.isNotEmpty(selectPaths)) {
                compressAndUpload(selectPaths.get(0));
            }
        }
    }

    //订阅事件的方法（必须加@Subscribe注解），有一个形参，用于接收发布者发送的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    //线程模式：在主线程中接收
    public void onBTNoticeEvent(MessageEvent event) {
        // Only REFRESH_SETTING is handled. The current user is read again when the event arrives,
        // so the name shown matches the stored one at that moment.
        if (event.getValue().equals("REFRESH_SETTING")) {
            //刷新界面
            AppHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final User user = User.getCurrentUser();
                    mUserName.post(new Runnable() {
                        @Override
                        public void run() {
                            //显示用户名
                            mUserName.setText(user.getName());
                        }
                    });
                }
            });
        }
    }

    //点击布局事件
    @Override
    @OnClick({R.id.mine_setting_header_layout, R.id.mine_setting_name_layout, R.id.mine_setting_passwd_layout, R.id.logout_button, R.id.nav_back_layout})
    public void onClick(View v) {
        // Each case matches an id listed in @OnClick and wired by the binding class. The header
        // row only shows a toast saying avatar changes are not supported.
        switch (v.getId()) {
            case R.id.mine_setting_header_layout:
                AppHelper.showToast("暂不支持修改头像");
                break;
            case R.id.mine_setting_name_layout:
                //跳转到 ChangeNameActivity
                Intent changeNameIntent = new Intent();
                Bundle changeNameBundle = new Bundle();
                // Both child screens get their navigation titles through the bundle keys that
                // initView reads on this screen.
                changeNameBundle.putString("NAV_BACK_TITLE", "个人设置");
                changeNameBundle.putString("NAV_CENTER_TITLE", "修改名字");
                changeNameIntent.putExtras(changeNameBundle);
                changeNameIntent.setClass(this, ChangeNameActivity.class);
                startActivity(changeNameIntent);
                //自定义动画
                overridePendingTransition(R.anim.open_next, R.anim.close_per);
                break;
            case R.id.mine_setting_passwd_layout:
                //跳转到 ChangePasswdActivity
                Intent changePassIntent = new Intent();
                Bundle changePassBundle = new Bundle();
                changePassBundle.putString("NAV_BACK_TITLE", "个人设置");
                changePassBundle.putString("NAV_CENTER_TITLE", "修改密码");
                changePassIntent.putExtras(changePassBundle);
                changePassIntent.setClass(this, ChangePasswdActivity.class);
                startActivity(changePassIntent);
                //自定义动画
                overridePendingTransition(R.anim.open_next, R.anim.close_per);
                break;
            case R.id.logout_button:
                showLogoutDialog();
                break;
            case R.id.nav_back_layout:
                finish();
                //自定义动画
                overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the registration in initView.
        unregisterEventBus(this);
    }
}
