/*
 * setViewPager links the bar to a pager. It collects the BottomBarItem children as tabs, gives
 * each a click that switches pages, and listens to the pager. Page changes, whether from a tap or
 * a swipe, come back through onPageSelected, which moves the selection and notifies the listener.
 * The tab children must exist before setViewPager runs.
 */
package com.lj250.bt.customview.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar whose BottomBarItem children are the tabs of a ViewPager, in child order: a tap
 * shows that page, and the tab of the shown page is the selected one.
 */
public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
	private final List<BottomBarItem> items = new ArrayList<>();
	private ViewPager viewPager;
	private int currentPosition;
	private OnItemSelectedListener onItemSelectedListener;

	public interface OnItemSelectedListener {
		void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
	}

	public BottomBarLayout(Context context) {
		super(context);
	}

	public BottomBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// Clearing first means a second call rebuilds the tab list from the current children.
		items.clear();
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof BottomBarItem) {
				// Tab indexes count only BottomBarItem children, so other children placed between
				// tabs do not shift page numbers.
				final int position = items.size();
				BottomBarItem item = (BottomBarItem) getChildAt(i);
				// No page animation: the pages are tabs, not a strip to slide through.
				item.setOnClickListener(v -> this.viewPager.setCurrentItem(position, false));
				items.add(item);
			}
		}
		viewPager.addOnPageChangeListener(this);
		// The bar starts from the pager's current page, because the pager does not call
		// onPageSelected for the page already shown.
		currentPosition = viewPager.getCurrentItem();
		updateSelection();
	}

	public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}

	private void updateSelection() {
		for (int i = 0; i < items.size(); i++) {
			items.get(i).setSelected(i == currentPosition);
		}
	}

	@Override
	public void onPageSelected(int position) {
		int previousPosition = currentPosition;
		currentPosition = position;
		updateSelection();
		if (onItemSelectedListener != null) {
			// items.get(position) needs a tab for every page, or it throws
			// IndexOutOfBoundsException.
			onItemSelectedListener.onItemSelected(items.get(position), previousPosition, position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
