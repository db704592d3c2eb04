/*
 * Assigns the five view fields of KanJuVideosCellView from the item view by id, checking each
 * view's type. A layout lacking mImg_tip, mName_tip, read_count, short_des or score fails when the
 * binding is built.
 */
package com.lj250.kanju.home.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class KanJuVideosCellView_ViewBinding implements Unbinder {


    public KanJuVideosCellView_ViewBinding(KanJuVideosCellView target, View source) {
        // Uses the same image and name ids as the phone layout of HomeHorCellView.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImg_tip, "field 'mImageView'", RoundedImageView.class);

        target.mName = Utils.findRequiredViewAsType(source, R.id.mName_tip, "field 'mName'", TextView.class);

        target.readCountText = Utils.findRequiredViewAsType(source, R.id.read_count, "field 'readCountText'", TextView.class);

        target.shortDesView = Utils.findRequiredViewAsType(source, R.id.short_des, "field 'shortDesView'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);

    }


    @Override
    public void unbind() {

    }

}
