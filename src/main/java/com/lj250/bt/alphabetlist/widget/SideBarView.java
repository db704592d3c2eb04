/*
 * Splits the padded height into 27 equal rows for drawing and maps touch positions back with the
 * same arithmetic, so what is drawn and what is hit agree. current is shared: touch sets it and
 * tells the listener, setCurrCharacter sets it without telling anyone, and onDraw highlights it.
 */
package com.lj250.bt.alphabetlist.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lj250.kanju.R;

/**
 * Letter index drawn down its height, "#" first as in the sorted list. Touching or sliding over
 * it reports the letter under the finger; the current letter is drawn highlighted.
 */
public class SideBarView extends View {
	private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int normalColor;
	private final int currentColor;
	private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
	private int current = -1;

	public SideBarView(Context context) {
		this(context, null);
	}

	public SideBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		normalColor = ContextCompat.getColor(context, R.color.color_slider_normal);
		currentColor = ContextCompat.getColor(context, R.color.socller_tab_bar_color);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.onTouchingLetterChangedListener = listener;
	}

	/**
	 * Highlights the letter the text starts with; other text clears the highlight.
	 */
	public void setCurrCharacter(String s) {
		int index = -1;
		// Null or empty text leaves index at -1, which matches no row and so clears the highlight.
		// Only the first character counts, and case is ignored, so "banana" highlights B.
		for (int i = 0; s != null && !s.isEmpty() && i < LETTERS.length; i++) {
			if (LETTERS[i].equalsIgnoreCase(s.substring(0, 1))) {
				index = i;
			}
		}
		// Redraws only on a change, so repeated calls during list scrolling cost nothing.
		if (index != current) {
			current = index;
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float rowHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
		// The text is 80% of a row but never more than 60% of the width, so a tall, narrow bar
		// does not draw letters wider than itself.
		paint.setTextSize(Math.min(rowHeight * 0.8f, getWidth() * 0.6f));
		float x = getWidth() / 2f;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == current ? currentColor : normalColor);
			paint.setFakeBoldText(i == current);
			// ascent is negative, so (rowHeight - ascent - descent) / 2 puts the baseline where
			// the glyphs sit centred in row i.
			float y = getPaddingTop() + rowHeight * i + (rowHeight - paint.ascent() - paint.descent()) / 2;
			canvas.drawText(LETTERS[i], x, y, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			float rowHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
			// Example: 540 px of padded height gives 20 px rows, so a touch at y 105 with top
			// padding 5 falls in row 5, "E". Touches above or below the bar clamp to "#" or "Z".
			int index = (int) ((event.getY() - getPaddingTop()) / rowHeight);
			index = Math.max(0, Math.min(LETTERS.length - 1, index));
			// Sliding within one letter's row reports it once.
			if (index != current || action == MotionEvent.ACTION_DOWN) {
				// A new touch always reports, even on the row already highlighted, so tapping it
				// again notifies the listener again.
				current = index;
				invalidate();
				if (onTouchingLetterChangedListener != null) {
					onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
				}
			}
		}
		// Returning true for every event keeps the gesture here, so MOVE events keep arriving
		// after DOWN.
		return true;
	}
}
