package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: EventBus's default instance under the names the callers use.
 */
public final class EventCenter {
    private EventCenter() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
