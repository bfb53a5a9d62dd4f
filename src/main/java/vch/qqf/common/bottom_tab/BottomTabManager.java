package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Requests to switch the bottom tab, by tab name or action. The main screen observes; a value put
 * while nobody observes is kept and handed to the next observer, each value once.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Consumer<String> observer;
    private String pending;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(Consumer<String> observer) {
        mainHandler.post(() -> {
            this.observer = observer;
            deliver();
        });
    }

    public void removeObserver() {
        mainHandler.post(() -> observer = null);
    }

    public void putValue(String value) {
        mainHandler.post(() -> {
            pending = value;
            deliver();
        });
    }

    private void deliver() {
        if (observer != null && pending != null) {
            String value = pending;
            pending = null;
            observer.accept(value);
        }
    }
}
