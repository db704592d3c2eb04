/*
 * A single static weak reference remembers the current root activity; attach finishes any earlier
 * root still reachable, then records the new one.
 */
package lib.common.core.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps one root screen: attaching a new root activity (the main screen started again, e.g. after
 * the category choice) finishes the one attached before it.
 */
public class RootActivityHelper {
    private static WeakReference<Activity> root;

    public static void attach(Activity activity) {
        Activity previous = root == null ? null : root.get();
        // The identity check keeps a re-attach of the same activity from finishing itself.
        if (previous != null && previous != activity) {
            previous.finish();
        }
        root = new WeakReference<>(activity);
    }
}
