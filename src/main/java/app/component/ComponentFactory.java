/*
 * Process-wide registry that builds each component the first time its key is requested and returns
 * that same object afterwards. The keys create their own components.
 */
package app.component;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one component per {@link ComponentKey}, created on first use.
 */
public class ComponentFactory {
    private static final ComponentFactory INSTANCE = new ComponentFactory();

    private final Map<ComponentKey<?>, Object> components = new HashMap<>();

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads asking at once get one instance. The cast holds because an
     * entry is only ever put from its own key's create(). A create() that returns null is simply
     * called again on the next request.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(ComponentKey<T> key) {
        Object component = components.get(key);
        if (component == null) {
            component = key.create();
            components.put(key, component);
        }
        return (T) component;
    }

    /** The default popup animations: a fade in and a fade out, new for each popup. */
    public static class PopupAnimationComponent {
        /**
         * Both fades last 300 ms.
         */
        private static final long DURATION = 300L;

        public Animation getEnterAnimation() {
            Animation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(DURATION);
            return animation;
        }

        public Animation getExitAnimation() {
            Animation animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(DURATION);
            return animation;
        }
    }
}
