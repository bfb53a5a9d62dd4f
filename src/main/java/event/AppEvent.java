package event;

/**
 * An app-wide event: key names it (REFRESH_INDEX_DATA, REQUEST_STORAGE_PERMISSION, ...), data is
 * its payload.
 */
public class AppEvent {
    public final String key;
    public final Object data;

    public AppEvent(String key, Object data) {
        this.key = key;
        this.data = data;
    }
}
