/* Stand-in for YCThreadPool's PoolThread (cn.ycbjie.ycthreadpoollib, JitPack-only, not served): a fixed thread
   pool that names each task's thread and reports start, end and failure to a callback on a chosen executor. */
package cn.ycbjie.ycthreadpoollib;

import cn.ycbjie.ycthreadpoollib.callback.ThreadCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on a fixed pool. {@link #setName} and {@link #setDeliver} apply to the next {@link #execute} from the
 * same calling thread.
 */
public final class PoolThread implements Executor {
    private final ExecutorService pool;
    private final ThreadCallback callback;
    private final ThreadLocal<String> nextName = new ThreadLocal<>();
    private final ThreadLocal<Executor> nextDeliver = new ThreadLocal<>();

    private PoolThread(ExecutorService pool, ThreadCallback callback) {
        this.pool = pool;
        this.callback = callback;
    }

    /** Thread name for the next task. */
    public PoolThread setName(String name) {
        nextName.set(name);
        return this;
    }

    /** Where the callback of the next task is told (by default on the task's own thread). */
    public PoolThread setDeliver(Executor deliver) {
        nextDeliver.set(deliver);
        return this;
    }

    @Override
    public void execute(final Runnable task) {
        final String name = nextName.get();
        final Executor deliver = nextDeliver.get();
        nextName.remove();
        nextDeliver.remove();
        pool.execute(new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                String poolName = thread.getName();
                final String taskName = name != null ? name : poolName;
                thread.setName(taskName);
                try {
                    tell(deliver, () -> callback.onStart(taskName));
                    task.run();
                    tell(deliver, () -> callback.onCompleted(taskName));
                } catch (final Throwable t) {
                    tell(deliver, () -> callback.onError(taskName, t));
                } finally {
                    thread.setName(poolName);
                }
            }
        });
    }

    private void tell(Executor deliver, Runnable call) {
        if (callback == null) {
            return;
        }
        if (deliver != null) {
            deliver.execute(call);
        } else {
            call.run();
        }
    }

    /** Builds a {@link PoolThread}. */
    public static final class ThreadBuilder {
        private final int size;
        private int priority = Thread.NORM_PRIORITY;
        private ThreadCallback callback;

        private ThreadBuilder(int size) {
            this.size = size;
        }

        /** A pool of size threads. */
        public static ThreadBuilder createFixed(int size) {
            return new ThreadBuilder(size);
        }

        /** Priority of the pool's threads (Thread.MIN_PRIORITY..Thread.MAX_PRIORITY). */
        public ThreadBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /** Told of each task's start, end and failure. */
        public ThreadBuilder setCallback(ThreadCallback callback) {
            this.callback = callback;
            return this;
        }

        public PoolThread build() {
            final int threadPriority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
            final AtomicInteger count = new AtomicInteger();
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "PoolThread-" + count.incrementAndGet());
                    thread.setPriority(threadPriority);
                    thread.setDaemon(true);
                    return thread;
                }
            };
            return new PoolThread(Executors.newFixedThreadPool(Math.max(1, size), factory), callback);
        }
    }
}
