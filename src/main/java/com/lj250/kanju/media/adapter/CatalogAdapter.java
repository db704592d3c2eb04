/*
 * Turns each row's cell type into one of two view types and builds the matching cell, leaving the
 * binding to each cell's bindData. The inflater and context are set here and are also used by
 * subclasses.
 */
package com.lj250.kanju.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.course.views.CatalogHeaderCellView;
import com.lj250.kanju.download.views.DownloadCatalogCellView;
import com.lj250.kanju.model.CatalogItem;

import app.common.core.constant.ItemType;

import java.util.ArrayList;

/**
 * Saved episodes of one course in the download screen: each section header (cellType 1) is
 * followed by its episodes (cellType 0), which show their download progress.
 */
public class CatalogAdapter extends BaseRecyclerAdapter {

    /**
     * dataList is kept as passed, so the screen's edits show after a notify call.
     */
    public CatalogAdapter(Context context, ArrayList<Object> dataList) {
        this.dataList = dataList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row must be a CatalogItem, or this cast fails; any cell type other than 0, not
        // only 1, gets the header view.
        CatalogItem item = (CatalogItem) dataList.get(position);
        // Enum ordinals serve as the view type numbers, and onCreateViewHolder compares against
        // the same ordinals.
        return item.getCellType() == 0 ? ItemType.ITEM_TYPE_CELL_CATALOG.ordinal() : ItemType.ITEM_TYPE_CELL_HEADER.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindData(dataList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemType.ITEM_TYPE_CELL_CATALOG.ordinal()) {
            // Inflated with the parent for its layout params but not attached, since RecyclerView
            // attaches the view itself.
            return new DownloadCatalogCellView(inflater.inflate(R.layout.item_download_catalog_cell, parent, false), context);
        }
        return new CatalogHeaderCellView(inflater.inflate(R.layout.item_course_header_cell, parent, false), context);
    }
}
