/*
 * Styles a TextView as a tab: text centred, and one two-state colour list applied to both the text
 * and its compound drawables, so the icon and the label change colour together.
 */
package com.lj250.bt.customview.tabbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.lj250.kanju.R;

/**
 * One tab of a BottomBarLayout: its text under its icon (android:drawableTop), both in the tab
 * bar's normal colour, or in the selected-tab colour while the layout marks it selected.
 */
public class BottomBarItem extends TextView {

	public BottomBarItem(Context context) {
		this(context, null);
	}

	public BottomBarItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		// State lists match in order. The entry that needs state_selected comes first, and the
		// empty set, which matches everything, must stay last.
		ColorStateList colors = new ColorStateList(
				new int[][]{{android.R.attr.state_selected}, {}},
				new int[]{ContextCompat.getColor(context, R.color.socller_tab_bar_color),
						ContextCompat.getColor(context, R.color.tab_bar_normal_color)});
		setTextColor(colors);
		TextViewCompat.setCompoundDrawableTintList(this, colors);
	}
}
