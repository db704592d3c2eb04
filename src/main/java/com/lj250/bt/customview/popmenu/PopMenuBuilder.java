/*
 * Each createDialog call builds and shapes a new, unshown dialog. The window settings are made
 * before the caller adds content.
 */
package com.lj250.bt.customview.popmenu;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.lj250.kanju.R;

/**
 * Builds the pop menu of a screen: a PopMenuDialog that slides up from the bottom edge and spans
 * the width, like the comment box. Its owner sets the menu's content view.
 */
public class PopMenuBuilder {
	private final Activity activity;

	public PopMenuBuilder(Activity activity) {
		this.activity = activity;
	}

	public Dialog createDialog() {
		PopMenuDialog dialog = new PopMenuDialog(activity, R.style.CommentInputDialogTheme);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.BottomDialogAnimation);
		// Clearing the decor padding lets the panel reach both screen edges. Without it,
		// MATCH_PARENT would still leave gaps from the window's padding.
		window.getDecorView().setPadding(0, 0, 0, 0);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return dialog;
	}
}
