package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates download tasks and runs them one at a time on a worker thread; listener events are
 * posted to the main thread.
 */
public final class DownloadTasks {
    private static final DownloadTasks INSTANCE = new DownloadTasks();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    private DownloadTasks() {
    }

    public static void init(Context context) {
        if (context != null) {
            INSTANCE.context = context.getApplicationContext();
        }
    }

    public static DownloadTasks getInstance() {
        return INSTANCE;
    }

    public AdDatabaseHelper create(String url) {
        return new AdDatabaseHelper(this, url);
    }

    void execute(Runnable work) {
        executor.execute(work);
    }

    void post(Runnable event) {
        mainHandler.post(event);
    }
}
