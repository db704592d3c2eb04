package com.lj250.kanju.home.views;

import android.widget.TextView;

import butterknife.BindView;

import com.lj250.bt.base.BaseViewHolder;

/**
 * Holds two TextViews, which are set only through StarContentCellView_ViewBinding.
 */
public class StarContentCellView extends BaseViewHolder {

    @BindView
    public TextView mNameLeter;

    @BindView
    public TextView mName;

    protected StarContentCellView() {
        super(null);

    }


}
