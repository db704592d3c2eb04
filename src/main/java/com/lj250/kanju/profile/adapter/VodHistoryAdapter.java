/*
 * RecyclerView adapter that shows each object of the given list as an item_history row.
 * VodHistoyCellView does the actual binding of each object. The list is kept by reference, not
 * copied, so the caller's later edits show once the adapter is notified.
 */
package com.lj250.kanju.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.mine.views.VodHistoyCellView;
import com.lj250.kanju.R;

import java.util.ArrayList;

public class VodHistoryAdapter extends BaseRecyclerAdapter {
    
    public VodHistoryAdapter(Context context, ArrayList<Object> dataArray) {
        super();
        this.dataList = dataArray;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object model = dataList.get(position);
        // The cast holds because onCreateViewHolder ignores viewType and always returns this
        // holder type.
        VodHistoyCellView vodCellView = (VodHistoyCellView) holder;
        vodCellView.bindData(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_history, parent, false);
        return new VodHistoyCellView(view, context);
    }
}
