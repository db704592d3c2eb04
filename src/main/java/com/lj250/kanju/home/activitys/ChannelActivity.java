/*
 * Shows a paged list of courses for one category whose id and level come from the intent, with
 * pull-down refresh and automatic load-more. loadData and both refresh callbacks all go through
 * requestCourses, which builds a CourseQuery for the next page and hands it to the presenter. The
 * result callback replaces or extends the shared dataList and updates the adapter, footer and page
 * state, using the isRefreshUp and isLoadAll flags set just before the request. initView has to
 * run before any request, because it sets courseId, proLevelId, the adapter and footerView that
 * the callback uses. Tapping a Course row opens its detail screen, and the back, search and retry
 * views all go through onClick.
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
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseQuery;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.h.adapter.CourseTypeAdapter;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.lj250.kanju.search.models.SearchTypeModel;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import app.net.DownloadCatalogView;
import app.net.ConsoleReporter;
import app.util.AppHelper;
import app.util.CollectionUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import me.dkzwm.widget.srl.extra.header.MaterialHeader;
import me.dkzwm.widget.srl.util.PixelUtl;

public class ChannelActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, OnItemClickListener, View.OnClickListener {

    /**
     * Reads the shared dataList directly, so every change to dataList is followed by
     * notifyDataSetChanged in requestCourses.
     */
    private CourseTypeAdapter adapter;

    /**
     * Shows loading while more pages may come and a finished state once load-more has stopped.
     */
    private RefreshFooterView footerView;

    // 1 when courseId is a level-one category, otherwise a level-two one
    private int proLevelId;
    private String courseId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel;
    }

    @Override
    public void initView() {
        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);

        String title = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(title);

        String proLevelIdString = getIntent().getStringExtra("PRO_LEVEL_ID");
        // A missing or non-numeric PRO_LEVEL_ID extra makes parseInt throw, so callers must always
        // pass a number as a string.
        proLevelId = Integer.parseInt(proLevelIdString);

        courseId = getIntent().getStringExtra("COURSE_ID");

        MaterialHeader header = new MaterialHeader<>(this);
        header.setColorSchemeColors(getResources().getIntArray(R.array.seRefreshColors));
        header.setPadding(0, PixelUtl.dp2px(this, 20.0F), 0, PixelUtl.dp2px(this, 20.0F));
        mRefreshLayout.setHeaderView(header);

        footerView = new RefreshFooterView(this);
        PtrFrameLayout.LayoutParams layoutParams = new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(layoutParams);
        footerView.setPadding(0, PixelUtl.dp2px(this, 20.0F), 0, PixelUtl.dp2px(this, 20.0F));
        mRefreshLayout.setFooterView(footerView);

        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            // pull-down refresh
            @Override
            public void onRefreshing() {
                // A refresh restarts paging: offset goes back to 0, and clearing isLoadAll lets
                // load-more run again after an earlier end of data.
                isRefreshUp = true;
                isLoadAll = false;
                footerView.showLoadingView();
                requestCourses();
            }

            // load more
            @Override
            public void onLoadingMore() {
                isRefreshUp = false;
                // Once a page came back empty or failed, further load-more requests are skipped
                // and only the pull animation is ended.
                if (isLoadAll) {
                    finishRefresh();
                } else {
                    if (CollectionUtils.isNotEmpty(dataList)) {
                        requestCourses();
                    }
                }
            }
        });
        // Load-more is disabled while the rows do not fill the screen.
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);

        adapter = new CourseTypeAdapter(this, dataList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
        if (CollectionUtils.isEmpty(dataList)) {
            showLoadingView();
        }
        requestCourses();
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, for example to leave full screen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back_view:
                // The exit uses the pop-back animation pair to match the back transition.
                finish();
                overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
                break;
            case R.id.video_search_view:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                SearchTypeModel searchModel = new SearchTypeModel();
                searchModel.setTextViewType(TextViewType.kTextViewCourse);
                // The search screen reads this key to know it should search courses.
                bundle.putSerializable("com.lj250.kanju.searchview.key", searchModel);
                intent.putExtras(bundle);
                intent.setClass(this, SearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.search_open_enter, R.anim.search_open_exit);
                break;
            case R.id.retry_view:
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        // Rows that are not Course do nothing when tapped.
        AuditRecord item = (AuditRecord)dataList.get(adapterPosition);
        if (item instanceof Course) {
            Course course = (Course)item;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The course id travels under the same COURSE_ID key this activity reads for its own
            // category.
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
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    private void requestCourses() {
        // A pull-down asks from 0. Load-more continues after the courses received so far; the
        // placeholders added after earlier pages are not counted.
        int offset = isRefreshUp ? 0 : CollectionUtils.countOf(dataList, Course.class);

        CourseQuery query = new CourseQuery();
        // proLevelId picks whether courseId filters on the level-one or the level-two category.
        if (proLevelId == 1) {
            query.setLevelOneId(courseId);
        } else {
            query.setLevelTwoId(courseId);
        }

        query.setOffset(offset);
        // Pages are 10 courses each.
        query.setLimit(10);

        presenter.loadCourseList(query, new ConsoleReporter() {
            @Override
            public void log(Object data, String err, String code) {
                super.log(data, err, code);
                if (err == null) {
                    ArrayList<Course> list = (ArrayList) data;

                    if (CollectionUtils.isEmpty(list)) {
                        // An empty refresh result clears any rows already shown, and offers retry
                        // only when there was nothing to clear.
                        if (isRefreshUp){
                            if (CollectionUtils.isNotEmpty(dataList)) {
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                            } else{
                                showReLoadingView();
                            }
                        } else{
                            // An empty load-more page means the end of the data, unless nothing
                            // was ever loaded.
                            if (CollectionUtils.isEmpty(dataList)) {
                                showReLoadingView();
                            } else{
                                isLoadAll = true;
                                footerView.showFinishedView();
                            }
                        }
                    } else{
                        // On a refresh the old rows are dropped only now that new data has
                        // arrived, so a failed refresh keeps them.
                        if (isRefreshUp && CollectionUtils.isNotEmpty(dataList)) {
                            dataList.clear();
                        }
                        dataList.addAll(list);
                        // trailing placeholder item after the loaded courses
                        dataList.add(new NavAdvItem());
                        showListView();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the rows already shown are kept and a failed load-more stops further
                    // load-more; with nothing shown, retry is offered.
                    if (CollectionUtils.isEmpty(dataList)) {
                        showReLoadingView();
                    } else if (!isRefreshUp) {
                        isLoadAll = true;
                        footerView.showFinishedView();
                    }
                    AppHelper.showToast(err);
                }
                // Runs on every outcome so the refresh or load-more animation always ends.
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        mRefreshLayout.refreshComplete();
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

}
