/*
 * Renders a mixed list of AuditRecord subclasses in a RecyclerView. getItemViewType maps each
 * element's runtime class, and for a CatalogItem its cellType, to an ItemType ordinal.
 * onCreateViewHolder maps that ordinal to a holder class and layout, and onBindViewHolder hands
 * the raw element to that holder's bindData. The three methods must stay in step, so a new kind of
 * row needs a branch in each. The list is the caller's own object rather than a copy, and the
 * index listener reaches only the previous/next cells.
 */
package com.lj250.kanju.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.R;
import com.lj250.kanju.course.views.BlankCellView;
import com.lj250.kanju.course.views.CatalogCellView;
import com.lj250.kanju.course.views.CatalogHeaderCellView;
import com.lj250.kanju.course.views.PreNextCellView;
import com.lj250.kanju.listener.OnCatalogIndexListener;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CoursePreNextItem;
import com.lj250.kanju.h.model.NavAdvItem;
import app.common.core.constant.ItemType;
import app.home.category.holder.CategoryIconHolder;
import app.home.category.model.CategoryItem;
import com.lj250.kanju.home.views.AdvNativeCellView;
import com.lj250.kanju.home.views.KanJuVideosCellView;

import java.util.ArrayList;

/**
 * 课程列表 适配器
 */
public class CatalogAdapter extends BaseRecyclerAdapter {
    /**
     * Given only to PreNextCellView holders in onCreateViewHolder; other holders never see it.
     */
    private OnCatalogIndexListener listener;

    /**
     * The inflater is built here because onCreateViewHolder uses it for every row.
     */
    public CatalogAdapter(Context context, ArrayList<Object> dataList, OnCatalogIndexListener onCatalogIndexListener) {
        this.dataList = dataList;
        this.context = context;
        this.listener = onCatalogIndexListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Counts every element, headers and blank cells included, since each element is one row.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fallback: an element matching no branch below is shown as a catalog header cell, for
        // example a CatalogItem whose cellType is 3.
        int viewType = ItemType.ITEM_TYPE_CELL_HEADER.ordinal();
        // Every element must be an AuditRecord subclass or this cast throws ClassCastException; a
        // null element passes the cast, matches no instanceof and gets the header type.
        AuditRecord itemObj = (AuditRecord) dataList.get(position);
        if (itemObj instanceof CatalogItem) {
            // cellType 1 is a section header, 0 a catalog row, 2 a blank header; any other value
            // keeps the default header type.
            if (((CatalogItem) dataList.get(position)).getCellType() == 1) {
                viewType = ItemType.ITEM_TYPE_CELL_HEADER.ordinal();
            } else if (((CatalogItem) dataList.get(position)).getCellType() == 0) {
                viewType = ItemType.ITEM_TYPE_CELL_CATALOG.ordinal();
            } else if (((CatalogItem) dataList.get(position)).getCellType() == 2) {
                viewType = ItemType.ITEM_TYPE_CELL_EMPTY_HEADER.ordinal();
            }
        } else if (itemObj instanceof CategoryItem) {
            // CategoryItem rows use the title type, which onCreateViewHolder inflates as a
            // category icon cell.
            viewType = ItemType.ITEM_TYPE_TITLE.ordinal();
        } else if (itemObj instanceof Course) {
            // CatalogDetailResult extends Course, so a detail result placed in the list also lands
            // here as a course cell.
            viewType = ItemType.ITEM_TYPE_COURSE.ordinal();
        } else if (itemObj instanceof NavAdvItem) {
            viewType = ItemType.ITEM_TYPE_NAVADV.ordinal();
        } else if (itemObj instanceof CoursePreNextItem) {
            // CoursePreNextItem has no fields, so its class alone selects the previous/next cell.
            viewType = ItemType.ITEM_TYPE_PRENEXT.ordinal();
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, not on viewType.
        Object itemObj = dataList.get(position);
        // A holder class with no branch here is left unbound, so each holder made in
        // onCreateViewHolder needs a matching branch.
        if (holder instanceof CatalogHeaderCellView) {
            ((CatalogHeaderCellView) holder).bindData(itemObj);
        } else if (holder instanceof CatalogCellView) {
            ((CatalogCellView) holder).bindData(itemObj);
        } else if (holder instanceof CategoryIconHolder) {
            ((CategoryIconHolder) holder).bindData(itemObj);
        } else if (holder instanceof KanJuVideosCellView) {
            ((KanJuVideosCellView) holder).bindData(itemObj);
        } else if (holder instanceof BlankCellView) {
            ((BlankCellView) holder).bindData(itemObj);
        } else if (holder instanceof AdvNativeCellView) {
            ((AdvNativeCellView) holder).bindData(itemObj);
        } else if (holder instanceof PreNextCellView) {
            ((PreNextCellView) holder).bindData(itemObj);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the seven ordinals that getItemViewType can return has exactly one branch here.
        if (viewType == ItemType.ITEM_TYPE_CELL_HEADER.ordinal()) {
            return new CatalogHeaderCellView(inflater.inflate(R.layout.item_course_header_cell, parent, false), context);
        } else if (viewType == ItemType.ITEM_TYPE_CELL_CATALOG.ordinal()) {
            return new CatalogCellView(inflater.inflate(R.layout.item_course_catalog_cell, parent, false), context);
        } else if (viewType == ItemType.ITEM_TYPE_TITLE.ordinal()) {
            return new CategoryIconHolder(inflater.inflate(R.layout.item_cate_icon_cell, parent, false), context, false);
        } else if (viewType == ItemType.ITEM_TYPE_COURSE.ordinal()) {
            return new KanJuVideosCellView(inflater.inflate(R.layout.item_course_organ_cell, parent, false), context);
        } else if (viewType == ItemType.ITEM_TYPE_CELL_EMPTY_HEADER.ordinal()) {
            return new BlankCellView(inflater.inflate(R.layout.item_catalog_blank_cell, parent, false), context);
        } else if (viewType == ItemType.ITEM_TYPE_NAVADV.ordinal()) {
            return new AdvNativeCellView(inflater.inflate(R.layout.item_native_card, parent, false), context);
        } else if (viewType == ItemType.ITEM_TYPE_PRENEXT.ordinal()) {
            // Only this holder gets the listener, which carries an int index back to the caller.
            return new PreNextCellView(inflater.inflate(R.layout.item_pre_next, parent, false), context, listener);
        }
        // getItemViewType never yields an ordinal outside the branches above, so this is reached
        // only for view types from elsewhere.
        return null;
    }


}
