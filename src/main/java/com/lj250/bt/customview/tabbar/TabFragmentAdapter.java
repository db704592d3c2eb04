/*
 * Serves pages from the fragment list passed in. The list itself is stored rather than a copy, so
 * changing it needs notifyDataSetChanged.
 */
package com.lj250.bt.customview.tabbar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lj250.bt.base.BTBaseFragment;

import java.util.List;

/**
 * One page per fragment of the list, in its order. FragmentPagerAdapter keeps visited fragments
 * and sets their user-visible hint, which the lazy loading of BTBaseFragment relies on.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
	private List<BTBaseFragment> fragments;

	public TabFragmentAdapter(List<BTBaseFragment> fragments, FragmentManager fm) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public BTBaseFragment getItem(int position) {
		// Returns the same instance every time. FragmentPagerAdapter calls getItem only when it
		// has no fragment for that position yet.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
