/*
 * Finds the name text, time text and progress bar of a DownloadCatalogCellView by view id and
 * stores them in the holder's public fields. findRequiredViewAsType throws when an id is missing
 * from the layout or the view has another type. unbind is empty, so the fields keep their views.
 */
package com.lj250.kanju.download.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lj250.kanju.R;
import com.openlibs.circleprogress.CircleProgressBar;

public class DownloadCatalogCellView_ViewBinding implements Unbinder {
    public DownloadCatalogCellView_ViewBinding(DownloadCatalogCellView target, View source) {
        // The quoted field name is used only in the error message when the lookup fails.
        target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
        target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
