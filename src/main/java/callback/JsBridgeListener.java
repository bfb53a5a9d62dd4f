package callback;

/**
 * Host side of the QFQ_SYSTEM bridge: the page has named the function (token) that should receive
 * the battery state.
 */
public interface JsBridgeListener {
    void onTokenReceived(String token);
}
