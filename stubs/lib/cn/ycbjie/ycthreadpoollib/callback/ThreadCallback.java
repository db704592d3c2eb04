/* Stand-in for YCThreadPool's ThreadCallback (cn.ycbjie.ycthreadpoollib, JitPack-only, not served). */
package cn.ycbjie.ycthreadpoollib.callback;

/** Told of the life of each task run by a PoolThread; threadName is the task's thread name. */
public interface ThreadCallback {
    void onStart(String threadName);

    void onCompleted(String threadName);

    void onError(String threadName, Throwable t);
}
