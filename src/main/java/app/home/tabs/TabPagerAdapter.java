/*
 * Serves ready-made fragments by position, with titles from the matching tab entry.
 * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItemId and
 * POSITION_NONE together let notifyDataSetChanged swap in a newly supplied fragment list.
 */
package app.home.tabs;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragment;
import com.lj250.kanju.catagory.model.Catagory;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {
	private ArrayList<BTBaseFragment> fragments;
	private ArrayList<Object> tabs;

	public TabPagerAdapter(FragmentManager fm, ArrayList<BTBaseFragment> fragments, ArrayList<Object> catagories) {
		super(fm);
		this.fragments = fragments;
		this.tabs = catagories;
	}

	@Override
	public int getCount() {
		// Count follows tabs, so fragments must be at least as long for getItem to stay in range.
		return tabs.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
        AuditRecord tab = (AuditRecord) tabs.get(position);
        // Only Catagory tabs carry a name; other AuditRecord entries return a null title.
        if (tab instanceof Catagory) {
            return ((Catagory) tab).getName();
        }
        return null;
	}

	@Override
	public BTBaseFragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Pages are told apart by their fragment, so a rebuilt list shows its new fragments.
		return System.identityHashCode(fragments.get(position));
	}

	@Override
	public int getItemPosition(Object object) {
		// Marks every page as changed, so each refresh looks pages up again by their item id.
		return POSITION_NONE;
	}

}
