/*
 * Static shortcuts to the context, handler and thread id that RootApplication keeps, plus
 * UI-thread helpers built on them. runOnUiThread and showToast both send work through the stored
 * handler, and showToast reuses one Toast across calls.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.lj250.kanju.RootApplication;

public class AppHelper {
    public static Context getContext() {
        return RootApplication.getRootInstance().getRootContext();
    }

    public static Handler getHandler() {
        return RootApplication.getRootInstance().getRootHandler();
    }

    public static long getThreadId() {
        return RootApplication.getRootInstance().getRootThreadId();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static void postDelayed(Runnable runnable, int delay) {
        getHandler().postDelayed(runnable, delay);
    }

    public static void runOnUiThread(Runnable runnable) {
        // The runnable runs inline when the caller's thread id equals the stored one. Otherwise it
        // is queued on the handler and runs later.
        if (android.os.Process.myTid() == getThreadId()) {
            runnable.run();
        } else {
            getHandler().post(runnable);
        }
    }

    public static Toast toast;

    public static void showToast(final String message) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The Toast is created lazily inside the posted runnable, so it is built on the
                // handler's thread. Later messages only replace its text and show it again.
                if (toast == null) {
                    toast = Toast.makeText(AppHelper.getContext(), "", Toast.LENGTH_SHORT);
                }
                toast.setText(message);
                toast.show();
            }
        });
    }
}
