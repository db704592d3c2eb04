/*
 * RecyclerView adapter that shows comment items, inflating the item_comment layout for every row
 * and binding each one through a CommentsViews holder.
 */
package com.lj250.kanju.comments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.comments.view.CommentsViews;
import com.lj250.kanju.R;

import java.util.ArrayList;

public class CommentsAdapter extends BaseRecyclerAdapter {

    public CommentsAdapter(Context context, ArrayList<Object> data) {
        // The caller's list is kept by reference, so its changes appear once the caller notifies
        // the adapter; it must not be null, because getItemCount reads its size.
        dataList = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object item = dataList.get(position);
        // onCreateViewHolder ignores viewType and always builds a CommentsViews, so this cast
        // holds; the item goes to bindData as a plain Object.
        CommentsViews holder = (CommentsViews) viewHolder;
        holder.bindData(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new CommentsViews(inflater.inflate(R.layout.item_comment, viewGroup, false),context);
    }


}
