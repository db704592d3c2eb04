package com.lj250.kanju.course.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.bt.videos.BtVideoPlayer;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds CourseDetailActivity's views after the base binding. Every id is required, so a layout
 * without any one of them throws at bind time.
 */
public class CourseDetailActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    super(target, source);
    target.magicIndicator = Utils.findRequiredViewAsType(source, 2131362457, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131362570, "field 'mViewPager'", ViewPager.class);
    target.videoPlayer =  Utils.findRequiredViewAsType(source, 2131362562, "field 'videoPlayer'", BtVideoPlayer.class);
    target.courseDetailImageView = Utils.findRequiredViewAsType(source, 2131361981, "field 'courseDetailImageView'", ImageView.class);
    target.bottomRelativeLayout =  Utils.findRequiredViewAsType(source, 2131361911, "field 'bottomRelativeLayout'", RelativeLayout.class);
    // This view is both stored in colImageView and wired to onClick, so it is found once and then
    // cast, rather than bound with a single typed lookup.
    View col_view = Utils.findRequiredView(source, 2131362264, "field 'colImageView' and method 'onClick'");
    target.colImageView = Utils.castView(col_view, 2131362264, "field 'colImageView'", ImageView.class);
    colButton = col_view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so rapid taps
    // reach target.onClick only once.
    colButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, 2131362567, "field 'nameTextView'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, 2131361872, "field 'mAdView'", AdView.class);
    // All the remaining buttons route to the same target.onClick, which has to tell them apart by
    // view id.
    View view = Utils.findRequiredView(source, 2131362339, "method 'onClick'");
    categoryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362261, "method 'onClick'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362012, "method 'onClick'");
    downloadButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131361968, "method 'onClick'");
    commentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131361967, "method 'onClick'");
    commentInputButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  /**
   * The clicked views are kept as fields, and nothing in this class clears them.
   */
  private View categoryButton;

  private View colButton;

  private View shareButton;

  private View downloadButton;

  private View commentButton;

  private View commentInputButton;
}
