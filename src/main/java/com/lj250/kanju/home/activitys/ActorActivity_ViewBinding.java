/*
 * Binds ActorActivity's four view fields by id with a type check and gives backView and retryView
 * debounced click listeners that forward to target.onClick. The ButterKnife lookups throw if the
 * layout lacks an id, and the description string names the field or method involved. The
 * superclass constructor binds the base activity's views first.
 */
package com.lj250.kanju.home.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.alphabetlist.widget.SideBarView;
import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class ActorActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  private View backView;

  private View retryView;

  public ActorActivity_ViewBinding(final ActorActivity target, View source) {
    super(target, source);

    target.tv_dialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tv_dialog'", TextView.class);
    target.et_searchview = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_searchview'", EditText.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'sortListView'", ListView.class);
    target.mSideBarView = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBarView'", SideBarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores a rapid second click, so a double tap on back runs finish
    // once.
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
  }
}
