/* Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served): the host view of a tab strip;
   it shows its navigator and hands it the page changes of the bound ViewPager. */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Holds one {@link CommonNavigator} filling the view; {@link ViewPagerHelper#bind} feeds it the pager's moves.
 */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the shown navigator. */
    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The pager is scrolling from page position towards the next one, positionOffset of the way (0..1). */
    public void onPageScrolled(int position, float positionOffset) {
        // MagicIndicator also takes the offset in pixels and forwards scroll-state changes, while
        // this stub drops both.
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset);
        }
    }

    /** The pager settled on (or was set to) page position. */
    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
