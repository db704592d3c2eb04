/*
 * Finds the check image and the two text views of a SelectCatalogCellView by view id and assigns
 * them to its public fields. A missing id or wrong view type throws.
 */
package com.lj250.kanju.download.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;

public class SelectCatalogCellView_ViewBinding implements Unbinder {
    public SelectCatalogCellView_ViewBinding(SelectCatalogCellView target, View source) {
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    }

    /**
     * Empty, so the bound views stay assigned after unbinding.
     */
    @Override
    public void unbind() {
    }
}
