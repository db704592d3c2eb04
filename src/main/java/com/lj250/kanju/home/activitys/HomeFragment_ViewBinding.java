/*
 * Connects the reload view and the search button in the fragment's layout to HomeFragment.onClick.
 * Each is wrapped in a DebouncingOnClickListener, so quick repeat taps are ignored.
 */
package com.lj250.kanju.home.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragment_ViewBinding;
import com.lj250.kanju.R;

public class HomeFragment_ViewBinding extends BTBaseFragment_ViewBinding {

  private View refreshButton;
  private View searchButton;
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);
    // findRequiredView throws when the layout lacks this id; the string names the bound method in
    // that error.
    refreshButton = Utils.findRequiredView(source, R.id.reloading_aninamtion, "method 'onClick'");
    refreshButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    searchButton = Utils.findRequiredView(source, R.id.nav_right_lin_layout, "method 'onClick'");
    searchButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
