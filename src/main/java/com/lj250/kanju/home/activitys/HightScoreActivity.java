/*
 * Builds a tabbed pager of category screens. loadTopCatalogs fetches level-one categories, oldest
 * first, and fills the shared dataList with a leading "all" tab followed by the fetched
 * categories. setupTabs then makes one HightScoreView fragment per dataList entry and attaches the
 * pager adapter and a MagicIndicator navigator, whose titles also read dataList. Position i in the
 * fragment list, the pager and the indicator all refer to dataList entry i, so the three must be
 * rebuilt together. catalogId from the intent becomes the id of the "all" tab.
 */
package com.lj250.kanju.home.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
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

import app.net.DownloadCatalogView;
import app.net.ConsoleReporter;
import app.home.tabs.TabPagerAdapter;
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

public class HightScoreActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener {

    @BindView(R.id.top_tab_layout)
    public RelativeLayout topTabLayout;

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;

    @BindView(R.id.pager)
    public ViewPager mViewPager;

    private TabPagerAdapter pagerAdapter;

    private CommonNavigatorAdapter navigatorAdapter;

    private String catalogId;

    /**
     * Rebuilt from dataList in createFragments and passed to TabPagerAdapter, so its order has to
     * match the tab titles.
     */
    private ArrayList<BTBaseFragment> fragments = new ArrayList<BTBaseFragment>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hight_score;
    }

    @Override
    public void initView() {
        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);

        String title = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(title);

        // Only used as the category id of the leading "all" tab.
        catalogId = getIntent().getStringExtra("CATALOG_CATA_ID");
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        if (CollectionUtils.isEmpty(dataList)) {
            showLoadingView();
        }
        loadTopCatalogs();
    }

    @Override
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back_view:
                finish();
                overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
                break;
            case R.id.video_search_view:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                SearchTypeModel searchModel = new SearchTypeModel();
                searchModel.setTextViewType(TextViewType.kTextViewCourse);
                bundle.putSerializable("com.lj250.kanju.searchview.key", searchModel);
                intent.putExtras(bundle);
                intent.setClass(this, SearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.search_open_enter, R.anim.search_open_exit);
                break;
            case R.id.retry_view:
                loadData();
                break;
            default:
                break;
        }
    }

    private void loadTopCatalogs() {
        CatagoryQuery query = new CatagoryQuery();
        // Sorts by createTime ascending, so the tabs after "all" appear oldest first.
        query.setOrderByTimer("createTime ASC");
        query.setLevel("LEVEL_ONE");
        presenter.loadCatagories(query, new ConsoleReporter() {
            @Override
            public void log(Object data, String err, String code) {
                super.log(data, err, code);
                if (err == null) {
                    ArrayList<Catagory> list = (ArrayList) data;

                    // An empty result leaves any existing tabs untouched and offers retry only
                    // when none exist.
                    if (CollectionUtils.isEmpty(list)) {
                        if (CollectionUtils.isEmpty(dataList)) {
                            showReLoadingView();
                        }
                    } else{
                        if (CollectionUtils.isNotEmpty(dataList)) {
                            dataList.clear();
                        }
                        // Runs after the clear and before addAll, so "全部" is always at index 0,
                        // the position createFragments treats as the "ONE" type.
                        addAllTab();
                        dataList.addAll(list);
                        setupTabs();
                    }
                } else {
                    // A failed request keeps the existing tabs and only shows the error text; with
                    // no tabs, retry is offered.
                    if (CollectionUtils.isEmpty(dataList)) {
                        showReLoadingView();
                    }
                    AppHelper.showToast(err);
                }
            }
        });
    }

    private void addAllTab() {
        Catagory allCatagory = new Catagory();
        allCatagory.setName("全部");
        allCatagory.setCatagoryId(catalogId);
        dataList.add(allCatagory);
    }

    private void setupTabs() {

        createFragments(dataList);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter gets the same dataList and fragment list, so titles and pages line up by
        // index.
        pagerAdapter = new TabPagerAdapter(fragmentManager, fragments, dataList);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so every page stays alive. For example, 5 categories
        // plus "all" gives 6 pages and a limit of 6, so no page is destroyed when swiping.
        mViewPager.setOffscreenPageLimit(dataList.size());

        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.35f);
        // Adjust mode spreads the titles across the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when dataList is null, so the navigator builds no titles in that case.
                return dataList == null ? 0 : dataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.v2_orange));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title is the name of the Catagory at the same position as its page.
                Catagory catagory = (Catagory) dataList.get(position);
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(catagory.getName());
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.v2_gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.v2_orange));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager, and ViewPagerHelper.bind below keeps
                        // the indicator in step when the user swipes.
                        mViewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        showListView();
        // The tab bar is shown only after the first successful load has built the tabs.
        topTabLayout.setVisibility(View.VISIBLE);

    }

    private void createFragments(ArrayList<Object> list) {
        if (CollectionUtils.isNotEmpty(fragments)) {
            fragments.clear();
        }

        for (int i = 0; i < list.size(); i++) {
            Catagory catagory = (Catagory) list.get(i);
            String showType = "ONE";
            // Only the first entry, the "all" tab, gets "ONE"; every fetched category gets "TWO".
            if (i != 0) {
                showType = "TWO";
            }
            HightScoreView hightScoreView = HightScoreView.newInstance(catagory.getCatagoryId(), showType);
            fragments.add(hightScoreView);
        }
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

}
