/*
 * Holder with a single header TextView, set by StarHeaderCellView_ViewBinding; its protected
 * constructor passes a null item view to the base.
 */
package com.lj250.kanju.home.views;

import android.widget.TextView;

import butterknife.BindView;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;

public class StarHeaderCellView extends BaseViewHolder {

    @BindView(R.id.header_name)
    public TextView mName;



    protected StarHeaderCellView() {
        super(null);


    }


}
