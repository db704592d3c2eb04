/*
 * Looks up the image, name and status views by id and assigns them to CatalogCellView's fields.
 * Each lookup is required, so a missing id or a wrong view type fails when the row is bound;
 * unbind leaves the fields set.
 */
package com.lj250.kanju.course.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lj250.kanju.R;

public class CatalogCellView_ViewBinding implements Unbinder {

  public CatalogCellView_ViewBinding(CatalogCellView target, View source) {
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImageView'", ImageView.class); 
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class); 
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class); 
  }

  @Override
  public void unbind() {
  }
}
