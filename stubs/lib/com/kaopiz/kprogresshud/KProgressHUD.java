/* Stand-in for KProgressHUD (com.kaopiz:kprogresshud, not served): a spinner in a dimmed, borderless dialog. */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/** A progress indicator shown over the screen while work runs. */
public class KProgressHUD {
    /** What the indicator looks like. */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final SpinView spinView;

    private KProgressHUD(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        spinView = new SpinView(context, density);
        FrameLayout box = new FrameLayout(context);
        int padding = Math.round(20 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        int size = Math.round(40 * density);
        box.addView(spinView, new FrameLayout.LayoutParams(size, size));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** The only style is the turning spinner. */
    public KProgressHUD setStyle(Style style) {
        // The style is ignored and the spinner always drawn; the library also offers pie, annular
        // and bar styles for determinate progress.
        return this;
    }

    /** Whether back closes the indicator. */
    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** Turns per second of the spinner. */
    public KProgressHUD setAnimationSpeed(int speed) {
        spinView.turnsPerSecond = speed;
        return this;
    }

    /** How much the screen behind darkens, 0 to 1. */
    public KProgressHUD setDimAmount(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** A white three-quarter ring that turns while it is on screen. */
    private static final class SpinView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int turnsPerSecond = 1;

        SpinView(Context context, float density) {
            super(context);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3 * density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float angle = SystemClock.uptimeMillis() * turnsPerSecond * 360 / 1000 % 360;
            float inset = paint.getStrokeWidth();
            canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, angle, 270, false, paint);
            postInvalidateOnAnimation();
        }
    }
}
