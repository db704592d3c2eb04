/*
 * Sends user feedback. submitFeedback rejects empty text, then builds a FeedbackRequest with the
 * current user's email, a device line and the typed text. It shows the progress dialog and passes
 * the request to the ContentLoader presenter. The callback dismisses the dialog, then either
 * closes the screen half a second after success or shows the error text.
 */
package com.lj250.kanju.mine.activitys;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.profile.model.FeedbackRequest;

import d.c.a.model.User;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.StringUtils;

public class FeedBackActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener {

    @BindView(R.id.writeBtn)
    public Button writeBtn;
    @BindView(R.id.noteTextView)
    public EditText noteTextView;

    private void submitFeedback() {
        String content = noteTextView.getText().toString();
        if (StringUtils.isEmptyOrNull(content)){
            AppHelper.showToast("请填写反馈");
            return;
        }

        // The device line is the model and the OS release joined by a space; model "M1" on release
        // "12" gives "M1 12". It goes into the short description.
        String device=Build.MODEL+" "+Build.VERSION.RELEASE;

        User user = User.getCurrentUser();
        FeedbackRequest request = new FeedbackRequest();
        request.setEmailConect(user.getEmail());
        request.setShortDes(device);
        request.setLongDes(content);
        // The feed type is a fixed literal, sent unchanged with every request.
        request.setFeedType("FEED_APPP");

        // Shown just before the request; the callback's dismissDialog closes it on either outcome.
        showDialog();
        presenter.submitFeedback(request, new ConsoleReporter(){
            @Override
            public void log(Object data, String error, String code) {
                super.log(data, error, code);
                dismissDialog();
                if (error == null) {

                    AppHelper.showToast("反馈成功");
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                            overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
                        }
                    }, 500);
                }else {
                    AppHelper.showToast(error);
                }

            }
        });
    }

    @Override
    public void initView() {
        navCenterTextView.setText("反馈");
        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);

        // The intent's title is set after the fixed one, so a caller-supplied NAV_CENTER_TITLE is
        // what shows.
        String title = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(title);

        // Runs during setup, before any tap can reach showDialog in submitFeedback.
        createDialog();
    }

    @OnClick({R.id.writeBtn, R.id.backButton})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.writeBtn:
                submitFeedback();
                break;
            case R.id.backButton:
                finish();
                overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
                break;
            default:
                break;
        }
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

}
