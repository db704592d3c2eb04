/*
 * Row holder that shows a course list as a grid inside a nested SwipeRecyclerView: three columns
 * on phones, four on tablets, with 10dp spacing. bindData copies a CourseRowItem's courses into
 * the inherited dataList, which the HomeHorizontalAdapter reads. A tap on a cell looks up that
 * Course and passes it, with the value 2, to the BannerClickListener given at construction.
 */
package com.lj250.kanju.home.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.h.adapter.HomeHorizontalAdapter;
import com.lj250.kanju.h.model.CourseRowItem;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import core.common.app.listener.BannerClickListener;
import app.util.CollectionUtils;
import app.util.PhoneValidator;

public class GridCellView extends BaseViewHolder {

    public SwipeRecyclerView recyclerView;
    private HomeHorizontalAdapter adapter;
    private BannerClickListener listener;
    private RecyclerView.ItemDecoration spacingDecoration;

    public GridCellView(final View itemView, Context context, BannerClickListener listener) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.main_grid_list);
        this.listener = listener;
        // The tablet check and the spacing conversion both use the application instance rather
        // than the context passed in.
        boolean isTablet = PhoneValidator.isTablet(RootApplication.getRootInstance());
        // columns
        int columns = 3;
        if (isTablet) {
            columns = 4;
        }

        GridLayoutManager gridLayoutManager = new
                GridLayoutManager(context, columns);
        recyclerView.setLayoutManager(gridLayoutManager);
        // 10dp is converted to pixels with the app's display metrics (for example 30px at density
        // 3) and used as horizontal spacing, with 0 vertical spacing.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, RootApplication.getRootInstance().getResources().getDisplayMetrics());
        spacingDecoration = new SpacingItemDecoration(px, 0);
        recyclerView.addItemDecoration(spacingDecoration);
        // The adapter reads dataList directly, so bindData changes what it shows in place.
        adapter = new HomeHorizontalAdapter(context, dataList);
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                openItem(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * index is the tapped position and is used directly as a dataList index. With a null listener
     * the tap does nothing.
     */
    public void openItem(int index) {

        Course course = (Course) dataList.get(index);
        if (listener != null) {
            listener.onItemAction(course, 2);
        }

    }

    /**
     * data must be a CourseRowItem. When its course list is empty, the grid keeps showing the
     * courses from the previous bind.
     */
    public void bindData(Object data) {
        CourseRowItem courseRowItem = (CourseRowItem) data;
        if (CollectionUtils.isNotEmpty(courseRowItem.getCourseList())) {
            dataList.clear();
            dataList.addAll(courseRowItem.getCourseList());
            adapter.notifyDataSetChanged();
        }
    }
}
