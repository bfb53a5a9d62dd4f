package app.analytics.sensors;

/**
 * Holder of the listener type that AnalyticsBridge.registerListener takes.
 */
public final class JsBridge {

    private JsBridge() {
    }

    public interface ResultListener {
    }
}
