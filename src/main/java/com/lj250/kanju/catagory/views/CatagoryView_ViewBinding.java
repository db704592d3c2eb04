/*
 * Assigns CatagoryView's title and chip-list fields by looking up their ids in the row view. The
 * lookup fails with an error naming the field if either view is missing or has the wrong type.
 */
package com.lj250.kanju.catagory.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;

public class CatagoryView_ViewBinding implements Unbinder {
    public CatagoryView_ViewBinding(CatagoryView target, View source) {
        target.mTextView = Utils.findRequiredViewAsType(source,   R.id.title_view,"field 'mTextView'"  , TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_rv   ,"field 'mRecyclerView'", RecyclerView.class);
    }

    // The binding keeps no references, so there is nothing to release.
    @Override
    public void unbind() {
    }
}
