package com.lj250.kanju.course.activitys;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragment_ViewBinding;
import com.lj250.kanju.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Wires the category and search views to CourseFragment.onClick. Both ids are required, so the
 * layout must contain them or binding throws.
 */
public class CourseFragment_ViewBinding extends BTBaseFragment_ViewBinding {

  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    super(target, source);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.reloading_aninamtion, "method 'onClick'");
    categoryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_lin_layout, "method 'onClick'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  private View categoryButton;

  private View searchButton;
}
