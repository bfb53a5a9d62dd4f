package app.net;

import app.core.sdk.base.support.error.BaseError;

/**
 * The two callbacks of one request sent through http.RequestQueue: the parsed answer, or the
 * error that ended it. Either may be null when the caller does not care.
 */
public final class RequestCallbacks {

    private RequestCallbacks() {
    }

    public interface ResponseCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorCallback {
        void onError(BaseError error);
    }
}
