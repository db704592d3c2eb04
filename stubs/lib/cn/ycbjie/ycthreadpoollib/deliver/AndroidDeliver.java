/* Stand-in for YCThreadPool's AndroidDeliver (cn.ycbjie.ycthreadpoollib, JitPack-only, not served): runs what it
   is given on the main thread. */
package cn.ycbjie.ycthreadpoollib.deliver;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Posts each runnable to the main looper. */
public class AndroidDeliver implements Executor {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        main.post(command);
    }
}
