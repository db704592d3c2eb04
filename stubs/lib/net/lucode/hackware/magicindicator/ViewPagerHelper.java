/* Stand-in for MagicIndicator's ViewPagerHelper (com.github.hackware1993:MagicIndicator, not served): ties a tab
   strip to a ViewPager. */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/** Binds a {@link MagicIndicator} to a ViewPager. */
public class ViewPagerHelper {

    /** From now on the indicator follows every scroll and page change of the pager, starting at its current page. */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // Unlike the library, this selects the current page at once and forwards no scroll-state
        // changes.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
