/*
 * A fragment with a paged, pull-to-refresh list of courses scored 8.0, which can be narrowed to
 * one level-one id, and whose taps open the course detail screen. newInstance stores the filter in
 * the arguments, and initData reads them and starts the first loadList. The refresh callbacks and
 * reload set isRefreshUp, then loadList requests ten courses, and its reply handler updates
 * dataList, hasLoaded and the footer before ending the refresh. Paging follows the activity list:
 * the offset comes from the course count, one NavAdvItem row follows each page, and an empty page
 * or a failed load-more ends the data.
 */
package com.lj250.kanju.home.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lj250.bt.base.BTBaseFragment;
import com.lj250.bt.customview.footer.RefreshFooterView;
import com.lj250.kanju.R;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.h.adapter.CourseTypeAdapter;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.image.ImageLoader;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseQuery;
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
 * Fragment form of the same paged course list. isRefreshUp means "reload from offset 0", and
 * hasLoaded marks the end of data.
 */
public class HightScoreView extends BTBaseFragment<ContentLoader> implements DownloadCatalogView, BGABanner.Adapter, View.OnClickListener {

  private RefreshFooterView footerView;
  private CourseTypeAdapter adapter;

  /**
   * The filter read in initData. When level is "TWO", dataValue becomes the level-one id of every
   * query. Any other level adds no level-one id.
   */
  private String dataValue;
  private String level;

  @Override
  protected ContentLoader createPresenter() {
    return new ContentLoader(this);
  }

  /**
   * The framework keeps arguments when the fragment is recreated, so the filter is read back in
   * initData instead of being set on fields here.
   */
  public static HightScoreView newInstance(String dataControl, String level) {
    HightScoreView fragment = new HightScoreView();
    Bundle bundle = new Bundle();
    bundle.putString("data", dataControl);
    bundle.putString("data_level", level);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_course_list;
  }

  @Override
  public void initView(View v) {
    // 自定义下拉刷新视图
    MaterialHeader header = new MaterialHeader(getActivity());
    int[] colors = getResources().getIntArray(R.array.refresh_colors);
    header.setColorSchemeColors(colors);
    header.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F));
    mRefreshLayout.setHeaderView(header);

    // 自定义上拉刷新视图
    footerView = new RefreshFooterView(getActivity());
    PtrFrameLayout.LayoutParams layoutParams = new PtrFrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    footerView.setLayoutParams(layoutParams);
    footerView.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F));// 控制子view padding
    mRefreshLayout.setFooterView(footerView);

    // 设置手指滑动的方向和刷新方向不同时候是否禁用刷新
    mRefreshLayout.setDisableWhenAnotherDirectionMove(true);
    // 设置是否在上拉自动加载
    mRefreshLayout.setEnableAutoLoadMore(true);

    mRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
      @Override
      public void onRefreshing() {
        isRefreshUp = true;
        // Clearing hasLoaded lets paging resume after an earlier end of data.
        hasLoaded = false;
        footerView.showLoadingView();
        loadList();
      }

      @Override
      public void onLoadingMore() {
        isRefreshUp = false;
        // Once hasLoaded is set, a pull-up only completes the refresh. With an empty list no
        // request is sent.
        if (hasLoaded) {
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

    // The adapter is built on dataList, so each change in loadList is followed by
    // notifyDataSetChanged.
    adapter = new CourseTypeAdapter(getActivity(), dataList);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Taps go to openCourseDetail with a position into dataList.
    recyclerView.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View itemView, int position) {
        openCourseDetail(position);
      }
    });
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void initListener() {
    // Only an empty list gets the loading view. The request itself is started from initData.
    if (CollectionUtils.isEmpty(dataList)) {
      showLoadingView();
    }
  }

  @Override
  protected void initData() {
    // Expects the arguments set by newInstance. level is then read by every loadList call.
    Bundle bundle = getArguments();
    dataValue = bundle.getString("data");
    level = bundle.getString("data_level");
    loadList();
  }

  private void loadList() {
    int offset = 0;
    // The offset counts the courses, not the NavAdvItem added per page. After one page of 10
    // courses the next request asks for offset 10.
    if (isRefreshUp) {
      offset = 0;
    } else {
      // After two pages dataList holds 22 rows but the offset is 20, because the NavAdvItem rows
      // are not counted.
      offset = CollectionUtils.countOf(dataList, Course.class);
    }

    CourseQuery courseQuery = new CourseQuery();
    courseQuery.setOffset(offset);
    // With any other level the query carries no level-one id.
    if (level.equals("TWO")) {
      courseQuery.setLevelOneId(dataValue);
    }
    courseQuery.setVodScore("8.0");
    courseQuery.setLimit(10);
    presenter.loadCourseList(courseQuery, new ConsoleReporter() {
      @Override
      public void log(Object responseObj, String error, String code) {
        super.log(responseObj, error, code);
        // A null error means success, and responseObj is the list; otherwise error is the toast
        // message.
        if (error == null) {
          ArrayList dataArray = (ArrayList) responseObj;
          // An empty page clears existing rows on a refresh, gives the reload view when nothing is
          // listed, and otherwise marks the end of data on a load-more.
          if (CollectionUtils.isEmpty(dataArray)) {
            if (isRefreshUp) {
              //下拉刷新
              if (CollectionUtils.isNotEmpty(dataList)) {
                //没数据
                dataList.clear();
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
                hasLoaded = true;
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
            // One NavAdvItem row follows each non-empty page, so 10 courses become 11 rows.
            dataList.addAll(dataArray);
            dataList.add(new NavAdvItem());
            showListView();
            adapter.notifyDataSetChanged();
          }
        } else {
          //错误
          if (CollectionUtils.isEmpty(dataList)) {
            //无数据
            showReLoadingView();
          } else if (!isRefreshUp) {
            // A failed load-more stops further pull-up requests until a pull-down clears
            // hasLoaded. A failed refresh keeps the rows and only shows the toast.
            hasLoaded = true;
            footerView.showFinishedView();
          }
          AppHelper.showToast(error);
        }
        // Runs on every branch so the refresh animation always stops.
        finishRefresh();
      }
    });
  }

  @Override
  public void fillBannerItem(BGABanner banner, View item, Object model, int pos) {
    // Each banner model is cast to a String and loaded into the item's ImageView, with
    // ic_banner_default passed as the default image.
    ImageLoader.load(getActivity(), (String) model, (ImageView) item, R.mipmap.ic_banner_default);
  }

  private void finishRefresh() {
    mRefreshLayout.refreshComplete();
  }

  @OnClick({R.id.reload_layout})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.reload_layout:
        reload();
        break;
    }
  }

  /**
   * Shows the loading view only when nothing is listed, then requests with isRefreshUp as the last
   * gesture left it.
   */
  public void reload() {
    if (CollectionUtils.isEmpty(dataList)) {
      showLoadingView();
    }
    loadList();
  }

  public void openCourseDetail(int position) {
    // Rows that are not a Course, such as NavAdvItem, ignore the tap.
    Object dataObj = dataList.get(position);
    if (dataObj instanceof Course) {
      Course course = (Course) dataObj;
      //跳转
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      bundle.putSerializable("COURSE_ID", course.getCourseId());
      bundle.putString("NAV_BACK_TITLE", "\u89c6\u9891");
      bundle.putString("NAV_CENTER_TITLE", "\u8be6\u60c5");
      intent.putExtras(bundle);
      intent.setClass(getActivity(), CourseDetailActivity.class);
      startActivity(intent);
      // The transition is set on the host activity, because Fragment has no
      // overridePendingTransition.
      getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
    }
  }
}
