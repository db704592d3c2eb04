/* Stand-in for MagicIndicator's LinePagerIndicator (com.github.hackware1993:MagicIndicator, not served): a
   rounded line under the current title that slides along with the pager. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Line along the bottom edge, spanning the text area of the current title. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final float lineHeight;
    private List<Integer> colors = new ArrayList<>();
    private List<View> titles = new ArrayList<>();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    /** Line colours; with several, page i uses colors[i % count]. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float positionOffset) {
        this.titles = titles;
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        View from = titles.get(position);
        View to = position + 1 < titles.size() ? titles.get(position + 1) : from;
        // The library's default mode spans the title's full width, not the area inside its
        // padding.
        float left = textLeft(from) + (textLeft(to) - textLeft(from)) * positionOffset;
        float right = textRight(from) + (textRight(to) - textRight(from)) * positionOffset;
        // The library blends the current and next page's colours by positionOffset, while this
        // stub picks one colour per page.
        paint.setColor(colors.isEmpty() ? Color.BLACK : colors.get(position % colors.size()));
        line.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint);
    }

    private static float textLeft(View title) {
        return title.getLeft() + title.getPaddingLeft();
    }

    private static float textRight(View title) {
        return title.getRight() - title.getPaddingRight();
    }
}
