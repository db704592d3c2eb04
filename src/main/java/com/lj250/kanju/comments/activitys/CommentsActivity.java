/*
 * Shows a paged, pull-to-refresh list of comments for one course or short video passed in the
 * launching intent, and lets a logged-in user post a new comment. initView builds the refresh
 * header and footer, wires the refresh and load-more callbacks, then requests the first page.
 * loadComments uses the isRefreshUp flag and the size of dataList to choose the offset. Its
 * callback then replaces or appends rows and updates isLoadAll and the footer. The write button
 * opens an input dialog whose OK button calls okBtnClick, and a successful post triggers a full
 * reload.
 */
package com.lj250.kanju.comments.activitys;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.customview.footer.RefreshFooterView;
import com.lj250.kanju.R;
import com.lj250.kanju.comments.adapter.CommentsAdapter;
import com.lj250.kanju.comments.listener.OkBtnClickListener;
import com.lj250.kanju.comments.model.CommentItem;
import com.lj250.kanju.comments.model.CommentPostParams;
import com.lj250.kanju.comments.model.CommentQueryParams;
import com.lj250.kanju.comments.view.CommentInputDialog;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.login.LoginActivity;

import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import d.c.a.model.Course;
import d.c.a.model.User;
import app.util.AppHelper;
import app.util.CollectionUtils;
import app.util.StringUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import me.dkzwm.widget.srl.extra.header.MaterialHeader;

public class CommentsActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener , OkBtnClickListener {
    @BindView(R.id.write)
    public ImageButton writeImageButton;
    private RefreshFooterView footerView;
    /**
     * The item whose comments are listed, read from an intent extra in initView. If it is null,
     * loading stops with a toast.
     */
    private Course textViewData;

    private CommentsAdapter adapter;

    private void loadComments() {
        if (textViewData == null) {
            AppHelper.showToast("数据错误");
            return;
        }
        // Defaults to the course type. Only the short-video type switches it, so any other type is
        // also queried as a course.
        String functionType = "FA_COURSE";
        if (textViewData.getTextViewType() != TextViewType.kTextViewCourse) {
            if (textViewData.getTextViewType() == TextViewType.kTextViewShortVideos)
                functionType = "FA_SHORT_VIDEO";
        }
        // A refresh starts from 0, while load-more continues after the rows already shown. For
        // example, with 20 rows loaded the next request asks for offset 20, limit 10.
        int offSet;
        if (isRefreshUp) {
            offSet = 0;
        } else {
            offSet = dataList.size();
        }
        CommentQueryParams queryParams = new CommentQueryParams();
        queryParams.setFunctionType(functionType);
        queryParams.setExtId(textViewData.getTextViewId());
        queryParams.setOffset(offSet);
        queryParams.setLimit(10);
        presenter.loadComments(queryParams, new ConsoleReporter() {
            @Override
            public void log(Object tObject, String errorMsg, String errorCode) {
                super.log(tObject, errorMsg, errorCode);
                // Stopping the refresh animation first ends the header or footer spinner on both
                // success and failure.
                finishRefresh();
                if (errorMsg == null) {
                    // This cast is unchecked: it throws only if tObject is not an ArrayList at
                    // all.
                    ArrayList<CommentItem> comments = (ArrayList<CommentItem>) tObject;
                    // An empty page with nothing on screen shows the reload view. With rows
                    // already shown, it means the end has been reached.
                    if (CollectionUtils.isEmpty(comments)) {
                        if (CollectionUtils.isEmpty(dataList) == true) {
                            showReLoadingView();
                        } else {
                            isLoadAll = true;
                            footerView.showFinishedView();
                        }
                    } else {
                        // Old rows are dropped only once a refresh returns a non-empty page. A
                        // refresh that comes back empty keeps the old rows and marks the list as
                        // fully loaded.
                        if (isRefreshUp && CollectionUtils.isNotEmpty(dataList)) {
                            dataList.clear();
                        }
                        dataList.addAll(comments);
                        showListView();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A failure with rows already shown also marks the list as fully loaded. Only
                    // the reset handler and a posted comment clear that flag again.
                    if (CollectionUtils.isEmpty(dataList) == true) {
                        showReLoadingView();
                    } else {
                        isLoadAll = true;
                        footerView.showFinishedView();
                    }
                    AppHelper.showToast(errorMsg);
                }

            }
        });
    }

    private void finishRefresh() {
        mRefreshLayout.refreshComplete();
    }

    /**
     * No login or null checks happen here: the caller reaches this only through the dialog, which
     * onClick opens only when User.hasUser() is true.
     */
    private void sendComment(String comment) {
        String functionType = "FA_COURSE";
        if (textViewData.getTextViewType() != TextViewType.kTextViewCourse) {
            if (textViewData.getTextViewType() == TextViewType.kTextViewShortVideos)
                functionType = "FA_SHORT_VIDEO";
        }
        User currentUser = User.getCurrentUser();
        CommentPostParams props = new CommentPostParams();
        props.setUserId(currentUser.getUserId());
        props.setFunctionType(functionType);
        props.setExtId(textViewData.getTextViewId());
        props.setLongDes(comment);
        // The progress dialog stays up until the post callback dismisses it, on success or on
        // failure.
        showDialog();
        presenter.postComment(props, new ConsoleReporter() {
            @Override
            public void log(Object tObject, String errorMsg, String errorCode) {
                super.log(tObject, errorMsg, errorCode);
                dismissDialog();
                if (errorMsg == null) {
                    // On success the whole list reloads from offset 0, so the posted comment is
                    // fetched with the rest, and paging can resume as after a reset.
                    isRefreshUp = true;
                    isLoadAll = false;
                    footerView.showLoadingView();
                    loadComments();
                } else {
                    AppHelper.showToast("评论失败");
                }
            }
        });

    }

    private void showInputDialog() {
        CommentInputDialog inputDialog = new CommentInputDialog(this);
        inputDialog.setCallback(this);
        inputDialog.show().show();
        inputDialog.editText.setFocusable(true);
        inputDialog.editText.setFocusableInTouchMode(true);
        inputDialog.editText.requestFocus();
        // Open the soft keyboard once the dialog has been laid out
        inputDialog.editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) inputDialog.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(inputDialog.editText, 0);
            }
        }, 100);
    }

    @Override
    public void initView() {
        // If the intent lacks this extra, textViewData stays null and every later load ends with
        // the error toast.
        textViewData = (Course) getIntent().getSerializableExtra("com.lj250.kanju.textview.key");
        navBackTextView.setText("影视详情");
        String navCenterTitle = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(navCenterTitle);

        MaterialHeader materialHeader = new MaterialHeader(this);
        materialHeader.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        materialHeader.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(CommentsActivity.this, 20), 0,
                me.dkzwm.widget.srl.util.PixelUtl.dp2px(CommentsActivity.this, 20));
        mRefreshLayout.setHeaderView(materialHeader);
        footerView = new RefreshFooterView(this);
        footerView.setLayoutParams(new PtrFrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(CommentsActivity.this, 20), 0,
                me.dkzwm.widget.srl.util.PixelUtl.dp2px(CommentsActivity.this, 20));
        mRefreshLayout.setFooterView(footerView);
        // Auto load-more makes onLoadingMore fire when the list is scrolled to its end.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                isRefreshUp = true;
                isLoadAll = false;
                footerView.showLoadingView();
                loadComments();
            }

            @Override
            public void onLoadingMore() {
                // Clearing isRefreshUp makes the next offset equal the current row count. Once
                // isLoadAll is set, the footer just completes and no request is made.
                isRefreshUp = false;
                if (isLoadAll) {
                    mRefreshLayout.refreshComplete();
                } else {
                    loadComments();
                }
            }
        });
        // When the rows don't fill the screen, load-more stays off, so a short first page cannot
        // trigger a second request by itself.
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        adapter = new CommentsAdapter(CommentsActivity.this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The loading view stays until the first callback switches to the list or to the reload
        // view.
        showLoadingView();
        loadComments();
    }

    @Override
    public void okBtnClick(String comment) {
        // An empty or null comment is ignored without any message.
        if (StringUtils.isNotEmptyOrNull(comment)) {
            sendComment(comment);
        }
    }


    @Override
    @OnClick
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
            overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
        } else if (id == R.id.reload) {
            // Retrying from the reload view repeats the request with the current flags and offset.
            showLoadingView();
            loadComments();
        } else if (id == R.id.write) {
            // Posting needs a signed-in user; otherwise the login screen opens instead of the
            // dialog.
            if (User.hasUser()) {
                showInputDialog();
            } else {
                showLoginView();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        /** 监听返回键按下 **/
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the screen with the pop animation and returns false without calling
            // super. The menu and home keys below are also returned without calling super.
            finish();
            overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
            return false;

            /** 监听菜单键按下 **/
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;

            /** 监听home键按下 **/
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected ContentLoader createPresenter() {
        // The presenter created here serves both loadComments and postComment.
        return new ContentLoader(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comments;
    }

    /**
     * Login opens as a separate screen and no result is awaited, so after signing in the user taps
     * write again.
     */
    public void showLoginView() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.modal_open_enter, R.anim.modal_open_exit);
    }


}
