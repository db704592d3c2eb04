/*
 * Finds the three views of a SeachCateView row by id and assigns them to its public fields. Each
 * lookup throws an exception naming the field when the view is missing or has another type, so a
 * layout change shows up at bind time rather than as a null later.
 */
package com.lj250.kanju.search.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;

public class SeachCateView_ViewBinding implements Unbinder {
    public SeachCateView_ViewBinding(SeachCateView target, View source) {
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tracks_lit_item_tittle, "field 'mTextView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.retv, "field 'mRecyclerView'", RecyclerView.class);
        target.mLinearLayout=Utils.findRequiredViewAsType(source, R.id.hisdel_txt_area, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
