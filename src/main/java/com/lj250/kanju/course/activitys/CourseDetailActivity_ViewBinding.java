/*
 * Wires the course detail screen: after the base binding runs, it assigns the activity's view
 * fields by id. It attaches debounced click listeners to six views, and each forwards to
 * target.onClick, which has to tell them apart by view id. The private fields keep references to
 * those clickable views.
 */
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
import com.lj250.kanju.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseDetailActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    // The superclass binds the views shared by every BTBaseFragmentActivity before the
    // course-specific ones are bound.
    super(target, source);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ViewPager.class);
    target.videoPlayer =  Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", BtVideoPlayer.class);
    target.courseDetailImageView = Utils.findRequiredViewAsType(source, R.id.course_detail_img, "field 'courseDetailImageView'", ImageView.class);
    target.bottomRelativeLayout =  Utils.findRequiredViewAsType(source, R.id.bottom_layout_view, "field 'bottomRelativeLayout'", RelativeLayout.class);
    // nav_col_btn is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    View col_view = Utils.findRequiredView(source, R.id.nav_col_btn, "field 'colImageView' and method 'onClick'");
    target.colImageView = Utils.castView(col_view, R.id.nav_col_btn, "field 'colImageView'", ImageView.class);
    colButton = col_view;
    // DebouncingOnClickListener collapses rapid repeat taps, so onClick runs once per burst.
    colButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.vod_name, "field 'nameTextView'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    // The reloading view gets only a click listener; it is not assigned to any field on the
    // activity.
    View view = Utils.findRequiredView(source, R.id.reloading_aninamtion, "method 'onClick'");
    reloadButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back_linear_layout, "method 'onClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_btn, "method 'onClick'");
    downloadButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_line_layout, "method 'onClick'");
    commentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_image_btn, "method 'onClick'");
    commentInputButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  /**
   * Assigned only in the constructor; they hold the views that received click listeners.
   */
  private View reloadButton;

  private View colButton;

  private View backButton;

  private View downloadButton;

  private View commentButton;

  private View commentInputButton;
}
