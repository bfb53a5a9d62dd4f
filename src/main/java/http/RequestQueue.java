package http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.sdk.base.support.error.BaseError;
import request.RequestTask;

/**
 * Runs request tasks on a small pool of worker threads and hands each answer or error back on
 * the main thread, in the order they arrive.
 */
public class RequestQueue {
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(int threads) {
        executor = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "request-queue");
            t.setDaemon(true);
            return t;
        });
    }

    public void enqueue(RequestTask task) {
        executor.execute(() -> {
            try {
                JSONObject response = task.perform();
                mainHandler.post(() -> task.deliverResponse(response));
            } catch (BaseError error) {
                mainHandler.post(() -> task.deliverError(error));
            }
        });
    }
}
