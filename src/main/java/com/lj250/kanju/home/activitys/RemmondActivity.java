/*
 * Shows a pull-to-refresh, auto-paging list of recommended courses and opens course detail or
 * search from it. initView builds the refresh header and footer, the adapter over the inherited
 * dataList, and the refresh and load-more listeners. loadData and those listeners all end in
 * loadRecommendList, which asks the ContentLoader presenter for ten courses at a time. The
 * inherited flags isRefreshUp and isLoadAll are shared state: isRefreshUp must be set before each
 * request because it picks both the offset and whether the reply replaces or extends dataList.
 * isLoadAll stops further load-more once a page comes back empty or fails.
 */
package com.lj250.kanju.home.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.customview.footer.RefreshFooterView;
import com.lj250.kanju.R;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseQuery;
import com.lj250.kanju.h.adapter.CourseTypeAdapter;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.lj250.kanju.search.models.SearchTypeModel;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.CollectionUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;
import me.dkzwm.widget.srl.extra.header.MaterialHeader;
import me.dkzwm.widget.srl.util.PixelUtl;

/**
 * Implements OnItemClickListener for list rows and View.OnClickListener for the retry, search and
 * back buttons, which RemmondActivity_ViewBinding wires to onClick.
 */
public class RemmondActivity extends BTBaseFragmentActivity<ContentLoader>implements DownloadCatalogView, OnItemClickListener, View.OnClickListener {

    /**
     * Created once in initView over dataList and notified after every change that
     * loadRecommendList makes to that list.
     */
    private CourseTypeAdapter adapter;

    /**
     * Kept as a field so a refresh can reset it to its loading state and an empty or failed
     * load-more can switch it to its finished state.
     */
    private RefreshFooterView footerView;

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    public void initView() {
        // Both titles come from the caller's intent extras; onItemClick sends the same two keys
        // when it opens CourseDetailActivity.
        String backText = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backText);
        String centerText = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(centerText);

        MaterialHeader headerView = new MaterialHeader(this);
        headerView.setColorSchemeColors(getResources().getIntArray(R.array.bt_refresh_color));
        headerView.setPadding(0, PixelUtl.dp2px(this, 20), 0, PixelUtl.dp2px(this, 20));
        mRefreshLayout.setHeaderView(headerView);


        footerView = new RefreshFooterView(this);
        PtrFrameLayout.LayoutParams layoutParams =
                new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT,PtrFrameLayout.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(layoutParams);
        footerView.setPadding(0, PixelUtl.dp2px(this, 20), 0, PixelUtl.dp2px(this, 20));

        mRefreshLayout.setFooterView(footerView);
        mRefreshLayout.setEnableAutoLoadMore(true);
        // A pull-down refresh restarts paging: clearing isLoadAll and resetting the footer to
        // loading lets load-more work again after the end was reached.
        mRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                isRefreshUp = true;
                isLoadAll = false;
                footerView.showLoadingView();
                loadRecommendList();
            }

            @Override
            public void onLoadingMore() {
                // Load-more only closes the indicator once the end is reached, and only requests
                // more when rows are already held, since the offset is counted from those rows.
                isRefreshUp = false;
                if (isLoadAll) {
                    mRefreshLayout.refreshComplete();
                } else {
                    if (CollectionUtils.isNotEmpty(dataList)) {
                        loadRecommendList();
                    }
                }
            }
        });
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);

        // The adapter holds the same dataList, so loadRecommendList only changes the list and
        // calls notifyDataSetChanged.
        adapter = new CourseTypeAdapter(this, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void loadData() {
        // The full-screen loading view appears only when no rows are held. loadData leaves
        // isRefreshUp as the last request set it, but with an empty dataList the offset is 0 in
        // either mode.
        if (CollectionUtils.isEmpty(dataList)) {
            showLoadingView();
        }
        loadRecommendList();
    }


    @Override
    public void onBackPressed() {
        // If the video player library handles the back press itself and returns true, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_remmond_activity;
    }

    /**
     * No ids are given here; the three buttons are connected by RemmondActivity_ViewBinding, which
     * calls this method.
     */
    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retry_btn:
                loadData();
                break;
            case R.id.search_action:
                // Search opens with a course-typed SearchTypeModel under the key
                // com.lj250.kanju.searchview.key, using the translate-in animations.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                SearchTypeModel searchTypeModel = new SearchTypeModel();
                searchTypeModel.setTextViewType(TextViewType.kTextViewCourse);
                bundle.putSerializable("com.lj250.kanju.searchview.key", searchTypeModel);
                intent.putExtras(bundle);
                intent.setClass(this, SearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bt_activity_translate_in, R.anim.bt_activity_translate_out);
                break;
            case R.id.back_tip:
                finish();
                overridePendingTransition(R.anim.bt_activity_pop_translate_in, R.anim.bt_activity_pop_translate_out);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, int adapterPosition) {
        // Only Course rows open the detail screen. It receives the course id plus fixed back and
        // center titles under the same keys this activity reads in initView.
        AuditRecord data = (AuditRecord) dataList.get(adapterPosition);

        if (data instanceof Course) {
            Course course = (Course) data;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("COURSE_ID", course.getCourseId());
            bundle.putString("NAV_BACK_TITLE", "视频");
            bundle.putString("NAV_CENTER_TITLE", "详情");
            intent.putExtras(bundle);
            intent.setClass(this, CourseDetailActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every playing video whenever this screen is paused, for example when detail or
        // search opens on top of it.
        Jzvd.releaseAllVideos();
    }

    private void loadRecommendList() {
        // Refresh restarts at offset 0; load-more continues after the courses held, e.g. 10
        // courses and one NavAdvItem row held means the next request starts at offset 10.
        int offset = 0;
        if (isRefreshUp) {
            offset = 0;
        } else {
            offset = CollectionUtils.countOf(dataList, Course.class);
        }
        CourseQuery courseQuery = new CourseQuery();
        courseQuery.setShowType("SHOW_REACOMMENT");
        courseQuery.setOffset(offset);
        // Each page asks for at most 10 courses. The end of the list is only detected when a page
        // comes back empty or the request fails.
        courseQuery.setLimit(10);
        presenter.loadCourseList(courseQuery, new ConsoleReporter() {

            @Override
            public void log(Object data, String error, String code) {
                super.log(data, error, code);

                // A null error means success; any other error is shown as a toast.
                if (error == null) {
                    ArrayList auditRecords = (ArrayList) data;
                    // An empty page has three outcomes. A refresh with rows held clears them; a
                    // refresh or load-more with no rows shows the reload view; a load-more with
                    // rows held marks the end and shows the finished footer.
                    if (CollectionUtils.isEmpty(auditRecords)) {
                        if (isRefreshUp) {
                            if (CollectionUtils.isNotEmpty(dataList)) {
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                showReLoadingView();
                            }
                        } else {
                            if (CollectionUtils.isEmpty(dataList)) {
                                showReLoadingView();
                            } else {
                                isLoadAll = true;
                                footerView.showFinishedView();
                            }

                        }
                    } else {
                        // A non-empty refresh replaces the list, while load-more appends. Either
                        // way one NavAdvItem row follows the page; for example, two pages of 10
                        // give 22 rows: 10 courses, NavAdvItem, 10 courses, NavAdvItem.
                        if (isRefreshUp) {
                            if (CollectionUtils.isNotEmpty(dataList)) {
                                dataList.clear();
                            }
                        }
                        dataList.addAll(auditRecords);
                        dataList.add(new NavAdvItem());
                        showListView();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A load-more error while rows are shown is handled like reaching the end:
                    // load-more stays off until the next refresh.
                    if (CollectionUtils.isEmpty(dataList)) {
                        showReLoadingView();
                    } else if (!isRefreshUp) {
                        isLoadAll = true;
                        footerView.showFinishedView();
                    }
                    AppHelper.showToast(error);
                }

                // Runs after every outcome, success or error, so the refresh or load-more
                // indicator always stops.
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        mRefreshLayout.refreshComplete();
    }


}
