/*
 * Adapts a mixed list of feed records for a RecyclerView, showing Course records as course cells
 * and NavAdvItem records as AdvNativeCellView rows. getItemViewType maps each record's class to an
 * ItemType ordinal, and onCreateViewHolder inflates the layout for that ordinal. onBindViewHolder
 * then hands the record at the same position to the holder's bindData. The constructor keeps the
 * caller's list reference, so the count and the rows follow that list.
 */
package com.lj250.kanju.h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.R;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.home.views.AdvNativeCellView;
import com.lj250.kanju.home.views.KanJuVideosCellView;
import com.lj250.kanju.h.model.NavAdvItem;

import app.common.core.constant.ItemType;

import java.util.ArrayList;

public class CourseTypeAdapter extends BaseRecyclerAdapter {

    public CourseTypeAdapter(Context context, ArrayList<Object> dataList) {
        this.dataList = dataList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every element must be an AuditRecord, or this cast throws ClassCastException. Any record
        // that is neither a Course nor a NavAdvItem falls back to the course view type.
        AuditRecord obj = (AuditRecord) dataList.get(position);
        return obj instanceof Course? ItemType.ITEM_TYPE_COURSE.ordinal() : obj instanceof NavAdvItem? ItemType.ITEM_TYPE_NAVADV.ordinal() :  ItemType.ITEM_TYPE_COURSE.ordinal();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object obj = dataList.get(position);
        // The holder's class, fixed by onCreateViewHolder, picks the bind path. Both the first and
        // the last branches bind a course cell.
        if (holder instanceof KanJuVideosCellView) {
            KanJuVideosCellView cellView = (KanJuVideosCellView)holder;
            cellView.bindData(obj);
        } else if (holder instanceof AdvNativeCellView) {
            AdvNativeCellView cellView = (AdvNativeCellView)holder;
            cellView.bindData(obj);
        }  else {
            // This fallback casts without checking, so a holder of any other class would throw
            // ClassCastException here.
            KanJuVideosCellView cellView = (KanJuVideosCellView)holder;
            cellView.bindData(obj);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Any view type not listed here also gets a course cell, which matches the fallback in
       // getItemViewType.
       if (viewType == ItemType.ITEM_TYPE_NAVADV.ordinal()) {
            return new AdvNativeCellView(inflater.inflate(R.layout.nav_advertise_layout, parent, false), context);
        }else if (viewType == ItemType.ITEM_TYPE_COURSE.ordinal()) {
             return new KanJuVideosCellView(inflater.inflate(R.layout.home_list_cell_course, parent, false), context);
        }
        return new KanJuVideosCellView(inflater.inflate(R.layout.home_list_cell_course, parent, false), context);
    }
}
