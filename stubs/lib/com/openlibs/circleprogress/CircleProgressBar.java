/* Stand-in for circleprogress's CircleProgressBar (com.openlibs.circleprogress, not served): a ring whose arc
   shows a download's percent, with a sign in the middle for the download's state. */
package com.openlibs.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * States: 0 not downloaded (arrow down), 1 part downloaded and stopped (play sign, to go on), 2 downloading
 * (pause bars).
 */
public class CircleProgressBar extends View {
    private static final int RING_COLOR = 0xFFDDDDDD;
    private static final int PROGRESS_COLOR = 0xFF2CC7F5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path sign = new Path();
    private int statue;
    private int progress;

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the state (0, 1 or 2, see the class comment). */
    public void setStatue(int statue) {
        this.statue = statue;
        invalidate();
    }

    /** Sets the percent done (0..100). */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = Math.max(2f, size / 12f);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - stroke;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(RING_COLOR);
        canvas.drawOval(oval, paint);
        paint.setColor(PROGRESS_COLOR);
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint);
        float s = r * 0.45f;
        sign.reset();
        if (statue == 2) {
            canvas.drawLine(cx - s / 2, cy - s, cx - s / 2, cy + s, paint);
            canvas.drawLine(cx + s / 2, cy - s, cx + s / 2, cy + s, paint);
            return;
        }
        if (statue == 1) {
            sign.moveTo(cx - s / 2, cy - s);
            sign.lineTo(cx + s, cy);
            sign.lineTo(cx - s / 2, cy + s);
        } else {
            sign.moveTo(cx - s, cy);
            sign.lineTo(cx, cy + s);
            sign.lineTo(cx + s, cy);
            sign.moveTo(cx, cy - s);
            sign.lineTo(cx, cy + s);
        }
        canvas.drawPath(sign, paint);
    }
}
