package com.lj250.bt.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.i_2;
import com.bumptech.glide.manager.h_2;
import com.bumptech.glide.manager.l_2;
import com.bumptech.glide.o.f_2;

/**
 * Narrows builder return types and makes sure stored options are always AppRequestOptions.
 */
public class AppRequestManager extends i_2 {

	public AppRequestManager(Glide glide, h_2 requestTracker, l_2 treeNode, Context context) {
		super(glide, requestTracker, treeNode, context);
	}

	@Override
	public AppRequestBuilder<Bitmap> ˋ() {
		return (AppRequestBuilder<Bitmap>) super.ˋ();
	}

	@Override
	public AppRequestBuilder<Drawable> ˎ() {
		return (AppRequestBuilder<Drawable>) super.ˎ();
	}

	public AppRequestBuilder<Drawable> loadObject(Object model) {
		// Public names for the superclass load calls. The result is cast to the narrowed builder
		// type.
		return (AppRequestBuilder<Drawable>) super.ٴ(model);
	}
	
	public AppRequestBuilder<Drawable> loadString(String string) {
		return (AppRequestBuilder<Drawable>) super.ᐧ(string);
	}

	@Override
	public <ResourceType> AppRequestBuilder<ResourceType> ˊ(
			Class<ResourceType> resourceClass) {
		// The casts in this class assume the superclass creates its builders through this
		// override.
		return new AppRequestBuilder<>(ʽ, this, resourceClass, ʾ);
	}

	// Wraps foreign options so that the stored options are always AppRequestOptions
	@Override
	protected void ⁱ(f_2 toSet) {
		// A null toSet fails instanceof and is wrapped as well.
		if (toSet instanceof AppRequestOptions) {
			super.ⁱ(toSet);
		} else {
			super.ⁱ(new AppRequestOptions().ʻ(toSet));
		}
	}
}
