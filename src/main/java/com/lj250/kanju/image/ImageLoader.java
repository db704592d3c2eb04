/*
 * Every public method builds the same request through request() and differs only in what it adds
 * before into(): nothing, dontAnimate, or a transform. loadImage makes the same call as load.
 */
package com.lj250.kanju.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lj250.bt.glide.Glides;

/**
 * Loads images by URL into views through the app's Glide request manager. The placeholder (a
 * drawable, mipmap or color id; -1 for none) shows while loading and when the URL is null or
 * fails.
 */
public class ImageLoader {

    private static RequestBuilder<Drawable> request(Context context, String url, int placeholder) {
        // The same id serves as placeholder and as error image, so a failed load leaves the
        // placeholder showing.
        return Glides.getRequestManager(context).loadString(url).placeholder(placeholder).error(placeholder);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        request(context, url, placeholder).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder);
    }

    /**
     * Without Glide's animation, which circular image views cannot draw.
     */
    public static void displayImage(Context context, String url, ImageView imageView, int placeholder) {
        request(context, url, placeholder).dontAnimate().into(imageView);
    }

    /**
     * Corners rounded by radius pixels, after a center crop when centerCrop is true.
     */
    public static void loadWithOptions(Context context, String url, ImageView imageView, int radius, boolean centerCrop, int placeholder) {
        // The transforms run in order, a center crop first and then the rounding, so the corners
        // are rounded on the cropped image.
        RequestBuilder<Drawable> request = request(context, url, placeholder);
        (centerCrop ? request.transform(new CenterCrop(), new RoundedCorners(radius)) : request.transform(new RoundedCorners(radius))).into(imageView);
    }
}
