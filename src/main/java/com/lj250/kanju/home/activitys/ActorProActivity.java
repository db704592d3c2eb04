/*
 * Lists one actor's courses in pages of 10 from ContentLoader.loadCourseList, filtered by the
 * actor name that ActorActivity puts in the intent. The refresh layout drives requestActorWorks: a
 * pull-down sets isRefreshUp and replaces dataList from offset 0, and load-more appends from the
 * count of Course rows already held. Each non-empty page is added with one trailing NavAdvItem
 * row, and CourseTypeAdapter renders that mixed list. An empty page or an error during load-more
 * sets isLoadAll, after which load-more only ends the refresh until the next pull-down. Tapping a
 * Course row opens CourseDetailActivity, and the video players are released on pause and get the
 * first chance at back.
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

import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.CollectionUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import me.dkzwm.widget.srl.extra.header.MaterialHeader;

public class ActorProActivity extends BTBaseFragmentActivity<ContentLoader>
        implements DownloadCatalogView, OnItemClickListener, View.OnClickListener {
    /**
     * Read from the "ACTORE_ANME" extra and sent as the zhuyan filter of every query.
     */
    private String actorName;
    private CourseTypeAdapter adapter;

    /**
     * Switches between loading and finished states for load-more and is reset to loading on each
     * pull-down.
     */
    private RefreshFooterView footerView;

    @Override
    protected int getLayoutId() {
        return R.layout.actor_pro_layout;
    }

    @Override
    public void initView() {
        // These extras come from ActorActivity.openActorDetail.
        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);
        String centerTitle = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(centerTitle);
        actorName = getIntent().getStringExtra("ACTORE_ANME");

        MaterialHeader header = new MaterialHeader<>(this);
        int[] colors = getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        header.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20));
        mRefreshLayout.setHeaderView(header);

        footerView = new RefreshFooterView(this);
        PtrFrameLayout.LayoutParams lp = new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(lp);
        footerView.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20));
        mRefreshLayout.setFooterView(footerView);

        // Auto load-more is off while the content does not fill the screen, so a short first page
        // does not start a second request on its own.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            // 下拉刷新
            @Override
            public void onRefreshing() {
                // Clearing isLoadAll lets load-more work again after a list that had been fully
                // loaded.
                isRefreshUp = true;
                isLoadAll = false;
                footerView.showLoadingView();
                requestActorWorks();
            }

            // 上拉加载更多
            @Override
            public void onLoadingMore() {
                isRefreshUp = false;
                // Once all rows are loaded, load-more only ends the animation, and no request is
                // sent while dataList is empty.
                if (isLoadAll) {
                    mRefreshLayout.refreshComplete();
                } else {
                    if (CollectionUtils.isNotEmpty(dataList)) {
                        requestActorWorks();
                    }
                }
            }
        });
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

    /**
     * Sends one page request and, from its callback, updates dataList, the views and isLoadAll,
     * then ends the refresh.
     */
    private void requestActorWorks() {
        // A refresh starts at 0. Load-more continues after the courses received so far (the
        // NavAdvItem rows are not counted), fetching 10 rows per request.
        int offset = isRefreshUp ? 0 : CollectionUtils.countOf(dataList, Course.class);
        // For example, after two pages dataList holds 22 rows (20 Course and 2 NavAdvItem), so the
        // offset is 20.
        CourseQuery query = new CourseQuery();
        query.setZhuyan(actorName);
        query.setOffset(offset);
        query.setLimit(10);
        presenter.loadCourseList(query, new ConsoleReporter() {
            @Override
            public void log(Object entity, String error, String code) {
                super.log(entity, error, code);
                if (error == null) {
                    ArrayList<Course> datas = (ArrayList<Course>) entity;
                    // On an empty page, a pull-down clears any shown rows or shows the reload
                    // view. A load-more shows the reload view only if nothing is listed; otherwise
                    // it marks the end.
                    if (CollectionUtils.isEmpty(datas)) {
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
                        // A page of 10 adds 11 rows because of the trailing NavAdvItem.
                        if (isRefreshUp) {
                            if (CollectionUtils.isNotEmpty(dataList)) {
                                dataList.clear();
                            }
                        }
                        dataList.addAll(datas);
                        dataList.add(new NavAdvItem());
                        showListView();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An error on an empty list shows the reload view. During load-more with rows
                    // shown it stops further load-more until the next pull-down, and during a
                    // pull-down it leaves the current rows in place.
                    if (CollectionUtils.isEmpty(dataList)) {
                        showReLoadingView();
                    } else if (!isRefreshUp) {
                        isLoadAll = true;
                        footerView.showFinishedView();
                    }
                    AppHelper.showToast(error);
                }
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        mRefreshLayout.refreshComplete();
    }

    /**
     * isRefreshUp is not set here, so the offset and whether the list is replaced follow its
     * current value. The full-screen loading view appears only when nothing is listed yet.
     */
    @Override
    public void loadData() {
        if (CollectionUtils.isEmpty(dataList)) {
            showLoadingView();
        }
        requestActorWorks();
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    /**
     * searchView opens SearchActivity with a SearchTypeModel set to course search, under the key
     * "com.lj250.kanju.searchview.key".
     */
    @Override
    @OnClick({R.id.backView, R.id.retryView, R.id.searchView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backView:
                finish();
                overridePendingTransition(R.anim.finish_enter_anim_two, R.anim.finish_enter_anim_two_bg);
                break;
            case R.id.retryView:
                loadData();
                break;
            case R.id.searchView:
                Intent searchIntent = new Intent();
                Bundle mainBundle = new Bundle();
                SearchTypeModel typeModel = new SearchTypeModel();
                typeModel.setTextViewType(TextViewType.kTextViewCourse);
                mainBundle.putSerializable("com.lj250.kanju.searchview.key", typeModel);
                searchIntent.putExtras(mainBundle);
                searchIntent.setClass(this, SearchActivity.class);
                startActivity(searchIntent);
                overridePendingTransition(R.anim.active_push_anim, R.anim.active_push_ext_anim);
                break;
        }
    }

    /**
     * When Jzvd.backPress returns true, the player has consumed the press and the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * dataList mixes Course and NavAdvItem rows and adapterPosition is used directly as its index,
     * so only Course rows open the detail page and other rows ignore taps.
     */
    @Override
    public void onItemClick(View view, int adapterPosition) {
        AuditRecord item = (AuditRecord) dataList.get(adapterPosition);
        if (item instanceof Course) {
            Course course = (Course) item;
            Intent vodIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("COURSE_ID", course.getCourseId());
            bundle.putString("NAV_BACK_TITLE", "视频");
            bundle.putString("NAV_CENTER_TITLE", "详情");
            vodIntent.putExtras(bundle);
            vodIntent.setClass(this, CourseDetailActivity.class);
            startActivity(vodIntent);
            overridePendingTransition(R.anim.active_enter_anim, R.anim.active_ext_anim);
        }
    }


    /**
     * Releasing the players here stops playback whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
