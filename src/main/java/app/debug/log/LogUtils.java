/*
 * Writes to Android's log under one fixed tag, so filtering logcat by that tag shows all of the
 * app's output.
 */
package app.debug.log;

import android.util.Log;

/**
 * Static logger under the app's tag "kanju": e/error for errors, info/show for information,
 * log/d for debug output.
 */
public class LogUtils {
    private static final String TAG = "kanju";

    /**
     * The pairs e and error, info and show, and log and d do exactly the same thing.
     */
    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void show(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
