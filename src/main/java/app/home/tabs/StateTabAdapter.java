/*
 * Serves ready-made fragments by position, with titles taken from the matching tab entry.
 * FragmentStatePagerAdapter lets pages far from view drop their fragment and keep only its saved
 * state, and returning POSITION_NONE makes notifyDataSetChanged rebuild every page.
 */
package app.home.tabs;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragment;
import com.lj250.kanju.catagory.model.Catagory;

import java.util.ArrayList;

public class StateTabAdapter extends FragmentStatePagerAdapter{
	private ArrayList<BTBaseFragment> fragments;
	private ArrayList<Object> tabs;

	public StateTabAdapter(FragmentManager fm, ArrayList<BTBaseFragment> fragments, ArrayList<Object> catagories) {
		super(fm);
		this.fragments = fragments;
		this.tabs = catagories;
	}

	@Override
	public int getCount() {
		// The count comes from tabs, so fragments needs at least as many entries or getItem goes
		// out of bounds.
		return tabs.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
        // Each tab must be an AuditRecord or the cast fails; only Catagory entries get a title,
        // others yield null.
        AuditRecord tab = (AuditRecord) tabs.get(position);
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
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

}
