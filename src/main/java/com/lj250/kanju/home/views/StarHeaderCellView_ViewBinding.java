/*
 * Sets the header cell's mName from the required TextView with id header_name; unbind has no work
 * to do.
 */
package com.lj250.kanju.home.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;

public class StarHeaderCellView_ViewBinding implements Unbinder {


    public StarHeaderCellView_ViewBinding(StarHeaderCellView target, View source) {
        target.mName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'mName'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
