/*
 * Shows the saved-download list. Each load reads every saved Course from the database; when there
 * is none, it switches to a recommendation mode that shows a CourseTag row and then fetches ten
 * recommended courses. The isRecommendShown flag and the shared dataList, which the adapter also
 * reads, decide what a row tap opens and whether a late recommendation reply is still applied. A
 * right-swipe delete removes one course's rows and cached files and stops any running download
 * queue. An event bus message or the refresh view reloads the list through initData.
 */
package com.lj250.kanju.download.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragment;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.ContentSyncer;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseQuery;
import com.lj250.kanju.model.CourseTag;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.lj250.kanju.search.models.SearchTypeModel;
import com.lj250.kanju.ui.adapter.DownloadAdapter;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.home.category.model.CategoryItem;
import app.model.MessageEvent;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.CollectionUtils;
import app.util.FileUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadFragment extends BTBaseFragment<ContentLoader> implements DownloadCatalogView,View.OnClickListener,OnItemClickListener {
    private DownloadAdapter adapter;

    /**
     * Set by initData. True means dataList holds the CourseTag and recommendation rows, so taps
     * open course details rather than the download catalog.
     */
    public boolean isRecommendShown = false;//本地没有缓存数据情况下，下载管理中的推荐标识符

    @Override
    protected int getLayoutId(){
        return R.layout.fragment_download;
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    public void initListener() {

    }

    /**
     * Runs on the main thread because initData touches dataList and the adapter. Only the
     * DOWNLOAD_COURSE_REFRESH message, which SelectCatalogActivity posts after saving a course for
     * download, triggers a rebuild.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBTNoticeEvent(MessageEvent event){
        String value = event.getValue();
        if ( value.equals("DOWNLOAD_COURSE_REFRESH")) {
            initData();
        }
    }

    //加载推荐列表
    private void requestRecommendList(){
        // Asks for the first page of ten courses, filtered by the category ids that ContentSyncer
        // builds.
        CourseQuery query = new CourseQuery();
        query.setLimit(10);
        query.setOffset(0);
        query.setFaCateString(ContentSyncer.getInstance().buildCategoryIds().toString());
        presenter.loadCourseList(query, new ConsoleReporter() {
            @Override
            public void log(Object data, String errorMsg, String extra) {
                super.log(data, errorMsg, extra);
                // A late reply is dropped once initData has rebuilt the list (saved courses, or
                // an earlier reply's recommendations after the CourseTag row).
                if (!isRecommendShown || dataList.size() != 1) {
                    return;
                }
                if (errorMsg == null) {
                    ArrayList<Course> courseList = (ArrayList<Course>) data;
                    if (CollectionUtils.isNotEmpty(courseList)) {
                        // Appended after the CourseTag row: a title row, the courses, then a
                        // NavAdvItem row. With ten courses, the list grows from 1 to 13 rows.
                        CategoryItem categoryItem = new CategoryItem();
                        categoryItem.setImgResourceId(R.mipmap.ic_recommend_title);
                        categoryItem.setTitleName("推荐视频");
                        dataList.add(categoryItem);

                        dataList.addAll(courseList);

                        dataList.add(new NavAdvItem());

                        showListView();
                        adapter.notifyDataSetChanged();
                    }
                    else {
                        // An empty or failed reply leaves only the CourseTag row, so the reload
                        // view is shown; its refreshView runs initData again.
                        showReLoadingView();
                    }
                }
                else {
                    showReLoadingView();
                }
            }
        });
    }

    @Override
    public void initView(View rootView) {
        navCenterTextView.setText("缓存");

        // Registered here and removed in onDestroy, so refresh messages arrive for the fragment's
        // whole life.
        registerEventBus(this);

        // The adapter shares dataList, so every change to the list below is followed by
        // notifyDataSetChanged.
        adapter = new DownloadAdapter(getActivity(),dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(swipeMenuItemClickListener);
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Cleared before either branch so that saved courses and recommendation rows never mix.
        if (CollectionUtils.isNotEmpty(dataList))
            dataList.clear();

        //所有的cell都移除后，提前添加指定的分组
        ArrayList<Course> courseList = (ArrayList<Course>) DbManager.getInstance().loadAll(new Course());
        if (CollectionUtils.isEmpty(courseList)) {
            // With no saved courses, the list switches to recommendation mode. The CourseTag row
            // is its first row and, until the reply arrives, its only one.
            showLoadingView();

            dataList.add(new CourseTag());

            requestRecommendList();
            isRecommendShown = true;
        }
        else {
            isRecommendShown = false;

            // Saved courses are shown as they are, without the loading view.
            dataList.addAll(courseList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View itemView, int adapterPosition) {
        // Only Course rows react; the CourseTag, title and advert rows are ignored. A recommended
        // course opens its detail page and a saved one opens the download catalog, each with a
        // matching title.
        AuditRecord record = (AuditRecord) dataList.get(adapterPosition);
        if (record instanceof Course) {
            Course course = (Course) record;

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("COURSE_ID", course.getCourseId());
            bundle.putString("NAV_BACK_TITLE", "缓存");
            if (isRecommendShown)
                bundle.putString("NAV_CENTER_TITLE", "视频详情");
            else
                bundle.putString("NAV_CENTER_TITLE", "下载管理");
            intent.putExtras(bundle);

            if (isRecommendShown)
                intent.setClass(getActivity(), CourseDetailActivity.class);
            else
                intent.setClass(getActivity(), DownloadCatalogActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
        }
    }

    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchView:{
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                SearchTypeModel searchTypeModel = new SearchTypeModel();
                searchTypeModel.setTextViewType(TextViewType.kTextViewCourse);
                bundle.putSerializable("com.lj250.kanju.searchview.key", searchTypeModel);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), SearchActivity.class);
                this.startActivity(intent);
                getActivity().overridePendingTransition(R.anim.search_open_enter, R.anim.search_open_exit);
            }
            break;
            // Refresh rebuilds the list from the database.
            case R.id.refreshView:{
                initData();
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView.
        unregisterEventBus(this);
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            // Every row gets one red delete item on its right side, as wide as the
            // swipe_menu_item_width dimension and as tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.swipe_menu_item_width);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            deleteItem.setBackground(R.drawable.selector_red);
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    private OnItemMenuClickListener swipeMenuItemClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first so it does not stay open on a row that is about to be
            // removed.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                AuditRecord record = (AuditRecord) dataList.get(position);
                if (record instanceof Course) {
                    Course course = (Course) record;

                    // Deleting a saved course drops its row, stops any running download queue,
                    // deletes its Course and catalog rows by course id, and removes its cache
                    // directory.
                    dataList.remove(position);
                    clearDownloadQueue();

                    DbManager.getInstance().clearByType(new Course(), course.getCourseId());
                    DbManager.getInstance().refreshCatalog(new CatalogItem(), course.getCourseId());
                    String courseCacheDir = FileUtils.getOrCreateCacheDir(RootApplication.getRootInstance(), course.getCourseId()).getPath();
                    FileUtils.deleteRecursively(courseCacheDir);

                    //切换数据源
                    if (CollectionUtils.isEmpty(dataList))
                        initData();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Acts only when a serial queue exists and its working task id is above zero. In that case it
     * empties the pending download list, shuts the queue down, and sets both the queue and
     * saveCatalogModel on RootApplication to null. With no running task, nothing changes.
     */
    public void clearDownloadQueue(){
        if (RootApplication.getRootInstance().getSerialQueue() != null
                && RootApplication.getRootInstance().getSerialQueue().getWorkingTaskId() > 0) {
            if (CollectionUtils.isNotEmpty(RootApplication.getRootInstance().getDownList()))
                RootApplication.getRootInstance().getDownList().clear();
            if (RootApplication.getRootInstance().getSerialQueue() != null) {
                RootApplication.getRootInstance().getSerialQueue().shutdown();
                RootApplication.getRootInstance().setSerialQueue(null);
            }
            RootApplication.getRootInstance().saveCatalogModel = null;
        }
    }
}
