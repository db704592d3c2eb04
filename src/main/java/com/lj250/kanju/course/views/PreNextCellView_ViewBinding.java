/*
 * Assigns the previous and next layouts of a PreNextCellView by id. Both are required
 * RelativeLayouts, so a row layout lacking either fails on binding. Click handlers are set in the
 * holder's bindData, not here, and unbind does nothing.
 */
package com.lj250.kanju.course.views;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lj250.kanju.R;

public class PreNextCellView_ViewBinding implements Unbinder {

  public PreNextCellView_ViewBinding(PreNextCellView target, View source) {
    target.preRelativeLayout = Utils.findRequiredViewAsType(source, R.id.preRelativeLayout, "field 'preRelativeLayout'", RelativeLayout.class); 
    target.nextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.nextRelativeLayout, "field 'nextRelativeLayout'", RelativeLayout.class); 
  }

  @Override
  public void unbind() {
  }
}
