/*
 * Fills the seven public view fields of HomeHorCellView from the item view, one per layout id,
 * each checked against its expected view type. A missing id or wrong type raises an error while
 * binding, rather than leaving a null field for bindData to hit later.
 */
package com.lj250.kanju.home.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeHorCellView_ViewBinding implements Unbinder {


    public HomeHorCellView_ViewBinding(HomeHorCellView target, View source) {
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImg_tip, "field 'mImageView'", RoundedImageView.class);
        // The tablet image view is required even on phones, so every layout used with this cell
        // must contain both image ids.
        target.mImagePadView = Utils.findRequiredViewAsType(source, R.id.mImg_padtip, "field 'mImagePadView'", RoundedImageView.class);

        target.mName = Utils.findRequiredViewAsType(source, R.id.mName_tip, "field 'mName'", TextView.class);

        target.subName = Utils.findRequiredViewAsType(source, R.id.mSubName_tip, "field 'subName'", TextView.class);
        target.phoneRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_image_phone, "field 'phoneRelativeLayout'", RelativeLayout.class);
        target.tableRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_image_table, "field 'tableRelativeLayout'", RelativeLayout.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);


    }

    @Override
    public void unbind() {

    }
}
