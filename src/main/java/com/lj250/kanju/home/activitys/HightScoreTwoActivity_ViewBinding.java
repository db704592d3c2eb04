/*
 * Binds the three clickable layouts of HightScoreTwoActivity to its onClick, each through a
 * DebouncingOnClickListener that drops taps coming in quick succession. Utils.findRequiredView
 * fails at bind time if the layout has no view with one of these ids. The superclass constructor
 * runs first.
 */
package com.lj250.kanju.home.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class HightScoreTwoActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

  private View navBackView;
  private View reloadView;
  private View searchView;

  public HightScoreTwoActivity_ViewBinding(HightScoreTwoActivity target, View source) {
    super(target, source);

    View view;
    // The last argument names the target method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.nav_back_layout, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reload_layout, "method 'onClick'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

}
