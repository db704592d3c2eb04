/* Stand-in for MagicIndicator's CommonNavigator (com.github.hackware1993:MagicIndicator, not served): a row of
   title views from an adapter with the indicator laid over them; it scrolls when the titles do not fit. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip: in adjust mode the titles share the width equally, otherwise each takes its own width and the strip
 * scrolls so the current title stands at the scroll pivot.
 */
public class CommonNavigator extends FrameLayout {
    private static final int MATCH = LayoutParams.MATCH_PARENT;
    private static final int WRAP = LayoutParams.WRAP_CONTENT;

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** Adjust mode (titles share the width) or scroll mode; applies from the next (re)build. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Where the current title is kept when scrolling, as a fraction of the width (0 = left edge). */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** Sets the adapter and builds the strip from it. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    /** Rebuilds the titles and the indicator from the adapter, keeping the current page where it still exists. */
    public void notifyDataSetChanged() {
        removeAllViews();
        titles.clear();
        indicator = null;
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                View view = (View) title;
                row.addView(view, adjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1f)
                        : new LinearLayout.LayoutParams(WRAP, MATCH));
                titles.add(view);
            }
        }
        FrameLayout content = new FrameLayout(context);
        content.addView(row, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        IPagerIndicator newIndicator = adapter.getIndicator(context);
        if (newIndicator instanceof View) {
            content.addView((View) newIndicator, new LayoutParams(MATCH, MATCH));
            indicator = newIndicator;
        }
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(adjustMode);
        scrollView.addView(content, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        addView(scrollView, new LayoutParams(MATCH, MATCH));
        int current = Math.max(0, Math.min(selected, titles.size() - 1));
        onPageSelected(current);
        onPageScrolled(current, 0f);
    }

    /** Moves the indicator with the pager. */
    public void onPageScrolled(int position, float positionOffset) {
        if (indicator != null) {
            // The library's indicator gets position data measured from the titles after each
            // layout, not the title views themselves.
            indicator.onPageScrolled(titles, position, positionOffset);
        }
    }

    /** Marks the title of page position as current and brings it into view. */
    public void onPageSelected(int position) {
        selected = position;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        // after layout, so the titles' places are known
        post(new Runnable() {
            @Override
            public void run() {
                scrollToSelected();
            }
        });
    }

    private void scrollToSelected() {
        if (scrollView == null || adjustMode || selected < 0 || selected >= titles.size()) {
            return;
        }
        View title = titles.get(selected);
        int center = (title.getLeft() + title.getRight()) / 2;
        // The library follows touch by default, so it also scrolls the strip while the pager is
        // dragged, while this stub scrolls only when a page is selected.
        scrollView.smoothScrollTo(center - (int) (getWidth() * scrollPivotX), 0);
    }
}
