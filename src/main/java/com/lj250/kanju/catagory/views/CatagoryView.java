/*
 * A list row that shows one category node as a title above a chip-flow list of its child
 * categories. The constructor binds the views and then builds the inner list around the items
 * field. updateData later refills that same items list in place and tells the adapter to redraw.
 */
package com.lj250.kanju.catagory.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.catagory.adapter.CatagorySelectAdapter;
import com.lj250.kanju.catagory.listener.CatagoryListener;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.model.CatagoryNode;

import app.util.CollectionUtils;

import java.util.ArrayList;

public class CatagoryView extends BaseViewHolder {

    @BindView(R.id.title_view)
    public TextView mTextView;

    @BindView(R.id.tag_rv)
    public RecyclerView mRecyclerView;

    private CatagorySelectAdapter adapter;

    public ArrayList<Catagory> items = new ArrayList<>();

    public CatagoryView(View itemView, Context context, CatagoryListener listener) {
        super(itemView);
        // Binding has to come first, because initRecyclerView uses mRecyclerView, which is still
        // null until ButterKnife assigns it.
        ButterKnife.bind(this, itemView);
        initRecyclerView(context,listener);
    }

    private void initRecyclerView(Context context,CatagoryListener listener) {
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                .build();
        mRecyclerView.setLayoutManager(chipsLayoutManager);
        // The adapter is built from items once, so updateData refills items rather than assigning
        // a new list.
        adapter = new CatagorySelectAdapter(items,listener);
        mRecyclerView.setAdapter(adapter);
        // Both arguments of the decoration read the same dimension, so the two spacing values are
        // equal. They come from the application's resources, not from the passed context.
        int padding = RootApplication.getRootInstance().getResources().getDimensionPixelOffset(R.dimen.catagory_chip_spacing);
        int spacing = RootApplication.getRootInstance().getResources().getDimensionPixelOffset(R.dimen.catagory_chip_spacing);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(padding, spacing));
    }

    public void updateData(Object object) {
        // The caller must pass a CatagoryNode; any other type throws ClassCastException here.
        CatagoryNode catagoryNode = (CatagoryNode) object;
        mTextView.setText(catagoryNode.catagory.getName());
        // Old chips are cleared before the node's list is appended, so rows reused for another
        // node never keep the previous children.
        if (CollectionUtils.isNotEmpty(items)) {
            items.clear();
        }
        items.addAll(catagoryNode.getCatagoryList());
        adapter.notifyDataSetChanged();
    }
}
