package app.callback;

/**
 * A page that scripts and URLs can be loaded into (both AdWebViews); CallbackHelper answers pages
 * through it.
 */
public interface TextCallback {

    /** Loads {@code url} (or a javascript: URL) now. */
    void onText(String url);

    /** Loads {@code url} (or a javascript: URL) on the view's thread. */
    void onReply(String url);
}
