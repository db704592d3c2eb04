/*
 * attachToActivity must run once before use: it moves the window content under this layout and
 * records the activity to finish. startsDrag shares downX, downY and dragging between the
 * intercept and touch callbacks. On release, a Scroller takes over, and computeScroll animates it
 * and finishes the activity when a closing scroll ends. The content moves by this layout scrolling
 * to negative x.
 */
package com.lj250.bt.customview.tabbar;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.lj250.kanju.R;

/**
 * Swipe-to-close root: holds the window's content, which a drag starting at the left edge moves to
 * the right. Let go past a third of the width, the content slides out and the activity finishes;
 * otherwise it slides back. The screen below shows through only if the window is translucent.
 */
public class SlidingLayout extends FrameLayout {
	private final Scroller scroller;
	private final int touchSlop;
	private final int edgeSize;
	private final int shadowWidth;
	private final Drawable shadow;
	private Activity activity;
	private float downX;
	private float downY;
	private boolean dragging;
	private boolean closing;

	public SlidingLayout(Activity activity) {
		super(activity);
		scroller = new Scroller(activity);
		touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
		float density = getResources().getDisplayMetrics().density;
		// A 30 dp edge strip and a 10 dp shadow, scaled by density: at density 2 these are 60 px
		// and 20 px.
		edgeSize = (int) (30 * density);
		shadowWidth = (int) (10 * density);
		shadow = ContextCompat.getDrawable(activity, R.drawable.left_shadow);
	}

	/**
	 * Puts this layout between the decor view and its content. The window background moves onto the
	 * content, so the part the drag uncovers is empty.
	 */
	public void attachToActivity(Activity activity) {
		this.activity = activity;
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
		View content = decor.getChildAt(0);
		// A theme without windowBackground gives 0, which leaves the content with no background.
		content.setBackgroundResource(a.getResourceId(0, 0));
		a.recycle();
		decor.setBackground(null);
		// The content must leave the decor before addView, because a view can have only one
		// parent.
		decor.removeView(content);
		addView(content);
		decor.addView(this);
	}

	/**
	 * A drag starts when a touch that began at the left edge moves right past the touch slop, more
	 * across than up or down.
	 */
	private boolean startsDrag(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getRawX();
			downY = ev.getRawY();
			dragging = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && !closing) {
			float dx = ev.getRawX() - downX;
			// Example: with an 8 px slop, a DOWN at x 20 and a MOVE to x 35 with 4 px of vertical
			// change starts a drag, as long as 20 is inside the edge strip. A DOWN at x 200 never
			// starts one, and no drag starts while closing.
			dragging = downX < edgeSize && dx > touchSlop && dx > Math.abs(ev.getRawY() - downY);
		}
		return dragging;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting once a drag starts takes the gesture away from the child, which then
		// receives CANCEL.
		return startsDrag(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Checked again here, because events come straight to onTouchEvent when no child took the
		// DOWN.
		startsDrag(ev);
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				if (dragging) {
					// A negative scroll shifts the content right, and max(0, …) holds it at its
					// start when the finger goes back left of downX.
					scrollTo(-(int) Math.max(0, ev.getRawX() - downX), 0);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (dragging) {
					dragging = false;
					// Example: at width 1080, a release with the content 400 px to the right gives
					// 400 > 360, so it closes and scrolls the remaining 680 px in 300 ms.
					closing = -getScrollX() > getWidth() / 3;
					int target = closing ? -getWidth() : 0;
					scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 300);
					invalidate();
				}
				break;
		}
		// Only a touch from the edge is followed; the others are left to the views below.
		return dragging || downX < edgeSize;
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			postInvalidateOnAnimation();
		} else if (closing && activity != null) {
			closing = false;
			// The exit animation is dropped, because the content has already slid out.
			activity.finish();
			activity.overridePendingTransition(0, 0);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (shadow != null && getScrollX() < 0) {
			// The canvas is already scrolled, so x = 0 is the content's left edge.
			shadow.setBounds(-shadowWidth, 0, 0, getHeight());
			shadow.draw(canvas);
		}
	}
}
