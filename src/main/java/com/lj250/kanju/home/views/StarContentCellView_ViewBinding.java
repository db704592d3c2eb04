/*
 * Sets mNameLeter and mName on a StarContentCellView from ids mName_leter and mName. Both must
 * exist as TextViews or binding fails, and unbind does nothing.
 */
package com.lj250.kanju.home.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;

public class StarContentCellView_ViewBinding implements Unbinder {


    public StarContentCellView_ViewBinding(StarContentCellView target, View source) {
        target.mNameLeter = Utils.findRequiredViewAsType(source, R.id.mName_leter, "field 'mNameLeter'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
