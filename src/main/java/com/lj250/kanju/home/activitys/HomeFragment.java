/*
 * Shows the home feed: a pull-to-refresh list whose rows are fetched through a ContentLoader
 * presenter into the shared dataList and drawn by a HomeMultiTypeAdapter. The first page comes
 * from loadHomeData (offset 0, limit 10) and replaces the list. Pulling up calls loadMoreData,
 * which appends course rows plus one NavAdvItem per page and sets hasLoaded once a page comes back
 * empty. The refresh listener and the load callbacks share the hasLoaded and isRefreshUp flags,
 * and a pull-down clears hasLoaded again. Row taps and adapter actions open course detail, search,
 * category, channel or web pages, with their titles passed in a Bundle.
 */
package com.lj250.kanju.home.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragment;
import com.lj250.bt.customview.footer.RefreshFooterView;
import com.lj250.bt.customview.progresswebview.ProgressWebViewActivity;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseQuery;
import com.lj250.kanju.h.adapter.HomeMultiTypeAdapter;
import com.lj250.kanju.h.model.CourseQueryParams;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.lj250.kanju.search.models.SearchTypeModel;
import com.lj250.kanju.R;

import app.home.category.model.CategoryItem;
import app.home.channel.model.ChannelItem;
import app.home.focus.model.FocusItem;
import core.common.app.listener.BannerClickListener;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.CollectionUtils;
import app.debug.log.LogUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import me.dkzwm.widget.srl.extra.header.MaterialHeader;

import com.yanzhenjie.recyclerview.OnItemClickListener;

/**
 * Serves as the view for its ContentLoader presenter and as the click and item-click listener for
 * its own list and nav views. The list, refresh layout, presenter and flags it uses are not
 * declared here, so they come from BTBaseFragment.
 */
public class HomeFragment extends BTBaseFragment<ContentLoader> implements DownloadCatalogView, View.OnClickListener, BannerClickListener, OnItemClickListener {
    /**
     * Created in initView over dataList; the load callbacks call notifyDataSetChanged on it, so it
     * must exist before any result arrives.
     */
    private HomeMultiTypeAdapter adapter;
    /**
     * Footer under the list; it shows a loading view after a pull-down and a finished view once a
     * load-more page returns no rows.
     */
    private RefreshFooterView footerView;

    @Override
    public void initListener() {
        // Starts the first load only when the list is still empty, so running this setup again
        // keeps rows that are already shown.
        refreshIfEmpty();
    }

    @Override
    public void initView(View view) {
        navCenterTextView.setText(getString(R.string.app_name));

        MaterialHeader header = new MaterialHeader(getActivity());
        // The header cycles through the colours in the refresh_colors array resource.
        header.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        // 20dp vertical padding
        header.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20f), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20f));
        mRefreshLayout.setHeaderView(header);

        footerView = new RefreshFooterView(getActivity());
        // The footer fills the width and wraps its content height; the padding below matches the
        // header's 20dp.
        footerView.setLayoutParams(new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.WRAP_CONTENT));
        footerView.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20f), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20f));
        mRefreshLayout.setFooterView(footerView);
        mRefreshLayout.setDisableWhenAnotherDirectionMove(true);
        // With auto load-more on, reaching the bottom calls onLoadingMore without a pull.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            // pull-down refresh
            @Override
            public void onRefreshing() {
                // true marks a pull-down, false a pull-up. Clearing hasLoaded lets paging start
                // again after a full refresh, and the footer goes back to its loading view.
                isRefreshUp = true;
                hasLoaded = false;
                footerView.showLoadingView();
                refreshData();
            }

            // load the next page
            @Override
            public void onLoadingMore() {
                isRefreshUp = false;
                // Once a page has come back empty there is nothing more to fetch, so the gesture
                // just ends.
                if (hasLoaded) {
                    mRefreshLayout.refreshComplete();
                } else {
                    // An empty list means the first page is not in yet, and no load-more request
                    // is made in that case.
                    if (CollectionUtils.isNotEmpty(dataList)) {
                        loadMoreData();
                    }
                }
            }
        });
        // Load-more is not offered while the rows do not fill the screen.
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);

        // The adapter is handed the same dataList that the callbacks edit, and each edit below is
        // followed by notifyDataSetChanged; the fragment itself is passed in as well.
        adapter = new HomeMultiTypeAdapter(getActivity(), dataList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Nothing is prepared here; loading starts from initListener and from the refresh listener.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected ContentLoader createPresenter() {
        // The presenter receives this fragment as its view.
        return new ContentLoader(this);
    }

    /**
     * Shows the full-screen loading view and fetches the first page only when there are no rows;
     * otherwise it does nothing.
     */
    public void refreshIfEmpty() {
        if (CollectionUtils.isEmpty(dataList)) {
            showLoadingView();
            refreshData();
        }
    }

    @Override
    @OnClick
    public void onClick(View v) {
        // The binding class attaches only the search button and the reload view to this handler;
        // any other id falls through the switch.
        switch (v.getId()) {
            case R.id.nav_right_lin_layout:
            {
                Intent mIntent=new Intent();
                Bundle mBundle=new Bundle();
                final SearchTypeModel model = new SearchTypeModel();
                model.setTextViewType(TextViewType.kTextViewCourse);
                // The search screen reads this model under the searchview key; it carries the
                // kTextViewCourse type.
                mBundle.putSerializable("com.lj250.kanju.searchview.key", model);
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), SearchActivity.class);
                startActivity(mIntent);
                // The transition is set right after startActivity so that it applies to this
                // launch.
                getActivity().overridePendingTransition(R.anim.search_open_enter, R.anim.search_open_exit);
            }
            break;
            case R.id.reloading_aninamtion:
                // The reload view retries the first page in the same way as the initial load.
                showLoadingView();
                refreshData();
                break;
        }
    }

    /**
     * Fetches the first page (offset 0, limit 10) and replaces the list with it. A null msg means
     * success, with data an ArrayList of rows; a non-null msg is an error and is shown as a toast.
     */
    public void loadHomeData() {
        final CourseQueryParams params = new CourseQueryParams();
        params.setOffset(0);
        params.setLimit(10);
        presenter.loadHomeItems(params, new ConsoleReporter() {
            @Override public void log(Object data, String msg, String code) {
                super.log(data, msg, code);
                // The refresh gesture is ended first, so it stops on success and on failure alike.
                finishRefresh();
                // Rows are dropped before the result is checked, so a successful refresh replaces
                // the list rather than appending to it, and a failed one also leaves it empty.
                if (CollectionUtils.isNotEmpty(dataList)) {
                    dataList.clear();
                }
                if (msg == null) {
                    ArrayList objs = (ArrayList) data;
                    // An empty first page shows the reload view instead of a blank list.
                    if (CollectionUtils.isEmpty(objs)) {
                        showReLoadingView();
                    } else {
                        dataList.addAll(objs);
                        showListView();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if(CollectionUtils.isEmpty(dataList)) {
                        showReLoadingView();
                    }
                    AppHelper.showToast(msg);
                }
            }
        });
    }

    /**
     * Pull-down refresh, the reload view and the first load all go through this one path.
     */
    public void refreshData() {
        loadHomeData();
    }

    /**
     * The offset is the number of course rows, without the banner, title, block and NavAdvItem
     * rows. Example: a first page of 10 courses gives offset 10. If that request returns 10 more,
     * the list holds 20 course rows, so the next offset is 20.
     */
    private void loadMoreData() {
        int offset = CollectionUtils.countOf(dataList, Course.class);
        final CourseQuery query = new CourseQuery();
        query.setOffset(offset);
        // Pages hold 10 rows, the same size as the first page.
        query.setLimit(10);
        LogUtils.d("搜索全部");
        presenter.loadCourseList(query, new ConsoleReporter() {
            @Override
            public void log(Object data, String msg, String code) {
                super.log(data, msg, code);
                // Errors are not reported here. The rows and hasLoaded stay as they were, so the
                // next pull-up retries the same offset.
                if (msg == null) {
                    ArrayList objs = (ArrayList) data;
                    if (CollectionUtils.isNotEmpty(objs)) {
                        dataList.addAll(objs);
                        // Each non-empty page is followed by one NavAdvItem row, so 10 courses add
                        // 11 rows. The offset counts Course rows only, so these extra rows do not
                        // shift it.
                        dataList.add(new NavAdvItem());
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page ends paging until the next pull-down resets hasLoaded.
                        hasLoaded = true;
                        footerView.showFinishedView();
                    }
                }
                // Runs on every outcome, so the load-more spinner always stops.
                finishRefresh();
            }
        });
    }

    /**
     * Ends either a pull-down or a load-more; the same refresh layout handles both.
     */
    private void finishRefresh() {
        mRefreshLayout.refreshComplete();
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        // adapterPosition is used as a dataList index, and the cast needs every row to be an
        // AuditRecord. Only Course rows open a page; other rows, such as NavAdvItem, ignore taps.
        final AuditRecord modelObj = (AuditRecord) dataList.get(adapterPosition);
        if (modelObj instanceof Course) {
            final Course model = (Course) modelObj;
            Intent mIntent=new Intent();
            Bundle mBundle=new Bundle();
            // The detail screen gets the course id under COURSE_ID, along with fixed back and
            // center titles.
            mBundle.putSerializable("COURSE_ID", model.getCourseId());
            mBundle.putString("NAV_BACK_TITLE", "视频");
            mBundle.putString("NAV_CENTER_TITLE", "详情");
            mIntent.putExtras(mBundle);
            mIntent.setClass(getActivity(), CourseDetailActivity.class);
            startActivity(mIntent);
            getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
        }
    }

    @Override
    public void onItemAction(AuditRecord obj, int position) {
        // Here the value of position selects a branch, not a list index. 1 and 2 open course
        // detail for a Course, 3 handles a CategoryItem, 4 a ChannelItem and 5 a FocusItem; any
        // other value does nothing.
        if (position == 1) {
            if (obj instanceof Course) {
                final Course model = (Course) obj;
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("COURSE_ID", model.getCourseId());
                mBundle.putString("NAV_BACK_TITLE", "视频");
                mBundle.putString("NAV_CENTER_TITLE", "详情");
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), CourseDetailActivity.class);
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
            }
        } else if (position == 2) {
            if (obj instanceof Course) {
                final Course model = (Course) obj;
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("COURSE_ID", model.getCourseId());
                mBundle.putString("NAV_BACK_TITLE", "视频");
                mBundle.putString("NAV_CENTER_TITLE", "详情");
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), CourseDetailActivity.class);
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
            }
        } else if (position == 3) {
            // A category whose title id is HOT_ID or HIGHT_ID opens its own screen; any other id
            // opens MoreCourseActivity, with the id passed as CATALOG_CATA_ID.
            if (obj instanceof CategoryItem) {
                CategoryItem model = (CategoryItem) obj;
                if (model.getTitleId().equals("HOT_ID")) {
                    Intent mIntent = new Intent();
                    Bundle mBundle = new Bundle();
                    // The back title is this page's current center title, so the next screen
                    // labels its back item with it.
                    mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
                    mBundle.putString("NAV_CENTER_TITLE", model.getTitleName());
                    mIntent.putExtras(mBundle);
                    mIntent.setClass(getActivity(), HotSearchActivity.class);
                    startActivity(mIntent);
                    getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
                } else if (model.getTitleId().equals("HIGHT_ID")) {
                    Intent mIntent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
                    mBundle.putString("NAV_CENTER_TITLE", model.getTitleName());
                    mIntent.putExtras(mBundle);
                    mIntent.setClass(getActivity(), HightScoreTwoActivity.class);
                    startActivity(mIntent);
                    getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
                } else {
                    Intent mIntent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
                    mBundle.putString("NAV_CENTER_TITLE", model.getTitleName());
                    mBundle.putString("CATALOG_CATA_ID", model.getTitleId());
                    mIntent.putExtras(mBundle);
                    mIntent.setClass(getActivity(), MoreCourseActivity.class);
                    startActivity(mIntent);
                    getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
                }
            }
        } else if (position == 4) {
            // This branch expects a ChannelItem. Names are matched exactly: the four names on the
            // next line open ChannelActivity with PRO_LEVEL_ID 2, and the next four names open
            // HotSearchActivity, HightScoreActivity, RemmondActivity and ActorActivity. Any other
            // name opens ChannelActivity with PRO_LEVEL_ID 1.
            ChannelItem model = (ChannelItem) obj;
            if (model.getName().equals("欧美剧")||model.getName().equals("韩国剧")||model.getName().equals("日本剧")||model.getName().equals("泰国剧")){
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
                mBundle.putString("NAV_CENTER_TITLE", model.getName());
                // The channel's web URL is passed under the COURSE_ID key.
                mBundle.putString("COURSE_ID", model.getWebUrl());
                mBundle.putString("PRO_LEVEL_ID", "2");
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), ChannelActivity.class);
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
            }else if(model.getName().equals("热搜")){
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
                mBundle.putString("NAV_CENTER_TITLE", model.getName());
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), HotSearchActivity.class);
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
            }else if(model.getName().equals("高分")) {
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
                mBundle.putString("NAV_CENTER_TITLE", model.getName());
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), HightScoreActivity.class);
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
            }else if(model.getName().equals("推荐")) {
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
                mBundle.putString("NAV_CENTER_TITLE", model.getName());
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), RemmondActivity.class);
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
            }else if(model.getName().equals("演员")) {
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
                mBundle.putString("NAV_CENTER_TITLE", model.getName());
                mBundle.putString("COURSE_ID", model.getWebUrl());
                mBundle.putString("PRO_LEVEL_ID", "1");
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), ActorActivity.class);
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
            }else{
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
                mBundle.putString("NAV_CENTER_TITLE", model.getName());
                mBundle.putString("COURSE_ID", model.getWebUrl());
                mBundle.putString("PRO_LEVEL_ID", "1");
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), ChannelActivity.class);
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
            }
        }else if (position == 5) {
            // This branch expects a FocusItem, and the name of its action type picks the target.
            // ACTION_NATIVE opens course detail with the web URL as the course id, ACTION_WEBURL
            // opens the URL in ProgressWebViewActivity, and any other type does nothing.
            FocusItem model = (FocusItem) obj;
            if(model.getActionType().getName().equals("ACTION_NATIVE")){
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("COURSE_ID", model.getWebUrl());
                mBundle.putString("NAV_BACK_TITLE", "视频");
                mBundle.putString("NAV_CENTER_TITLE", "详情");
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), CourseDetailActivity.class);
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
            }else if(model.getActionType().getName().equals("ACTION_WEBURL")){
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("PASS_WEBVIEW_URL", model.getWebUrl());
                mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
                mBundle.putString("NAV_CENTER_TITLE", "详情");
                mBundle.putBoolean("PASS_WEBVIEW_IS_MODEL", true);
                mIntent.putExtras(mBundle);
                mIntent.setClass(getActivity(), ProgressWebViewActivity.class);
                getActivity().startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the reload and search views, because the binding class looks
        // them up as required views.
        return R.layout.fragment_home;
    }
}
