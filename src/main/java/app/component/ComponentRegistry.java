/*
 * Registers objects under interface classes, manages per-class listeners, and looks up instances,
 * which may be null.
 */
package app.component;

import androidx.annotation.Nullable;

public interface ComponentRegistry {
    <T> void register(Object component, Class<T>... interfaces);

    <T> void addListener(Class<T> clazz, Consumer<T> consumer);

    <T> void removeListener(Class<T> clazz, Consumer<T> consumer);

    @Nullable
    <T> T getInstance(Class<T> clazz);
}
