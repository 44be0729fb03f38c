package lib.base.util;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on background pools and hands their results to the main thread.
 */
public final class TaskExecutor {
    /** Pool types: one thread, as many as needed, the input/output pool, the processor pool. */
    public static final int TYPE_SINGLE = -1, TYPE_CACHED = -2, TYPE_IO = -4, TYPE_CPU = -8;

    /**
     * One pool per type, made on the first request and then reused. It is read and written only
     * inside the synchronized getPool.
     */
    private static final Map<Integer, ExecutorService> POOLS = new HashMap<>();

    private TaskExecutor() {
    }

    /** The pool of a type above; a positive type is a pool of that many threads. */
    public static synchronized ExecutorService getPool(int type) {
        ExecutorService pool = POOLS.get(type);
        if (pool == null) {
            int cpus = Runtime.getRuntime().availableProcessors();
            if (type == TYPE_SINGLE) {
                pool = Executors.newSingleThreadExecutor();
            } else if (type == TYPE_CACHED) {
                pool = Executors.newCachedThreadPool();
            } else if (type == TYPE_IO) {
                // For example, 4 processors give 9 threads.
                pool = Executors.newFixedThreadPool(2 * cpus + 1);
            } else {
                // TYPE_CPU and any other non-positive type get processors + 1 threads, for example
                // 5 on 4 processors. A type of 3 gives 3 threads.
                pool = Executors.newFixedThreadPool(type > 0 ? type : cpus + 1);
            }
            POOLS.put(type, pool);
        }
        return pool;
    }

    /** Runs the task's doInBackground on the pool, then its onSuccess or onFail on the main thread. */
    public static <T> void execute(ExecutorService pool, Task<T> task) {
        pool.execute(() -> {
            // Throwable is caught so that an Error in doInBackground also reaches onFail. A throw
            // from onSuccess or onFail happens later on the main thread, not in this block.
            try {
                T result = task.doInBackground();
                new Handler(Looper.getMainLooper()).post(() -> task.onSuccess(result));
            } catch (Throwable e) {
                new Handler(Looper.getMainLooper()).post(() -> task.onFail(e));
            }
        });
    }

    /** A piece of background work and the main-thread handling of its outcome. */
    public abstract static class Task<T> {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onFail(Throwable cause);
    }
}
