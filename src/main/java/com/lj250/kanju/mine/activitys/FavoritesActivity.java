/*
 * Shows the user's favorited courses in a pull-to-refresh list with paging. initView builds the
 * header, footer and adapter and registers the refresh callbacks. loadData and the refresh
 * gestures set the inherited flags isRefreshUp and isLoadAll. loadFavorites reads those flags to
 * pick the page offset and to decide whether results replace, extend or end the list. Every result
 * ends in finishRefresh. Tapping a Course row opens its detail screen, and the search button opens
 * SearchActivity set to course search.
 */
package com.lj250.kanju.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.base.PageQuery;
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

import in.srain.cube.views.ptr.PtrFrameLayout.LayoutParams;

import java.util.ArrayList;

import me.dkzwm.widget.srl.extra.header.MaterialHeader;

public class FavoritesActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, OnItemClickListener, View.OnClickListener {

    /**
     * Built over the inherited dataList, so changes to that list only show after
     * notifyDataSetChanged.
     */
    private CourseTypeAdapter adapter;
    /**
     * Kept so the callbacks can switch it between its loading and finished states as paging
     * restarts or runs out.
     */
    private RefreshFooterView footerView;

    private void loadFavorites() {

        // A refresh asks from 0; otherwise the request continues after the courses already held,
        // not counting the NavAdvItem entries. For example, 20 courses held gives offset 20,
        // limit 10.
        int offset = isRefreshUp ? 0 : CollectionUtils.countOf(dataList, Course.class);

            PageQuery pageQuery =  new CourseQuery();
            pageQuery.setOffset(offset);
            // A short page does not end paging; the next scroll asks again, and only an empty page
            // or a failed load-more stops it.
            pageQuery.setLimit(10);

            //加载基类数据
            presenter.loadCollectedCourses(pageQuery, new ConsoleReporter(){
                @Override
                public void log(Object data, String error, String code) {
                    super.log(data, error, code);
                    if (error == null){
                        // The cast is unchecked, so on success the presenter must deliver an
                        // ArrayList of AuditRecord.
                        ArrayList<AuditRecord> reAuditRecords = (ArrayList<AuditRecord>)data;
                        if (CollectionUtils.isEmpty(reAuditRecords)) {

                            // An empty page on refresh means nothing is favorited now: held rows
                            // are cleared, and with none held the reload view is shown instead.
                            if (isRefreshUp) {
                                if (CollectionUtils.isNotEmpty(dataList)) {
                                    dataList.clear();
                                    adapter.notifyDataSetChanged();
                                }else {
                                    showReLoadingView();
                                }
                            }else {

                                // An empty load-more with rows already held marks the end, so
                                // isLoadAll makes later onLoadingMore calls return without a
                                // request until the next refresh.
                                if (CollectionUtils.isEmpty(dataList)){
                                    showReLoadingView();
                                }else {
                                    isLoadAll = true;
                                    footerView.showFinishedView();
                                }
                            }
                        }else {
                            // Clearing only after a successful non-empty page keeps the old rows
                            // visible while a refresh is pending or if it fails.
                            if (isRefreshUp && CollectionUtils.isNotEmpty(dataList)){
                                dataList.clear();
                            }

                            dataList.addAll(reAuditRecords);

                            // One NavAdvItem follows each page. After two pages of 10, dataList
                            // has 22 entries while the next offset is 20.
                            dataList.add(new NavAdvItem());

                            showListView();
                            adapter.notifyDataSetChanged();
                        }
                    }else {

                        // On a failed load-more with data already shown, further loading stops
                        // through isLoadAll. Only the refresh callback resets that flag.
                        if (CollectionUtils.isEmpty(dataList)){
                            showReLoadingView();
                        }else if (!isRefreshUp) {
                            isLoadAll = true;
                            footerView.showFinishedView();
                        }
                        AppHelper.showToast(error);
                    }
                    // Called on every path, including errors and empty pages, so the header or
                    // footer does not stay in its loading state.
                    finishRefresh();
                }
            });
    }

    private void finishRefresh() {
        mRefreshLayout.refreshComplete();
    }

    @Override
    public void initView() {

        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);

        String title = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(title);

        // Header colors come from R.array.refresh_colors, with 20 dp of padding above and below;
        // the footer below uses the same padding.
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        header.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20.0F), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20.0F));
        mRefreshLayout.setHeaderView(header);

        footerView = new RefreshFooterView(this);
        footerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footerView.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20.0F), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20.0F));
        mRefreshLayout.setFooterView(footerView);

        // Auto load-more starts paging when the list is scrolled to its end.
        // setDisableLoadMoreWhenContentNotFull keeps it off when a short list doesn't fill the
        // screen.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter(){

            @Override
            public void onRefreshing() {
                    // A refresh restarts paging: offset 0, the end flag cleared, and the footer
                    // back to its loading view.
                    isRefreshUp = true;
                    isLoadAll = false;
                    footerView.showLoadingView();
                    loadFavorites();
            }

            @Override
            public void onLoadingMore() {
                isRefreshUp = false;
                // Once the end is reached, only the load-more state is closed and no request is
                // sent. With an empty list nothing is requested, which leaves the first load to
                // loadData or a refresh.
                if (isLoadAll){
                    finishRefresh();
                }else {
                    if (CollectionUtils.isNotEmpty(dataList)){
                        loadFavorites();
                    }
                }
            }
        });
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        adapter = new CourseTypeAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void loadData() {
        // The full-screen loading view appears only for a first or retried load; with rows held,
        // the list stays visible during the request.
        if (CollectionUtils.isEmpty(dataList)){
            showLoadingView();
        }
        loadFavorites();
    }

    @OnClick({R.id.backButton, R.id.search, R.id.reloadLayout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                overridePendingTransition(R.anim.pop_back_enter,R.anim.pop_back_exit);
                break;
            case R.id.search:
                Intent searchIntent = new Intent();
                Bundle searchBundle = new Bundle();
                SearchTypeModel searchTypeModel = new SearchTypeModel();
                searchTypeModel.setTextViewType(TextViewType.kTextViewCourse);
                // The search screen gets its mode from this serialized model under this key, and
                // kTextViewCourse selects courses.
                searchBundle.putSerializable("com.lj250.kanju.searchview.key",searchTypeModel);
                searchIntent.putExtras(searchBundle);
                searchIntent.setClass(this, SearchActivity.class);
                startActivity(searchIntent);
                overridePendingTransition(R.anim.search_open_enter, R.anim.search_open_exit);
                break;
            case R.id.reloadLayout:
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // dataList holds both course records and NavAdvItem rows; only Course entries open a
        // detail screen, and any other row does nothing on tap.
        AuditRecord record = (AuditRecord) dataList.get(position);
        if (record instanceof Course){
            Course course = (Course) record;

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The detail screen gets the course id plus both nav titles, the same title extras
            // this screen reads in initView.
            bundle.putSerializable("COURSE_ID",course.getCourseId());
            bundle.putString("NAV_BACK_TITLE","我的收藏");
            bundle.putString("NAV_CENTER_TITLE","视频详情");
            intent.putExtras(bundle);
            intent.setClass(this, CourseDetailActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
        }

    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the back, search and reload views that the binding looks up as
        // required.
        return R.layout.activity_nav_list;
    }

}
