/* Stand-in for MagicIndicator's IPagerTitleView (com.github.hackware1993:MagicIndicator, not served). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title of the strip; the implementing class must be a View. */
public interface IPagerTitleView {
    /** This title's page (index of totalCount) became the current one. */
    void onSelected(int index, int totalCount);

    /** This title's page is no longer the current one. */
    void onDeselected(int index, int totalCount);
}
