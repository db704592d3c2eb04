/*
 * Builds the show's catalog rows from the JSON in the fragment arguments, then appends recommended
 * shows fetched through the ContentLoader presenter. dataList holds every row in display order,
 * while episodes holds only the episode rows, so previous/next and taps can be turned into one
 * index. currentIndex links the two: playEpisode moves the playing mark and tells the listener,
 * and initData puts the mark back after a rebuild. A null listener only moves the mark, so
 * setListener should be called before taps arrive.
 */
package com.lj250.kanju.course.views;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lj250.bt.base.BTBaseFragment;
import com.lj250.kanju.R;
import com.lj250.kanju.adapter.CatalogAdapter;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.listener.CellClickListener;
import com.lj250.kanju.listener.OnCatalogIndexListener;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.CatalogSection;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseQuery;
import com.lj250.kanju.model.CoursePreNextItem;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import app.home.category.model.CategoryItem;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * "目录" tab of the show detail: each section header followed by its episodes, a previous/next
 * row, then other shows of the same category. Taps go to the CellClickListener (the detail
 * activity), which plays an episode or opens a show.
 */
public class CourseDetailFragment extends BTBaseFragment<ContentLoader> implements DownloadCatalogView, OnCatalogIndexListener, OnItemClickListener {

    /**
     * Null until setListener; while null, taps and previous/next still move the playing mark but
     * play nothing and open nothing.
     */
    private CellClickListener listener;
    private CatalogAdapter adapter;
    private String courseId;
    /**
     * The episode rows in list order; previous/next step through them.
     */
    private ArrayList<CatalogItem> episodes = new ArrayList<>();
    /**
     * Index in episodes of the episode last picked, -1 before any.
     */
    private int currentIndex = -1;

    /**
     * The values go in the argument Bundle so they come back when the system recreates the
     * fragment; initData() reads them under the same keys.
     */
    public static CourseDetailFragment newInstance(String catalogJson, int total, String levelTwoId, String courseId) {
        CourseDetailFragment fragment = new CourseDetailFragment();
        Bundle args = new Bundle();
        args.putString("data", catalogJson);
        args.putInt("total", total);
        args.putString("level_two_id", levelTwoId);
        args.putString("course_id", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(CellClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_catalog;
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    public void initView(View view) {
        // The adapter is given this fragment's dataList, which stays empty until initData fills
        // it; later changes show through the notifyDataSetChanged calls.
        adapter = new CatalogAdapter(getActivity(), dataList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clicks come back as adapter positions, which index straight into dataList in
        // onItemClick.
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        initData(args.getString("data"), args.getInt("total"), args.getString("level_two_id"), args.getString("course_id"));
    }

    /**
     * Rebuilds the rows from the catalog sections as JSON; the activity calls it again after a
     * reload. The episode picked before keeps its mark.
     */
    public void initData(String catalogJson, int total, String levelTwoId, String courseId) {
        this.courseId = courseId;
        // Both lists are cleared so a reload does not repeat rows, which also drops recommendation
        // rows from an earlier load; currentIndex is not reset.
        dataList.clear();
        episodes.clear();
        List<CatalogSection> sections = new Gson().fromJson(catalogJson, new TypeToken<List<CatalogSection>>() {}.getType());
        if (CollectionUtils.isNotEmpty(sections)) {
            for (CatalogSection section : sections) {
                // The section header is tagged with cell type 1 and each episode with 0; only
                // episodes go into episodes, so an index there skips the headers.
                section.catalog.setCellType(1);
                dataList.add(section.catalog);
                if (CollectionUtils.isNotEmpty(section.getCatalogList())) {
                    for (CatalogItem item : section.getCatalogList()) {
                        item.setCellType(0);
                        dataList.add(item);
                        episodes.add(item);
                    }
                }
            }
        }
        // The mark goes back by position, so after a reload with different episodes it lands on
        // whatever episode now sits at that index; an index past the new end leaves no mark.
        if (currentIndex >= 0 && currentIndex < episodes.size()) {
            episodes.get(currentIndex).isCurrentPlaying = true;
        }
        // Previous/next only means something for a show with more than one episode.
        if (total > 1) {
            dataList.add(new CoursePreNextItem());
        }
        showListView();
        adapter.notifyDataSetChanged();
        // Requested after the rows are shown, so recommendations appear below them once the reply
        // arrives.
        loadRecommends(levelTwoId);
    }

    /**
     * Appends the "推荐视频" title, the other shows of the category and an ad row; the show itself
     * is left out. Nothing is added when there is none or the request fails.
     */
    private void loadRecommends(String levelTwoId) {
        // First page of up to ten shows of the category; after the current show is dropped, at
        // most ten remain.
        CourseQuery query = new CourseQuery();
        query.setLevelTwoId(levelTwoId);
        query.setOffset(0);
        query.setLimit(10);
        presenter.loadCourseList(query, new ConsoleReporter() {
            @Override
            public void log(Object data, String errorMsg, String code) {
                super.log(data, errorMsg, code);
                ArrayList<Object> courses = new ArrayList<>();
                // An error or null data leaves courses empty, and then nothing is appended; data
                // is read as a list of Course.
                if (errorMsg == null && data != null) {
                    for (Object obj : (ArrayList) data) {
                        if (!((Course) obj).getCourseId().equals(courseId)) {
                            courses.add(obj);
                        }
                    }
                }
                // The title, the courses and the ad row are appended together at the end of
                // dataList, after the previous/next row.
                if (CollectionUtils.isNotEmpty(courses)) {
                    CategoryItem title = new CategoryItem();
                    title.setImgResourceId(R.mipmap.ic_recommend_title);
                    title.setTitleName("推荐视频");
                    dataList.add(title);
                    dataList.addAll(courses);
                    dataList.add(new NavAdvItem());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Marks the episode at index as playing and hands it to the listener to play. An index
     * outside the list (before the first, after the last) does nothing.
     */
    private void playEpisode(int index) {
        // Example: with three episodes, 3 and -1 return here before the old mark is touched, so
        // the current episode stays marked.
        if (index < 0 || index >= episodes.size()) {
            return;
        }
        // The range check matters after a reload that left fewer episodes than currentIndex.
        if (currentIndex >= 0 && currentIndex < episodes.size()) {
            episodes.get(currentIndex).isCurrentPlaying = false;
        }
        currentIndex = index;
        CatalogItem item = episodes.get(index);
        item.isCurrentPlaying = true;
        // One full refresh redraws both the row that lost the mark and the one that gained it.
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.cellBtnClick(item, true);
        }
    }

    @Override
    public void onIndexSelected(int index) {
        // 1 is the previous episode, 2 the next one; with none picked yet, next plays the first.
        playEpisode(index == 1 ? currentIndex - 1 : currentIndex + 1);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Rows that are neither a CatalogItem nor a Course do nothing here.
        Object obj = dataList.get(position);
        if (obj instanceof CatalogItem) {
            // Header rows are not in episodes and give -1.
            playEpisode(episodes.indexOf(obj));
        } else if (obj instanceof Course && listener != null) {
            listener.cellBtnCourseClick((Course) obj);
        }
    }
}
