/*
 * Binds the two views of RootFragmentActivity by id after the base binding runs, casting each one
 * found in source to its declared type.
 */
package com.lj250.kanju;

import android.view.View;

import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.bt.customview.tabbar.BottomBarLayout;
import com.lj250.bt.viewpager.NoScrollViewPager;

public class RootFragmentActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  public RootFragmentActivity_ViewBinding(RootFragmentActivity target, View source) {
    super(target, source);

    // A missing view or a wrong type fails here, with the quoted field text used in the error.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar_layout, "field 'mBottomBarLayout'", BottomBarLayout.class);
  }
}
