/* Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager, not served): lays chips out left to right
   in rows that wrap at the right edge, scrolling vertically when the rows are taller than the view. */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Flow layout for a RecyclerView; every item is laid out (chip lists are short). */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    /** Starts building a layout manager. */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Builds a {@link ChipsLayoutManager}. */
    public static class Builder {
        /**
         * Always builds a left-to-right, vertically scrolling flow, as this stub's Builder has no
         * options; the library's Builder also sets child gravity, orientation and views per row.
         */
        public ChipsLayoutManager build() {
            return new ChipsLayoutManager();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View chip = recycler.getViewForPosition(i);
            addView(chip);
            measureChildWithMargins(chip, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) chip.getLayoutParams();
            int width = getDecoratedMeasuredWidth(chip) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(chip) + lp.topMargin + lp.bottomMargin;
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(chip, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        scrollOffset = clampScroll(scrollOffset);
        offsetChildrenVertical(-scrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int delta = clampScroll(scrollOffset + dy) - scrollOffset;
        offsetChildrenVertical(-delta);
        scrollOffset += delta;
        return delta;
    }

    /** Limits a scroll position to the rows' extent and returns it. */
    private int clampScroll(int offset) {
        return Math.max(0, Math.min(offset, contentHeight - getHeight()));
    }
}
