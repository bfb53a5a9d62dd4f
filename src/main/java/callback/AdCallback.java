package callback;

/**
 * Result of a content SDK readiness request (content SDK, novel SDK).
 */
public interface AdCallback {
    void onLoadSuccess();

    void onLoadFailed(int code, String message);
}
