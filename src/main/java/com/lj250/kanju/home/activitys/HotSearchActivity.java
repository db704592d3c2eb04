/*
 * Shows a hot-search list. loadData fetches up to 30 rows for the KJTV_APP app type through the
 * ContentLoader presenter and replaces dataList with them, followed by one NavAdvItem. An empty
 * result or an error clears the list and shows the reload view. Tapping a Course row opens its
 * detail page, the nav bar opens search or goes back, and all video players are released when the
 * screen pauses.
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
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.h.adapter.CourseTypeAdapter;
import com.lj250.kanju.h.model.AppTypeRequest;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.lj250.kanju.search.models.SearchTypeModel;
import com.lj250.kanju.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.CollectionUtils;

import java.util.ArrayList;

public class HotSearchActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, OnItemClickListener, View.OnClickListener {
    private CourseTypeAdapter adapter;

    @Override
    public void initView() {
        // The nav titles come from the NAV_BACK_TITLE and NAV_CENTER_TITLE extras of the launching
        // intent.
        final String navBackString = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(navBackString);
        final String navCenterString = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(navCenterString);

        // The adapter is given the same dataList that the load callback replaces.
        adapter = new CourseTypeAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override public void onChildViewAttachedToWindow(View view) {
            }

            @Override public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        // The full-screen loading view appears only when nothing is shown yet; if rows are
        // present, they stay visible while the request runs.
        if (CollectionUtils.isEmpty(dataList)) {
            showLoadingView();
        }
        loadHotSearch();
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override public void onBackPressed() {
        // let the video player consume the back press first
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    @OnClick
    public void onClick(View v) {
        // Search opens with its own transition, back finishes with the pop-back transition, the
        // reload view calls loadData again, and other ids are ignored.
        switch(v.getId()) {
            case R.id.nav_right_lin_layout:
            {
                Intent mIntent=new Intent();
                Bundle mBundle=new Bundle();
                final SearchTypeModel model = new SearchTypeModel();
                model.setTextViewType(TextViewType.kTextViewCourse);
                mBundle.putSerializable("com.lj250.kanju.searchview.key", model);
                mIntent.putExtras(mBundle);
                mIntent.setClass(this, SearchActivity.class);
                startActivity(mIntent);
                overridePendingTransition(R.anim.search_open_enter, R.anim.search_open_exit);
            }
            break;

            case R.id.nav_back_linear_layout:
                finish();
                overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
                break;

            case R.id.reloading_aninamtion:
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Makes one request with offset 0 and limit 30. There is no paging, and each call replaces the
     * whole list.
     */
    private void loadHotSearch() {
        final AppTypeRequest request = new AppTypeRequest();
        request.setOffset(0);
        request.setLimit(30);
        request.setAppType("KJTV_APP");
        presenter.loadHotSearch(request, new ConsoleReporter() {
            @Override
            public void log(Object data, String msg, String code) {
                super.log(data, msg, code);
                // A null msg means success, and data then holds the rows.
                if (msg == null) {
                    ArrayList objs = (ArrayList) data;
                    if (CollectionUtils.isEmpty(objs)) {
                        // The old rows are cleared and the adapter notified before the reload view
                        // appears, so no stale rows remain behind it.
                        if (CollectionUtils.isNotEmpty(dataList)) {
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        showReLoadingView();
                    } else {
                        // The new rows replace whatever is already in the list, followed by one
                        // trailing NavAdvItem row.
                        dataList.clear();
                        dataList.addAll(objs);
                        dataList.add(new NavAdvItem());
                        showListView();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On error the list is emptied the same way, and no message is shown.
                    if (CollectionUtils.isNotEmpty(dataList)) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    showReLoadingView();
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        // adapterPosition indexes dataList. Only Course rows react, so the trailing NavAdvItem
        // ignores taps.
        final AuditRecord modelObj = (AuditRecord) dataList.get(adapterPosition);
        if (modelObj instanceof Course) {
            final Course model = (Course) modelObj;
            Intent mIntent=new Intent();
            Bundle mBundle=new Bundle();
            mBundle.putSerializable("COURSE_ID", model.getCourseId());
            mBundle.putString("NAV_BACK_TITLE", "视频");
            mBundle.putString("NAV_CENTER_TITLE", "详情");
            mIntent.putExtras(mBundle);
            mIntent.setClass(this, CourseDetailActivity.class);
            startActivity(mIntent);
            overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
        }
    }

    @Override protected void onPause() {
        super.onPause();
        // Releasing every player here stops playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold the back, search and reload views that the binding class requires.
        return R.layout.activity_nav_list;
    }
}
