/*
 * Wires VodHistoryActivity's back, retry and search views to its onClick. The constructor looks up
 * each id in the layout, which throws if one is absent. It keeps each view in a private field and
 * attaches a DebouncingOnClickListener that forwards the click. None of the three views is stored
 * on the activity itself.
 */
package com.lj250.kanju.mine.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class VodHistoryActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  private View navBackView;

  private View retryView;

  private View searchView;

  public VodHistoryActivity_ViewBinding(final VodHistoryActivity target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back_layout, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_retry_button, "method 'onClick'");
    retryView = view;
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
