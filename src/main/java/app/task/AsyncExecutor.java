package app.task;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared pool for background work, created once when the class loads.
 */
public class AsyncExecutor {
    private static ExecutorService executor = null;

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        int corePoolSize = cpuCount;
        // With 4 cores this gives 4 threads. Work beyond that waits in the queue until a thread
        // is free.
        int maximumPoolSize = corePoolSize * 2 + 1;
        executor = new ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                20, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>()
        );
    }

    public static <Params, Progress, Result> void executeTask(AsyncTask<Params, Progress, Result> task, Params... p) {
        // executeOnExecutor exists only from API 11. Plain execute there runs tasks one at a time,
        // so this pool allows parallel tasks.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(executor, p);
        }else {
            task.execute(p);
        }
    }

    public static void executeRunnable(Runnable r) {
        // The queue is unbounded, so only a shut-down pool rejects; such a runnable is dropped
        // after its stack trace is printed.
        try {
            executor.execute(r);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
