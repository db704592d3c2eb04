/*
 * Shows the courses of one catalog as swipeable tabs: an "all" tab for the catalog itself,
 * followed by one tab per sub-catalog. initView reads the titles and catalog id from the launching
 * intent. loadData then asks the ContentLoader presenter for the sub-catalogs. On success the list
 * is rebuilt with the "all" entry first, and setupTabs builds one MoreCourseView fragment per
 * entry and binds the MagicIndicator tab strip to the ViewPager. initView must set catalogId
 * before loadCategories runs, because it becomes both the query's parent id and the "all" tab's
 * id.
 */
package com.lj250.kanju.home.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragment;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.model.CatagoryQuery;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.lj250.kanju.search.models.SearchTypeModel;

import app.home.tabs.TabPagerAdapter;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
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

public class MoreCourseActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener {
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.top_tab_layout)
    public RelativeLayout topTabLayout;
    /**
     * Rebuilt on every successful load from fragments and dataList, which must stay in the same
     * order so each tab title matches its page.
     */
    private TabPagerAdapter pagerAdapter;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Holds one fragment per entry of dataList, at the same index, and is cleared and refilled by
     * initFragments.
     */
    private ArrayList<BTBaseFragment> fragments = new ArrayList<>();
    /**
     * Serves as the parent id for the sub-catalog query and as the id of the "all" tab; it is null
     * if the intent lacks CATALOG_CATA_ID.
     */
    private String catalogId;

    @Override
    public void initView() {
        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);
        String centerTitle = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(centerTitle);
        catalogId = getIntent().getStringExtra("CATALOG_CATA_ID");
    }

    @Override
    public void initData() {
    }

    /**
     * Refills the same list object, so anything still holding fragments sees the new contents.
     * Index 0 must be the "all" entry that addAllCategory puts first, because only that index gets
     * level ONE.
     */
    private void initFragments(ArrayList<Object> array) {
        if (CollectionUtils.isNotEmpty(fragments)) {
            fragments.clear();
        }
        for (int i = 0; i < array.size(); ++i) {
            // Every element must be a Catagory, or the cast throws ClassCastException.
            Catagory catagory = (Catagory) array.get(i);
            // the first tab lists the whole catalog, the others one sub-catalog each
            String level = "TWO";
            if (i == 0) {
                level = "ONE";
            }
            MoreCourseView fragment = MoreCourseView.newInstance(catagory.getCatagoryId(), level);
            fragments.add(fragment);
        }
    }

    @Override
    public void loadData() {
        // The full-screen loading view appears only on the first load, so a reload with tabs
        // already shown keeps them visible while the request runs.
        if (CollectionUtils.isEmpty(dataList)) {
            showLoadingView();
        }
        loadCategories();
    }

    private void loadCategories() {
        CatagoryQuery query = new CatagoryQuery();
        // Sub-catalogs come back oldest first, and that order becomes the tab order after the
        // "all" tab.
        query.setOrderByTimer("createTime ASC");
        query.setParentId(catalogId);
        presenter.loadCatagories(query, new ConsoleReporter() {
            @Override
            public void log(Object object, String error, String code) {
                super.log(object, error, code);
                // A null error means success. Any other error is shown as a toast.
                if (error == null) {
                    ArrayList<Object> array = (ArrayList<Object>) object;
                    // An empty result with tabs already shown leaves them untouched; only a screen
                    // with nothing loaded switches to the reload view.
                    if (CollectionUtils.isEmpty(array)) {
                        if (CollectionUtils.isEmpty(dataList))
                            showReLoadingView();
                    } else {
                        if (CollectionUtils.isNotEmpty(dataList))
                            dataList.clear();
                        // The order clear, addAllCategory, addAll leaves the "all" entry at index
                        // 0. For example, three sub-catalogs give dataList [all, s1, s2, s3] and
                        // four fragments, and only the first has level ONE.
                        addAllCategory();
                        dataList.addAll(array);
                        setupTabs();
                    }
                } else {
                    // An error keeps existing tabs and replaces only an empty screen, while the
                    // toast shows in both cases.
                    if (CollectionUtils.isEmpty(dataList)) {
                        showReLoadingView();
                    }
                    AppHelper.showToast(error);
                }
            }
        });
    }

    /**
     * The synthetic entry reuses catalogId, so its fragment queries courses by the level-one id of
     * the catalog itself.
     */
    private void addAllCategory() {
        Catagory item = new Catagory();
        item.setName("全部");
        item.setCatagoryId(catalogId);
        dataList.add(item);
    }

    private void setupTabs() {
        initFragments(dataList);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, dataList);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps every page alive, so switching tabs does not recreate a fragment or reload its
        // course list.
        mViewPager.setOffscreenPageLimit(dataList.size());
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.35f);
        // Five or more tabs scroll horizontally, and up to four share the width evenly. For
        // example, "all" plus three sub-catalogs is four tabs and uses adjust mode, while "all"
        // plus four is five and scrolls.
        if (dataList.size() > 4) {
            commonNavigator.setAdjustMode(false);
        } else {
            commonNavigator.setAdjustMode(true);
        }
        // Reads dataList at call time, so the count and titles follow the list as it stands
        // whenever the navigator asks.
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dataList == null ? 0 : dataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                Catagory catagory = (Catagory) dataList.get(position);
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(catagory.getName());
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_slider_normal));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.socller_tab_bar_color));
                // position is final, so each title's listener jumps to its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.socller_tab_bar_color));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow page swipes, while the title click listeners drive
        // the pager in the other direction.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        showListView();
        // The tab bar becomes visible only once tabs exist.
        topTabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick({R.id.nav_btnBack, R.id.nav_search, R.id.base_reloading})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_btnBack:
                MoreCourseActivity.this.finish();
                // Called right after finish so the back animation applies to this exit.
                overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
                break;
            case R.id.nav_search:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The search screen receives a model typed for course search under this bundle
                // key.
                SearchTypeModel typeModel = new SearchTypeModel();
                typeModel.setTextViewType(TextViewType.kTextViewCourse);
                bundle.putSerializable("com.lj250.kanju.searchview.key", typeModel);
                intent.putExtras(bundle);
                intent.setClass(this, SearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.search_open_enter, R.anim.search_open_exit);
                break;
            case R.id.base_reloading:
                // Retry reruns the whole load, which shows the loading view only when nothing is
                // on screen.
                loadData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_course;
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }
}
