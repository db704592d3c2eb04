/*
 * Binds SettingActivity's views and click handlers to an inflated layout. After the base binding
 * sets its own fields, the constructor looks up each required view in source. Three rows become
 * fields as well as click targets, the version text becomes a field only, and four more ids get
 * click listeners only. Each listener is a DebouncingOnClickListener that forwards the tapped view
 * to SettingActivity.onClick, which switches on the id, and each clicked view is also kept in a
 * private field here.
 */
package com.lj250.kanju.mine.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class SettingActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  /**
   * One field per view given a click listener below; seven in all, matching the seven cases in
   * SettingActivity.onClick.
   */
  private View feedbackView;

  private View clearCacheView;

  private View accountSafeView;

  private View navBackView;

  private View userAgreementView;

  private View privacyView;

  private View disclaimerView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The base binding is built first, so its fields are set before this class assigns its own.
    super(target, source);

    // Found once, then cast for the field and given the listener; a missing or wrongly typed view
    // throws with the quoted text in its message.
    View view = Utils.findRequiredView(source, R.id.feedback_layout, "field 'feedbackLayout' and method 'onClick'");
    target.feedbackLayout = Utils.castView(view, R.id.feedback_layout, "field 'feedbackLayout'", RelativeLayout.class);
    feedbackView = view;
    // The debouncing listener suppresses a rapid repeat tap, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_layout, "field 'clearCacheLayout' and method 'onClick'");
    target.clearCacheLayout = Utils.castView(view, R.id.clear_cache_layout, "field 'clearCacheLayout'", RelativeLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safety_layout, "field 'accountSafeLayout' and method 'onClick'");
    target.accountSafeLayout = Utils.castView(view, R.id.account_safety_layout, "field 'accountSafeLayout'", RelativeLayout.class);
    accountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version text only displays a value, so it gets no listener.
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'versionTextView'", TextView.class);
    // The back button has no field in the activity; its click reaches the bt_head_back case, which
    // finishes the screen.
    view = Utils.findRequiredView(source, R.id.bt_head_back, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three document rows are click targets only and all route to the web-page cases in
    // onClick.
    view = Utils.findRequiredView(source, R.id.user_agreement_layout, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement_layout, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disclaimer_layout, "method 'onClick'");
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
