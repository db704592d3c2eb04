/*
 * Adapter over a list of plain objects in which every row is a CatagoryView holder inflated from
 * the view_catagory layout. It passes the shared CatagoryListener to each holder it creates, and
 * on binding it hands the holder the raw item to render.
 */
package com.lj250.kanju.catagory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.R;
import com.lj250.kanju.catagory.listener.CatagoryListener;
import com.lj250.kanju.catagory.views.CatagoryView;

import java.util.ArrayList;

public class CatagoryViewAdapter extends BaseRecyclerAdapter {

    public CatagoryListener listener;

    /**
     * Fills fields inherited from BaseRecyclerAdapter, and keeps a reference to the given list
     * rather than a copy.
     */
    public CatagoryViewAdapter(Context context, ArrayList<Object> items,CatagoryListener listener){
        this.dataList = items;
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is passed to updateData uncast. The holder cast holds because
        // onCreateViewHolder only makes CatagoryView holders, whatever the view type.
        final Object item = dataList.get(position);
        ((CatagoryView)(holder)).updateData(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CatagoryView(inflater.inflate(R.layout.view_catagory,parent,false),context,this.listener);
    }
}
