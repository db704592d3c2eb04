/* Stand-in for YCThreadPool's LogCallback (cn.ycbjie.ycthreadpoollib, JitPack-only, not served): writes each
   task's start, end and failure to the log. */
package cn.ycbjie.ycthreadpoollib.callback;

import android.util.Log;

/** Logs the tasks of a PoolThread under the tag "PoolThread". */
public class LogCallback implements ThreadCallback {
    private static final String TAG = "PoolThread";

    @Override
    public void onStart(String threadName) {
        Log.d(TAG, "start: " + threadName);
    }

    @Override
    public void onCompleted(String threadName) {
        Log.d(TAG, "completed: " + threadName);
    }

    @Override
    public void onError(String threadName, Throwable t) {
        Log.e(TAG, "error: " + threadName, t);
    }
}
