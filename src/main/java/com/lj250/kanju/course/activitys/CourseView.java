/*
 * Paged list of courses for one category, whose id arrives through the "data" argument set by
 * newInstance. initData loads the first page. Pull-down refresh and auto load-more both call
 * loadCourses, and the inherited isRefreshUp and hasLoaded flags decide whether results replace or
 * extend dataList and whether load-more stops. Each successful page appends a NavAdvItem after its
 * courses, so dataList mixes Course rows with these markers. The adapter shares dataList, and item
 * clicks open CourseDetailActivity for Course rows.
 */
package com.lj250.kanju.course.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragment;
import com.lj250.bt.customview.footer.RefreshFooterView;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseQuery;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.h.adapter.CourseTypeAdapter;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.image.ImageLoader;
import com.lj250.kanju.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.CollectionUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import me.dkzwm.widget.srl.extra.header.MaterialHeader;

public class CourseView extends BTBaseFragment<ContentLoader> implements
    DownloadCatalogView, OnItemClickListener, BGABanner.Adapter, View.OnClickListener {

  private CourseTypeAdapter adapter;

  /**
   * When isRefreshUp is true this is a refresh, using offset 0 and replacing the list. Otherwise
   * it is a load-more whose offset is the number of courses held, e.g. 20 courses (and their two
   * NavAdvItem entries) give offset 20, limit 10.
   */
  private void loadCourses() {
    int startedDataListSize = isRefreshUp ? 0 : CollectionUtils.countOf(dataList, Course.class);
    CourseQuery courseQuery = new CourseQuery();
    courseQuery.setLevelTwoId(categoryId);
    courseQuery.setOffset(startedDataListSize);
    // Page size is 10 courses.
    courseQuery.setLimit(10);
    presenter.loadCourseList(courseQuery, new ConsoleReporter(){
      @Override
      public void log(Object data, String error, String code) {
        super.log(data, error, code);
        if(error == null) {
          ArrayList<Object> courses = (ArrayList<Object>) data;
          if (CollectionUtils.isEmpty(courses)) {
             // An empty refresh clears any shown rows and falls back to the reloading view.
             if (isRefreshUp) {
                if (CollectionUtils.isNotEmpty(dataList)) {
                   dataList.clear();
                   adapter.notifyDataSetChanged();
                }
                 showReLoadingView();
             } else {
                if (CollectionUtils.isEmpty(dataList)) {
                   showReLoadingView();
                 } else {
                   // An empty load-more with rows present means the list is exhausted, so further
                   // load-more is blocked and the footer shows the finished state.
                   hasLoaded = true;
                   footerView.showFinishedView();
                 }
             }
          }else {
               if (isRefreshUp && CollectionUtils.isNotEmpty(dataList)) {
                   // On refresh the old rows are dropped before the new page is added; on
                   // load-more the new page is appended.
                   dataList.clear();
              }
             dataList.addAll(courses);
            // One marker follows each page, so two pages give 20 courses plus 2 NavAdvItem rows,
            // 22 rows in all.
            dataList.add(new NavAdvItem());
             showListView();
             adapter.notifyDataSetChanged();
           }
         } else {
             // On error, existing rows are kept; after a failed load-more hasLoaded blocks further
             // load-more requests until the next pull-down refresh.
             if (CollectionUtils.isEmpty(dataList)) {
               showReLoadingView();
             } else if (!isRefreshUp) {
               hasLoaded = true;
               footerView.showFinishedView();
             }
             AppHelper.showToast(error);
           }
        // Runs after success and after failure, ending the pull or load-more indicator in both
        // cases.
        finishRefresh();
      }
    });
  }

  private String categoryId;
  private RefreshFooterView footerView;

  /**
   * Fragments must be created here, because initData reads the category id from the "data"
   * argument.
   */
  public static CourseView newInstance(String countryTypeId) {
    CourseView fragment = new CourseView();
    Bundle bundle = new Bundle();
    bundle.putString("data", countryTypeId);
    fragment.setArguments(bundle);
    return fragment;
  }

  private void finishRefresh(){
      mRefreshLayout.refreshComplete();
  }

  @Override
  public void onStartLoading() {
      // The loading view appears only when there are no rows to keep showing.
      if (CollectionUtils.isEmpty(dataList))
          showLoadingView();
  }

    @OnClick(R.id.reloading_aninamtion)
    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.reloading_aninamtion: {
            reloadData();
            break;
        }
      }
    }

  @Override
  protected void initData() {
      // getArguments is non-null only when the fragment came from newInstance.
      categoryId = getArguments().getString("data");
      loadCourses();
  }

  @Override
  public void initView(View parent) {

      MaterialHeader header = new MaterialHeader<>(getActivity());
      header.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
      header.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F));
      mRefreshLayout.setHeaderView(header);
      footerView = new RefreshFooterView(getActivity());
      footerView.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      footerView.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(getActivity(), 20.0F));
      mRefreshLayout.setFooterView(footerView);
      mRefreshLayout.setDisableWhenAnotherDirectionMove(true);
      mRefreshLayout.setEnableAutoLoadMore(true);
      mRefreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
        @Override
        public void onRefreshing() {
          // A refresh clears hasLoaded, so load-more works again after the list had been
          // exhausted.
          isRefreshUp = true;
          hasLoaded = false;
          footerView.showLoadingView();
          loadCourses();
        }

        @Override
        public void onLoadingMore() {
          isRefreshUp = false;
          // Once the list is exhausted, the loading indicator is ended immediately and no request
          // is sent.
          if (hasLoaded) {
              mRefreshLayout.refreshComplete();
              return;
          }
          if (CollectionUtils.isNotEmpty(dataList)) {
              loadCourses();
          }
        }
      });
      // Load-more does not trigger while the rows do not fill the screen.
      mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
      // The adapter is given dataList itself, so every change followed by notifyDataSetChanged
      // shows up.
      adapter = new CourseTypeAdapter(getActivity(), dataList);
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      recyclerView.setOnItemClickListener(this);
      recyclerView.setAdapter(adapter);
  }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    public void reloadData() {
        if (CollectionUtils.isEmpty(dataList)) {
          showLoadingView();
        }
        loadCourses();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    public void onItemClick(View view, int position) {
      // Rows that are not Course, such as the NavAdvItem markers, ignore the tap.
      AuditRecord record = (AuditRecord) dataList.get(position);
        if (record instanceof Course) {
          Course course = (Course) record;
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          // The detail screen receives the course id under "COURSE_ID" plus the titles for its
          // navigation bar.
          bundle.putSerializable("COURSE_ID", course.getCourseId());
          bundle.putString("NAV_BACK_TITLE","视频");
          bundle.putString("NAV_CENTER_TITLE", "详情");
          intent.putExtras(bundle);
          intent.setClass(getActivity(), CourseDetailActivity.class);
          startActivity(intent);
          getActivity().overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
        }
    }

  @Override
  public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
    // Banner models must be Strings, which are passed to ImageLoader as image addresses, with
    // ic_banner_default as the fallback.
    ImageLoader.loadImage(getActivity(), (String) model, (ImageView) view, R.mipmap.ic_banner_default);
  }
}
