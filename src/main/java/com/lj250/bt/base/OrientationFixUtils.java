/*
 * Works in two steps: isTranslucentOrFloating reads two theme flags, and restoreOrientation
 * rewrites the orientation kept in the activity's private ActivityInfo through reflection.
 */
package com.lj250.bt.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * 兼容 8.0 透明主题 + 固定方向: Android 8.0 refuses a fixed orientation for a translucent or floating
 * activity, so such an activity drops its orientation before creation.
 */
public class OrientationFixUtils {

    /**
     * Whether the activity's theme makes its window translucent or floating.
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        // obtainStyledAttributes needs the attributes in ascending id order.
        TypedArray array = activity.obtainStyledAttributes(
                new int[]{android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        // Index 0 is windowIsFloating and index 1 is windowIsTranslucent, in the order requested.
        // An attribute the theme lacks reads as false.
        boolean result = array.getBoolean(0, false) || array.getBoolean(1, false);
        // TypedArrays are pooled and shared, so this one is recycled after reading and before the
        // return.
        array.recycle();
        return result;
    }

    /**
     * Sets the activity's declared orientation to unspecified (left as is if it cannot be reached).
     */
    public static void restoreOrientation(Activity activity) {
        try {
            // The field is looked up by its framework-private name. Any exception along the way
            // lands in the empty catch.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
        }
    }
}
