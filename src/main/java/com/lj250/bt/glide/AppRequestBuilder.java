/*
 * Narrows Glide's RequestBuilder so that every configuration call shown here returns
 * AppRequestBuilder, and chained calls keep the app type. Most overrides forward to the superclass
 * and cast what it returns. addListener and both load overloads return this builder instead. The
 * casts hold only if the superclass hands back this instance or a copy of it; any other type would
 * fail with ClassCastException at the call. AppRequestManager.as creates the instances, passing
 * the Glide instance, the owning manager, the target class and a context.
 */
package com.lj250.bt.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is the resource type handed to targets, such as Bitmap from asBitmap or Drawable
 * from asDrawable.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
	/**
	 * Package-private, so outside callers get builders only through the manager.
	 * AppRequestManager.as creates them here.
	 */
	AppRequestBuilder(Glide glide, RequestManager requestManager,
	                  Class<TranscodeType> transcodeClass,
	                  Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public AppRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
		// Discards the superclass result and returns this builder, so the call must change this
		// instance. load(Object) and load(String) do the same.
		super.addListener(listener);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
		// Merges the given options into this builder's options. The cast relies on the result
		// being this builder or a copy of it.
		return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
	}

	@Override
	public AppRequestBuilder<TranscodeType> clone() {
		// Object cloning keeps the runtime class, which is what lets the copy be cast back to
		// AppRequestBuilder.
		return (AppRequestBuilder<TranscodeType>) super.clone();
	}


	@Override
	public AppRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
		return (AppRequestBuilder<TranscodeType>) super.decode(decodeClass);
	}

	@Override
	public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
		return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
		return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
	}

	@Override
	public AppRequestBuilder<TranscodeType> error(int resourceId) {
		return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
	}

	@Override
	public AppRequestBuilder<TranscodeType> load(Object model) {
		super.load(model);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> load(String model) {
		// A String argument binds to this overload at compile time rather than to load(Object), so
		// both overloads need the narrowed return type.
		super.load(model);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
		return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	public AppRequestBuilder<TranscodeType> optionalCenterInside() {
		return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
	}

	@Override
	public AppRequestBuilder<TranscodeType> optionalFitCenter() {
		return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
	}

	@Override
	public AppRequestBuilder<TranscodeType> override(int width, int height) {
		return (AppRequestBuilder<TranscodeType>) super.override(width, height);
	}

	/**
	 * Uses one value for both sides, so override(300) asks for the same size as override(300,
	 * 300).
	 */
	@Override
	public AppRequestBuilder<TranscodeType> override(int size) {
		return (AppRequestBuilder<TranscodeType>) super.override(size);
	}

	@Override
	public AppRequestBuilder<TranscodeType> priority(Priority priority) {
		return (AppRequestBuilder<TranscodeType>) super.priority(priority);
	}

	@Override
	public <Y> AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
		// The type parameter Y ties the value to its option, so a value of the wrong type fails to
		// compile.
		return (AppRequestBuilder<TranscodeType>) super.set(option, value);
	}

	@Override
	public AppRequestBuilder<TranscodeType> signature(Key signature) {
		return (AppRequestBuilder<TranscodeType>) super.signature(signature);
	}

	@Override
	public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
		return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
		return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
	}

	@Override
	public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
		return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
	}

	@Override
	public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
		return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
	}

}
