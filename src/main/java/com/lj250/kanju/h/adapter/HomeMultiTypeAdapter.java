/*
 * Drives the home feed RecyclerView, giving each record its own holder. The record kinds match
 * what HomeItemsBuilder.buildHomeItems appends: FocusList, ChannelList, CategoryItem,
 * CourseRowItem and its subclass CourseListItem, Course, and NavAdvItem. getItemViewType turns a
 * record's class into an ItemType ordinal, and onCreateViewHolder inflates a layout for that
 * ordinal. onBindViewHolder then dispatches on the holder's class to pass it the record at that
 * position. The BannerClickListener given to the constructor is shared by the banner, channel
 * grid, title and course-row grid holders, so taps from all of them reach one handler.
 */
package com.lj250.kanju.h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.home.views.AdvNativeCellView;
import com.lj250.kanju.home.views.GridCellView;
import com.lj250.kanju.home.views.KanJuVideosCellView;
import com.lj250.kanju.h.model.CourseRowItem;
import com.lj250.kanju.h.model.NavAdvItem;

import app.common.core.constant.ItemType;
import app.home.category.holder.CategoryViewHolder;
import app.home.category.model.CategoryItem;
import app.home.channel.holder.ChannelGridHolder;
import app.home.channel.model.ChannelList;
import app.home.banner.CallbackBannerHolder;
import app.home.focus.model.FocusList;
import core.common.app.listener.BannerClickListener;
import app.util.PhoneValidator;

import java.util.ArrayList;

public class HomeMultiTypeAdapter extends BaseRecyclerAdapter {

    /**
     * Handed to the CallbackBannerHolder, ChannelGridHolder, CategoryViewHolder and GridCellView
     * holders. KanJuVideosCellView and AdvNativeCellView are built without it.
     */
    private BannerClickListener clickListener;

    public HomeMultiTypeAdapter(Context context, ArrayList<Object> dataList,BannerClickListener clickListener) {
        this.dataList = dataList;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-AuditRecord element makes this cast throw ClassCastException.
        AuditRecord obj = (AuditRecord) dataList.get(position);
        // Checks run in order and the first match wins. Because CourseListItem extends
        // CourseRowItem, it also maps to ITEM_TYPE_HOME_REM_ZAOSHI_TWO. Examples: a FocusList
        // yields ITEM_TYPE_FOCUSE, while an unlisted AuditRecord subtype yields ITEM_TYPE_COURSE.
        return obj instanceof FocusList? ItemType.ITEM_TYPE_FOCUSE.ordinal() : obj instanceof ChannelList? ItemType.ITEM_TYPE_CHANNEL.ordinal() : obj instanceof CategoryItem? ItemType.ITEM_TYPE_TITLE.ordinal() : obj instanceof Course? ItemType.ITEM_TYPE_COURSE.ordinal()
                : obj instanceof NavAdvItem?ItemType.ITEM_TYPE_NAVADV.ordinal(): obj instanceof CourseRowItem?ItemType.ITEM_TYPE_HOME_REM_ZAOSHI_TWO.ordinal():ItemType.ITEM_TYPE_COURSE.ordinal();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object obj = dataList.get(position);
        // Banner holders take their record through setBannerData; every other holder takes it
        // through bindData.
        if (holder instanceof CallbackBannerHolder){
            CallbackBannerHolder viewHolder = (CallbackBannerHolder)holder;
            viewHolder.setBannerData(obj);
        } else if (holder instanceof ChannelGridHolder) {
            ChannelGridHolder gridHolder = (ChannelGridHolder)holder;
            gridHolder.bindData(obj);
        } else if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder)holder;
            categoryViewHolder.bindData(obj);
        } else if (holder instanceof KanJuVideosCellView) {
            KanJuVideosCellView cellView = (KanJuVideosCellView)holder;
            cellView.bindData(obj);
        } else if (holder instanceof AdvNativeCellView) {
            AdvNativeCellView cellView = (AdvNativeCellView)holder;
            cellView.bindData(obj);
        } else if (holder instanceof GridCellView) {
            GridCellView gridCellView = (GridCellView)holder;
            gridCellView.bindData(obj);
        } else {
            // This fallback casts without checking, so a holder outside the listed classes would
            // throw ClassCastException.
            KanJuVideosCellView cellView = (KanJuVideosCellView)holder;
            cellView.bindData(obj);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemType.ITEM_TYPE_FOCUSE.ordinal()) {
            // On devices that PhoneValidator.isTablet reports as tablets, judged against the
            // application instance, the banner uses the larger home_banner_layout_big instead.
            int layout = R.layout.home_banner_layout;
            if (PhoneValidator.isTablet(RootApplication.getRootInstance())){
                layout = R.layout.home_banner_layout_big;
            }
            return new CallbackBannerHolder(inflater.inflate(layout, parent, false), context, clickListener);
        } else if (viewType == ItemType.ITEM_TYPE_CHANNEL.ordinal()) {
            return new ChannelGridHolder(inflater.inflate(R.layout.list_channel_grid, parent, false), context, 8, clickListener);
        } else if (viewType == ItemType.ITEM_TYPE_TITLE.ordinal()) {
            return new CategoryViewHolder(inflater.inflate(R.layout.home_category_item, parent, false), clickListener);
        } else if (viewType == ItemType.ITEM_TYPE_NAVADV.ordinal()) {
            return new AdvNativeCellView(inflater.inflate(R.layout.nav_advertise_layout, parent, false), context);
        }else if (viewType == ItemType.ITEM_TYPE_COURSE.ordinal()) {
            return new KanJuVideosCellView(inflater.inflate(R.layout.home_list_cell_course, parent, false), context);
        }else if (viewType == ItemType.ITEM_TYPE_HOME_REM_ZAOSHI_TWO.ordinal()) {
            // Course rows, including the CourseListItem used for recommended videos, render
            // through GridCellView on the list_channel_grid2 layout.
            return new GridCellView(inflater.inflate(R.layout.list_channel_grid2, parent, false), context, clickListener);
        }
        // An unlisted view type gets a course cell, which matches the fallback in getItemViewType.
        return new KanJuVideosCellView(inflater.inflate(R.layout.home_list_cell_course, parent, false), context);
    }
}
