package com.lj250.bt.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.f_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.n;
import com.bumptech.glide.load.p.j_2;
import com.bumptech.glide.load.r.d.l_2;
import com.bumptech.glide.o.e_2;

/**
 * The overrides only narrow return types so chains stay AppRequestBuilder. Every cast throws
 * ClassCastException if a superclass call returns a builder of another class.
 */
public class AppRequestBuilder<TranscodeType> extends h_2<TranscodeType> implements Cloneable {
	/**
	 * Package-private, so outside callers get builders only through the manager.
	 * AppRequestManager.ˊ creates them here.
	 */
	AppRequestBuilder(Glide glide, i_2 requestManager,
	                  Class<TranscodeType> transcodeClass,
	                  Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʻᵔ(e_2<TranscodeType> transitionOptions) {
		// Discards the superclass result and returns this builder, so the call must change this
		// instance. ʼˎ and ʼˏ do the same.
		super.ʻᵔ(transitionOptions);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʻ(com.bumptech.glide.o.a<?> requestOptions) {
		return (AppRequestBuilder<TranscodeType>) super.ʻ(requestOptions);
	}

	@Override
	public AppRequestBuilder<TranscodeType> clone() {
		// The clone has to keep the AppRequestBuilder class for this cast to hold.
		return (AppRequestBuilder<TranscodeType>) super.clone();
	}


	@Override
	public AppRequestBuilder<TranscodeType> ʾ(Class<?> decodeClass) {
		return (AppRequestBuilder<TranscodeType>) super.ʾ(decodeClass);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʿ(j_2 diskCacheStrategy) {
		return (AppRequestBuilder<TranscodeType>) super.ʿ(diskCacheStrategy);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ˆ(l_2 downsampleStrategy) {
		return (AppRequestBuilder<TranscodeType>) super.ˆ(downsampleStrategy);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ˋ(int flags) {
		return (AppRequestBuilder<TranscodeType>) super.ˋ(flags);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʼˎ(Object model) {
		// A model of any type is accepted. The chain continues on this same builder.
		super.ʼˎ(model);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʼˏ(String model) {
		super.ʼˏ(model);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> ᵎᵎ() {
		return (AppRequestBuilder<TranscodeType>) super.ᵎᵎ();
	}

	@Override
	public AppRequestBuilder<TranscodeType> ⁱⁱ() {
		return (AppRequestBuilder<TranscodeType>) super.ⁱⁱ();
	}

	@Override
	public AppRequestBuilder<TranscodeType> ﹳﹳ() {
		return (AppRequestBuilder<TranscodeType>) super.ﹳﹳ();
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʻʽ(int width, int height) {
		return (AppRequestBuilder<TranscodeType>) super.ʻʽ(width, height);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʻʾ(int size) {
		return (AppRequestBuilder<TranscodeType>) super.ʻʾ(size);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʻʿ(f_2 priority) {
		return (AppRequestBuilder<TranscodeType>) super.ʻʿ(priority);
	}

	@Override
	public <Y> AppRequestBuilder<TranscodeType> ʻˊ(com.bumptech.glide.load.i_2<Y> option, Y value) {
		return (AppRequestBuilder<TranscodeType>) super.ʻˊ(option, value);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʻˋ(g_2 signature) {
		return (AppRequestBuilder<TranscodeType>) super.ʻˋ(signature);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʻˎ(float sizeMultiplier) {
		return (AppRequestBuilder<TranscodeType>) super.ʻˎ(sizeMultiplier);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʻˏ(boolean skipMemoryCache) {
		return (AppRequestBuilder<TranscodeType>) super.ʻˏ(skipMemoryCache);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʻי(n<Bitmap> transformation) {
		return (AppRequestBuilder<TranscodeType>) super.ʻי(transformation);
	}

	@Override
	public AppRequestBuilder<TranscodeType> ʻᵎ(boolean isTransformationAllowed) {
		return (AppRequestBuilder<TranscodeType>) super.ʻᵎ(isTransformationAllowed);
	}

}
