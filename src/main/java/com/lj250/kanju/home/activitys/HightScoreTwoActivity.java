/*
 * Shows a paged, pull-to-refresh list of courses with a vod score of 8.0, and opens a course's
 * detail screen or the search screen on tap. initView wires the refresh header, the footer and the
 * list. loadData and both refresh callbacks all go through loadList, which asks the ContentLoader
 * presenter for ten courses at a time. The reply handler in loadList updates the inherited
 * dataList, the isRefreshUp and isLoadAll flags and the footer, then ends the refresh. isRefreshUp
 * must be set before loadList runs, because it decides both the offset and whether the page
 * replaces the list or is appended to it.
 */
package com.lj250.kanju.home.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.customview.footer.RefreshFooterView;
import com.lj250.kanju.R;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.h.adapter.CourseTypeAdapter;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseQuery;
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

/**
 * Acts as the presenter's view and as the list's item click listener. dataList, recyclerView,
 * mRefreshLayout, isRefreshUp and isLoadAll are not declared here and come from
 * BTBaseFragmentActivity.
 */
public class HightScoreTwoActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, OnItemClickListener,
    View.OnClickListener {

  /**
   * Kept as a field so the refresh callbacks and the reply handler can switch it between its
   * loading and finished states.
   */
  private RefreshFooterView footerView;
  private CourseTypeAdapter adapter;

  @Override
  public void initView() {
    // Both titles come from the starting Intent, and getStringExtra gives null when an extra is
    // absent.
    String nav_back_title = getIntent().getStringExtra("NAV_BACK_TITLE");
    navBackTextView.setText(nav_back_title);

    String nav_center_title = getIntent().getStringExtra("NAV_CENTER_TITLE");
    navCenterTextView.setText(nav_center_title);

    // 自定义下拉刷新视图
    MaterialHeader header = new MaterialHeader(this);
    int[] colors = getResources().getIntArray(R.array.refresh_colors);
    header.setColorSchemeColors(colors);
    header.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20.0F), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20.0F));
    mRefreshLayout.setHeaderView(header);

    // 自定义上拉刷新视图
    footerView = new RefreshFooterView(this);
    PtrFrameLayout.LayoutParams layoutParams = new PtrFrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    footerView.setLayoutParams(layoutParams);
    footerView.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20.0F), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20.0F));// 控制子view padding
    mRefreshLayout.setFooterView(footerView);

    // 设置是否在上拉自动加载
    mRefreshLayout.setEnableAutoLoadMore(true);

    mRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
      @Override
      public void onRefreshing() {
        // A pull-down clears the end-of-data flag and resets the footer, so paging can resume
        // after an earlier load reached the end.
        isRefreshUp = true;
        isLoadAll = false;
        footerView.showLoadingView();
        loadList();
      }

      @Override
      public void onLoadingMore() {
        isRefreshUp = false;
        // Once isLoadAll is set, a pull-up only completes the refresh. With an empty list no
        // request is sent, since there is no page to follow.
        if (isLoadAll) {
          mRefreshLayout.refreshComplete();
        } else {
          if (CollectionUtils.isNotEmpty(dataList)) {
            loadList();
          }
        }
      }
    });

    // 内容是否全部大于控件时才可以加载
    mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);

    // The adapter is built on dataList, so loadList edits that list and then calls
    // notifyDataSetChanged.
    adapter = new CourseTypeAdapter(this, dataList);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Clicks come back to onItemClick with a position that indexes into dataList.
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
    // The full-screen loading view is shown only when nothing is listed yet. Otherwise the current
    // rows stay visible while the request runs.
    if (CollectionUtils.isEmpty(dataList)) {
      showLoadingView();
    }
    loadList();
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
  protected void onPause() {
    super.onPause();
    // Stops any video playing in the list when the screen is left.
    Jzvd.releaseAllVideos();
  }

  /**
   * Requests one page and applies the reply. For example, after two pages dataList holds 22 items,
   * 20 courses and 2 NavAdvItem rows, so the third request asks for offset 20.
   */
  private void loadList() {
    int offset = 0;
    // The offset counts the courses in dataList, not the NavAdvItem added after each page.
    // After one page of 10 courses the next request asks for offset 10.
    if (isRefreshUp) {
      offset = 0;
    } else {
      offset = CollectionUtils.countOf(dataList, Course.class);
    }

    CourseQuery courseQuery = new CourseQuery();
    courseQuery.setOffset(offset);
    // A page shorter than ten does not mark the end. Only an empty page or a failed load-more sets
    // isLoadAll.
    courseQuery.setLimit(10);
    courseQuery.setVodScore("8.0");
    courseQuery.setLevelTwoId("ANY");
    presenter.loadCourseList(courseQuery, new ConsoleReporter() {
      @Override
      public void log(Object responseObj, String error, String code) {
        super.log(responseObj, error, code);
        // A null error means success, and responseObj is the course list. Otherwise error holds the
        // message shown in the toast.
        if (error == null) {
          ArrayList dataArray = (ArrayList) responseObj;
          // An empty page has three outcomes: a refresh over existing rows clears them, an empty
          // list gets the reload view, and a load-more with rows marks the end of data.
          if (CollectionUtils.isEmpty(dataArray)) {
            if (isRefreshUp) {
              //下拉刷新
              if (CollectionUtils.isNotEmpty(dataList)) {
                //没数据
                dataList.clear();
                // The cleared list is shown as empty rather than with the reload view.
                adapter.notifyDataSetChanged();
              } else {
                //无数据
                showReLoadingView();
              }
            } else {
              //加载更多
              if (CollectionUtils.isEmpty(dataList)) {
                showReLoadingView();
              } else {
                isLoadAll = true;
                footerView.showFinishedView();
              }
            }
          } else {
            //正常数据
            if (isRefreshUp) {
              if (CollectionUtils.isNotEmpty(dataList)) {
                dataList.clear();
              }
            }
            // Each non-empty page is followed by one NavAdvItem row, so a refresh that returns 10
            // courses leaves 11 items.
            dataList.addAll(dataArray);
            dataList.add(new NavAdvItem());
            // Switches from a loading or reload view back to the list.
            showListView();
            adapter.notifyDataSetChanged();
          }
        } else {
          //错误
          if (CollectionUtils.isEmpty(dataList)) {
            //无数据
            showReLoadingView();
          } else if (!isRefreshUp) {
            // A failed load-more is treated like the end of data, so later pull-ups send no
            // request until a pull-down resets isLoadAll. A failed refresh keeps the current rows
            // and only shows the toast.
            isLoadAll = true;
            footerView.showFinishedView();
          }
          AppHelper.showToast(error);
        }
        // Runs on every branch, so the header or footer animation always stops.
        finishRefresh();
      }
    });
  }

  private void finishRefresh() {
    mRefreshLayout.refreshComplete();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_nav_list;
  }

  @Override
  protected ContentLoader createPresenter() {
    return new ContentLoader(this);
  }

  @Override
  public void onItemClick(View itemView, int position) {
    // NavAdvItem rows and any other item that is not a Course ignore the tap.
    Object dataObj = dataList.get(position);
    if (dataObj instanceof Course) {
      Course course = (Course) dataObj;
      //跳转
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      // The course id is passed as a Serializable under COURSE_ID, next to the two titles for the
      // detail screen's bar.
      bundle.putSerializable("COURSE_ID", course.getCourseId());
      bundle.putString("NAV_BACK_TITLE", "\u89c6\u9891");
      bundle.putString("NAV_CENTER_TITLE", "\u8be6\u60c5");
      intent.putExtras(bundle);
      intent.setClass(this, CourseDetailActivity.class);
      startActivity(intent);
      overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
    }
  }

  @OnClick({R.id.nav_back_layout, R.id.reload_layout, R.id.search_layout})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.nav_back_layout:
        finish();
        overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
        break;
      case R.id.reload_layout:
        // The reload button reuses loadData. isRefreshUp keeps the value left by the last refresh
        // gesture, which decides the offset.
        loadData();
        break;
      case R.id.search_layout:
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        SearchTypeModel searchTypeModel = new SearchTypeModel();
        searchTypeModel.setTextViewType(TextViewType.kTextViewCourse);
        // The search screen receives a SearchTypeModel set to the course text type.
        bundle.putSerializable("com.lj250.kanju.searchview.key", searchTypeModel);
        intent.putExtras(bundle);
        intent.setClass(this, SearchActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.search_open_enter, R.anim.search_open_exit);
        break;
    }
  }
}
