/*
 * Feeds a RecyclerView with a single kind of cell: every position gets a HomeHorCellView inflated
 * from home_hor_cell_view and bound to the list element at that position. The adapter has no
 * getItemViewType override, so all rows share one view type.
 */
package com.lj250.kanju.h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.R;
import com.lj250.kanju.home.views.HomeHorCellView;

import java.util.ArrayList;

public class HomeHorizontalAdapter extends BaseRecyclerAdapter {

    public HomeHorizontalAdapter(Context context, ArrayList<Object> dataList) {
        this.dataList = dataList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast in the next statement holds because onCreateViewHolder only ever creates
        // HomeHorCellView holders.
        Object dataObject = this.dataList.get(position);
        ((HomeHorCellView)holder).bindData(dataObject);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeHorCellView(inflater.inflate(R.layout.home_hor_cell_view, parent, false), context);
    }
}
