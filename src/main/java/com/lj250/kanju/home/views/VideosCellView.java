/*
 * Holder pairing a ResizableImageView with a title TextView, both set by
 * VideosCellView_ViewBinding; its protected constructor gives the base a null item view.
 */
package com.lj250.kanju.home.views;

import android.widget.TextView;

import butterknife.BindView;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.bt.customview.waterpull.ResizableImageView;

public class VideosCellView extends BaseViewHolder {

    @BindView(R.id.mImg_tip)
    public ResizableImageView mImageView;

    @BindView(R.id.mName_tip)
    public TextView articleName;



    protected VideosCellView() {
        super(null);


    }


}
