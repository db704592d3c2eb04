/*
 * Tabbed page showing one CourseView per category. Categories come synchronously from DbManager
 * into the inherited dataList, and a parallel fragments list holds one page per category. initData
 * calls loadCategories, which fills dataList and runs initTabs to bind the ViewPager, adapter and
 * MagicIndicator navigator. An EventBus message "REFRESH_ONE_LEVEL_CATAGROY" reloads the
 * categories. It refreshes the tabs in place, builds them the first time, or opens the
 * start-category screen when the database holds none. The bus is registered in onStart.
 */
package com.lj250.kanju.course.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragment;
import com.lj250.kanju.catagory.activitys.CatagoryActivity;
import com.lj250.kanju.catagory.activitys.StartCatagoryActivity;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.lj250.kanju.search.models.SearchTypeModel;
import com.lj250.kanju.R;

import app.home.tabs.TabPagerAdapter;
import app.model.MessageEvent;
import app.net.DownloadCatalogView;
import app.util.CollectionUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseFragment extends BTBaseFragment<ContentLoader> implements
        DownloadCatalogView, View.OnClickListener {

  @BindView(R.id.tab_layout)
  public MagicIndicator magicIndicator;

  @BindView(R.id.vp_content)
  public ViewPager mViewPager;
  private TabPagerAdapter pagerAdapter;
  private CommonNavigator navigator;
  /**
   * Indexes match dataList one for one; buildFragments clears the list and refills it.
   */
  private ArrayList<BTBaseFragment> fragments = new ArrayList<BTBaseFragment>();

  private void initTabs() {
    // Pages are built before the adapter is created because the adapter receives this same list
    // object.
    buildFragments(dataList);
    pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments,
        dataList);
    mViewPager.setAdapter(pagerAdapter);
    // The limit equals the number of categories, so every page stays alive; with 6 categories the
    // limit is 6.
    mViewPager.setOffscreenPageLimit(dataList.size());
    magicIndicator.setBackgroundColor(Color.WHITE);
    navigator = new CommonNavigator(getActivity());
    navigator.setScrollPivotX(0.35f);
    // More than 4 tabs turns adjust mode off and the tab strip scrolls, so 5 categories scroll.
    // With 4 or fewer, adjust mode stays on and the tabs share the width.
    if (dataList.size() > 4) {
      navigator.setAdjustMode(false);
    } else {
      navigator.setAdjustMode(true);
    }
    navigator.setAdapter(new CommonNavigatorAdapter() {

      @Override
      public int getCount() {
        // Guards against a null dataList, for which no tabs are reported.
        return dataList == null ? 0 : dataList.size();
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(getResources().getColor(R.color.socller_tab_bar_color));
        return indicator;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int position) {
        // Every dataList entry must be a Catagory, or this cast fails.
        Catagory catagory = (Catagory) dataList.get(position);
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(catagory.getName());
        titleView.setNormalColor(getResources().getColor(R.color.color_slider_normal));
        titleView.setSelectedColor(getResources().getColor(R.color.socller_tab_bar_color));
        titleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // position is captured per title, so a tap jumps the pager to that tab's page.
            mViewPager.setCurrentItem(position);
          }
        });
        return titleView;
      }
    });
    magicIndicator.setNavigator(navigator);
    // Keeps the indicator and the pager in sync when the user swipes.
    ViewPagerHelper.bind(magicIndicator, mViewPager);
    showListView();
  }

  private void loadCategories() {
    // If there are no stored categories, only the reloading view is shown and no tabs are built.
    ArrayList<Catagory> categories = (ArrayList<Catagory>) DbManager.getInstance().loadAll(new Catagory());
    if (CollectionUtils.isEmpty(categories)) {
      showReLoadingView();
    } else {
      if (CollectionUtils.isNotEmpty(dataList)) {
        dataList.clear();
      }
      dataList.addAll(categories);
      initTabs();
    }
  }

  /**
   * Creates one CourseView per category and passes it that category's id, so page i lists courses
   * of dataList[i].
   */
  private void buildFragments(ArrayList<Object> categories) {
    if (CollectionUtils.isNotEmpty(fragments)) {
      fragments.clear();
    }
    for (int i = 0; i < categories.size(); i++) {
      Catagory category = (Catagory) categories.get(i);
      CourseView fragment = CourseView.newInstance(category.getCatagoryId());
      fragments.add(fragment);
    }
  }

  /**
   * Opens the category picker with an empty bundle and the modal open animation.
   */
  private void openCategoryPage() {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    intent.putExtras(bundle);
    intent.setClass(getActivity(), CatagoryActivity.class);
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.modal_open_enter, R.anim.modal_open_exit);
  }

  private void openStartCategory() {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    intent.putExtras(bundle);
    intent.setClass(getActivity(), StartCatagoryActivity.class);
    startActivity(intent);
  }

  /**
   * Runs on the main thread because it touches views. With categories present and tabs already
   * built, it rebuilds the pages in place. With no tabs yet, it builds them for the first time.
   * With no categories at all, it opens StartCatagoryActivity.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBTNoticeEvent(MessageEvent event) {
      if(event.getValue().equals("REFRESH_ONE_LEVEL_CATAGROY")){
        ArrayList categories = (ArrayList) DbManager.getInstance().loadAll(new Catagory());
        if (CollectionUtils.isNotEmpty(categories)) {
          if (CollectionUtils.isNotEmpty(dataList)) {
            dataList.clear();
            if (CollectionUtils.isNotEmpty(categories)) {
              dataList.addAll(categories);
            }
            if (dataList.size() > 4) {
              navigator.setAdjustMode(false);
            } else {
              navigator.setAdjustMode(true);
            }
            // The adapter holds the same fragments list, so notifyDataSetChanged picks up the
            // rebuilt pages.
            buildFragments(categories);
            pagerAdapter.notifyDataSetChanged();
            mViewPager.setOffscreenPageLimit(dataList.size());
            // Returns to the first tab without animation, since the previous index may no longer
            // exist.
            mViewPager.setCurrentItem(0, false);
            navigator.notifyDataSetChanged();
          } else {
            if (CollectionUtils.isNotEmpty(categories)) {
              dataList.addAll(categories);
            }
            // First build: runs the full tab setup, as loadCategories would.
            initTabs();
          }
        } else {
          openStartCategory();
        }
      }
  }

  @OnClick({R.id.nav_right_lin_layout, R.id.reloading_aninamtion})
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.nav_right_lin_layout:{
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          SearchTypeModel searchTypeModel = new SearchTypeModel();
          searchTypeModel.setTextViewType(TextViewType.kTextViewCourse);
          bundle.putSerializable("com.lj250.kanju.searchview.key", searchTypeModel);
          intent.putExtras(bundle);
          intent.setClass(getActivity(), SearchActivity.class);
          startActivity(intent);
          getActivity().overridePendingTransition(R.anim.search_open_enter, R.anim.search_open_exit);
          break;
      }
      case R.id.reloading_aninamtion: {
          // Here the reloading view opens the category picker rather than retrying a load.
          openCategoryPage();
          break;
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering in onStart means category-refresh events are received only while the fragment is
    // started.
    registerEventBus(this);
  }

	@Override
	public void initView(View parent) {
		navCenterTextView.setText("关注");
        initNavBar(this);
    }

    @Override
    protected void initData() {
      loadCategories();
    }

    @Override
    protected ContentLoader createPresenter() {
      return new ContentLoader(this);
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    protected int getLayoutId() {
      return R.layout.fragment_course;
    }
}
