/*
 * Binds ActorProActivity's three click targets (backView, retryView and searchView) to debounced
 * listeners that forward each click to target.onClick, which then switches on the view id. Each
 * lookup throws if the layout lacks that id, and the superclass constructor binds the base
 * activity's views first.
 */
package com.lj250.kanju.home.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class ActorProActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  private View backView;

  private View retryView;

  private View searchView;

  public ActorProActivity_ViewBinding(final ActorProActivity target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retryView, "method 'onClick'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchView, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
