package event;

/**
 * Result of a permission screen: type 0 the permission walk-through, 4 the write-settings screen.
 */
public class PermissionEvent {
    private final int type;

    public PermissionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
