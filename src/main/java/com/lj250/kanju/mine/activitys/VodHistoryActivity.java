/*
 * Shows the locally stored viewing history as a paged, pull-to-refresh list and opens course
 * details when a course entry is tapped. Pages come from DbManager.loadHistoryPage. loadHistory
 * calls it with an offset of 0 on refresh, or the current list size when loading more, then merges
 * the result into the dataList the adapter draws. The base-class flags isRefreshUp and isLoadAll
 * carry the mode between the refresh listener and loadHistory, so the listener sets them before
 * each call. Video playback is released on pause and gets the first chance to handle the back key.
 */
package com.lj250.kanju.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.customview.footer.RefreshFooterView;
import com.lj250.kanju.R;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.profile.adapter.VodHistoryAdapter;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.lj250.kanju.search.models.SearchTypeModel;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import d.c.a.model.CourseItem;
import app.net.DownloadCatalogView;
import app.util.CollectionUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import me.dkzwm.widget.srl.extra.header.MaterialHeader;

public class VodHistoryActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, OnItemClickListener, View.OnClickListener {

    private RefreshFooterView footerView;
    private VodHistoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vod_history_layout;
    }

    /**
     * For example, with 20 entries shown, loading more asks for the page starting at 20 and
     * appends it, while a refresh asks from 0 and replaces the whole list with the result.
     */
    private void loadHistory() {
        int start = 0;
        if (!isRefreshUp) {
            start = dataList.size();
        }
        List<AuditRecord> list = (List<AuditRecord>) DbManager.getInstance().loadHistoryPage(start);
        // An empty page has three outcomes. A refresh with rows already shown clears them. A
        // refresh or load-more with nothing shown switches to the reload view. A load-more after
        // earlier rows sets isLoadAll and shows the footer's finished view.
        if (CollectionUtils.isEmpty(list)) {
            if (isRefreshUp) {
                if (CollectionUtils.isNotEmpty(dataList)) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    showReLoadingView();
                }
            } else {
                if (CollectionUtils.isEmpty(dataList)) {
                    showReLoadingView();
                } else {
                    isLoadAll = true;
                    footerView.showFinishedView();
                }
            }
        } else {
            // Clearing only on refresh keeps earlier pages when appending.
            if (isRefreshUp && CollectionUtils.isNotEmpty(dataList)) {
                dataList.clear();
            }
            dataList.addAll(list);
            showListView();
            adapter.notifyDataSetChanged();
        }
        // Every branch ends through stopRefreshDelayed, so the header or footer spinner is always
        // closed.
        stopRefreshDelayed();
    }

    //一秒后结束刷新状态
    private void stopRefreshDelayed() {
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.refreshComplete();
            }
        }, 1000);
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    public void initView() {
        String backTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(backTitle);

        String title = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(title);

        //设置下拉刷新上拉加载
        //头部header
        MaterialHeader header = new MaterialHeader<>(this);
        // The header spinner takes its colors from R.array.material_colors. Header and footer both
        // get 20dp top and bottom padding, converted to pixels.
        header.setColorSchemeColors(getResources().getIntArray(R.array.material_colors));
        header.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20f), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20f));
        mRefreshLayout.setHeaderView(header);
        //尾部footer
        footerView = new RefreshFooterView(this);
        footerView.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView.setPadding(0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20f), 0, me.dkzwm.widget.srl.util.PixelUtl.dp2px(this, 20f));
        mRefreshLayout.setFooterView(footerView);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            //下拉刷新
            @Override
            public void onRefreshing() {
                // A pull-down resets isLoadAll, so paging can resume after the list had reached
                // its end.
                isRefreshUp = true;
                isLoadAll = false;
                footerView.showLoadingView();
                loadHistory();
            }

            //上拉加载更多
            @Override
            public void onLoadingMore() {
                isRefreshUp = false;
                // Once a load-more has found no more rows, later load-more requests just end the
                // spinner without querying the database.
                if (isLoadAll) {
                    mRefreshLayout.refreshComplete();
                    return;
                }
                // Paging runs only when rows exist; an empty list is filled by refresh or
                // loadData.
                if (CollectionUtils.isNotEmpty(dataList)) {
                    loadHistory();
                }
            }
        });
        // Load-more stays off while the rows do not fill the screen, so a short history is not
        // paged.
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);

        // 声明适配器
        adapter = new VodHistoryAdapter(this, dataList);
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 添加点击侦听器
        recyclerView.setOnItemClickListener(this);
        // 设置适配器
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
        // The full-screen loading view appears only while the list is empty; the load itself uses
        // whatever mode isRefreshUp holds.
        if (CollectionUtils.isEmpty(dataList)) {
            showLoadingView();
        }
        loadHistory();
    }

    //暂停时释放所有视频
    @Override
    protected void onPause() {
        super.onPause();
        // Stops any Jzvd player still running when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        //播放器已处理返回时不退出页面
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only CourseItem records open the detail screen, passing their course id under COURSE_ID;
        // other record types do nothing on tap.
        AuditRecord record = (AuditRecord) dataList.get(position);
        if (record instanceof CourseItem) {
            CourseItem item = (CourseItem) record;
            //跳转到 CourseDetailActivity
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("COURSE_ID", item.getCourseId());
            bundle.putString("NAV_BACK_TITLE", "视频");
            bundle.putString("NAV_CENTER_TITLE", "详情");
            intent.putExtras(bundle);
            intent.setClass(this, CourseDetailActivity.class);
            startActivity(intent);
            //自定义动画
            overridePendingTransition(R.anim.open_next, R.anim.close_per);
        }
    }

    @Override
    @OnClick({R.id.nav_back_layout, R.id.custom_retry_button, R.id.search_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back_layout:
                finish();
                //自定义动画
                overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
                break;
            case R.id.custom_retry_button:
                // Retry runs the same path as the first load, showing the loading view if nothing
                // is listed.
                loadData();
                break;
            case R.id.search_layout:
                //跳转到搜索界面
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The search screen gets a SearchTypeModel set to the course type, stored under
                // the com.lj250.kanju.searchview.key extra.
                SearchTypeModel searchTypeModel = new SearchTypeModel();
                searchTypeModel.setTextViewType(TextViewType.kTextViewCourse);
                bundle.putSerializable("com.lj250.kanju.searchview.key", searchTypeModel);
                intent.putExtras(bundle);
                intent.setClass(this, SearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.bt_open_slide_in, R.anim.bt_close_slide_out);
                break;
            default:
                break;
        }
    }
}
