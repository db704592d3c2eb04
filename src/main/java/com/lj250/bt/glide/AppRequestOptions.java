package com.lj250.bt.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.n;
import com.bumptech.glide.load.p.j_2;
import com.bumptech.glide.load.r.d.l_2;
import com.bumptech.glide.o.f_2;

/**
 * Each override only narrows the return type to AppRequestOptions so chained calls keep this type.
 * The casts throw ClassCastException if a superclass call returns another class.
 */
public final class AppRequestOptions extends f_2 implements Cloneable {

	@Override
	public AppRequestOptions ʻ(com.bumptech.glide.o.a<?> requestOptions) {
		return (AppRequestOptions) super.ʻ(requestOptions);
	}

	@Override
	public AppRequestOptions ʼ() {
		return (AppRequestOptions) super.ʼ();
	}

	@Override
	public AppRequestOptions clone() {
		// The copy must also be an AppRequestOptions, or this cast fails.
		return (AppRequestOptions) super.clone();
	}

	@Override
	public AppRequestOptions ʾ(Class<?> decodeClass) {
		return (AppRequestOptions) super.ʾ(decodeClass);
	}

	@Override
	public AppRequestOptions ʿ(j_2 diskCacheStrategy) {
		return (AppRequestOptions) super.ʿ(diskCacheStrategy);
	}

	@Override
	public AppRequestOptions ˆ(l_2 downsampleStrategy) {
		return (AppRequestOptions) super.ˆ(downsampleStrategy);
	}

	@Override
	public AppRequestOptions ˋ(int flags) {
		return (AppRequestOptions) super.ˋ(flags);
	}

	@Override
	public AppRequestOptions יי() {
		// Returns this instead of casting the superclass result.
		super.יי();
		return this;
	}

	@Override
	public AppRequestOptions ᵎᵎ() {
		return (AppRequestOptions) super.ᵎᵎ();
	}

	@Override
	public AppRequestOptions ⁱⁱ() {
		return (AppRequestOptions) super.ⁱⁱ();
	}

	@Override
	public AppRequestOptions ﹳﹳ() {
		return (AppRequestOptions) super.ﹳﹳ();
	}

	@Override
	public AppRequestOptions ʻʽ(int width, int height) {
		return (AppRequestOptions) super.ʻʽ(width, height);
	}

	@Override
	public AppRequestOptions ʻʾ(int size) {
		return (AppRequestOptions) super.ʻʾ(size);
	}

	@Override
	public AppRequestOptions ʻʿ(com.bumptech.glide.f_2 priority) {
		return (AppRequestOptions) super.ʻʿ(priority);
	}

	@Override
	public <Y> AppRequestOptions ʻˊ(i_2<Y> option, Y value) {
		return (AppRequestOptions) super.ʻˊ(option, value);
	}

	@Override
	public AppRequestOptions ʻˋ(g_2 signature) {
		return (AppRequestOptions) super.ʻˋ(signature);
	}

	@Override
	public AppRequestOptions ʻˎ(float sizeMultiplier) {
		return (AppRequestOptions) super.ʻˎ(sizeMultiplier);
	}

	@Override
	public AppRequestOptions ʻˏ(boolean skipMemoryCache) {
		return (AppRequestOptions) super.ʻˏ(skipMemoryCache);
	}

	@Override
	public AppRequestOptions ʻי(n<Bitmap> transformation) {
		return (AppRequestOptions) super.ʻי(transformation);
	}

	@Override
	public AppRequestOptions ʻᵎ(boolean isTransformationAllowed) {
		return (AppRequestOptions) super.ʻᵎ(isTransformationAllowed);
	}


	@Override
	@Deprecated
	@SafeVarargs
	public final AppRequestOptions ʻᴵ(n<Bitmap>... transformations) {
		return (AppRequestOptions) super.ʻᴵ(transformations);
	}
}
