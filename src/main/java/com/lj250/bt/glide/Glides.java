/*
 * Returns Glide's request manager for a context cast to AppRequestManager, and throws
 * ClassCastException otherwise.
 */
package com.lj250.bt.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class Glides {
	public static AppRequestManager getRequestManager(Context context) {
		return (AppRequestManager) Glide.with(context);
	}
}
