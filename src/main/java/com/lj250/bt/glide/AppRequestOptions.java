/*
 * Narrows Glide's RequestOptions so that chained option calls return AppRequestOptions, the type
 * that AppRequestManager.setRequestOptions stores. Most overrides forward to the superclass and
 * cast the result. This assumes the superclass returns this instance or a copy with the same
 * runtime class. lock instead returns this. The class is final, so no further subclass can widen
 * these return types again.
 */
package com.lj250.bt.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

	@Override
	public AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
		// Copies the set values from the given options onto this one, whatever their concrete
		// type. AppRequestManager uses it to convert foreign options.
		return (AppRequestOptions) super.apply(requestOptions);
	}

	@Override
	public AppRequestOptions autoClone() {
		return (AppRequestOptions) super.autoClone();
	}

	@Override
	public AppRequestOptions clone() {
		// Object cloning keeps the runtime class, so this cast holds for copies.
		return (AppRequestOptions) super.clone();
	}

	@Override
	public AppRequestOptions decode(Class<?> decodeClass) {
		return (AppRequestOptions) super.decode(decodeClass);
	}

	@Override
	public AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
		return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public AppRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
		return (AppRequestOptions) super.downsample(downsampleStrategy);
	}

	@Override
	public AppRequestOptions error(int resourceId) {
		return (AppRequestOptions) super.error(resourceId);
	}

	@Override
	public AppRequestOptions lock() {
		// Returns this rather than a cast superclass result, so callers keep the same instance
		// after locking.
		super.lock();
		return this;
	}

	@Override
	public AppRequestOptions optionalCenterCrop() {
		return (AppRequestOptions) super.optionalCenterCrop();
	}

	@Override
	public AppRequestOptions optionalCenterInside() {
		return (AppRequestOptions) super.optionalCenterInside();
	}

	@Override
	public AppRequestOptions optionalFitCenter() {
		return (AppRequestOptions) super.optionalFitCenter();
	}

	@Override
	public AppRequestOptions override(int width, int height) {
		return (AppRequestOptions) super.override(width, height);
	}

	@Override
	public AppRequestOptions override(int size) {
		return (AppRequestOptions) super.override(size);
	}

	@Override
	public AppRequestOptions priority(com.bumptech.glide.Priority priority) {
		return (AppRequestOptions) super.priority(priority);
	}

	@Override
	public <Y> AppRequestOptions set(Option<Y> option, Y value) {
		return (AppRequestOptions) super.set(option, value);
	}

	@Override
	public AppRequestOptions signature(Key signature) {
		return (AppRequestOptions) super.signature(signature);
	}

	@Override
	public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
		return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
		return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
	}

	@Override
	public AppRequestOptions transform(Transformation<Bitmap> transformation) {
		// Takes a single Bitmap transformation; transforms takes several.
		return (AppRequestOptions) super.transform(transformation);
	}

	@Override
	public AppRequestOptions useAnimationPool(boolean flag) {
		return (AppRequestOptions) super.useAnimationPool(flag);
	}


	@Override
	@Deprecated
	@SafeVarargs
	public final AppRequestOptions transforms(Transformation<Bitmap>... transformations) {
		return (AppRequestOptions) super.transforms(transformations);
	}
}
