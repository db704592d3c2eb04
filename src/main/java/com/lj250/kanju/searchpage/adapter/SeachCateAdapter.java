/*
 * RecyclerView adapter for the search page sections. It inflates item_search_section rows, wraps
 * each in a SeachCateView that receives the search listener, and passes each list object to
 * bindModel. The list is held by reference.
 */
package com.lj250.kanju.searchpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.searchpage.listener.SearchActionListener;
import com.lj250.kanju.search.models.SeachCateView;
import com.lj250.kanju.R;

import java.util.ArrayList;

public class SeachCateAdapter extends BaseRecyclerAdapter {
    /**
     * Handed to every SeachCateView when it is created; replacing this field affects only holders
     * created afterwards.
     */
    public SearchActionListener listener;
    
    public SeachCateAdapter(Context context, ArrayList<Object> dataArray, SearchActionListener listener) {
        super();
        this.dataList = dataArray;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object model = dataList.get(position);
        // The cast is safe in practice only because onCreateViewHolder always builds a
        // SeachCateView.
        SeachCateView cateView = (SeachCateView) holder;
        cateView.bindModel(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_section, parent, false);
        return new SeachCateView(view, context, listener);
    }
}
