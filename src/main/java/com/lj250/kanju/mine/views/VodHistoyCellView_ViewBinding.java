/*
 * Finds each bound view of a history row by id and assigns it to the matching field of the given
 * holder. A missing id or a view of another type makes the ButterKnife lookup throw, naming the
 * field in the message. unbind does nothing, so the fields stay set afterwards.
 */
package com.lj250.kanju.mine.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VodHistoyCellView_ViewBinding  implements Unbinder {
    @Override
    public void unbind() {
    }

    public VodHistoyCellView_ViewBinding(VodHistoyCellView target, View source) {

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mImageView'", RoundedImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.title, "field 'mName'", TextView.class);
        target.readCountText = Utils.findRequiredViewAsType(source, R.id.read_count, "field 'readCountText'", TextView.class);
        target.shortDesView = Utils.findRequiredViewAsType(source, R.id.des, "field 'shortDesView'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    }
}
