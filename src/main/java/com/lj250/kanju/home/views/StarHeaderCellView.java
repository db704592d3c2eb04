package com.lj250.kanju.home.views;

import android.widget.TextView;

import butterknife.BindView;

import com.lj250.bt.base.BaseViewHolder;

/**
 * Holds one TextView, set only through StarHeaderCellView_ViewBinding.
 */
public class StarHeaderCellView extends BaseViewHolder {

    @BindView
    public TextView mName;



    protected StarHeaderCellView() {
        super(null);


    }


}
