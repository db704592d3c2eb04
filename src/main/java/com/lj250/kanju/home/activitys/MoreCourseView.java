/*
 * One tab page that lists the courses of a single catalog, with pull-down refresh and pull-up
 * paging. newInstance stores the catalog id and its level in the arguments, and initData reads
 * them and starts the first load. Later loads come from the refresh listener set up in initView.
 * loadCourses asks the presenter for ten courses at a time, merges each page into courses and
 * notifies the adapter that displays that list. isRefresh and loadFailed, set by the refresh
 * callbacks, decide how a response is merged and whether more pages are requested.
 */
package com.lj250.kanju.home.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragment;
import com.lj250.bt.customview.footer.RefreshFooterView;
import com.lj250.kanju.R;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseQuery;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.h.adapter.CourseTypeAdapter;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.image.ImageLoader;

import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.CollectionUtils;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import me.dkzwm.widget.srl.extra.header.MaterialHeader;

public class MoreCourseView extends BTBaseFragment<ContentLoader> implements DownloadCatalogView, BGABanner.Adapter, View.OnClickListener {
    /**
     * Built over courses in initView, and it must be notified after every change to that list.
     */
    private CourseTypeAdapter courseAdapter;
    /**
     * ONE selects the level-one query and anything else the level-two query; a null value would
     * throw in loadCourses.
     */
    private String dataLevel;
    private String dataId;
    private RefreshFooterView footerView;
    /** Rows shown, shared with courseAdapter: each page of courses followed by a NavAdvItem. */
    private ArrayList<Object> courses = new ArrayList<>();
    /** True while the load in progress is a pull-down refresh from offset 0. */
    private boolean isRefresh = true;
    /** Set when a load-more came back empty or failed: paging has ended until the next refresh. */
    private boolean loadFailed = false;

    @Override
    public void initView(View rootView) {
        MaterialHeader header = new MaterialHeader(getActivity());
        header.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        header.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F));
        mRefreshLayout.setHeaderView(header);

        footerView = new RefreshFooterView(getActivity());
        footerView.setLayoutParams(new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.WRAP_CONTENT));
        footerView.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F));
        mRefreshLayout.setFooterView(footerView);

        mRefreshLayout.setDisableWhenAnotherDirectionMove(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            // pull down: reload from the first page
            @Override
            public void onRefreshing() {
                isRefresh = true;
                loadFailed = false;
                footerView.showLoadingView();
                loadCourses();
            }

            // pull up: load the next page unless paging has ended
            @Override
            public void onLoadingMore() {
                isRefresh = false;
                // Once paging has ended, the footer is closed at once without sending a request.
                if (loadFailed) {
                    mRefreshLayout.refreshComplete();
                } else {
                    // With no rows there is nothing to page from, so no request is sent.
                    if (CollectionUtils.isNotEmpty(courses)) {
                        loadCourses();
                    }
                }
            }
        });

        // A short list that does not fill the screen cannot trigger load-more.
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);

        courseAdapter = new CourseTypeAdapter(getActivity(), courses);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                openCourseDetail(position);
            }
        });
        recyclerView.setAdapter(courseAdapter);
    }

    @Override
    public void initListener() {
        // Shows the loading view only while no rows are present, so a recreated view that still
        // has rows keeps its list.
        if (CollectionUtils.isEmpty(courses))
            showLoadingView();
    }

    @Override
    protected void initData() {
        dataId = getArguments().getString("data");
        dataLevel = getArguments().getString("data_level");
        // dataId and dataLevel must be read before loadCourses, which needs both.
        loadCourses();
    }

    private void loadCourses() {
        // A refresh starts at offset 0. Load-more continues after the courses listed, not
        // counting the NavAdvItem entries.
        int offset = isRefresh ? 0 : CollectionUtils.countOf(courses, Course.class);
        CourseQuery allQuery = new CourseQuery();
        allQuery.setOffset(offset);
        // The "all" tab is created with level ONE and queries by level-one id, while sub-catalog
        // tabs query by level-two id.
        if (dataLevel.equals("ONE")) {
            allQuery.setLevelOneId(dataId);
        } else {
            allQuery.setLevelTwoId(dataId);
        }
        // Pages hold ten courses. A short page does not end paging; only an empty or failed
        // load-more does.
        allQuery.setLimit(10);
        presenter.loadCourseList(allQuery, new ConsoleReporter() {
            @Override
            public void log(Object object, String error, String code) {
                super.log(object, error, code);
                if (error == null) {
                    ArrayList array = (ArrayList) object;
                    if (CollectionUtils.isEmpty(array)) {
                        // An empty refresh clears the shown rows and leaves an empty list, or
                        // shows the reload view if nothing was shown.
                        if (isRefresh) {
                            if (CollectionUtils.isNotEmpty(courses)) {
                                courses.clear();
                                courseAdapter.notifyDataSetChanged();
                            } else {
                                showReLoadingView();
                            }
                        } else {
                            // An empty load-more marks paging as finished, so later pulls end at
                            // once until a refresh resets loadFailed.
                            if (CollectionUtils.isEmpty(courses)) {
                                showReLoadingView();
                            } else {
                                loadFailed = true;
                                footerView.showFinishedView();
                            }
                        }
                    } else {
                        // A refresh replaces rows only when a new page has arrived, so a failed
                        // refresh keeps the old list.
                        if (isRefresh && CollectionUtils.isNotEmpty(courses)) {
                            courses.clear();
                        }
                        courses.addAll(array);
                        // Each page is followed by one NavAdvItem row, so rows outnumber courses
                        // by the number of pages loaded.
                        courses.add(new NavAdvItem());
                        showListView();
                        courseAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A load-more error is handled like the end of paging when rows exist, and any
                    // error like an empty first load when none do.
                    if (CollectionUtils.isEmpty(courses)) {
                        showReLoadingView();
                    } else if (!isRefresh) {
                        loadFailed = true;
                        footerView.showFinishedView();
                    }
                    AppHelper.showToast(error);
                }
                // Runs after every response, success or error, so the header or footer spinner
                // always stops.
                refreshComplete();
            }
        });
    }

    private void refreshComplete() {
        mRefreshLayout.refreshComplete();
    }

    @Override
    @OnClick(R.id.base_reloading)
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.base_reloading:
                // Retries the same kind of load last started, because isRefresh keeps whatever
                // value the last refresh callback set.
                retryLoad();
                break;
        }
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
        // The banner model must be a String; it is passed to ImageLoader together with a default
        // image resource.
        ImageLoader.load(getActivity(), (String) model, (ImageView) view, R.mipmap.ic_banner_default);
    }

    public void retryLoad() {
        if (CollectionUtils.isEmpty(courses)) {
            showLoadingView();
        }
        loadCourses();
    }

    /**
     * The argument keys data and data_level must match the ones initData reads.
     */
    public static MoreCourseView newInstance(String dataId, String dataLevel) {
        MoreCourseView fragment = new MoreCourseView();
        Bundle params = new Bundle();
        params.putString("data", dataId);
        params.putString("data_level", dataLevel);
        fragment.setArguments(params);
        return fragment;
    }

    public void openCourseDetail(int position) {
        // Every row must be an AuditRecord or the cast throws. Only Course rows open the detail
        // screen, so taps on other rows do nothing.
        AuditRecord item = (AuditRecord) courses.get(position);
        if (item instanceof Course) {
            Course content = (Course) item;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The course id goes in as a Serializable under COURSE_ID, along with fixed titles for
            // the detail screen's nav bar.
            bundle.putSerializable("COURSE_ID", content.getCourseId());
            bundle.putString("NAV_BACK_TITLE", "视频");
            bundle.putString("NAV_CENTER_TITLE", "详情");
            intent.putExtras(bundle);
            intent.setClass(getActivity(), CourseDetailActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }
}
