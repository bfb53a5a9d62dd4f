/*
 * Forwards item changes to SurfaceHost: addItem, setItems and release each call straight into it,
 * and start does nothing.
 */
package surface;

import java.util.List;

import app.ui.ClickableItem;

/**
 * Feeds new items to the surface once it is started.
 */
public class TrackManager {
    private final SizeController sizeController;
    private final SurfaceHost surfaceHost;

    public TrackManager(SizeController sizeController, SurfaceHost surfaceHost) {
        this.sizeController = sizeController;
        this.surfaceHost = surfaceHost;
    }

    /**
     * SurfaceHost.add appends the item when the index is below 0 or greater than the waiting list
     * size, and otherwise inserts it at that index.
     */
    public void addItem(int index, ClickableItem item) {
        surfaceHost.add(index, item);
    }

    public void setItems(List<ClickableItem> items) {
        surfaceHost.setItems(items);
    }

    public void start() {
    }

    /**
     * Empties both the waiting list and the on-screen list of the host.
     */
    public void release() {
        surfaceHost.clear();
    }
}
