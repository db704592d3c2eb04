/*
 * Keeps the parent's data list, view types and binding and changes only the cell an episode row
 * gets; header rows fall through to the parent.
 */
package com.lj250.kanju.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.kanju.R;
import com.lj250.kanju.download.views.SelectCatalogCellView;

import app.common.core.constant.ItemType;

import java.util.ArrayList;

/**
 * Episodes to pick for download: the download screen's rows, but each episode (cellType 0) shows a
 * check mark, its size or its download state.
 */
public class CatalogAdapter extends com.lj250.kanju.media.adapter.CatalogAdapter {

    public CatalogAdapter(Context context, ArrayList<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemType.ITEM_TYPE_CELL_CATALOG.ordinal()) {
            // Uses the inflater and context set by the parent constructor.
            return new SelectCatalogCellView(inflater.inflate(R.layout.item_select_catalog_cell, parent, false), context);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
