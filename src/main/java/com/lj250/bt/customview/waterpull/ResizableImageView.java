/*
 * Measures its width from the parent and its height from the drawable's height-to-width ratio.
 * When there is no drawable, or the drawable reports no size, it falls back to ImageView's own
 * measuring.
 */
package com.lj250.bt.customview.waterpull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView as wide as it is given and as high as its drawable's aspect ratio asks, so images
 * of any shape fill a waterfall column without cropping.
 */
public class ResizableImageView extends ImageView {

	public ResizableImageView(Context context) {
		super(context);
	}

	public ResizableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = getDrawable();
		// Without a drawable, or one of no intrinsic size, the usual measuring applies.
		if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Rounds up, so a width of 1080 over a 640 by 427 drawable gives 720.5625 and then
			// 721. The width spec's mode is not checked.
			int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
			setMeasuredDimension(width, height);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
