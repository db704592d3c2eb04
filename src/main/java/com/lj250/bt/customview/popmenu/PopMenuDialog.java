/*
 * Takes its look entirely from the theme id its creator passes. setCanceledOnTouchOutside(true)
 * also makes the dialog cancelable.
 */
package com.lj250.bt.customview.popmenu;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that pops up a panel of content; a tap outside the panel closes it.
 */
public class PopMenuDialog extends Dialog {

	public PopMenuDialog(Context context, int themeResId) {
		super(context, themeResId);
		setCanceledOnTouchOutside(true);
	}
}
