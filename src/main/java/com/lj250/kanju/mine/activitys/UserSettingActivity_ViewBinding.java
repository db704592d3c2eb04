/*
 * Connects UserSettingActivity to its layout. After the base binding runs, the constructor looks
 * up each view by id, stores it in the activity's fields and forwards clicks to target.onClick.
 * The four clickable rows and buttons, plus the nav back view, each get a
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. Their views are also kept in
 * this object's private fields. mUserName and mImageView are only assigned and get no listener.
 */
package com.lj250.kanju.mine.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserSettingActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  private View changeHeaderLayoutView;

  private View changeNameLayoutView;

  private View changePasswdLayoutView;

  private View logoutButtonView;

  private View navBackView;

  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.mine_setting_header_layout, "field 'changeHeaderLayout' and method 'onClick'");
    target.changeHeaderLayout = Utils.castView(view, R.id.mine_setting_header_layout, "field 'changeHeaderLayout'", RelativeLayout.class);
    changeHeaderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_name_layout, "field 'changeNameLayout' and method 'onClick'");
    target.changeNameLayout = Utils.castView(view, R.id.mine_setting_name_layout, "field 'changeNameLayout'", RelativeLayout.class);
    changeNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_passwd_layout, "field 'changePasswdLayout' and method 'onClick'");
    target.changePasswdLayout = Utils.castView(view, R.id.mine_setting_passwd_layout, "field 'changePasswdLayout'", RelativeLayout.class);
    changePasswdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mine_setting_name, "field 'mUserName'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mine_setting_header_img, "field 'mImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.logout_button, "field 'logoutButton' and method 'onClick'");
    target.logoutButton = Utils.castView(view, R.id.logout_button, "field 'logoutButton'", Button.class);
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // nav_back_layout has no matching field on the activity, so it is looked up only to attach its
    // click listener.
    view = Utils.findRequiredView(source, R.id.nav_back_layout, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }


}
