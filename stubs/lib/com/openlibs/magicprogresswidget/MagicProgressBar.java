/* Stand-in for magicprogresswidget's MagicProgressBar (com.openlibs.magicprogresswidget, not served): a flat
   horizontal bar whose filled part shows a percent, moved there smoothly. */
package com.openlibs.magicprogresswidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Rounded track, filled from the left to the percent (0..1). */
public class MagicProgressBar extends View {
    private static final int FILL_COLOR = 0xFF2CC7F5;
    private static final int TRACK_COLOR = 0xFFE6E6E6;
    /** Time a move over the whole bar takes when no duration is given. */
    private static final long FULL_MOVE_MILLIS = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percent;
    private ValueAnimator animator;

    public MagicProgressBar(Context context) {
        super(context);
    }

    public MagicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves the filled part to percent (clamped to 0..1) over durationMillis; with 0 or less the time follows
     * the distance.
     */
    public void setSmoothPercent(float percent, long durationMillis) {
        float target = Math.max(0f, Math.min(1f, percent));
        if (animator != null) {
            animator.cancel();
        }
        long duration = durationMillis > 0 ? durationMillis : (long) (Math.abs(target - this.percent) * FULL_MOVE_MILLIS);
        animator = ValueAnimator.ofFloat(this.percent, target).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                MagicProgressBar.this.percent = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(TRACK_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (percent > 0f) {
            rect.right = Math.max(getHeight(), getWidth() * percent);
            paint.setColor(FILL_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
