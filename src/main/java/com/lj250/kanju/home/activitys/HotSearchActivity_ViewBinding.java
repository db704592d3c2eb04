/*
 * Binds the back, reload and search views of the activity's layout to HotSearchActivity.onClick.
 * Each goes through a DebouncingOnClickListener that drops quick repeat taps, and onClick tells
 * them apart by view id.
 */
package com.lj250.kanju.home.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class HotSearchActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

  private View refreshButton;
  private View searchButton;
  private View backButton;
  public HotSearchActivity_ViewBinding(final HotSearchActivity target, View source) {
    super(target, source);
    // findRequiredView throws if the layout lacks the id; the string names the target method in
    // that error message.
    backButton = Utils.findRequiredView(source, R.id.nav_back_linear_layout, "method 'onClick'");
    backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
