/*
 * Assigns the required name view of a CatalogHeaderCellView by id; a layout without a TextView at
 * that id fails on binding, and unbind does nothing.
 */
package com.lj250.kanju.course.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lj250.kanju.R;

public class CatalogHeaderCellView_ViewBinding implements Unbinder {

  public CatalogHeaderCellView_ViewBinding(CatalogHeaderCellView target, View source) {
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class); 
  }

  @Override
  public void unbind() {
  }
}
