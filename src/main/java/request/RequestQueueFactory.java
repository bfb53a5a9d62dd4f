package request;

import android.content.Context;

import http.RequestQueue;

/**
 * Makes the request queue that the ad-backend sender (app.api2.RequestSender) enqueues on.
 */
public final class RequestQueueFactory {
    private static final int THREADS = 4;

    private RequestQueueFactory() {
    }

    public static RequestQueue create(Context context) {
        return new RequestQueue(THREADS);
    }
}
