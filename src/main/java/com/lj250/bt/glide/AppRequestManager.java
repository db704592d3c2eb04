/*
 * Makes Glide's request manager hand out AppRequestBuilder instances and hold AppRequestOptions.
 * The as factory creates the builders. asBitmap, asDrawable, loadObject and loadString cast the
 * superclass results, assuming the superclass builds them through as.
 */
package com.lj250.bt.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

	public AppRequestManager(Glide glide, Lifecycle requestTracker, RequestManagerTreeNode treeNode, Context context) {
		super(glide, requestTracker, treeNode, context);
	}

	@Override
	public AppRequestBuilder<Bitmap> asBitmap() {
		return (AppRequestBuilder<Bitmap>) super.asBitmap();
	}

	@Override
	public AppRequestBuilder<Drawable> asDrawable() {
		return (AppRequestBuilder<Drawable>) super.asDrawable();
	}

	/**
	 * loadObject and loadString are named methods rather than overrides of load, and each returns
	 * the Drawable builder made by the superclass's load.
	 */
	public AppRequestBuilder<Drawable> loadObject(Object model) {
		return (AppRequestBuilder<Drawable>) super.load(model);
	}
	
	public AppRequestBuilder<Drawable> loadString(String string) {
		return (AppRequestBuilder<Drawable>) super.load(string);
	}

	@Override
	public <ResourceType> AppRequestBuilder<ResourceType> as(
			Class<ResourceType> resourceClass) {
		return new AppRequestBuilder<>(glide, this, resourceClass, context);
	}

	// Wraps foreign options so that the stored options are always AppRequestOptions
	@Override
	protected void setRequestOptions(RequestOptions toSet) {
		if (toSet instanceof AppRequestOptions) {
			super.setRequestOptions(toSet);
		} else {
			// apply copies the foreign options onto a fresh AppRequestOptions, so the object
			// passed in is not itself stored.
			super.setRequestOptions(new AppRequestOptions().apply(toSet));
		}
	}
}
