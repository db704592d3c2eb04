/*
 * Connects the reload layout to HightScoreView.onClick through a DebouncingOnClickListener, which
 * drops rapid repeat taps. Binding fails if the layout has no view with that id.
 */
package com.lj250.kanju.home.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragment_ViewBinding;
import com.lj250.kanju.R;

public class HightScoreView_ViewBinding extends BTBaseFragment_ViewBinding {

  private View reloadView;

  public HightScoreView_ViewBinding(HightScoreView target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.reload_layout, "method 'onClick'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

}
