package app.analytics.sensors;

/** The server's ad switch: whether ads are on. */
public interface SwitchCallback {
    void onResult(boolean enabled);
}
