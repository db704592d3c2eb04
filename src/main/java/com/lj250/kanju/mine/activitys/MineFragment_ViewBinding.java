/*
 * Binds MineFragment's views and click handlers to an inflated layout. The constructor first lets
 * the base binding set its own fields, then looks up each required view in source and assigns it
 * to the fragment's public fields. For six clickable ids it attaches a DebouncingOnClickListener
 * that forwards the tapped view to MineFragment.onClick, which then switches on the view id. Each
 * clicked view is also kept in a private field of this binding.
 */
package com.lj250.kanju.mine.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragment_ViewBinding;
import com.lj250.kanju.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding extends BTBaseFragment_ViewBinding {
  private View mCategoryView;

  private View mUserSettingView;

  private View mFavoritesView;

  private View mShareView;

  private View mSettingView;

  private View mHistoryView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The base binding runs first, so its fields are set before this class assigns its own.
    super(target, source);

    // The quoted text names the field in the exception thrown when the view is missing or has the
    // wrong type, so a layout without this id fails at bind time.
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", CircleImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_textView, "field 'userNameTextView'", TextView.class);
    target.userPhoneNum = Utils.findRequiredViewAsType(source, R.id.userphone_num, "field 'userPhoneNum'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", TextView.class);
    target.hisLinearLayout = Utils.findRequiredViewAsType(source, R.id.list_hismulti_ll, "field 'hisLinearLayout'", LinearLayout.class);
    // cheatre_layout is both a field and a click target, so it is found once, cast for the field
    // and then given the listener.
    View view = Utils.findRequiredView(source, R.id.cheatre_layout, "field 'categoryLayout' and method 'onClick'");
    target.categoryLayout = Utils.castView(view, R.id.cheatre_layout, "field 'categoryLayout'", RelativeLayout.class);
    mCategoryView = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap starts only one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCellEmptyView = Utils.findRequiredView(source, R.id.cell_empty_view, "field 'mCellEmptyView'");
    target.hisRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_hismulti_hrv, "field 'hisRecyclerView'", SwipeRecyclerView.class);
    // From here the same local variable is reused for ids that only get a click listener and have
    // no field in the fragment.
    view = Utils.findRequiredView(source, R.id.user_setting_layout, "method 'onClick'");
    mUserSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.favorites_layout, "method 'onClick'");
    mFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onClick'");
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout, "method 'onClick'");
    mSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_layout, "method 'onClick'");
    mHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
