/*
 * Picks one of four cells for each row from the class of the row object and lets each cell bind
 * its own object. What goes into dataList is up to the fragment; this adapter only maps classes to
 * view types and view types to cells, with enum ordinals on both sides.
 */
package com.lj250.kanju.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.course.views.BlankCellView;
import com.lj250.kanju.h.model.NavAdvItem;
import com.lj250.kanju.home.views.AdvNativeCellView;
import com.lj250.kanju.home.views.KanJuVideosCellView;
import com.lj250.kanju.model.CourseTag;

import app.common.core.constant.ItemType;
import app.home.category.holder.CategoryIconHolder;
import app.home.category.model.CategoryItem;

import java.util.ArrayList;

/**
 * Rows of the downloads tab: saved courses, or, with none saved, a spacer (CourseTag), the
 * "推荐视频" title (CategoryItem), recommended courses and a native ad row (NavAdvItem).
 */
public class DownloadAdapter extends BaseRecyclerAdapter {

    /**
     * dataList is kept as passed, so the fragment's edits show after a notify call.
     */
    public DownloadAdapter(Context context, ArrayList<Object> dataList) {
        this.dataList = dataList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row must be an AuditRecord, or this cast throws before any of the checks.
        AuditRecord obj = (AuditRecord) dataList.get(position);
        // Anything else is a Course and gets the course cell.
        return obj instanceof CourseTag ? ItemType.ITEM_TYPE_CELL_EMPTY_HEADER.ordinal() : obj instanceof CategoryItem ? ItemType.ITEM_TYPE_TITLE.ordinal()
                : obj instanceof NavAdvItem ? ItemType.ITEM_TYPE_NAVADV.ordinal() : ItemType.ITEM_TYPE_COURSE.ordinal();
    }

    /**
     * Each cell shows its own row object, so the adapter does no binding of its own.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindData(dataList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last return is the default and matches the course fallback in getItemViewType; a
        // view type added there needs a branch here too.
        if (viewType == ItemType.ITEM_TYPE_CELL_EMPTY_HEADER.ordinal()) {
            return new BlankCellView(inflater.inflate(R.layout.item_catalog_blank_cell, parent, false), context);
        } else if (viewType == ItemType.ITEM_TYPE_TITLE.ordinal()) {
            // Title rows reuse the category screen's icon holder.
            return new CategoryIconHolder(inflater.inflate(R.layout.item_cate_icon_cell, parent, false), context, false);
        } else if (viewType == ItemType.ITEM_TYPE_NAVADV.ordinal()) {
            return new AdvNativeCellView(inflater.inflate(R.layout.nav_advertise_layout, parent, false), context);
        }
        return new KanJuVideosCellView(inflater.inflate(R.layout.home_list_cell_course, parent, false), context);
    }
}
