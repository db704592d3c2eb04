/* Stand-in for MagicIndicator's IPagerIndicator (com.github.hackware1993:MagicIndicator, not served). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** The mark under the current title; the implementing class must be a View laid over the titles. */
public interface IPagerIndicator {
    /**
     * Moves the mark: it stands under titles.get(position), positionOffset (0..1) of the way to the next title.
     * The titles share the indicator's coordinates.
     */
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
