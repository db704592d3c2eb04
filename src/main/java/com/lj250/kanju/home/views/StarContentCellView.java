/*
 * Holder with two text views, mNameLeter and mName, which StarContentCellView_ViewBinding fills
 * in. Its only constructor is protected and passes a null item view to the base.
 */
package com.lj250.kanju.home.views;

import android.widget.TextView;

import butterknife.BindView;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;

public class StarContentCellView extends BaseViewHolder {

    @BindView(R.id.mName_leter)
    public TextView mNameLeter;

    @BindView(R.id.mName)
    public TextView mName;

    protected StarContentCellView() {
        super(null);

    }


}
